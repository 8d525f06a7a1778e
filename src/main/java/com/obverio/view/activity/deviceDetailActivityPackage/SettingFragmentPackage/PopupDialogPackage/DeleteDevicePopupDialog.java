/*
 * Shows a non-cancelable confirmation dialog that lists the appliances of the device behind one
 * jack and deletes that device when confirmed. The constructor reads the selected serial number,
 * inflates the layout and fills the grid through DeleteDevicePopupDialogGridViewAdapter. The grid
 * is built before any Dialog exists, and showTutorialPopupDialog creates the Dialog that
 * dismissTutorialPopupDialog later closes. Confirm notifies the callback, then deletes, then
 * dismisses. A camera is marked for deletion in the database and its stored password is removed,
 * while every other type is deleted by a TCP command. Cancel only notifies the callback and
 * dismisses.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.PopupDialogPackage;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.DevDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.data.localStorage.LocalStorage;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.tcp.command.TCPCommand;

import java.util.ArrayList;
import java.util.List;

public class DeleteDevicePopupDialog {
    private final String TAG = "AlarmTutorialStepOnePopupDialog";
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

    private final Context mContext;
    private Dialog mDialog;
    private final View dialogView;

    private DeleteDevicePopupDialogCallback callback;

    /**
     * Captured once in the constructor, so a later change of the selected serial does not affect
     * this dialog or its grid.
     */
    private final String sn;
    private final int devType;
    private final int jackIndex;

    /**
     * With the selected serial, devType and jackIndex pick the jack whose owning device is listed
     * and deleted. The grid is filled before the dialog is shown.
     */
    public DeleteDevicePopupDialog(Context context, int devType, int jackIndex){
        mContext = context;
        this.devType = devType;
        this.jackIndex = jackIndex;

        sn = SelectedInfoHandler.getInstance().getSelectedSn();

        LayoutInflater mInflater = LayoutInflater.from(context);
        dialogView = mInflater.inflate(R.layout.delete_device_popup_dialog_layout,null);
        dialogView.setFocusable(true);

        viewItemInitial();
    }

    /**
     * A new Dialog wraps the same prebuilt view on each call, and mDialog always refers to the
     * newest one.
     */
    public void showTutorialPopupDialog(){
        mDialog = new Dialog(mContext, R.style.MyDialog);
        mDialog.setContentView(dialogView);
        mDialog.setCancelable(false);       //Only the cancel and confirm buttons close the dialog.

        if (!mDialog.isShowing()){
            mDialog.show();
        }
    }

    /**
     * Depends on mDialog having been created by showTutorialPopupDialog.
     */
    public void dismissTutorialPopupDialog(){
        if (mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    /**
     * A null argument is ignored, so an earlier callback stays in place.
     */
    public void setCallback(DeleteDevicePopupDialogCallback callback){
        if (callback != null){
            this.callback = callback;
        }
    }

    private void viewItemInitial(){
        GridView gridView = dialogView.findViewById(R.id.gridView);

        RelativeLayout cancelButtonBgLayout = dialogView.findViewById(R.id.cancelButtonBgLayout);
        RelativeLayout confirmButtonBgLayout = dialogView.findViewById(R.id.confirmButtonBgLayout);
        View.OnClickListener mTutorialPopupDialogListener = v -> {
            int ID = v.getId();
            if (ID == R.id.cancelButtonBgLayout){
                cancelButtonActionHandler();
            } else if (ID == R.id.confirmButtonBgLayout){
                confirmButtonActionHandler();
            }
        };
        confirmButtonBgLayout.setOnClickListener(mTutorialPopupDialogListener);
        cancelButtonBgLayout.setOnClickListener(mTutorialPopupDialogListener);

        // The column count is 2 when the app is portrait-only and 3 otherwise, and it is capped at
        // the item count. For example, one item in portrait gives 1 column, and five items in
        // landscape give 3 columns.
        int gridViewColumnNumber;
        if (mApplication.isPortraitOnly()){
            gridViewColumnNumber = 2;
        } else {
            gridViewColumnNumber = 3;
        }
        DeleteDevicePopupDialogGridViewAdapter mAdapter = new DeleteDevicePopupDialogGridViewAdapter(mContext,sn,devType,jackIndex);
        int count = mAdapter.getCount();

        if (count <= gridViewColumnNumber){
            gridView.setNumColumns(count);
        } else {
            gridView.setNumColumns(gridViewColumnNumber);
        }
        gridView.setAdapter(mAdapter);
    }

    /**
     * The callback runs before the delete and before the dismiss, so it sees the dialog still
     * open.
     */
    private void confirmButtonActionHandler(){
        if(callback != null){
            callback.confirmButtonActionInTutorialView();
        }

        deleteCmdHandler();

        dismissTutorialPopupDialog();
    }

    private void cancelButtonActionHandler(){
        if(callback != null){
            callback.cancelButtonActionInTutorialView();
        }

        dismissTutorialPopupDialog();
    }

    /**
     * The jack is looked up first and then its owning device. If either is missing, nothing is
     * deleted, but the confirm handler still dismisses the dialog. The index sent is the device's
     * devIndex, not jackIndex.
     */
    private void deleteCmdHandler(){
        JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn,devType,jackIndex);
        if (jackDBInfo == null){
            return;
        }

        DevDBInfo devDBInfo = DatabaseHandler.getInstance().getDevDBInfoViaJackDBInfo(jackDBInfo);
        if (devDBInfo == null){
            return;
        }

        int devIndex = devDBInfo.getDevIndex();

        // Cameras are deleted without a TCP command: the database entry is set to a delete state,
        // and the stored password keyed by the device remark is removed.
        if(ProtocolUnit.isCamera(devType)){
            DatabaseHandler.getInstance().deviceSetToDeleteState(sn,devType,devIndex);
            LocalStorage.getInstance().deleteCameraPassword(devDBInfo.getDevRemark());
        }
        else {
            // delSon takes a list of indexes, and here it always holds the single device index.
            List<Integer> devIndexArrayList = new ArrayList<>();
            devIndexArrayList.add(devIndex);

            if (ProtocolUnit.isInputDevSon(devType)){
                TCPCommand.getInstance().delInputSon(sn,devIndex);
            } else {
                TCPCommand.getInstance().delSon(sn,devType,devIndexArrayList);
            }
        }
    }

}
