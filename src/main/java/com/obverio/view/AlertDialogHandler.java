/*
 * Static helpers that each create a dialog, show it and return it so the caller can keep a handle
 * to it. The first five create the dialog on the caller's thread and hand the show call to
 * KAsync.main, so showing is not done inline. The smart-link and upgrade helpers call showDialog
 * directly on the caller's thread. Arguments are passed through to each dialog's showDialog
 * unchanged.
 */
package com.obverio.view;

import android.content.Context;

import com.obverio.common.callback.LoadingDialogCallback;
import com.obverio.protocol.task.ControllerUpgradeTask;
import com.obverio.utility.KAsync;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.ConfirmAlertDialog;
import com.obverio.view.myWidget.myPopupWindow.DialogCallBack;
import com.obverio.view.myWidget.myPopupWindow.InputTextDialog;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.myWidget.myPopupWindow.ProgressBarDialog;
import com.obverio.view.myWidget.myPopupWindow.UpgradeContentDialog;
import com.obverio.view.myWidget.myPopupWindow.WifiDevSmartlinkGuildDialog;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AlertDialogHandler {

	/**
	 * Despite its name, the activity parameter is any Context; title, timeout and callback are
	 * forwarded unchanged to LoadingDialog.showDialog.
	 */
	public static LoadingDialog popupLoadingDialog(Context activity, final String title, final int timeout,
												   final LoadingDialogCallback callback){

		final Context context = activity;
		final LoadingDialog dialog = new LoadingDialog(activity);
		KAsync.Companion.main(new Function0<Unit>() {
			@Override
			public Unit invoke() {
				dialog.showDialog(context,title,timeout,callback);
				// Returning null satisfies the Function0<Unit> signature; the result is not used.
				return null;
			}
		});
		return dialog;
	}

    public static ConfigureNoticeDialog popupConfigureNoticeDialog(Context context, final String title,
                                                           final DialogCallBack callBack){

        final ConfigureNoticeDialog dialog = new ConfigureNoticeDialog(context);
        KAsync.Companion.main(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                dialog.showDialog(title,callBack);
                return null;
            }
        });
        return dialog;
    }


    public static InputTextDialog popupInputTextDialog(Context context, final String title,
                                               final String hint,final String text, final InputTextDialog.Callback callBack){
        final InputTextDialog dialog = new InputTextDialog(context);
        KAsync.Companion.main(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                dialog.showDialog(title,hint,text,callBack);
                return null;
            }
        });
        return dialog;
    }

    public static ConfirmAlertDialog popupConfirmDialog(Context context, final String title,
                                                     final DialogCallBack callBack){
        final ConfirmAlertDialog dialog = new ConfirmAlertDialog(context);
        KAsync.Companion.main(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                dialog.showDialog(title,callBack);
                return null;
            }
        });
        return dialog;
    }

    public static ProgressBarDialog popupProgressBarDialog(Context context, final String title){
        final ProgressBarDialog dialog = new ProgressBarDialog(context);
        KAsync.Companion.main(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                dialog.showDialog(title);
                return null;
            }
        });
        return dialog;
    }

    public static WifiDevSmartlinkGuildDialog popupSmartLinkGuildDialog(Context context,int productionID,
                                                                        final DialogCallBack callBack){
        final WifiDevSmartlinkGuildDialog dialog = new WifiDevSmartlinkGuildDialog(context);
        // The dialog is shown first and the callback attached afterwards, the reverse of the
        // upgrade helper's order.
        dialog.showDialog(productionID);
        dialog.setDialogCallBack(callBack);
        return dialog;
    }

    public static UpgradeContentDialog popupUpgradeContentDialog(Context context,  String title,
                                                                        ControllerUpgradeTask.FwVersionInfo fwVersionInfo,
                                                                        final DialogCallBack callBack){
        final UpgradeContentDialog dialog = new UpgradeContentDialog(context);
        // Here the callback is attached before showDialog is called.
        dialog.setDialogCallBack(callBack);
        // fwVersionInfo must be non-null; both versions are turned into strings via toString, and
        // the description is handed over wrapped by Arrays.asList.
        dialog.showDialog(title,
                fwVersionInfo.getCurVer().toString(),
                fwVersionInfo.getNewVer().toString(),
                Arrays.asList(fwVersionInfo.getFwDescription()));
        return dialog;
    }

}
