/*
 * List adapter that turns confirmed TTLock scan results into rows of two kinds, a lock-info row
 * and a separator, held in a DataModelManager. adapterUpdate compares the given locks against a
 * snapshot on a background thread and posts each new one to the main thread. That task adds a lock
 * row and a separator only while the list is empty. A lock-info holder's action shows a loading
 * dialog and calls TTLockHelper.addTTLock. The resulting Error, null on success, goes to the
 * Callback the fragment sets, which must be set before any add completes.
 */
package com.obverio.view.activity.addDevicePackage.addTTLockPackage.addTTLockScanResultPackage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.model.DataModelManager;
import com.obverio.data.database.ttLockDatabase.baseData.OnFoundTTLockInfo;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.protocol.httpv2.Error;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.holders.SeparatorHolder;
import com.obverio.view.activity.addDevicePackage.addTTLockPackage.addTTLockScanResultPackage.Holders.TTLockInfoHolder;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;

import java.util.List;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AddTTLockScanResultListViewAdapter extends BaseAdapter {
    private final String TAG = getClass().getSimpleName();
    private final FragmentActivity mActivity;
    /**
     * Mutated only in tasks posted with KAsync main, so list changes and notifyDataSetChanged
     * happen on the UI thread.
     */
    private final DataModelManager<AddTTLockScanResultListViewDataModel> dataModelManager = new DataModelManager<>();

    private Callback callback;

    public interface Callback {
        /**
         * Called for both outcomes of an add; a null error means success.
         */
        void addTTLockSucceed(@Nullable Error error);
    }

    AddTTLockScanResultListViewAdapter(FragmentActivity activity) {
        this.mActivity = activity;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return dataModelManager.getCount();
    }

    @Override
    public Object getItem(int position) {
        return dataModelManager.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Picks the row builder by the model's holder type; an unknown type returns convertView
     * unchanged.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        AddTTLockScanResultListViewDataModel dataModel = dataModelManager.getItem(position);
        switch (dataModel.getHolderType()) {
            case AddTTLockScanResultListViewDataModel.TTLOCK_INFO_HOLDER_TYPE:
                view = createTTLockInfoTypeHolder(view, dataModel);
                break;
            case AddTTLockScanResultListViewDataModel.SEPARATOR_HOLDER_TYPE:
                view = createSeparatorHolder(view, dataModel);
                break;
            default:
                break;
        }

        return view;
    }

    @Override
    public int getViewTypeCount() {
        // ListView requires every value from getItemViewType to be below this count; the two types
        // are 0 and 1 and the count is 2.
        return AddTTLockScanResultListViewDataModel.TOTAL_HOLDER_TYPE;
    }

    @Override
    public int getItemViewType(int position) {
        AddTTLockScanResultListViewDataModel dataModel = (AddTTLockScanResultListViewDataModel) getItem(position);

        // A null model falls back to the lock-info type so the value stays in range.
        return (dataModel != null) ? dataModel.getHolderType(): AddTTLockScanResultListViewDataModel.TTLOCK_INFO_HOLDER_TYPE;
    }

    /**
     * A recycled view is reused only if its tag's class simple name matches TTLockInfoHolder, and
     * it is then rebound with updateHolderItem. The add callback is attached only when a holder is
     * created.
     */
    private View createTTLockInfoTypeHolder(View view, AddTTLockScanResultListViewDataModel dataModel) {
        boolean isNewHolderNeeded = ((view == null) ||
                !view.getTag().getClass().getSimpleName().equals(TTLockInfoHolder.class.getSimpleName()));

        TTLockInfoHolder listHolder;
        if(isNewHolderNeeded) {
            listHolder = new TTLockInfoHolder(mActivity, dataModel);
            view = listHolder.holderViewInitial();
            view.setTag(listHolder);
            listHolder.setCallback(AddTTLockScanResultListViewDataModel -> {
                LoadingDialog loadingDialog = new LoadingDialog();
                // The dialog's callback is empty; the dialog is closed only from the addTTLock
                // result below.
                loadingDialog.showDialog(mActivity, mActivity.getString(R.string.add_ble_door_adding), 10, () -> { });
                TTLockHelper.Companion.addTTLock(
                    AddTTLockScanResultListViewDataModel.getExtendedBluetoothDevice(),
                    new Function1<Error, Unit>() {
                        @Override
                        public Unit invoke(Error error) {
                            loadingDialog.dismissDialog();
                            // The callback is called without a null check, so setCallback must
                            // have run before the add finishes.
                            callback.addTTLockSucceed(error);

                            return null;
                        }
                    });
            });
        }
        else {
            listHolder = (TTLockInfoHolder) view.getTag();
        }

        listHolder.updateHolderItem(dataModel);

        return view;
    }

    /**
     * Separator rows carry no per-item data, so a reused separator view needs no rebinding.
     */
    private View createSeparatorHolder(View view, AddTTLockScanResultListViewDataModel dataModel) {
        boolean isNewHolderNeeded = ((view == null) ||
                !view.getTag().getClass().getSimpleName().equals(SeparatorHolder.class.getSimpleName()));
        if(isNewHolderNeeded) {
            SeparatorHolder listHolder = new SeparatorHolder(mActivity);
            view = listHolder.holderViewInitial();
            view.setTag(listHolder);
        }
        return view;
    }

    public void onItemClickActionHandler(int position) {

    }

    public void adapterUpdate(List<OnFoundTTLockInfo> onFoundTTLockInfoList) {
        dataModelListInitial(onFoundTTLockInfoList);
    }

    /**
     * The MAC check runs off the UI thread against a copy taken at the start, so models posted
     * meanwhile are not seen. Example: an empty list updated with locks A and B posts two tasks.
     * A's task adds A and a separator. B's task then sees a nonzero count and adds nothing.
     */
    private void dataModelListInitial(final List<OnFoundTTLockInfo> onFoundTTLockInfoList) {
        KAsync.Companion.background(() -> {
            List<AddTTLockScanResultListViewDataModel> dataModelList = dataModelManager.getListCopy();

            for(OnFoundTTLockInfo onFoundTTLockInfo : onFoundTTLockInfoList) {
                boolean isExisted = false;
                for(AddTTLockScanResultListViewDataModel dataModel : dataModelList) {
                    if(onFoundTTLockInfo.getMac().equals(dataModel.getLockMAC())) {
                        isExisted = true;
                        break;
                    }
                }

                if(!isExisted) {
                    KAsync.Companion.main(() -> {
                        // This guard, not the MAC check above, decides whether a row is added:
                        // nothing is added once the list has entries.
                        if (dataModelManager.getCount() == 0) {
                            dataModelManager.add(createTTLockInfoDataModel(onFoundTTLockInfo));
                            dataModelManager.add(createSeparatorDataModel());
                            notifyDataSetChanged();
                        }

                        return null;
                    });
                }
            }

            return null;
        });
    }

    private AddTTLockScanResultListViewDataModel createTTLockInfoDataModel(OnFoundTTLockInfo info) {
        AddTTLockScanResultListViewDataModel dataModel = new AddTTLockScanResultListViewDataModel();
        dataModel.setExtendedBluetoothDevice(info.getExtendedBluetoothDevice());
        dataModel.setLockName(info.getLockName());
        dataModel.setLockMAC(info.getMac());
        dataModel.setProtocolType(info.getProtocolType());
        dataModel.setProtocolVersion(info.getProtocolVersion());
        dataModel.setHolderType(AddTTLockScanResultListViewDataModel.TTLOCK_INFO_HOLDER_TYPE);
        // Starting value for the countdown that decreaseOperationTimeout in the data model lowers
        // toward zero.
        dataModel.setOperationTimeout(5);

        return dataModel;
    }

    private AddTTLockScanResultListViewDataModel createSeparatorDataModel() {
        AddTTLockScanResultListViewDataModel dataModel = new AddTTLockScanResultListViewDataModel();
        dataModel.setHolderType(AddTTLockScanResultListViewDataModel.SEPARATOR_HOLDER_TYPE);

        return dataModel;
    }

}
