/*
 * Re-syncs the user's configuration by logging in again with the stored user name and password,
 * while a loading dialog and a spinning image run. A tap on the start button resets
 * finishDownloan, starts the rotation thread, shows the loading dialog and calls syncConfig. A
 * login success shows the success notice after a 3000 ms delay, and a failure shows the
 * login-failure notice at once. Both stop the spinner, and so does the loading dialog's own
 * timeout, which shows the timeout notice. The rotation thread posts one 3.6 degree step to the
 * main thread every 10 ms until its counter reaches syncTimeOutMillis, and stopping it just moves
 * that counter forward.
 */
package com.obverio.view.activity.settingRelatedPackage.syncConfigPackage;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.protocol.handler.LoginHandler;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.resource.ThemeResource;

public class SyncConfigFragment extends BaseFragment{

    private final String TAG = "SyncConfigFragment";
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    private FragmentActivity mActivity;
    /**
     * This is the spin budget of the rotation thread: 2000 steps of 10 ms. At 3.6 degrees per step
     * a full turn takes 100 steps, about one second, so the image turns about 20 times before the
     * thread ends by itself.
     */
    private final long syncTimeOutMillis = 20000;
    private LoadingDialog loadingDialog;
    private ConfigureNoticeDialog configureNoticeDialog;
    private ImageView syncConfigLoadingImage;
    /**
     * The current angle, changed only in updateLoadingImage on the main thread. It carries over
     * from one sync to the next.
     */
    private float loadingImageRotateDegree = 0;
    /**
     * Cleared at every sync start. If it is true when the rotation loop ends, the thread itself
     * posts the success notice.
     */
    private boolean finishDownloan = false;
    /**
     * Holds the running spinner, or null. The start and stop methods both treat null as no thread.
     */
    private LoadingImageRotationThread rotationThread;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();

        init(mActivity);
        initView(mActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void init (Context context) {
        SelectedInfoHandler.getInstance().getSelectedSn();
    }

    private void initView(Context context) {
        View rootView = getView();

        syncConfigLoadingImage = rootView.findViewById(R.id.syncConfigLoadingImage);
        RelativeLayout syncConfigStartSearchButton = rootView.findViewById(R.id.syncConfigStartSearchButton);

        HeadBannerRelativeLayout headBannerLayout = rootView.findViewById(R.id.headBannerLayout);
        headBannerLayout.setTitleText(context.getString(R.string.conf_info_sync_title));
        headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void confirmButtonAction() {

            }

            @Override
            public void backButtonAction() {
                dismissSelf();
            }

            @Override
            public void editButtonAction() {

            }
        });
        headBannerLayout.hideConfirmButton();

        // Each tap starts a new login. A tap while a spinner is already running reuses that thread
        // and does not restart its counter.
        syncConfigStartSearchButton.setOnClickListener(view -> {
            startSyncConfig();
        });

        loadingDialog = new LoadingDialog(context);
        // The loading dialog's timeout: the login never answered.
        loadingDialog.setCallback(() -> {
            // The timeout path shows the timeout notice and ends the spin at once, with zero
            // seconds left.
            dismissDialog(false);
            stopLoadingImageRotation(0);
        });
        configureNoticeDialog = new ConfigureNoticeDialog(context);

        // The helper's cast holds only while this resource is a shape drawable. The button is recolored
        // with the theme's item color.
        GradientDrawable background = ThemeResource.getInstance().changeShapeBgColorToItemColor(R.drawable.round_corner_rectangle_fill_green);
        syncConfigStartSearchButton.setBackground(background);

        // For this one package name the image is hidden, but the thread still runs and keeps
        // rotating the invisible view.
        if ( context.getPackageName().equals("com.shsc.activity")) {
            syncConfigLoadingImage.setVisibility(View.INVISIBLE);
        }
    }

    private void startSyncConfig () {
        // The flag is reset before the spinner starts, so a value from an earlier run cannot
        // trigger a success notice at the end of this one.
        finishDownloan = false;
        startLoadingImageRotation();
        loadingDialog.showDialog(mActivity, mActivity.getString(R.string.conf_info_syncing_notice), 20);

        syncConfig();
    }

    private void dismissDialog (boolean isSync) {
        // The loading dialog is always dismissed first, and isSync then chooses between the
        // success text and the timeout text.
        loadingDialog.dismissDialog();
        if (isSync) {
            configureNoticeDialog.showDialog(mActivity.getString(R.string.conf_info_sync_success));
        } else {
            configureNoticeDialog.showDialog(mActivity.getString(R.string.conf_info_sync_timeout));
        }
    }

    private boolean syncConfig() {
        // With no stored user no login starts, so the dialog and the spinner end only through
        // their own timeouts.
        UserDBInfo userDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
        if(userDBInfo != null){
            LoginHandler loginHandler = LoginHandler.INSTANCE;
            loginHandler.startLogin(userDBInfo.getUserName(), userDBInfo.getUserPwd(), new LoginHandler.Callback() {
                @Override
                public void loginSucceed () {
                    // The success notice is posted to the main thread after 3000 ms, so the
                    // loading dialog stays up that long after a successful login before the notice
                    // replaces it.
                    KAsync.Companion.mainDelay(() -> { dismissDialog(true); stopLoadingImageRotation(0); return null; }, 3000);
                }

                @Override
                public void loginFailure (int errorCode) {
                    // This runs on the main thread because it touches dialogs and the image view.
                    // It shows the login-failure text, not the timeout text that
                    // dismissDialog(false) would show.
                    KAsync.Companion.main(() -> {
                        loadingDialog.dismissDialog();
                        stopLoadingImageRotation(0);
                        configureNoticeDialog.showDialog(mActivity.getString(R.string.login_fail));
                        return null;
                    });
                }
            });

            // The key-list download starts alongside the login and is not awaited, so its outcome
            // does not change which notice appears.
            if ( TTLockDatabaseHandler.getInstance().getTTLockUserData() != null)
                TTLockHelper.Companion.downloadKeyListFromServer();
        }

        return true;
    }

    private void startLoadingImageRotation () {
        // Keeps at most one rotation thread, so repeated taps do not stack threads.
        // stopLoadingImageRotation clears the field.
        if ( rotationThread == null) {
            rotationThread = new LoadingImageRotationThread();
            rotationThread.start();
        }
    }
    private void stopLoadingImageRotation (int s) {
        // The field is cleared after stopping, so the next start creates a fresh thread.
        if ( rotationThread != null) {
            rotationThread.stopImageRotation(s);
            rotationThread = null;
        }
    }

    // Spins the loading image every 10 ms until the scan timeout is reached
    private class LoadingImageRotationThread extends Thread {
        /**
         * Milliseconds spun so far. It is volatile so the loop sees a jump written by
         * stopImageRotation from the main thread. The increment holds the same monitor as
         * stopImageRotation, so a stop is never lost in the middle of a += 10.
         */
        volatile long time = 0;
        boolean stopImageRotationFuncIsTrigger = false;
        /**
         * Each pass posts a step, sleeps, then counts, so a stop takes effect at the next loop
         * check, at most one sleep later.
         */
        @Override
        public void run () {
            while (time < syncTimeOutMillis) {
                // Whole seconds left; for example, a time of 5000 gives (20000 - 5000) / 1000 =
                // 15.
                long tempTime = (syncTimeOutMillis - time) / 1000;
                // Views must be changed on the main thread, so each step is posted there while
                // this thread only sleeps and counts.
                KAsync.Companion.main(() -> {
                    updateLoadingImage();
                    return null;
                });
                SystemClock.sleep(10);

                synchronized (this) {
                    time += 10;
                }
            }
            // Runs once the loop ends, whether the counter reached the limit by itself or was
            // pushed there by a stop.
            if (finishDownloan)
                KAsync.Companion.main(() -> {
                    dismissDialog(true);
                    return null;
                });
        }

        public synchronized void stopImageRotation (int s) {
            stopImageRotationFuncIsTrigger = true;
            // Moves the counter so only s seconds of spin remain. An s of 0 sets it to 20000 and
            // ends the loop at its next check; an s of 3 leaves 3000 ms, or 300 more steps.
            time = syncTimeOutMillis - s * 1000;
        }
    }
    private void updateLoadingImage(){
        // Adds 3.6 degrees per step and wraps back to 0 once the angle reaches 360.
        this.loadingImageRotateDegree = this.loadingImageRotateDegree + 3.6f;
        if(this.loadingImageRotateDegree >= 360) this.loadingImageRotateDegree = 0;
        syncConfigLoadingImage.setRotation(this.loadingImageRotateDegree);
    }

    public void setCallback (SyncConfigFragment.Callback SyncConfigFragmentCallback) {

    }

    @Override
    public int getLayoutResID () {
        // Every view id looked up in initView must exist in this layout.
        return R.layout.sync_config_fragment_layout;
    }

    public interface Callback {
        void backButtonAction();
    }

    private void dismissSelf () {
        // Removes this fragment through the navigator, which finds it by its class.
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }
}
