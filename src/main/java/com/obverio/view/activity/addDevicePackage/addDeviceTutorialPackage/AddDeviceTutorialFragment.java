/*
 * Shows a grid of device types that can be added and starts the add flow that matches the tapped
 * type. Controller, camera, BLE and scan entries open other fragments, some only after a location
 * permission check. Every other type opens a tutorial popup chain and sets waitingToAddDevice. The
 * fragment listens for command notifications, and the first matching send or learn ack advances
 * the chain. The ack stores the new device's database records in SelectedInfoHandler, sets the
 * area to 1 and opens the area edit fragment.
 */
package com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.DevDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.network.networkManager.NotificationBaseData;
import com.obverio.network.networkManager.NotificationData;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.fragments.addDevicePackage.addCameraRelatedPackage.addCameraModeSelectPackage.AddCameraModeSelectFragment;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.userInterfaceV3.viewUtility.permission.PermissionTask;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.OnRecyclerItemClickListener;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.SwipeRecyclerView;
import com.obverio.view.activity.addDevicePackage.addControllerTutorialPackage.AddControllerTutorialFragment;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDevicePopupGuidePackage.AlarmTutorialPopupDialog.AlarmTutorialStepOnePopupDialog;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDevicePopupGuidePackage.AlarmTutorialPopupDialog.AlarmTutorialStepTwoPopupDialog;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDevicePopupGuidePackage.OneStepConfigureTutorialPopupDialog.OneStepConfigureTutorialPopupDialog;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDevicePopupGuidePackage.PlugTutorialPopupDialog.SingleDircPlugTutorialStepOnePopupDialog;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDevicePopupGuidePackage.PlugTutorialPopupDialog.SingleDircPlugTutorialStepThreePopupDialog;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDevicePopupGuidePackage.PlugTutorialPopupDialog.SingleDircPlugTutorialStepTwoPopupDialog;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDevicePopupGuidePackage.SingleDircSWTutorialPopupDialog.SingleDircSWTutorialStepOnePopupDialog;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDevicePopupGuidePackage.SingleDircSWTutorialPopupDialog.SingleDircSWTutorialStepThreePopupDialog;
import com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDevicePopupGuidePackage.SingleDircSWTutorialPopupDialog.SingleDircSWTutorialStepTwoPopupDialog;
import com.obverio.view.activity.addDevicePackage.addSonScanPackage.AddSonScanFragment;
import com.obverio.view.activity.addDevicePackage.addTTLockPackage.addTTLockNoticePackage.AddTTLockNoticeFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.areaEditPackage.AreaEditFragment;
import com.obverio.view.activity.deviceDetailSettingPackage.areaEditPackage.AreaEditPackageCommHandler;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that holds the dialog instances, the observer and the waiting flag that link each
 * tapped grid item to the ack that finishes its setup.
 */
public class AddDeviceTutorialFragment extends BaseFragment {
    private FragmentActivity mActivity;
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    private ConfigureNoticeDialog configureNoticeDialog;
    private LoadingDialog loadingDialog;
    private OneStepConfigureTutorialPopupDialog oneStepConfigureTutorialPopupDialog;

    private AlarmTutorialStepOnePopupDialog alarmTutorialStepOnePopupDialog;
    private AlarmTutorialStepTwoPopupDialog alarmTutorialStepTwoPopupDialog;

    private SingleDircPlugTutorialStepOnePopupDialog singleDircPlugTutorialStepOnePopupDialog;
    private SingleDircPlugTutorialStepTwoPopupDialog singleDircPlugTutorialStepTwoPopupDialog;
    private SingleDircPlugTutorialStepThreePopupDialog singleDircPlugTutorialStepThreePopupDialog;

    private SingleDircSWTutorialStepOnePopupDialog singleDircSWTutorialStepOnePopupDialog;
    private SingleDircSWTutorialStepTwoPopupDialog singleDircSWTutorialStepTwoPopupDialog;
    private SingleDircSWTutorialStepThreePopupDialog singleDircSWTutorialStepThreePopupDialog;


    /**
     * Serial number selected when the fragment was created. It decides the Zigbee branch on item
     * click and is the key for the database lookups in the step-two and step-three confirm
     * callbacks.
     */
    private String sn;


    private SwipeRecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    private AddDeviceTutorialRecyclerViewAdapter adapter;
    /**
     * Device type of the last tapped non-controller item. rfSendAckHandler compares each ack's
     * type with it, so acks for other types are ignored.
     */
    private int selectedDevType;

    /**
     * True from the moment a tutorial popup opens until the first matching ack arrives. The
     * observer clears it before handling, so at most one ack is acted on per tutorial.
     */
    private boolean waitingToAddDevice;


    private final int requestCode_AddTTLock = 1;
    private final int requestCode_AddController = 2;

    public AddDeviceTutorialFragment() {

    }

    @Override
    public int getBackgroundColor() {
        return super.getBackgroundColor();
    }


    @Override
    public int getLayoutResID() {
        return R.layout.add_device_tutorial_fragment_layout;
    }


    /**
     * mActivity and sn must be set before viewItemInitial runs, because the banner title, the grid
     * layout manager and the adapter are all built from mActivity.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mActivity = getActivity();

        sn = SelectedInfoHandler.getInstance().getSelectedSn();

        viewItemInitial();
    }

    /**
     * Detaching here stops the notification subject from calling update on a fragment that no
     * longer exists. The one-step popup and the loading dialog are closed too, so neither outlives
     * the screen.
     */
    @Override
    public void onDestroy() {
        dismissOneStepConfigureTutorialPopupDialog();
        dismissLoadingDialog();
        broadcastReceiverDeInitial();
        super.onDestroy();

    }

    /**
     * Resets the waiting flag, wires the banner's back button to close this fragment and builds
     * the grid. Item taps go to onItemClickHandler. Long taps, confirm and edit do nothing.
     */
    private void viewItemInitial() {
        View view = getView();
        waitingToAddDevice = false;

        HeadBannerRelativeLayout headBannerLayout = (HeadBannerRelativeLayout) view.findViewById(R.id.headBannerLayout);
        recyclerView = (SwipeRecyclerView)view.findViewById(R.id.recycleView);

        headBannerLayout.setTitleText(mActivity.getString(R.string.add_smart_son_dev));
        headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void confirmButtonAction() {

            }

            @Override
            public void editButtonAction() {

            }

            @Override
            public void backButtonAction() {
                dismissSelf();
            }
        });


        // The span count comes from calculateLineNumber, so it is fixed when the view is built and
        // is not recomputed afterwards.
        gridLayoutManager = new GridLayoutManager(mActivity, calculateLineNumber());
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Section and separator rows take the full row width, and every other item takes one
            // cell. The method reads adapter, which is assigned below and attached before the grid
            // is laid out.
            @Override
            public int getSpanSize(int position) {
                AddDeviceTutorialRecyclerViewDataModel model = adapter.getDataModel(position);
                if ((model.holderType == AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_SECTION) || (model.holderType == AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_SEPARATOR))
                    return gridLayoutManager.getSpanCount();
                else
                    return 1;
            }
        });

        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new AddDeviceTutorialRecyclerViewAdapter(mActivity);
        adapter.dataModelListInitial();
        recyclerView.setAdapter(adapter);

        // Every tapped holder is cast to BaseRecyclerViewHolder, so the adapter's holders must all
        // extend it.
        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            protected void onItemClick(RecyclerView.ViewHolder vh) {
                BaseRecyclerViewHolder viewHolder = (BaseRecyclerViewHolder) vh;
                onItemClickHandler(viewHolder);
            }

            @Override
            protected void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });


    }

    /**
     * Observer of the command notification subject, handles the acks of devices being added
     */
    private final Observer controllerCommandObserver = new Observer() {

        // Runs for each "momCommandNotification" event while attached. An empty list returns at
        // once, and every entry is checked in order.
        @Override
        public void update(String updatedEventType, NotificationData notificationData, Intent intent) {
            if (notificationData.notificationBaseDataList.size() == 0)
                return;

            for(NotificationBaseData notification : notificationData.notificationBaseDataList){
                String cmdType = notification.getCmdType();
                String content = notification.getUpdateContent();

                // An inputDeviceLearnAck counts only when its update content is the same string. A
                // null content is rejected before equals is called, so it cannot throw.
                if (cmdType.equals("rfSendAck") || cmdType.equals("rfLearnAck") || (cmdType.equals("inputDeviceLearnAck") && (content  != null && content.equals("inputDeviceLearnAck")))){
                    // Clearing the flag first means a later ack in the same batch, or in a later
                    // event, is ignored until another tutorial sets the flag again.
                    if (waitingToAddDevice) {
                        waitingToAddDevice = false;
                        // rfSendAck goes to the multi-step handler. Both learn acks go to
                        // learnAckHandler.
                        if (notification.getCmdType().equals("rfSendAck"))
                            rfSendAckHandler(notification);
                        else if (notification.getCmdType().equals("rfLearnAck") || notification.getCmdType().equals("inputDeviceLearnAck"))
                            learnAckHandler(notification);

                    }
                }

            }
        }
    };

    /**
     * Subscribes the observer to "momCommandNotification". onItemClickHandler calls this, and the
     * navigation paths and onDestroy call the detach below.
     */
    private void broadcastReceiverInitial() {
        ConcreteSubject.getInstance().attach( "momCommandNotification", controllerCommandObserver );
    }

    private void broadcastReceiverDeInitial() {
        ConcreteSubject.getInstance().detach( controllerCommandObserver );
    }

    /**
     * Gets the grid column count by dividing the available pixel width by a 130 dp minimum cell,
     * with a floor of 3 columns in portrait-only mode and 4 otherwise. For example, in portrait at
     * 1080 px and density 3.0, 1080 / 390 = 2, which rises to 3. In pad mode at density 2.0, 600 /
     * 260 = 2, which rises to 4.
     */
    private int calculateLineNumber(){
        int currentWidth = mApplication.fragmentWidth;
        // When the app is not portrait-only, a width of 600 is used instead of the fragment width.
        if (!ObveRioApplication.getInstance().isPortraitOnly())
            currentWidth = 600; // fixed width for pad mode
        int itemMinWidthPerDP = 130;
        float dp = getResources().getDisplayMetrics().density;
        int itemMinWidthPixel = (int) (itemMinWidthPerDP * dp);
        int minLineNumber;
        if (mApplication.isPortraitOnly())
            minLineNumber = 3;
        else
            minLineNumber = 4;
        // Integer division drops any leftover space, and the minimum below can make cells narrower
        // than 130 dp.
        int lineNumber = currentWidth / itemMinWidthPixel;
        if ( lineNumber < minLineNumber)
            lineNumber = minLineNumber;

        return lineNumber;
    }

    /**
     * Only device-type holders react; section and separator rows fall through. Controllers go to
     * the permission-gated controller flow. Other types record selectedDevType and then go to
     * camera selection, the BLE lock notice, the son scan or a tutorial popup.
     */
    private void onItemClickHandler(final BaseRecyclerViewHolder viewHolder){
        final AddDeviceTutorialRecyclerViewDataModel dataModel = (AddDeviceTutorialRecyclerViewDataModel) viewHolder.getDataModel();
        if (dataModel.holderType == AddDeviceTutorialRecyclerViewDataModel.HOLDER_TYPE.HOLDER_TYPE_DEVICE_TYPE){
            if (dataModel.isController) {
                gotoAddControllerActivity(dataModel.productionID);
            } else {
                selectedDevType = dataModel.deviceType;
                if (ProtocolUnit.isCamera(dataModel.deviceType)) {
                    gotoAddCameraActivity();
                    // These branches leave this screen for another fragment, so the observer is
                    // detached and acks stop reaching this fragment.
                    broadcastReceiverDeInitial();
                } else if (ProtocolUnit.isBLEDevice(dataModel.deviceType)) {
                    addTTLockRequestCheck();
                } else if (dataModel.deviceType == 2147483646) {
                    gotoSonScanActivity();
                    broadcastReceiverDeInitial();
                } else {
                    showTutorialDialog(dataModel.deviceType);
                    // For a Zigbee serial, the observer is attached only for input or alarm types
                    // that are not scene panels, and is detached otherwise. For any other serial
                    // it is always attached.
                    if (ProtocolUnit.isZigbeeMom(sn))
                        if (!ProtocolUnit.isScenePanelSon(selectedDevType) && (ProtocolUnit.isInputDevSon(selectedDevType) || ProtocolUnit.isAlarm(selectedDevType)))
                            broadcastReceiverInitial();
                        else
                            broadcastReceiverDeInitial();
                    else
                        broadcastReceiverInitial();
                }
            }
        }
    }

    /**
     * Picks the first popup of the chain by type: input or double-sided types get the one-step
     * popup, alarms the alarm chain, type 13 the plug chain, and types 5, 7 and 9 the switch
     * chain. The waiting flag is set even when no branch matches.
     */
    private void showTutorialDialog(int devType){
        if (ProtocolUnit.isInputDevSon(devType) || ProtocolUnit.isDoubleSidedSon(devType)) {
            showOneStepConfigureTutorialPopupDialog(devType);
        } else if (ProtocolUnit.isAlarm(devType)) {
            showAlarmTutorialStepOnePopupDialog(devType);
        } else if (devType == 13) {
            showSingleDircPlugTutorialStepOnePopupDialog(devType);
        } else if ((devType == 5) || (devType == 7) || (devType == 9)) {
            showSingleDircSWTutorialStepOnePopupDialog(devType);
        }
        waitingToAddDevice = true;
    }

    private void showOneStepConfigureTutorialPopupDialog(int devType){
        // A new dialog is built only when none exists or the old one is no longer showing, so
        // repeated taps do not stack copies.
        if ( (oneStepConfigureTutorialPopupDialog == null) || (!oneStepConfigureTutorialPopupDialog.isShowing()) ) {
            oneStepConfigureTutorialPopupDialog = new OneStepConfigureTutorialPopupDialog(mActivity, devType );
            oneStepConfigureTutorialPopupDialog.setCallback(new OneStepConfigureTutorialPopupDialog.Callback() {

                @Override
                public void cancelButtonActionInTutorialView() {

                }

                @Override
                public void timeOutInTutorialView() {

                }

                // The popup can send the user to the son scan instead. The observer is then
                // detached, because the ack would arrive after this fragment has been left.
                @Override
                public void gotoSonScanActivity() {
                    AddDeviceTutorialFragment.this.gotoSonScanActivity();
                    broadcastReceiverDeInitial();
                }
            } );
            oneStepConfigureTutorialPopupDialog.showTutorialPopupDialog();
        }
    }

    /**
     * Called both from onDestroy and after a learn ack, so the popup is closed whichever comes
     * first.
     */
    private void dismissOneStepConfigureTutorialPopupDialog(){
        if (oneStepConfigureTutorialPopupDialog != null )
            oneStepConfigureTutorialPopupDialog.dismissTutorialPopupDialog();
    }

    /**
     * First alarm step. Its callback opens a 10-second loading dialog that stays up until
     * rfSendAckHandler dismisses it and opens step two.
     */
    private void showAlarmTutorialStepOnePopupDialog(int devType){
        if ( (alarmTutorialStepOnePopupDialog == null) || (!alarmTutorialStepOnePopupDialog.isShowing()) ) {
            alarmTutorialStepOnePopupDialog = new AlarmTutorialStepOnePopupDialog(mActivity, devType );
            alarmTutorialStepOnePopupDialog.setCallback(() -> showLoadingDialog(10, mActivity.getResources().getString(R.string.adding_son_alarm_device)));
            alarmTutorialStepOnePopupDialog.showTutorialPopupDialog();
        }
    }

    /**
     * Second alarm step, built with the index from the ack. Confirming selects the new device and
     * opens area edit. Re-configure does nothing here.
     */
    private void showAlarmTutorialStepTwoPopupDialog(final int devType, final int devIndex) {
        if ( (alarmTutorialStepTwoPopupDialog == null) || (!alarmTutorialStepTwoPopupDialog.isShowing()) ) {
            alarmTutorialStepTwoPopupDialog = new AlarmTutorialStepTwoPopupDialog(mActivity, devType, devIndex );
            alarmTutorialStepTwoPopupDialog.setCallback(new AlarmTutorialStepTwoPopupDialog.Callback() {
                @Override
                public void confirmButtonActionInTutorialView() {
                    // Both records are loaded with the fragment's sn and the ack's type and index,
                    // then stored in SelectedInfoHandler for the area edit fragment to read.
                    JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, devIndex);
                    SelectedInfoHandler.getInstance().setSelectedJackDBInfo(jackDBInfo);

                    DevDBInfo devDBInfo = DatabaseHandler.getInstance().getDevDBInfo(sn, devType, devIndex);
                    SelectedInfoHandler.getInstance().setSelectedDevDBInfo(devDBInfo);
                    // The area ID is set to 1 before navigating, as it is in every path that
                    // finishes adding a device.
                    AreaEditPackageCommHandler.getInstance().areaID = 1;
                    gotoAreaEditActivity();
                }

                @Override
                public void reConfigureButtonActionInTutorialView() {

                }
            } );
            alarmTutorialStepTwoPopupDialog.showTutorialPopupDialog();
        }
    }

    /**
     * Plug chain step one; its callback moves on to step two with the same type.
     */
    private void showSingleDircPlugTutorialStepOnePopupDialog(final int devType){
        if ( (singleDircPlugTutorialStepOnePopupDialog == null) || (!singleDircPlugTutorialStepOnePopupDialog.isShowing()) ) {
            singleDircPlugTutorialStepOnePopupDialog = new SingleDircPlugTutorialStepOnePopupDialog(mActivity, devType );
            singleDircPlugTutorialStepOnePopupDialog.setCallback(() -> showSingleDircPlugTutorialStepTwoPopupDialog(devType));
            singleDircPlugTutorialStepOnePopupDialog.showTutorialPopupDialog();
        }
    }

    /**
     * Plug step two shows the 10-second loading dialog, then waits for rfSendAck to open step
     * three.
     */
    private void showSingleDircPlugTutorialStepTwoPopupDialog(int devType) {
        if ( (singleDircPlugTutorialStepTwoPopupDialog == null) || (!singleDircPlugTutorialStepTwoPopupDialog.isShowing()) ) {
            singleDircPlugTutorialStepTwoPopupDialog = new SingleDircPlugTutorialStepTwoPopupDialog(mActivity, devType );
            singleDircPlugTutorialStepTwoPopupDialog.setCallback(() -> showLoadingDialog(10, mActivity.getString(R.string.waitingConfigMomContext)));
            singleDircPlugTutorialStepTwoPopupDialog.showTutorialPopupDialog();
        }
    }

    /**
     * Final plug step. Like the alarm and switch chains, it selects the device found by sn, type
     * and index, sets area 1 and opens area edit.
     */
    private void showSingleDircPlugTutorialStepThreePopupDialog(final int devType, final int devIndex) {
        if ( (singleDircPlugTutorialStepThreePopupDialog == null) || (!singleDircPlugTutorialStepThreePopupDialog.isShowing()) ) {
            singleDircPlugTutorialStepThreePopupDialog = new SingleDircPlugTutorialStepThreePopupDialog(mActivity, devType, devIndex );
            singleDircPlugTutorialStepThreePopupDialog.setCallback(() -> {
                JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, devIndex);
                SelectedInfoHandler.getInstance().setSelectedJackDBInfo(jackDBInfo);

                DevDBInfo devDBInfo = DatabaseHandler.getInstance().getDevDBInfo(sn, devType, devIndex);
                SelectedInfoHandler.getInstance().setSelectedDevDBInfo(devDBInfo);
                AreaEditPackageCommHandler.getInstance().areaID = 1;
                gotoAreaEditActivity();
            });
            singleDircPlugTutorialStepThreePopupDialog.showTutorialPopupDialog();
        }
    }

    /**
     * Switch chain for types 5, 7 and 9. It runs step one, then step two, then waits for the ack,
     * then step three, just as the plug chain does.
     */
    private void showSingleDircSWTutorialStepOnePopupDialog(final int devType){
        if ( (singleDircSWTutorialStepOnePopupDialog == null) || (!singleDircSWTutorialStepOnePopupDialog.isShowing()) ) {
            singleDircSWTutorialStepOnePopupDialog = new SingleDircSWTutorialStepOnePopupDialog(mActivity, devType );
            singleDircSWTutorialStepOnePopupDialog.setCallback(() -> showSingleDircSWTutorialStepTwoPopupDialog(devType));
            singleDircSWTutorialStepOnePopupDialog.showTutorialPopupDialog();
        }
    }

    private void showSingleDircSWTutorialStepTwoPopupDialog(int devType) {
        if ( (singleDircSWTutorialStepTwoPopupDialog == null) || (!singleDircSWTutorialStepTwoPopupDialog.isShowing()) ) {
            singleDircSWTutorialStepTwoPopupDialog = new SingleDircSWTutorialStepTwoPopupDialog(mActivity, devType );
            singleDircSWTutorialStepTwoPopupDialog.setCallback(() -> showLoadingDialog(10, mActivity.getString(R.string.waitingConfigMomContext)));
            singleDircSWTutorialStepTwoPopupDialog.showTutorialPopupDialog();
        }
    }

    private void showSingleDircSWTutorialStepThreePopupDialog(final int devType, final int devIndex) {
        if ( (singleDircSWTutorialStepThreePopupDialog == null) || (!singleDircSWTutorialStepThreePopupDialog.isShowing()) ) {
            singleDircSWTutorialStepThreePopupDialog = new SingleDircSWTutorialStepThreePopupDialog(mActivity, devType, devIndex );
            // Same selection and navigation as the plug step-three callback, using the ack's type
            // and index.
            singleDircSWTutorialStepThreePopupDialog.setCallback(() -> {
                JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, devIndex);
                SelectedInfoHandler.getInstance().setSelectedJackDBInfo(jackDBInfo);

                DevDBInfo devDBInfo = DatabaseHandler.getInstance().getDevDBInfo(sn, devType, devIndex);
                SelectedInfoHandler.getInstance().setSelectedDevDBInfo(devDBInfo);
                AreaEditPackageCommHandler.getInstance().areaID = 1;
                gotoAreaEditActivity();
            });
            singleDircSWTutorialStepThreePopupDialog.showTutorialPopupDialog();
        }
    }


    /**
     * Nulling the field after dismissing lets showLoadingDialog build a fresh dialog next time.
     */
    private void dismissLoadingDialog(){
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    /**
     * Used for the error-code-11 ack notice; a second notice is not opened while one is showing.
     */
    private void showOneButtonDialog(String context){
        if ( (configureNoticeDialog == null) || (!configureNoticeDialog.isShowing()) ) {
            configureNoticeDialog = new ConfigureNoticeDialog(mActivity);
            configureNoticeDialog.showDialog(context);
        }
    }

    private void dismissSelf(){
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }

    /**
     * Does nothing while a loading dialog is held. The callback clears the field, so once that
     * callback runs, a later call can build a new dialog.
     */
    private void showLoadingDialog(int timeOutSecond, String context){
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity);
            loadingDialog.setCallback(() -> loadingDialog = null);
            loadingDialog.showDialog(mActivity, context, timeOutSecond);
        }
    }

    /**
     * Controllers skip the tutorial popups and go straight to the permission check, which opens
     * the controller tutorial.
     */
    private void gotoAddControllerActivity(int productionId) {
        addControllerRequestCheck(productionId);
    }

    /**
     * Go to the TTLock adding notice page
     */
    private void gotoAddTTLockNoticeActivity(){
        AppFragmentNavigator.Companion.navigateToFragment(AddTTLockNoticeFragment.class, null);
    }

    /**
     * Go to the quick and additional sons scan and configuration page
     */
    private void gotoSonScanActivity() {
        AppFragmentNavigator.Companion.navigateToFragment(AddSonScanFragment.class, null);
    }

    /**
     * Go to the camera adding mode selection page
     */
    private void gotoAddCameraActivity(){
        AppFragmentNavigator.Companion.navigateToFragment(AddCameraModeSelectFragment.class, null);
    }

    private void gotoAreaEditActivity(){
        AppFragmentNavigator.Companion.navigateToFragment(AreaEditFragment.class, null);
    }

    /**
     * Handles a send ack. Error code 11 shows the son_num_upper_limit notice. Otherwise it acts
     * only if the ack's type equals selectedDevType, closing the loading dialog and opening the
     * next step for that type with the reported index. Other types are ignored.
     */
    private void rfSendAckHandler(NotificationBaseData notification){
        int devType = notification.getDevType();
        int devIndex = notification.getDevIndex();

        if (notification.getErrorCode() == 11)
            showOneButtonDialog(mActivity.getString(R.string.son_num_upper_limit));
        else if (devType == selectedDevType) {
            if (ProtocolUnit.isAlarm(devType)) {
                dismissLoadingDialog();
                showAlarmTutorialStepTwoPopupDialog(devType, devIndex);
            } else if (devType == 13) {
                dismissLoadingDialog();
                showSingleDircPlugTutorialStepThreePopupDialog(devType, devIndex);
            } else if ((devType == 5) || (devType == 7) || (devType == 9)) {
                dismissLoadingDialog();
                showSingleDircSWTutorialStepThreePopupDialog(devType, devIndex);
            }
        }

    }

    /**
     * Handles a learn ack. Error code 11 shows the limit notice and stops. Otherwise it closes the
     * one-step popup, selects the device and its first jack, sets area 1 and opens area edit.
     */
    private void learnAckHandler(NotificationBaseData notification){
        // This local sn comes from the notification and hides the field, so the lookup uses the
        // serial the ack reports.
        String sn = notification.getSn();
        int devType = notification.getDevType();
        int devIndex = notification.getDevIndex();

        if (notification.getErrorCode() == 11) {
            showOneButtonDialog(mActivity.getString(R.string.son_num_upper_limit));
            return;
        }

        dismissOneStepConfigureTutorialPopupDialog();

        DevDBInfo devDBInfo = DatabaseHandler.getInstance().getDevDBInfo(sn, devType, devIndex);
        SelectedInfoHandler.getInstance().setSelectedDevDBInfo(devDBInfo);

        // Starting from an empty list means a missing device record leaves the selected jack
        // unchanged instead of failing on a null list.
        List<JackDBInfo> jackDBInfoList = new ArrayList<>();
        if (devDBInfo != null)
            jackDBInfoList = DatabaseHandler.getInstance().getJackDBInfoListViaDevDBInfo(devDBInfo);

        // Only the first jack of the device is selected, and none is set when the device has no
        // jacks.
        if (jackDBInfoList.size() > 0)
            SelectedInfoHandler.getInstance().setSelectedJackDBInfo(jackDBInfoList.get(0));
        AreaEditPackageCommHandler.getInstance().areaID = 1;

        gotoAreaEditActivity();
    }

    /**
     * The lock notice opens only when the location permission check reports true. On false nothing
     * happens, and the observer stays attached.
     */
    private void addTTLockRequestCheck(){
        PermissionTask.Companion.locationPermissionCheck(this, result -> {
            if (result) {
                gotoAddTTLockNoticeActivity();
                broadcastReceiverDeInitial();
            }
            // The callback is a Kotlin function type, so the Java lambda has to return null to
            // stand for Unit.
            return null;
        });
    }

    /**
     * Same permission gate as the lock flow. On success, the controller tutorial opens in Add mode
     * with the tapped production ID, and the observer is detached.
     */
    private void addControllerRequestCheck(int productionId){
        PermissionTask.Companion.locationPermissionCheck(this, result -> {
            if (result) {
                AddControllerTutorialFragment.FragmentData data = new AddControllerTutorialFragment.FragmentData(AddControllerTutorialFragment.EViewType.Add, productionId, null);
                AppFragmentNavigator.Companion.navigateToFragment(AddControllerTutorialFragment.class, data);

                broadcastReceiverDeInitial();
            }
            return null;
        });
    }
}
