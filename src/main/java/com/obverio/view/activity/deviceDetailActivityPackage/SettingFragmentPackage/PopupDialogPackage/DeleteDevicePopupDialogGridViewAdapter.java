/*
 * Supplies the delete dialog's grid with one model for each appliance on the device that owns the
 * given jack. The list is built at construction from DatabaseHandler by following jack to device
 * and then device to all of its jacks. Each jack yields a model with appliance index 0, and a WiFi
 * jack yields a second model with index 1. getView hands each model to a
 * DeleteDeviceGridViewDeviceInfoHolder, which is kept as the cell view's tag so recycled cells are
 * refilled instead of inflated again. adapterUpdate rebuilds the list and refreshes the grid.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.PopupDialogPackage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obverio.common.model.DataModelManager;
import com.obverio.data.appRamData.baseData.DevDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.PopupDialogPackage.Holders.DeleteDeviceGridViewDeviceInfoHolder;

import java.util.List;

public class DeleteDevicePopupDialogGridViewAdapter extends BaseAdapter {

    private final String TAG = DeleteDevicePopupDialogGridViewAdapter.class.getSimpleName();
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

    private final Context mContext;
    /**
     * Positions in this manager are the grid positions used by getCount, getItem and getView.
     */
    private final DataModelManager<DeleteDevicePopupDialogGridViewDataModel> dataModelManager;

    private final String sn;
    private final int devType;
    private final int jackIndex;


    public DeleteDevicePopupDialogGridViewAdapter(Context context, String sn, int devType, int jackIndex) {
        mContext = context;

        this.sn = sn;
        this.devType = devType;
        this.jackIndex = jackIndex;

        dataModelManager = new DataModelManager<>();

        viewItemInitial();
    }

    private void viewItemInitial() {
        dataModelListInitial();
    }

    /**
     * Rebuilds the models from the database and then tells the grid to redraw, for use after the
     * device's jacks change.
     */
    public void adapterUpdate() {
        dataModelListInitial();
        notifyDataSetChanged();
    }

    /**
     * If the jack or its device is not found, the method returns before clear, so the previous
     * models stay (none at construction). Example: a device with two jacks, one of them WiFi,
     * gives three models: jack A index 0, jack B index 0 and jack B index 1.
     */
    private void dataModelListInitial() {
        JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
        if (jackDBInfo == null) {
            return;
        }

        DevDBInfo devDBInfo = DatabaseHandler.getInstance().getDevDBInfoViaJackDBInfo(jackDBInfo);
        if (devDBInfo == null) {
            return;
        }

        dataModelManager.clear();

        List<JackDBInfo> jackDBInfoList = DatabaseHandler.getInstance().getJackDBInfoListViaDevDBInfo(devDBInfo);
        for (int i = 0; i < jackDBInfoList.size(); i++) {
            JackDBInfo singleJackDBInfo = jackDBInfoList.get(i);
            int localDevIndex = singleJackDBInfo.getDevIndex();
            int localJackIndex = singleJackDBInfo.getJackIndex();

            dataModelManager.add(createDeviceInfoDataModel(localDevIndex, localJackIndex, 0));


            //WiFi devices carry a second appliance on the same jack.
            if (ProtocolUnit.isWifiDev(singleJackDBInfo.getDevType(), singleJackDBInfo.getDevIndex())) {
                dataModelManager.add(createDeviceInfoDataModel(localDevIndex, localJackIndex, 1));

            }
        }
    }

    /**
     * The serial and device type come from the adapter, not from the jack record, so every model
     * carries the dialog's devType while devIndex and jackIndex come from each jack.
     */
    private DeleteDevicePopupDialogGridViewDataModel createDeviceInfoDataModel(int devIndex, int jackIndex, int applianceIndex) {
        DeleteDevicePopupDialogGridViewDataModel dataModel = new DeleteDevicePopupDialogGridViewDataModel();

        dataModel.setSn(this.sn);
        dataModel.setDevType(this.devType);
        dataModel.setDevIndex(devIndex);
        dataModel.setJackIndex(jackIndex);
        dataModel.setApplianceIndex(applianceIndex);

        return dataModel;
    }

    @Override
    public int getCount() {
        return dataModelManager.getCount();
    }

    @Override
    public Object getItem(int position) {
        return dataModelManager.getItem(position);
    }

    /**
     * The position doubles as the ID, so IDs are not stable across adapterUpdate rebuilds.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DeleteDevicePopupDialogGridViewDataModel dataModel = dataModelManager.getItem(position);

        return createReusableDeviceInfoHolder(convertView, dataModel);
    }


    //***********************************Device Info GridView Holder***********************************
    private View createReusableDeviceInfoHolder(View convertView, DeleteDevicePopupDialogGridViewDataModel dataModel) {
        DeleteDeviceGridViewDeviceInfoHolder deviceInfoHolder;

        // A recycled view is reused, refilled with this position's model, only if its tag holder has
        // this holder's simple class name. Otherwise a fresh holder and layout are inflated.
        if (convertView == null || !convertView.getTag().getClass().getSimpleName().equals(DeleteDeviceGridViewDeviceInfoHolder.class.getSimpleName())) {
            deviceInfoHolder = new DeleteDeviceGridViewDeviceInfoHolder(mContext, dataModel);
            convertView = deviceInfoHolder.holderViewInitial();
            convertView.setTag(deviceInfoHolder);
        } else {
            deviceInfoHolder = (DeleteDeviceGridViewDeviceInfoHolder) convertView.getTag();
            deviceInfoHolder.updateHolderItem(dataModel);
        }

        return convertView;
    }

}
