/*
 * Shows a bottom popup with a device's name, firmware version and a delete button, and dims the
 * activity content behind it with a fading overlay. showPopupWindow stores the serial number, type
 * and index that the delete action and the acknowledgement observer read later, then shows the
 * popup and fills its labels. A camera is deleted locally by marking it in the database and
 * publishing an rfDelAck notification. Other devices get a TCP delete command and a loading dialog
 * that waits for an acknowledgement. The observer on momCommandNotification is attached only while
 * the popup is shown.
 */
package com.obverio.view.myWidget.myPopupWindow;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.network.networkManager.NotificationBaseData;
import com.obverio.network.networkManager.NotificationData;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.utility.KAsync;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;
import com.obverio.view.resource.SonTypeResource;

import java.util.ArrayList;
import java.util.List;

public class DelSonPopupWindow {

    private final String TAG = "DelSonPopupWindow";
    private final FragmentActivity activity;
    private PopupWindow popupWindow;
    private TextView devNameLabel;
    private RelativeLayout devInfoDelDevLayout;
    private TextView devVerText;
    protected LayoutInflater mInflater;
    private final int ANIMATION_DURATION_MS = 250;
    // Background View
    private FrameLayout rootLayout;
    private RelativeLayout bgLayout;
    private boolean isBackgroundShown = false;
    /**
     * Non-null only while a loading dialog started by a delete is pending. It is cleared on
     * dismissal or when its timeout callback runs.
     */
    private LoadingDialog loadingDialog = null;
    private int devType, devIndex;
    private String sn;

    public DelSonPopupWindow(FragmentActivity activity ) {
        this.activity =  activity;
        mInflater = LayoutInflater.from( activity );
        initPopupWindow();
    }

    /**
     * Closes the popup, and the loading dialog with it, when any item in a non-empty notification
     * carries the current sn and an rfDelAck or delInputDeviceAck command type. Items for other
     * serial numbers are ignored.
     */
    Observer momCmdObserver = (conditions, data, objList) -> {
        if(data != null && data.notificationBaseDataList.size() > 0){
            for(NotificationBaseData baseData : data.notificationBaseDataList){
                if(baseData != null && baseData.getSn() != null && baseData.getSn().equals(sn)) {
                    if(baseData.getCmdType().equals("rfDelAck")
                        || baseData.getCmdType().equals("delInputDeviceAck")){
                        dismissWindow();
                    }
                }
            }
        }
    };

    /**
     * Called from showWindow, and every dismissal detaches, so the observer is attached only
     * while the popup is shown.
     */
    private void observerAttach(){
        ConcreteSubject.getInstance().attach("momCommandNotification", momCmdObserver);
    }

    private void observerDetach(){
        ConcreteSubject.getInstance().detach(momCmdObserver);
    }

    // Init popup Window
    private void initPopupWindow() {
        View timerView = mInflater.inflate(R.layout.popup_dev_info, null);

        devInfoDelDevLayout = (RelativeLayout)timerView.findViewById(R.id.devInfoDelDevLayout);
        devNameLabel = (TextView)timerView.findViewById(R.id.devNameLabel);
        devVerText = (TextView)timerView.findViewById(R.id.devVerText);

        // Delete button
        devInfoDelDevLayout.setOnClickListener(v->{
            // A camera gets no network command. It is marked deleted in the database, and a
            // locally built rfDelAck notification carrying its sn, type and index is published on
            // momCommandNotification, which this popup's own observer also matches.
            if( ProtocolUnit.isCamera(devType) ) {
                DatabaseHandler.getInstance().deviceSetToDeleteState(sn, devType, devIndex);
                NotificationData notificationData = new NotificationData();
                NotificationBaseData notificationBaseData = new NotificationBaseData(sn, "rfDelAck");
                notificationBaseData.setDevType(devType);
                notificationBaseData.setDevIndex(devIndex);
                notificationData.notificationBaseDataList.add(notificationBaseData);
                ConcreteSubject.getInstance().notifyObservers("momCommandNotification", notificationData, null);
                dismissWindow();
            }
            else {
                // The loading dialog appears before the command is sent. If its timeout callback
                // fires before an acknowledgement closes the popup, a failure notice is shown
                // instead.
                showLoadingDialog(activity.getResources().getString(R.string.is_configuring), () -> showNoticeDialog(activity.getResources().getString(R.string.del_son_fail_tips)));

                // Input devices use their own delete command keyed by index; other devices are
                // deleted through a list holding only this one index.
                if (ProtocolUnit.isInputDevSon(devType)) {
                    TCPCommand.getInstance().delInputSon(sn, devIndex);
                }
                else {
                    List<Integer> delDevList = new ArrayList<>();
                    delDevList.add(devIndex);
                    TCPCommand.getInstance().delSon(sn, devType, delDevList);
                }
            }
        });

        // popupWindow
        popupWindow = new PopupWindow(timerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.animation_menu_bottom_bar);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Runs for every dismissal, including outside touches and back presses, so the overlay
        // fades and the observer is detached even when dismissWindow was not called.
        popupWindow.setOnDismissListener(() -> {
            backgroundDismissAnimation();
            observerDetach();
        });


        // Init backgroundView
        rootLayout = (FrameLayout)activity.findViewById(android.R.id.content);
        bgLayout = new RelativeLayout(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        bgLayout.setLayoutParams(params);
        bgLayout.setBackgroundColor(Color.parseColor("#70000000"));
    }

    public void showWindow(){
        // Attaching only when the popup is not already showing keeps repeated calls from attaching
        // the observer twice.
        if(!isPopupWindowShowing()) {
            observerAttach();
            popupWindow.showAtLocation(activity.getWindow().getDecorView().getRootView(), Gravity.BOTTOM, 0, 0);
            backgroundAppearAnimation();
        }
    }

    public boolean isPopupWindowShowing(){
        return popupWindow.isShowing();
    }

    public void dismissWindow(){
        dismissLoadingDialog();
        if(isPopupWindowShowing()){
            popupWindow.dismiss();
        }
        // Detaches directly as well, because when the popup is already hidden no dismiss listener
        // runs.
        observerDetach();
    }

    // Popup the menu bar
    public void showPopupWindow(String sn, int nDevType, int nDevIndex, int productionID, String fwVer, String userName) {
        // These fields must be set before showWindow, since the observer and the delete button
        // read them.
        this.sn = sn;
        this.devType = nDevType;
        this.devIndex = nDevIndex;
        showWindow();
        boolean isWifi = ProtocolUnit.isWifiDev(devType, devIndex);
        if(isWifi){
            devNameLabel.setText(ManufactureInfo.getWifiDevName(activity, productionID));
        }
        else {
            SonTypeResource sonTypeResource = new SonTypeResource(activity, true);
            devNameLabel.setText(sonTypeResource.getSonTypeNameByProduID(devType));
        }

        UserDBInfo userData = UserHandler.getInstance().getLocalUserDBInfo();
        boolean isWifiOnline = ProtocolUnit.isWifiDev(devType, devIndex);

        // With no local user record, the user is treated as current; otherwise userName must be
        // non-null, because equals is called on it.
        boolean isCurrentUser = true;
        if(userData != null)
            isCurrentUser = userName.equals(userData.getUserName());

        // Delete is offered only when isWifiDev returns false for this type and index and the
        // owner is the current user; if either condition fails, the button is hidden.
        if(!isWifiOnline && isCurrentUser)
            devInfoDelDevLayout.setVisibility(View.VISIBLE);
        else
            devInfoDelDevLayout.setVisibility(View.GONE);

        devVerText.setText(fwVer);
    }

    /**
     * Keeps at most one loading dialog. The timeout callback clears loadingDialog before running
     * timeoutRunnable, so a later delete can open a new one.
     */
    private void showLoadingDialog(String message, final Runnable timeoutRunnable) {
        if( loadingDialog == null ) {
            loadingDialog = AlertDialogHandler.popupLoadingDialog(activity, message, 10, () -> {
                loadingDialog = null;
                if( timeoutRunnable != null ) {
                    timeoutRunnable.run();
                }
            });
        }
    }

    private void dismissLoadingDialog() {
        if( loadingDialog != null ) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    private void showNoticeDialog(String message) {
        AlertDialogHandler.popupConfigureNoticeDialog(activity, message, null);
    }

    private void backgroundAppearAnimation(){
        if(!isBackgroundShown){
            isBackgroundShown = true;
            bgLayout.setAlpha(0);
            rootLayout.addView(bgLayout);
            bgLayout.animate().alpha(0.9f).setDuration(ANIMATION_DURATION_MS);
        }
    }

    /**
     * The overlay fades out first and is removed only after the same 250 ms, when
     * isBackgroundShown is also reset so the next show can add it again.
     */
    private void backgroundDismissAnimation(){
        if(isBackgroundShown){
            bgLayout.animate().alpha(0).setDuration(ANIMATION_DURATION_MS);
            KAsync.Companion.mainDelay(() -> {
                rootLayout.removeView((bgLayout));
                isBackgroundShown = false;
                return null;
            }, ANIMATION_DURATION_MS);
        }
    }
}
