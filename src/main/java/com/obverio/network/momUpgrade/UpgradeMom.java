/*
 * Drives a MOM firmware upgrade in two phases. First, checkUpdate fetches the remote version on a
 * background thread, compares it with the device version read through the callback, and reports on
 * the main thread. Then startUpgradeMom asks the callback to start the upgrade and runs a
 * three-minute countdown that polls for the new version. Failures, timeouts and finished upgrades
 * end in finishUpgradeMom, while the shared result flag keeps the timer from reporting a second
 * outcome.
 */
package com.obverio.network.momUpgrade;

import android.content.Context;
import android.os.CountDownTimer;

import com.obverio.common.util.L;
import com.obverio.utility.KAsync;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.resource.FwUpgradeErrorStrResource;

public class UpgradeMom {

    private final String TAG = "UpgradeMom";
    private final long TIMER_TIME = 180 * 1000; //超时时间为3分钟
    private UpgradeTimer upgradeTimer;
    private UpgradeMomCallBack mCallBack;
    private boolean result = false;
    private LoadingDialog loadingView;
    private CheckMomVersion checkMomVersion = null;
    private String curFwVer;


    public  UpgradeMom(Context context, UpgradeMomCallBack callback) {
        mCallBack = callback;
        init(context);
    }

    private void init(Context context) {
        loadingView = new LoadingDialog(context);
    }

    public void startUpgradeMom() {
        updateMom();
    }

    /**
     * Returns false at once. The real answer arrives later through checkUpdateCompleted, or
     * through downloadCompleted with an error code when the device version is unreadable or too
     * old, the remote version could not be fetched, or no upgrade is needed.
     */
    public boolean checkUpdate(final int factoryID,final int productionID) {
        KAsync.Companion.background(() -> {
            checkMomVersion = new CheckMomVersion();
            checkMomVersion.getVersionFile(factoryID,productionID, () -> {
                curFwVer = mCallBack.getFwVersion(false);
                if(curFwVer == null){
                    L.e(TAG, "Get mom's fwversion Fail!");
                    finishUpgradeMom(FwUpgradeErrorStrResource.FW_UPGRADE_ERR_FAIL_GET_VER);
                    return;
                }
                FwVersion curFwVersion = new FwVersion(curFwVer);
                // Example: a current version whose major number is 1 stops here with the
                // hardware-not-supported code before the remote version is compared.
                if(curFwVersion.major < 2){ //主版本号低于2的MOM无法升级
                    L.e(TAG, "demohour's mom, HW too old!");
                    finishUpgradeMom(FwUpgradeErrorStrResource.FW_UPGRADE_ERR_HW_NOT_SUPPORT);
                    return;
                }
                if(checkMomVersion.getFwVerDescription().getFwVersion().major == 0){
                    finishUpgradeMom(FwUpgradeErrorStrResource.FW_UPGRADE_ERR_FAIL_GET_VER);
                    return;
                }

                // A newer remote version finishes nothing, so the caller can go on to
                // startUpgradeMom; otherwise the caller is told and the run ends with the
                // no-need-upgrade code.
                if(checkMomVersion.getFwVerDescription().getFwVersion().isNewThan(curFwVer)){
                    KAsync.Companion.main(() -> {
                        mCallBack.checkUpdateCompleted(true,curFwVer,checkMomVersion.getFwVerDescription());
                        return null;
                    });
                }else{
                    KAsync.Companion.main(() -> {
                        mCallBack.checkUpdateCompleted(false,curFwVer,checkMomVersion.getFwVerDescription());
                        return null;
                    });
                    finishUpgradeMom(FwUpgradeErrorStrResource.FW_UPGRADE_ERR_NO_NEED_UPGRADE);
                }
            });
            return null;
        });
        return false;
    }

    private void updateMom() {
        // The fwUpgrade call is skipped when checkUpdate never ran, and the timer starts anyway. A
        // false return ends the run before any timer exists, so finishUpgradeMom only hides the
        // dialog and reports.
        if (checkMomVersion != null
                && !mCallBack.fwUpgrade(checkMomVersion.getFwVerDescription().getFwVersion().toString())) {
            finishUpgradeMom(FwUpgradeErrorStrResource.FW_UPGRADE_ERR_FAIL_START);
            L.w(TAG,"upgrade FW Fail!");
            return;
        }
        if(upgradeTimer == null) {
            upgradeTimer = new UpgradeTimer(TIMER_TIME, 1000);
        }
        // Cleared so that the timer's polling and timeout report are active for this run.
        result = false;
        upgradeTimer.start();
    }

    private void dismissGifWaitingPopup() {
        loadingView.dismissDialog();
    }

    /**
     * The onFinish call reports a timeout only while result is false. result is set to true first,
     * so only errorCode is reported.
     */
    public void finishUpgradeMom(int errorCode) {
        // The timer is null outside an upgrade, for example on checkUpdate's failure paths; then
        // only the dialog and the callback are handled.
        if(upgradeTimer != null) {
            result = true;
            upgradeTimer.onFinish();
            upgradeTimer.cancel();
            // Dropping the timer lets the next updateMom create a fresh one.
            upgradeTimer = null;
        }
        dismissGifWaitingPopup();
        mCallBack.downloadCompleted(errorCode,checkMomVersion==null?null:checkMomVersion.getFwVerDescription());
    }

    public void showGifWaitingPopup(Context context, String showText) {
        loadingView.showDialog(context,showText);
    }

    class UpgradeTimer extends CountDownTimer {

        UpgradeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 升级开始50秒后才开始查询新版本号
            if(millisUntilFinished < (TIMER_TIME - 50 * 1000) && !result){
                String curVersion = mCallBack.getFwVersion(true);
                if(curVersion !=null){
                    // Set before finishing so that later ticks, and the onFinish call made by
                    // finishUpgradeMom, report nothing more.
                    result = true;
                    if(checkMomVersion != null &&
                            checkMomVersion.getFwVerDescription().getFwVersion() !=null &&
                            checkMomVersion.getFwVerDescription().getFwVersion().isEqualTo(curVersion)){
                        L.w(TAG,"Finish MOM upgrade. New fwVersion is " + curVersion);
                        finishUpgradeMom(FwUpgradeErrorStrResource.FW_UPGRADE_ERR_OK);
                    }else{
                        L.w(TAG, "MOM upgrade fail! New fwVersion: " + curVersion);
                        finishUpgradeMom(FwUpgradeErrorStrResource.FW_UPGRADE_ERR_NOT_THE_NEW_VER);
                    }
                }
            }
        }

        @Override
        public void onFinish() {
            if (!result) {
                result = true;
                finishUpgradeMom(FwUpgradeErrorStrResource.FW_UPGRADE_ERR_TIMEOUT);
            }
        }
    }
}
