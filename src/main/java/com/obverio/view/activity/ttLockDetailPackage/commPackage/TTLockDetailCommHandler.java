/*
 * Shared helpers for the lock detail screens. They map a validity code to a display color and a
 * text resource, check whether Bluetooth is ready, and edit the remark of a fingerprint or IC
 * card. A remark edit goes through a public wrapper, which passes the object and its remark type
 * code to modifyTTLockRemark. That method opens an input dialog and, on confirm, shows a loading
 * dialog and uploads the text for the currently selected lock. It then writes the remark the
 * server returns into the same object, dismisses the loading dialog and calls the Callback.
 */
package com.obverio.view.activity.ttLockDetailPackage.commPackage;

import android.content.Context;
import android.graphics.Color;

import com.obverio.activity.R;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.FingerprintInfo;
import com.obverio.data.database.ttLockDatabase.baseData.ICCardInfo;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.data.database.ttLockDatabase.baseType.ValidType;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.protocol.httpv2.ttlockAccountAPI.TTLockAccountAPI;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.InputTextDialog;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;

public class TTLockDetailCommHandler {

    /**
     * Called once the upload reply arrives, whether it carried an error or a response; never
     * called if the user cancels the input dialog.
     */
    public interface Callback {
        void complete();
    }

    /* data convert functions */
    public static int getValidTypeColor(int validType) {

        // Maps a validity type to a display color: active is green, overdue is red, and any other
        // value is gray. Keep the codes in step with getValidTypeTextResID.
        switch (validType) {

            /* active */
            case ValidType.ACTIVE: {

                return Color.rgb(43, 159, 11);
            }

            /* overdue */
            case ValidType.OVERDUE: {

                return Color.rgb(247, 98, 96);
            }

            default: {

                return Color.rgb(160, 160, 160);
            }
        }
    }

    public static int getValidTypeTextResID(int validType) {

        // Uses the same codes as getValidTypeColor: any value other than active and overdue is
        // inactive.
        switch (validType) {

            case ValidType.ACTIVE: {

                return R.string.ttlock_pwd_valid_type_active;
            }

            case ValidType.OVERDUE: {

                return R.string.ttlock_pwd_valid_type_overdue;
            }

            default: {

                return R.string.ttlock_pwd_valid_type_inactive;
            }
        }
    }

    /* TTLock handler functions */
    public static boolean bluetoothStateCheck(Context context, boolean showNoticeDialogFlag) {

        // When Bluetooth is ready this returns true and shows no dialog; the notice appears only
        // when it is not ready and the flag is set.
        if(TTLockHelper.Companion.isBluetoothReady()) {

            return true;
        }

        if(showNoticeDialogFlag) {

            new ConfigureNoticeDialog(context).showDialog(context, context.getString(R.string.ttlock_account_ble_power_off));
        }

        return false;
    }

    /**
     * Same readiness check without a Context, so no notice is ever shown.
     */
    public static boolean bluetoothStateCheck() {

        return TTLockHelper.Companion.isBluetoothReady();
    }

    public static void modifyFingerprintName(Context context, FingerprintInfo fingerprintInfo, Callback callback) {

        // Passing the fingerprint remark type makes modifyTTLockRemark cast the object to
        // FingerprintInfo, both when reading and when writing back.
        TTLockDetailCommHandler.modifyTTLockRemark(context, fingerprintInfo, TTLockAccountAPI.RemarkType.Fingerprint.getValue(), callback);
    }

    public static void modifyICCardName(Context context, ICCardInfo icCardInfo, Callback callback) {

        // The IC card remark type selects the ICCardInfo cast inside modifyTTLockRemark.
        TTLockDetailCommHandler.modifyTTLockRemark(context, icCardInfo, TTLockAccountAPI.RemarkType.ICcard.getValue(), callback);
    }

    /**
     * databaseObject must match remarkType: the Fingerprint code needs a FingerprintInfo and the
     * ICcard code an ICCardInfo, since both are cast directly. The number read here identifies the
     * fingerprint or card in the upload.
     */
    private static void modifyTTLockRemark(final Context context, final Object databaseObject, final int remarkType, final Callback callback) {

        String inputTips = context.getString(R.string.ttlock_please_input_remark);
        String currentText;
        long objectNumber;

        if(remarkType == TTLockAccountAPI.RemarkType.Fingerprint.getValue()) {

            final FingerprintInfo fingerprintInfo = (FingerprintInfo) databaseObject;

            currentText = fingerprintInfo.getRemark();
            objectNumber = fingerprintInfo.getNumber();
        }

        else if(remarkType == TTLockAccountAPI.RemarkType.ICcard.getValue()) {

            final ICCardInfo icCardInfo = (ICCardInfo) databaseObject;

            currentText = icCardInfo.getRemark();
            objectNumber = icCardInfo.getNumber();
        }

        else {

            // Any other remark type returns before a dialog opens, so the callback is never
            // invoked.
            return;
        }

        // The input is pre-filled with the current remark. Cancel does nothing, and neither the
        // loading dialog nor the callback is involved.
        AlertDialogHandler.popupInputTextDialog(context, inputTips, inputTips, currentText, new InputTextDialog.Callback() {

            @Override
            public void cancelButtonPressed() {
            }

            @Override
            public void confirmButtonPressed(String inputText) {

                String modifyingString = context.getString(R.string.ttlock_modifying);

                // The handler given here shows the modify-failed notice; the upload reply below
                // dismisses this same dialog.
                LoadingDialog loadingDialog = AlertDialogHandler.popupLoadingDialog(context, modifyingString, 10, () -> {

                    AlertDialogHandler.popupConfigureNoticeDialog(context, context.getString(R.string.ttlock_modify_failed), null);
                });

                // The selected lock is read at confirm time, not when the input dialog opened; its
                // ID and MAC address identify the target lock for the upload.
                final TTLockDataInfo selectedTTLockData = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
                final int lockID = selectedTTLockData.getKey().getLockId();
                final String lockMacAddress = selectedTTLockData.getKey().getLockMac();

                TTLockAccountAPI.Companion.uploadTTLockRemark(lockMacAddress, lockID, objectNumber, remarkType, inputText, (response, error) -> {

                    // An error takes precedence: the notice shows its message and the local object
                    // keeps its old remark.
                    if(error != null) {

                        AlertDialogHandler.popupConfigureNoticeDialog(context, error.getErrorMsg(), null);
                    }

                    else if(response != null) {

                        // Stores the remark echoed in the server reply rather than inputText, so
                        // the local object matches what the server saved. A failed cast is printed
                        // and the flow still reaches the dismiss below.
                        try {

                            if(remarkType == TTLockAccountAPI.RemarkType.Fingerprint.getValue()) {

                                FingerprintInfo fingerprintInfo = (FingerprintInfo) databaseObject;
                                fingerprintInfo.setRemark(response.getInfoDict().getRemark());
                            }

                            else if(remarkType == TTLockAccountAPI.RemarkType.ICcard.getValue()) {

                                ICCardInfo icCardInfo = (ICCardInfo) databaseObject;
                                icCardInfo.setRemark(response.getInfoDict().getRemark());
                            }

                        } catch (ClassCastException classCastException) {

                            classCastException.printStackTrace();
                        }
                    }

                    // Dismissal and the callback run in every branch, including when both response
                    // and error are null.
                    loadingDialog.dismissDialog();

                    if(callback != null) {

                        callback.complete();
                    }

                    // Returning null satisfies the Kotlin callback's Unit result.
                    return null;
                });
            }
        });
    }
}
