/*
 * Builds and shows a sectioned list of device types that can be added from the tutorial screen.
 * dataModelListInitial runs seven category builders on a background thread in a fixed order, then
 * swaps the combined rows into the data model manager and refreshes on the main thread. Each row's
 * holder type ordinal serves as the RecyclerView view type, which onCreateViewHolder maps to one
 * of three layouts and holder classes. Device-type rows take background drawables from a
 * twelve-entry palette through one shared rotating index, so colours carry on across sections. The
 * Bluetooth lock section needs a locally stored user, the controller section needs manufacturer
 * mom types, and the remaining five need a selected serial number other than "notDefinedSN".
 */
package com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obverio.activity.R;
import com.obverio.common.model.DataModelManager;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.network.networkManager.MomType;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.Holders.AddDeviceTutorialDeviceTypeHolder;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.Holders.AddDeviceTutorialSectionHolder;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.Holders.AddDeviceTutorialSeparatorHolder;
import com.obverio.view.resource.DeviceCommObject;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceTutorialRecyclerViewAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    /**
     * Used only to look up the manufacturer's mom type list in createControllerTypeList.
     */
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;

    /**
     * Holds the rows currently shown. It is replaced only inside the main-thread block of
     * dataModelListInitial and read by getItemCount, getItemViewType, getDataModel and
     * onBindViewHolder.
     */
    private final DataModelManager<AddDeviceTutorialRecyclerViewDataModel> dataModelManager = new DataModelManager<>();

    /**
     * Selected serial number, read once in the constructor. When it is null or "notDefinedSN", the
     * controller separator and the socket, light, security, control and other sections are left
     * out. A selection made after construction is not seen by this adapter.
     */
    private final String sn;

    /**
     * Next palette slot handed out by getBgColorResID. dataModelListInitial never resets it, so a
     * second call continues the rotation where the first call stopped.
     */
    private int bgColorIndex = 0;
    private final int[] deviceImageBgColorResIDList = new int[]{
            R.drawable.shape_circle_son_type_bg_1,
            R.drawable.shape_circle_son_type_bg_2,
            R.drawable.shape_circle_son_type_bg_3,
            R.drawable.shape_circle_son_type_bg_4,
            R.drawable.shape_circle_son_type_bg_5,
            R.drawable.shape_circle_son_type_bg_6,
            R.drawable.shape_circle_son_type_bg_7,
            R.drawable.shape_circle_son_type_bg_8,
            R.drawable.shape_circle_son_type_bg_9,
            R.drawable.shape_circle_son_type_bg_10,
            R.drawable.shape_circle_son_type_bg_11,
            R.drawable.shape_circle_son_type_bg_12
    };

    public AddDeviceTutorialRecyclerViewAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        sn = SelectedInfoHandler.getInstance().getSelectedSn();
    }

    /**
     * Call after construction to fill the list. Every builder calls getBgColorResID, so
     * bgColorIndex is advanced on the background thread. Until the main-thread block runs, the
     * adapter keeps reporting whatever the manager held before.
     */
    public void dataModelListInitial() {
        KAsync.Companion.background(() -> {
            List<AddDeviceTutorialRecyclerViewDataModel> bluetoothList = createBluetoothDeviceTypeList();
            List<AddDeviceTutorialRecyclerViewDataModel> controllerList = createControllerTypeList();
            List<AddDeviceTutorialRecyclerViewDataModel> socketList = createSocketTypeList();
            List<AddDeviceTutorialRecyclerViewDataModel> ledList = createLedTypeList();
            List<AddDeviceTutorialRecyclerViewDataModel> securityList = createSecurityTypeList();
            List<AddDeviceTutorialRecyclerViewDataModel> controlList = createControlTypeList();
            List<AddDeviceTutorialRecyclerViewDataModel> singleList = createSingleTypeList();

            // The order of concatenation sets the order on screen: Bluetooth locks, controllers
            // with an optional separator, sockets, lights, security, control, then other. A
            // builder that returns an empty list adds neither a header nor rows.
            List<AddDeviceTutorialRecyclerViewDataModel> dataModelList = new ArrayList<>();
            dataModelList.addAll(bluetoothList);
            dataModelList.addAll(controllerList);
            dataModelList.addAll(socketList);
            dataModelList.addAll(ledList);
            dataModelList.addAll(securityList);
            dataModelList.addAll(controlList);
            dataModelList.addAll(singleList);

            final List<AddDeviceTutorialRecyclerViewDataModel> finalDataModelList = new ArrayList<>(dataModelList);
            // RecyclerView expects its backing data to change and be announced on the main thread,
            // so the update and notifyDataSetChanged run together here.
            KAsync.Companion.main(() -> {
                dataModelManager.update(finalDataModelList);
                notifyDataSetChanged();
                return null;
            });
            return null;
        });
    }

    public AddDeviceTutorialRecyclerViewDataModel getDataModel(int position) {
        return dataModelManager.getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        AddDeviceTutorialRecyclerViewDataModel dataModel = dataModelManager.getItem(position);
        // The enum ordinal is the view type: SECTION is 0, SEPARATOR is 1 and DEVICE_TYPE is 2.
        // onCreateViewHolder compares against the same ordinals, so reordering the constants keeps
        // both sides in step.
        return dataModel.holderType.ordinal();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each of the three HOLDER_TYPE ordinals has its own branch below, and each branch
        // inflates its own layout.
        BaseRecyclerViewHolder holder = null;

        if (viewType == AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_SECTION.ordinal()) {
            View sectionView = mLayoutInflater.inflate(R.layout.add_device_tutorial_section_holder_layout, parent, false);
            holder = new AddDeviceTutorialSectionHolder(mContext, sectionView);
        } else if (viewType == AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_SEPARATOR.ordinal()) {
            View separatorView = mLayoutInflater.inflate(R.layout.add_device_tutorial_seperater_holder_layout, parent, false);
            holder = new AddDeviceTutorialSeparatorHolder(mContext, separatorView);
        } else if (viewType == AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_DEVICE_TYPE.ordinal()) {
            View deviceTypeView = mLayoutInflater.inflate(R.layout.add_device_tutorial_device_type_holder_layout, parent, false);
            holder = new AddDeviceTutorialDeviceTypeHolder(mContext, deviceTypeView);
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        return dataModelManager.getCount();
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        AddDeviceTutorialRecyclerViewDataModel dataModel = dataModelManager.getItem(position);
        // A position whose item is null is left showing whatever the recycled holder last
        // displayed.
        if (dataModel != null) {
            holder.updateHolderItem(dataModel);
        }
    }

    /**
     * Adds a door-lock header and then one row per BLE lock type, only when a local user record
     * exists, and without regard to sn. Unlike the later builders, this one adds the header even
     * if the lock type list is empty. Rows set isController to false and store the lock type in
     * deviceType.
     */
    private List<AddDeviceTutorialRecyclerViewDataModel> createBluetoothDeviceTypeList() {
        UserDBInfo localUserDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
        List<AddDeviceTutorialRecyclerViewDataModel> bluetoothDeviceTypeList = new ArrayList<>();

        if (localUserDBInfo != null) {
            AddDeviceTutorialRecyclerViewDataModel addBleRow = new AddDeviceTutorialRecyclerViewDataModel();
            addBleRow.holderType = AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_SECTION;
            addBleRow.sectionTitle = mContext.getString(R.string.add_ble_type_door_lock);
            bluetoothDeviceTypeList.add(addBleRow);

            List<Integer> bleLockTypeList = DeviceCommObject.getBLELockTypeList();
            for (int bleLockType : bleLockTypeList) {
                AddDeviceTutorialRecyclerViewDataModel model = new AddDeviceTutorialRecyclerViewDataModel();
                model.bgColorResId = getBgColorResID();
                model.holderType = AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_DEVICE_TYPE;
                model.isController = false;
                model.deviceType = bleLockType;
                bluetoothDeviceTypeList.add(model);
            }
        }
        return bluetoothDeviceTypeList;
    }

    /**
     * Adds a controller header and one row per manufacturer mom type. Each row stores ProductionID
     * instead of deviceType and sets isController to true. Nothing is added when the manufacturer
     * list is empty, and that includes the separator.
     */
    private List<AddDeviceTutorialRecyclerViewDataModel> createControllerTypeList() {
        List<AddDeviceTutorialRecyclerViewDataModel> controllerList = new ArrayList<>();
        List<MomType> manuMomTypeList = ManufactureInfo.getManuMomTypeList(mApplication);
        if (manuMomTypeList.size() > 0) {
            AddDeviceTutorialRecyclerViewDataModel controllerSection = new AddDeviceTutorialRecyclerViewDataModel();
            controllerSection.holderType = AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_SECTION;
            controllerSection.sectionTitle = mContext.getString(R.string.add_son_type_controller);
            controllerList.add(controllerSection);

            for (MomType momType : manuMomTypeList) {
                AddDeviceTutorialRecyclerViewDataModel model = new AddDeviceTutorialRecyclerViewDataModel();
                model.productionID = momType.ProductionID;
                model.bgColorResId = getBgColorResID();
                model.holderType = AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_DEVICE_TYPE;
                model.isController = true;
                controllerList.add(model);
            }
            // The null test has to come first, because calling equals on a null sn would throw.
            // The separator carries sn and closes the controller block only when a usable serial
            // is selected.
            if (sn != null && !sn.equals("notDefinedSN")) {
                AddDeviceTutorialRecyclerViewDataModel separator = new AddDeviceTutorialRecyclerViewDataModel();
                separator.sn = sn;
                separator.holderType = AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_SEPARATOR;
                controllerList.add(separator);
            }
        }
        return controllerList;
    }

    /**
     * Returns an empty list when sn is null or equals "notDefinedSN". Otherwise it returns a
     * header followed by one row per socket type, each carrying sn and its device type. The light,
     * security, control and other builders below follow the same shape, each with its own type
     * list and title.
     */
    private List<AddDeviceTutorialRecyclerViewDataModel> createSocketTypeList() {
        List<AddDeviceTutorialRecyclerViewDataModel> socketTypeList = new ArrayList<>();
        // This null test must run before the equals call below, or a null sn would throw there.
        if (sn == null) {
            return socketTypeList;
        }

        boolean isNetworkModeAdd = !sn.equals("notDefinedSN");
        if (!isNetworkModeAdd) {
            return socketTypeList;
        }
        List<Integer> socketDeviceTypeList = DeviceCommObject.getSocketDeviceTypeList();
        if (socketDeviceTypeList.size() > 0) {
            AddDeviceTutorialRecyclerViewDataModel socketSection = new AddDeviceTutorialRecyclerViewDataModel();
            socketSection.holderType = AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_SECTION;
            socketSection.sectionTitle = mContext.getString(R.string.add_son_type_sw);
            socketTypeList.add(socketSection);

            for (int deviceType : socketDeviceTypeList) {
                AddDeviceTutorialRecyclerViewDataModel model = new AddDeviceTutorialRecyclerViewDataModel();
                model.holderType = AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_DEVICE_TYPE;
                model.sn = sn;
                model.deviceType = deviceType;
                model.bgColorResId = getBgColorResID();
                socketTypeList.add(model);
            }
        }

        return socketTypeList;
    }

    /**
     * Same guards and row shape as createSocketTypeList, using the light type list and the light
     * section title.
     */
    private List<AddDeviceTutorialRecyclerViewDataModel> createLedTypeList() {
        List<AddDeviceTutorialRecyclerViewDataModel> ledTypeList = new ArrayList<>();
        if (sn == null) {
            return ledTypeList;
        }

        boolean isNetworkModeAdd = !sn.equals("notDefinedSN");
        if (!isNetworkModeAdd) {
            return ledTypeList;
        }
        List<Integer> ledDeviceTypeList = DeviceCommObject.getLedDeviceTypeList();
        if (ledDeviceTypeList.size() > 0) {
            AddDeviceTutorialRecyclerViewDataModel ledSection = new AddDeviceTutorialRecyclerViewDataModel();
            ledSection.holderType = AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_SECTION;
            ledSection.sectionTitle = mContext.getString(R.string.add_son_type_light);
            ledTypeList.add(ledSection);

            for (int deviceType : ledDeviceTypeList) {
                AddDeviceTutorialRecyclerViewDataModel model = new AddDeviceTutorialRecyclerViewDataModel();
                model.holderType = AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_DEVICE_TYPE;
                model.sn = sn;
                model.deviceType = deviceType;
                model.bgColorResId = getBgColorResID();
                ledTypeList.add(model);
            }
        }
        return ledTypeList;
    }

    /**
     * Same guards and row shape as createSocketTypeList, using the security type list and the
     * security section title.
     */
    private List<AddDeviceTutorialRecyclerViewDataModel> createSecurityTypeList() {
        List<AddDeviceTutorialRecyclerViewDataModel> securityTypeList = new ArrayList<>();
        if (sn == null) {
            return securityTypeList;
        }

        boolean isNetworkModeAdd = !sn.equals("notDefinedSN");
        if (!isNetworkModeAdd) {
            return securityTypeList;
        }
        List<Integer> securityDeviceTypeList = DeviceCommObject.getSecurityDeviceTypeList();
        if (securityDeviceTypeList.size() > 0) {
            AddDeviceTutorialRecyclerViewDataModel securitySection = new AddDeviceTutorialRecyclerViewDataModel();
            securitySection.holderType = AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_SECTION;
            securitySection.sectionTitle = mContext.getString(R.string.add_son_type_security);
            securityTypeList.add(securitySection);

            for (int deviceType : securityDeviceTypeList) {
                AddDeviceTutorialRecyclerViewDataModel model = new AddDeviceTutorialRecyclerViewDataModel();
                model.holderType = AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_DEVICE_TYPE;
                model.sn = sn;
                model.deviceType = deviceType;
                model.bgColorResId = getBgColorResID();
                securityTypeList.add(model);
            }
        }
        return securityTypeList;
    }

    /**
     * Same guards and row shape as createSocketTypeList, using the control type list and the
     * control section title.
     */
    private List<AddDeviceTutorialRecyclerViewDataModel> createControlTypeList() {
        List<AddDeviceTutorialRecyclerViewDataModel> controlTypeList = new ArrayList<>();
        if (sn == null) {
            return controlTypeList;
        }

        boolean isNetworkModeAdd = !sn.equals("notDefinedSN");
        if (!isNetworkModeAdd) {
            return controlTypeList;
        }
        List<Integer> controlDeviceTypeList = DeviceCommObject.getControlDeviceTypeList();
        if (controlDeviceTypeList.size() > 0) {
            AddDeviceTutorialRecyclerViewDataModel controlSection = new AddDeviceTutorialRecyclerViewDataModel();
            controlSection.holderType = AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_SECTION;
            controlSection.sectionTitle = mContext.getString(R.string.add_son_type_ctrl);
            controlTypeList.add(controlSection);

            for (int deviceType : controlDeviceTypeList) {
                AddDeviceTutorialRecyclerViewDataModel model = new AddDeviceTutorialRecyclerViewDataModel();
                model.holderType = AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_DEVICE_TYPE;
                model.sn = sn;
                model.deviceType = deviceType;
                model.bgColorResId = getBgColorResID();
                controlTypeList.add(model);
            }
        }
        return controlTypeList;
    }

    /**
     * Same guards and row shape as createSocketTypeList, using the single-direction type list
     * under the "other" section title.
     */
    private List<AddDeviceTutorialRecyclerViewDataModel> createSingleTypeList() {
        List<AddDeviceTutorialRecyclerViewDataModel> singleTypeList = new ArrayList<>();
        if (sn == null) {
            return singleTypeList;
        }
        boolean isNetworkModeAdd = !sn.equals("notDefinedSN");
        if (!isNetworkModeAdd) {
            return singleTypeList;
        }
        List<Integer> singleDircDeviceTypeList = DeviceCommObject.getSingleDircDeviceTypeList();
        if (singleDircDeviceTypeList.size() > 0) {
            AddDeviceTutorialRecyclerViewDataModel singleSection = new AddDeviceTutorialRecyclerViewDataModel();
            singleSection.holderType = AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_SECTION;
            singleSection.sectionTitle = mContext.getString(R.string.add_son_type_other);
            singleTypeList.add(singleSection);

            for (int deviceType : singleDircDeviceTypeList) {
                AddDeviceTutorialRecyclerViewDataModel model = new AddDeviceTutorialRecyclerViewDataModel();
                model.holderType = AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_DEVICE_TYPE;
                model.sn = sn;
                model.deviceType = deviceType;
                model.bgColorResId = getBgColorResID();
                singleTypeList.add(model);
            }
        }
        return singleTypeList;
    }

    /**
     * Returns the drawable at the current index and then advances the index, wrapping to 0 at the
     * array length. For example, with the index at 11 it returns bg_12 and resets to 0, so the
     * thirteenth device row gets bg_1 again. Section and separator rows never call this, so they
     * use up no colours.
     */
    private int getBgColorResID() {
        int bgColorResID = deviceImageBgColorResIDList[bgColorIndex];
        bgColorIndex++;
        if(bgColorIndex >= deviceImageBgColorResIDList.length){
            bgColorIndex = 0;
        }

        return bgColorResID;
    }
}
