/*
 * A RecyclerView adapter builds the rows for the selected device's selected jack on a background
 * thread and swaps them in on the main thread. Each row is a RecyclerViewDataModel whose holder
 * type picks either a notice holder or a timer holder. Enable toggles from timer holders are
 * forwarded to the Callback set by the owning layout.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.TimerFragmentPackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obverio.common.model.DataModelManager;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.TimerDBInfo;
import com.obverio.data.appRamData.combinationData.WifiDevInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.deviceDetailActivityPackage.TimerFragmentPackage.holders.NoTimerNoticeHolder;
import com.obverio.view.activity.deviceDetailActivityPackage.TimerFragmentPackage.holders.TimerInfoHolder;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
	private final Context mContext;
	private final LayoutInflater mLayoutInflater;
	/**
	 * Holds the rows currently shown, and it is replaced only on the main thread.
	 */
	private final DataModelManager<RecyclerViewDataModel> dataModelManager = new DataModelManager<>();
	/**
	 * Stays null until setCallback runs, and while it is null enable toggles are dropped.
	 */
	private Callback callback = null;

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public RecyclerViewAdapter(Context context) {
		mContext = context;
		mLayoutInflater = LayoutInflater.from(context);
	}

	/**
	 * A missing device or jack gives zero rows, not the notice row. A jack with no timers gives
	 * one notice row, and a jack with three timers gives three timer rows.
	 */
	public void dataModelListInitial() {
		KAsync.Companion.background(() -> {
			List<RecyclerViewDataModel> timerDataModelList = new ArrayList<>();

			/*
			 * get info from local data
			 * */
			String wifiDevSN = SelectedInfoHandler.getInstance().getSelectedSn();
			WifiDevInfo wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(wifiDevSN);

			JackDBInfo jackDBInfo = SelectedInfoHandler.getInstance().getSelectedJackDBInfo();
			if (wifiDevInfo != null && jackDBInfo != null) {
				List<TimerDBInfo> timerDBInfoList = wifiDevInfo.getTimerDBInfoListForJack(jackDBInfo.getDevType(), jackDBInfo.getJackIndex());
				if (timerDBInfoList.size() == 0) {
					timerDataModelList.add(createNoTimerNoticeDataModel());
				} else {
					for (TimerDBInfo timerDBInfo: timerDBInfoList) {
						timerDataModelList.add(createTimerInfoDataModel(timerDBInfo));
					}
				}
			}

			List<RecyclerViewDataModel> finalDataModelList = new ArrayList<>(timerDataModelList);

			// The manager is updated and the list notified on the main thread, because
			// RecyclerView may be changed only there.
			KAsync.Companion.main(() -> {
				dataModelManager.update(finalDataModelList);

				notifyDataSetChanged();

				return null;
			});
			return null;
		});
	}

	public RecyclerViewDataModel getDataModel(int position) {
		return dataModelManager.getItem(position);
	}

	@Override
	public int getItemViewType(int position) {
		// The view type is the row's holder type, which onCreateViewHolder uses to pick the
		// layout.
		return dataModelManager.getItem(position).getHolderType();
	}

	@NonNull
	@Override
	public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (viewType == RecyclerViewDataModel.NO_TIMER_HOLDER) {
			View view = mLayoutInflater.inflate(NoTimerNoticeHolder.getLayoutResID(), parent, false);
			return new NoTimerNoticeHolder(mContext, view);
		} else if (viewType == RecyclerViewDataModel.TIMER_INFO_HOLDER) {
			View view = mLayoutInflater.inflate(TimerInfoHolder.getLayoutResID(), parent, false);
			BaseRecyclerViewHolder holder = new TimerInfoHolder(mContext, view);

			TimerInfoHolder timerInfoHolder = (TimerInfoHolder) holder;
			// The model is read from the holder when the toggle happens, so a recycled holder
			// reports the row it currently shows.
			timerInfoHolder.setCallback(couldBeEnable -> {
				RecyclerViewDataModel dataModel = (RecyclerViewDataModel) holder.getDataModel();
				if (callback != null) {
					callback.timerEnableUpdated(dataModel, couldBeEnable);
				}
			});

			return holder;
		} else {
			return null;
		}
	}

	@Override
	public int getItemCount() {
		return dataModelManager.getCount();
	}

	@Override
	public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
		final RecyclerViewDataModel recyclerViewDataModel = dataModelManager.getItem(position);
		// Null models are skipped, so the holder keeps whatever it showed before.
		if (recyclerViewDataModel != null) {
			holder.updateHolderItem(recyclerViewDataModel);
		}
	}

	private RecyclerViewDataModel createNoTimerNoticeDataModel() {
		RecyclerViewDataModel dataModel = new RecyclerViewDataModel();
		dataModel.setHolderType(RecyclerViewDataModel.NO_TIMER_HOLDER);

		return dataModel;
	}

	private RecyclerViewDataModel createTimerInfoDataModel(TimerDBInfo timerDBInfo) {
		RecyclerViewDataModel dataModel = new RecyclerViewDataModel();
		dataModel.setHolderType(RecyclerViewDataModel.TIMER_INFO_HOLDER);
		dataModel.setTimerDBInfo(timerDBInfo);
		// Only timer rows are marked removable, and the notice row keeps the base default.
		dataModel.setCouldBeRemove(true);

		return dataModel;
	}

	/**
	 * Implemented by DeviceDetailTimersLayout, which sends the changed enable state to the device.
	 */
	public interface Callback {
		void timerEnableUpdated(RecyclerViewDataModel dataModel, boolean couldBeEnable);
	}
}
