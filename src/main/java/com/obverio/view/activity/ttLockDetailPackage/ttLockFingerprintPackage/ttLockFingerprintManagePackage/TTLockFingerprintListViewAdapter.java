/*
 * Feeds a RecyclerView with the fingerprints stored on the selected lock, giving each fingerprint
 * an info row followed by a separator row. dataModelListInitial reads the selected lock in a
 * background task and asks the lock for its fingerprint list. It builds the rows and hands a copy
 * to the main thread, where the DataModelManager is replaced and the list redrawn. Each row's
 * holderType is returned as its view type, and that decides which holder onCreateViewHolder
 * inflates. The Callback reports that the lock has answered, whether with a list or an error.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockFingerprintPackage.ttLockFingerprintManagePackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obverio.common.model.DataModelManager;
import com.obverio.common.util.L;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.FingerprintInfo;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.activityCommItemPackage.holders.RecyclerViewSeparatorHolder;
import com.obverio.view.activity.ttLockDetailPackage.ttLockFingerprintPackage.ttLockFingerprintManagePackage.Holders.TTLockFingerprintInfoHolder;

import java.util.ArrayList;
import java.util.List;

public class TTLockFingerprintListViewAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    private final String TAG = this.getClass().getSimpleName();

    private final DataModelManager<TTLockFingerprintListViewDataModel> dataModelManager = new DataModelManager<>();

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;

    public TTLockFingerprintListViewAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * The listener passed in is not stored or used.
     */
    public void setOnClickListenner(View.OnClickListener onClickListenner) {

    }

    public void dataModelListInitial(final Callback callback) {

        KAsync.Companion.background(() -> {
            List<TTLockFingerprintListViewDataModel> dataModels = new ArrayList<>();
            TTLockDataInfo ttLockDataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
            // With no lock selected the task ends here: the list is untouched and the callback is
            // not invoked.
            if (ttLockDataInfo == null) {
                return null;
            }

            TTLockHelper.Companion.fingerprintListOfLock(ttLockDataInfo, (fingerprintInfos, ttLockError) -> {
                if (ttLockError == null) {
                    // Each fingerprint adds two rows. For example, 3 fingerprints give 6 items:
                    // info rows at positions 0, 2 and 4 and separators at 1, 3 and 5, so the list
                    // always ends with a separator.
                    for (FingerprintInfo fingerprintInfo : fingerprintInfos) {
                        dataModels.add(createFingerprintInfoHolderDataModel(fingerprintInfo));
                        dataModels.add(createSeparatorHolderDataModel());
                    }

                    // The main-thread block gets its own copy, so it does not share the list that
                    // the background closure built.
                    List<TTLockFingerprintListViewDataModel> innerValue = new ArrayList<>(dataModels);
                    KAsync.Companion.main(() -> {
                        // The manager is replaced and the adapter notified together on the main
                        // thread, so the item count and the redraw agree.
                        dataModelManager.update(innerValue);
                        notifyDataSetChanged();
                        return null;
                    });
                } else {
                    // On an error the rows already shown are kept; only the message is logged.
                    L.e(TAG, ttLockError.getErrorMsg());
                }
                // The callback is invoked from inside the lock callback, not from the main-thread
                // block, in both the success and the error case.
                if (callback != null) {
                    callback.dataModelListInitialed();
                }
                return null;
            });

            return null;
        });
    }

    public TTLockFingerprintListViewDataModel getDataModel(int position) {
        return dataModelManager.getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        TTLockFingerprintListViewDataModel dataModel = dataModelManager.getItem(position);
        // A null model for the position falls back to the info-row type.
        return dataModel == null ? TTLockFingerprintListViewDataModel.FINGERPRINT_INFO_HOLDER : dataModel.getHolderType();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder = null;
        View convertView = null;
        // The two supported view types are the constants of TTLockFingerprintListViewDataModel,
        // matching what getItemViewType returns.
        if (viewType == TTLockFingerprintListViewDataModel.FINGERPRINT_INFO_HOLDER) {
            convertView = mLayoutInflater.inflate(TTLockFingerprintInfoHolder.getLayoutResID(), parent, false);
            viewHolder = new TTLockFingerprintInfoHolder(mContext, convertView);
        } else if (viewType == TTLockFingerprintListViewDataModel.SEPARATOR_HOLDER) {
            convertView = mLayoutInflater.inflate(RecyclerViewSeparatorHolder.getLayoutResID(), parent, false);
            viewHolder = new RecyclerViewSeparatorHolder(mContext, convertView);
        }

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return dataModelManager.getCount();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        TTLockFingerprintListViewDataModel dataModel = dataModelManager.getItem(position);
        // When no model exists for the position, binding is skipped and the holder keeps whatever
        // it showed before.
        if (dataModel != null) {
            holder.updateHolderItem(dataModel);
        }
    }

    private TTLockFingerprintListViewDataModel createFingerprintInfoHolderDataModel(FingerprintInfo fingerprintInfo) {
        TTLockFingerprintListViewDataModel dataModel = new TTLockFingerprintListViewDataModel();
        dataModel.setFingerprintInfo(fingerprintInfo);
        dataModel.setHolderType(TTLockFingerprintListViewDataModel.FINGERPRINT_INFO_HOLDER);
        // Only info rows are marked as removable; separator rows never set this flag.
        dataModel.setCouldBeRemove(true);
        return dataModel;
    }

    private TTLockFingerprintListViewDataModel createSeparatorHolderDataModel() {
        TTLockFingerprintListViewDataModel dataModel = new TTLockFingerprintListViewDataModel();
        dataModel.setHolderType(TTLockFingerprintListViewDataModel.SEPARATOR_HOLDER);
        return dataModel;
    }

    /**
     * Lets the owner learn when a fingerprint fetch has been answered, for example to close a
     * loading dialog.
     */
    public interface Callback {
        void dataModelListInitialed();
    }

}
