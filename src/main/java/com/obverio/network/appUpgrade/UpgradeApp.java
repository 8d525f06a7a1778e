/*
 * Drives the app-upgrade side on the device. It opens the package installer on an APK that is
 * already saved, and reports Wi-Fi state through NetworkStatus. It also keeps at most one
 * progress-bar dialog at a time and pops up notice dialogs through AlertDialogHandler. A cancel
 * flag is held for a download loop to check.
 */
package com.obverio.network.appUpgrade;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.utility.NetworkStatus;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.myWidget.myPopupWindow.ProgressBarDialog;

import java.io.File;

public class UpgradeApp {

    private final String TAG = "UpgradeApp";

    /**
     * File name that update() looks for under ManufactureInfo.getAppAPKPath. It is public and not
     * final, so changing it points the installer at another file.
     */
    public String UPDATE_SAVENAME = "ObveRio.apk";

    private final String UPDATE_DOWNURL = "http://www.vendor.example/app.apk";

    private AppVerDescription verDescription;

    private final Context mContext;

    private final boolean hasNewVersion = false;

    /**
     * Starts false and is set to true by cancelDownload; no method here sets it back.
     */
    private Boolean canceled;

    private final ObveRioApplication mApplication;

    /**
     * Both timeouts are in milliseconds: 30 s to connect and 20 s to read.
     */
    private final int connectTimeoutMillis = 30000;
    private final int readTimeoutMillis = 20000;

    private int progress;

    private ProgressBarDialog progressBarDialog = null;

    /**
     * Takes the application singleton and asks it for the current version as soon as the object is
     * built.
     */
    public UpgradeApp(Context context){
        this.mContext = context;
        canceled = false;
        this.mApplication = ObveRioApplication.getInstance();

        getCurVersion();
    }

    private void getCurVersion() {
        mApplication.getCurVersion();
    }

    public void cancelDownload(){
        canceled = true;
    }

    /**
     * Opens the package installer on UPDATE_SAVENAME under the app APK path. The file must already
     * be there. FLAG_ACTIVITY_NEW_TASK is needed because mContext may not be an Activity. From
     * Android 7 the installer gets a content URI of the app's FileProvider (a file URI is refused),
     * with read permission on it; older installers take only file URIs.
     */
    public void update() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File downFile = new File(ManufactureInfo.getAppAPKPath(mContext), UPDATE_SAVENAME);
        Uri apkUri = Uri.fromFile(downFile);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            apkUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", downFile);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        i.setDataAndType(apkUri,"application/vnd.android.package-archive");
        mContext.startActivity(i);
    }

    public boolean isWifiConnected(){
        return NetworkStatus.Companion.isWiFiConnected();
    }

    public void pgyerStartAppUpgradeCheck(final Fragment fragment, final boolean isPowerOnCheck) {
        fragment.getActivity();
    }

    /**
     * Creates a dialog only when none is held, so a second call keeps the first dialog and its
     * prompt. Call dismissProgressBarDialog before showing one with a new prompt.
     */
    private void showProgressBarDialog(String prompt) {
        if (progressBarDialog == null) {
            progressBarDialog = AlertDialogHandler.popupProgressBarDialog(mContext, prompt);
        }
    }

    /**
     * The field is cleared after dismissal so the next showProgressBarDialog creates a fresh
     * dialog.
     */
    private void dismissProgressBarDialog() {
        if (progressBarDialog != null) {
            progressBarDialog.dismissDialog();
            progressBarDialog = null;
        }
    }

    /**
     * Has no effect when no dialog is held, so updates that arrive after dismissal are dropped.
     */
    private void updateProgressBarDialogPercentage(int percentage) {
        if (progressBarDialog != null) {
            progressBarDialog.updatePercentage(percentage);
        }
    }

    /**
     * Each call pops up a new notice dialog, and no reference to it is kept.
     */
    private void showNoticeDialog(String prompt) {
        AlertDialogHandler.popupConfigureNoticeDialog(mContext, prompt, null);
    }
}
