/*
 * Supplies the grid of action tiles for the selected lock. It picks a list of setting-type codes
 * from the key's status, role and network type, wraps each code in a data model, and renders each
 * model through a TTLockSettingItemHolder that is reused where possible. The list is built in a
 * background task and handed to KAsync.Companion.main, where dataModelManager is replaced and
 * notifyDataSetChanged redraws the grid. The constructor and adapterUpdate both run this rebuild,
 * so the grid is empty until the first result arrives.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockControlPackage.viewItemPackage.ttLockSettingItemPackage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import com.obverio.common.model.DataModelManager;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.data.database.ttLockDatabase.baseType.KeyStatusType;
import com.obverio.data.database.ttLockDatabase.baseType.TTLockNetworkType;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.ttLockDetailPackage.ttLockControlPackage.viewItemPackage.ttLockSettingItemPackage.holders.TTLockSettingItemHolder;

import java.util.ArrayList;
import java.util.List;

public class TTLockSettingItemGridViewAdapter extends BaseAdapter {

    /**
     * Holds the list the grid reads; the only place it is replaced is the main-side step of
     * dataModelListInitial.
     */
    private final DataModelManager<TTLockSettingItemGridViewDataModel> dataModelManager = new DataModelManager<>();

    //Other
    private final FragmentActivity mActivity;


    TTLockSettingItemGridViewAdapter(FragmentActivity activity) {
        super();

        mActivity = activity;

        dataModelListInitial();
    }

    public void adapterUpdate() {

        dataModelListInitial();
    }

/*******************************************************  Data Model Initial ************************************************************/

    /** Data Model Initial */
    private void dataModelListInitial() {

        KAsync.Companion.background(() -> {

            List<TTLockSettingItemGridViewDataModel> finalDataModelList = new ArrayList<>();
            // Starts empty, so a key whose status is not received publishes an empty grid.
            int[] settingItems = {};

            TTLockDataInfo ttLockDataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();

            if (ttLockDataInfo == null) {
                // With no selected lock nothing is published, so the grid keeps its previous
                // tiles.
                return null;
            }

            // A received key is a valid key; the remote network type is cloud
            if (ttLockDataInfo.getKey().getKeyStatus().equals(KeyStatusType.KeyStatusReceived)) {

                // Admins and key-right holders get the same actions; bluetooth locks add
                // fingerprint and IC card. Any other network type leaves the list empty.
                if (ttLockDataInfo.getKey().isAdmin()) {

                    if (ttLockDataInfo.getTTLockNetworkType() == TTLockNetworkType.bluetooth) {

                        // For example, an admin key on a bluetooth lock gives six tiles with
                        // setting types 0, 1, 2, 3, 4 and 5, and the grid shows them in this array
                        // order.
                        settingItems =new int[] {TTLockSettingItemGridViewDataModel.CREATE_EKEY_SETTING_TYPE,
                                TTLockSettingItemGridViewDataModel.CREATE_PASSWORD_SETTING_TYPE,
                                TTLockSettingItemGridViewDataModel.UNLOCK_RECORD_SETTING_TYPE,
                                TTLockSettingItemGridViewDataModel.ADD_FINGERPRINT_SETTING_TYPE,
                                TTLockSettingItemGridViewDataModel.ADD_IC_CARD_SETTING_TYPE,
                                TTLockSettingItemGridViewDataModel.OTHER_SETTING_TYPE};
                    }
                    else if (ttLockDataInfo.getTTLockNetworkType() == TTLockNetworkType.remote) {

                        settingItems =new int[] {TTLockSettingItemGridViewDataModel.CREATE_EKEY_SETTING_TYPE,
                                TTLockSettingItemGridViewDataModel.CREATE_PASSWORD_SETTING_TYPE,
                                TTLockSettingItemGridViewDataModel.UNLOCK_RECORD_SETTING_TYPE,
                                TTLockSettingItemGridViewDataModel.OTHER_SETTING_TYPE};
                    }

                } else if (ttLockDataInfo.getKey().isKeyRight()) {

                    if (ttLockDataInfo.getTTLockNetworkType() == TTLockNetworkType.bluetooth) {

                        settingItems =new int[] {TTLockSettingItemGridViewDataModel.CREATE_EKEY_SETTING_TYPE,
                                TTLockSettingItemGridViewDataModel.CREATE_PASSWORD_SETTING_TYPE,
                                TTLockSettingItemGridViewDataModel.UNLOCK_RECORD_SETTING_TYPE,
                                TTLockSettingItemGridViewDataModel.ADD_FINGERPRINT_SETTING_TYPE,
                                TTLockSettingItemGridViewDataModel.ADD_IC_CARD_SETTING_TYPE,
                                TTLockSettingItemGridViewDataModel.OTHER_SETTING_TYPE};
                    }
                    else if (ttLockDataInfo.getTTLockNetworkType() == TTLockNetworkType.remote) {

                        settingItems =new int[] {TTLockSettingItemGridViewDataModel.CREATE_EKEY_SETTING_TYPE,
                                TTLockSettingItemGridViewDataModel.CREATE_PASSWORD_SETTING_TYPE,
                                TTLockSettingItemGridViewDataModel.UNLOCK_RECORD_SETTING_TYPE,
                                TTLockSettingItemGridViewDataModel.OTHER_SETTING_TYPE};
                    }

                } else {

                    // A received key with neither the admin nor the key-right flag gets only the
                    // other-settings tile.
                    settingItems =new int[] {TTLockSettingItemGridViewDataModel.OTHER_SETTING_TYPE};
                }
            }

            for (int settingType : settingItems) {
                finalDataModelList.add(createHolderDataModel(settingType));
            }

            // The list is finished before it is handed over here, and it is swapped in the same
            // step as notifyDataSetChanged.
            KAsync.Companion.main(() -> {

                dataModelManager.update(finalDataModelList);
                notifyDataSetChanged();

                return null;
            });

            return null;
        });
    }

    private TTLockSettingItemGridViewDataModel createHolderDataModel(int settingItemType) {

        TTLockSettingItemGridViewDataModel dataModel = new TTLockSettingItemGridViewDataModel();
        // Every tile uses the single holder type, which getItemViewType reports and which must
        // stay below getViewTypeCount.
        dataModel.setHolderType(TTLockSettingItemGridViewDataModel.SETTING_ITEM_HOLDER_TYPE);
        dataModel.setSettingType(settingItemType);

        return dataModel;
    }

/*******************************************************  BaseAdapter Method ************************************************************/

    @Override
    public int getViewTypeCount() {
        // Must be larger than every value getItemViewType returns; with one holder type, only 0 is
        // valid.
        return TTLockSettingItemGridViewDataModel.TOTAL_HOLDER_TYPE;
    }

    @Override
    public int getItemViewType(int position) {

        TTLockSettingItemGridViewDataModel dataModel = (TTLockSettingItemGridViewDataModel) getItem(position);

        // A missing model falls back to type 0, the setting item type.
        return dataModel != null ? dataModel.getHolderType() : 0;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        return getViewHandler(convertView, position);
    }

/*******************************************************  Other Method ************************************************************/

    private View getViewHandler(View v, int position) {

        TTLockSettingItemGridViewDataModel dataModel = dataModelManager.getItem(position);

        View finalView = v;

        if (dataModel != null) {

            // A holder type with no case here returns convertView unchanged.
            switch (dataModel.getHolderType()) {

                case TTLockSettingItemGridViewDataModel.SETTING_ITEM_HOLDER_TYPE:
                    finalView = createTTLockSettingItemHolder(v, dataModel, position);
                    break;
            }
        }

        return finalView;
    }

    private View createTTLockSettingItemHolder(View v, TTLockSettingItemGridViewDataModel dataModel, int position) {

        // A recycled view is reused only if its tag is a TTLockSettingItemHolder, checked by class
        // simple name; otherwise a new holder and view are built, and the holder is stored as the
        // view's tag.
        boolean createView = (v == null || !v.getTag().getClass().getSimpleName().equals("TTLockSettingItemHolder"));

        TTLockSettingItemHolder holder = null;
        View finalView = v;

        if (createView) {

            holder = new TTLockSettingItemHolder(mActivity, dataModel);
            finalView = holder.holderViewInitial();

            finalView.setTag(holder);
        }
        else {
            holder = (TTLockSettingItemHolder) finalView.getTag();
        }

        // Runs for both new and recycled holders, so a reused view is bound again to this
        // position's model.
        holder.updateHolderItem(dataModel);

        return finalView;
    }
}
