/*
 * Shows a lock button whose icon and status ring follow a four-value lockStatus, and unlocks the
 * selected lock through TTLockHelper when tapped. Tapping a locked button sends the unlock request
 * and then switches to the connecting state. That state starts a background thread that spins the
 * status image. Either the unlock callback or that thread's 12-second timeout then moves the state
 * back to locked or on to unlocked, and each of these ends in a result dialog. Every change to
 * lockStatus is followed by viewItemUpdate, which redraws both images from it.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockControlPackage.viewItemPackage.ttLockControlButtonPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.obverio.activity.R;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.data.database.ttLockDatabase.baseType.KeyStatusType;
import com.obverio.data.database.ttLockDatabase.baseType.TTLockNetworkType;
import com.obverio.protocol.handler.ttLockHelper.TTLockHelper;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.ttLockDetailPackage.commPackage.TTLockDetailCommHandler;
import com.obverio.view.myWidget.myPopupWindow.ConfigureNoticeDialog;
import com.obverio.view.myWidget.myPopupWindow.TTLockUnlockResultDialog;
import com.lorverio.activity.databinding.TtlockControlButtonLayoutBinding;

public class TTLockControlButtonLayout extends RelativeLayout {

    /**
     * State codes held in lockStatus; the switches in lockIconImageUpdate, lockStatusCycleUpdate
     * and buttonActionHandler branch on these exact values.
     */
    private static final int LOCK_STATUS_OFFLINE = 0;
    private static final int LOCK_STATUS_CONNECTING = 1;
    private static final int LOCK_STATUS_LOCKED = 2;
    private static final int LOCK_STATUS_UNLOCKED = 3;

    private final String TAG = getClass().getSimpleName();
    private Context mContext;


    /**
     * Null until the first connecting state, and null again after a detach; startLoadingAnimation
     * creates it when needed.
     */
    private LoadingImageRotationThread loadingImageRotationThread;


    //memberVariable

    private int lockStatus = LOCK_STATUS_LOCKED;

    //viewItem

    private TtlockControlButtonLayoutBinding binding;


    public TTLockControlButtonLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initial(context);
    }

    public TTLockControlButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initial(context);
    }

    public TTLockControlButtonLayout(Context context) {
        super(context);

        initial(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Ending the thread here stops it from spinning and posting view updates after the view
        // has left the window; a later connecting state builds a new one.
        destroyLoadingAnimationThread();
    }


/*******************************************************  Public Method ************************************************************/

    public void viewItemUpdate() {

        // Runs after every lockStatus change; while connecting, the status step asks the already
        // running rotation to start again, which it ignores until its window has ended.
        lockIconImageUpdate();
        lockStatusCycleUpdate();
    }



/*******************************************************  ViewItem Initial ************************************************************/

    private void initial(Context context) {

        mContext = context;
        // Inflating with attachToRoot true adds the layout's views as children of this
        // RelativeLayout, so the binding fields can be used from here on.
        binding = TtlockControlButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true);

        viewItemInitial();
    }

    private void viewItemInitial() {

        binding.bgLayout.setOnClickListener(v -> {
            switch (v.getId()) {

                case R.id.bgLayout:
                    buttonActionHandler();
                    break;

            }
        });

        // Draws the starting state, which is locked because lockStatus starts at
        // LOCK_STATUS_LOCKED.
        viewItemUpdate();
    }



/*******************************************************  ViewItem Update ************************************************************/

    private void lockIconImageUpdate() {

        // Zero means no change, so while connecting the icon keeps the image the previous state
        // left, for example the locked icon during an unlock attempt.
        int iconImageId = 0;

        switch (lockStatus) {
            case LOCK_STATUS_OFFLINE: iconImageId = R.drawable.lock_device_icon_offline; break;
            case LOCK_STATUS_CONNECTING: break;
            case LOCK_STATUS_LOCKED: iconImageId = R.drawable.lock_device_icon_locked; break;
            case LOCK_STATUS_UNLOCKED: iconImageId = R.drawable.lock_device_icon_open; break;
        }

        if (iconImageId != 0) {
            binding.lockIconImageView.setImageResource(iconImageId);
        }
    }

    private void lockStatusCycleUpdate() {

        int statusImageId;

        switch (lockStatus) {
            case LOCK_STATUS_OFFLINE: statusImageId = R.drawable.lock_device_status_offline; break;
            case LOCK_STATUS_CONNECTING:
                statusImageId = R.drawable.lock_device_status_connecting;
                // Each pass through the connecting state asks for the spinner; startImageRotation
                // only restarts it if the previous 12-second window has ended.
                startLoadingAnimation();
                break;
            case LOCK_STATUS_LOCKED: statusImageId = R.drawable.lock_device_status_online; break;
            case LOCK_STATUS_UNLOCKED: statusImageId = R.drawable.lock_device_status_online; break;
            default: statusImageId = R.drawable.lock_device_status_online; break;
        }

        binding.statusImageView.setImageResource(statusImageId);
    }

    private void buttonActionHandler() {

        // The selected lock is read again on each tap, so the button acts on whichever lock the
        // database handler marks as selected at that moment.
        TTLockDataInfo ttLockDataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();
        if (ttLockDataInfo == null) return;

        // A received key is a valid key
        if (!ttLockDataInfo.getKey().getKeyStatus().equals(KeyStatusType.KeyStatusReceived)) {

            new ConfigureNoticeDialog(mContext).showDialog(mContext.getString(R.string.ttlock_control_account_invalid));

            return;
        }

        // An offline tap breaks out to the connecting step below without contacting the lock, so
        // the spinner runs until the thread's timeout restores locked and shows a failure dialog.
        // A tap while unlocked is ignored, and a tap while connecting changes nothing.
        switch (lockStatus) {

            case LOCK_STATUS_OFFLINE:
                break;

            case LOCK_STATUS_LOCKED:

                // bluetooth lock
                if (ttLockDataInfo.getTTLockNetworkType() == TTLockNetworkType.bluetooth) {

                    boolean isEnable = TTLockDetailCommHandler.bluetoothStateCheck(mContext, true);
                    // Returning here leaves the state locked when the bluetooth check fails, so no
                    // spinner starts.
                    if (!isEnable) return;
                }

                // The request is sent before the state switches to connecting at the end of this
                // method, and the callback later stops the spinner and sets the final state
                // itself.
                TTLockHelper.Companion.unlock(ttLockDataInfo, error -> {

                    boolean isSuccess = false;
                    int errorCode = 0;

                    if (error != null) {

                        // Stopping first marks the rotation as ended by a result, so the thread
                        // only resets the angle and skips its own timeout dialog.
                        stopLoadingAnimation();
                        lockStatus = LOCK_STATUS_LOCKED;
                        viewItemUpdate();

                        isSuccess = false;
                        errorCode = error.getErrorCode();
                    }
                    else {

                        stopLoadingAnimation();
                        lockStatus = LOCK_STATUS_UNLOCKED;
                        viewItemUpdate();

                        // Success shows the open icon for 6000 ms, after which this delayed step
                        // returns the button to locked without contacting the lock.
                        KAsync.Companion.mainDelay(() -> {

                            stopLoadingAnimation();
                            lockStatus = LOCK_STATUS_LOCKED;
                            viewItemUpdate();

                            return null;

                        }, 6000);

                        isSuccess = true;
                    }

                    // errorCode stays 0 on success; on failure it carries the code that
                    // getUnlockResultText checks for cloud locks.
                    popupTTLockUnlockResultDialog(isSuccess, errorCode);

                    return null;
                });

                break;

            case LOCK_STATUS_UNLOCKED:
                return;

            case LOCK_STATUS_CONNECTING:
                break;
        }

        // Keeps the method from entering connecting a second time, so a tap while already
        // connecting neither redraws nor restarts the rotation.
        if (lockStatus != LOCK_STATUS_CONNECTING) {

            lockStatus = LOCK_STATUS_CONNECTING;
            viewItemUpdate();
        }
    }

    /**
     * The rotation thread is created on first use, or again after a detach, and reused afterwards.
     */
    private void startLoadingAnimation() {

        if (loadingImageRotationThread == null) {

            loadingImageRotationThread = new LoadingImageRotationThread();
            loadingImageRotationThread.setName(TAG + " Animation Thread");
            loadingImageRotationThread.start();
        }

        loadingImageRotationThread.startImageRotation();
    }

    private void stopLoadingAnimation() {

        if (loadingImageRotationThread != null) {
            loadingImageRotationThread.stopImageRotation();
        }
    }

    private void destroyLoadingAnimationThread() {

        // destroyThread only clears the loop flag, so the thread ends after its current 10 ms
        // sleep; clearing the field lets the next startLoadingAnimation create a new one.
        if (loadingImageRotationThread != null) {
            loadingImageRotationThread.destroyThread();
            loadingImageRotationThread = null;
        }
    }

    /**
     * Without a selected lock, the text is chosen as for a bluetooth lock.
     */
    private void popupTTLockUnlockResultDialog(boolean isSuccess, int errorCode) {

        TTLockDataInfo ttLockDataInfo = TTLockDatabaseHandler.getInstance().getSelectedTTLock();

        String dialogMessage = "";

        dialogMessage = getUnlockResultText(isSuccess, TTLockNetworkType.bluetooth, errorCode);

        if (ttLockDataInfo != null) {

            dialogMessage = getUnlockResultText(isSuccess, ttLockDataInfo.getTTLockNetworkType(), errorCode);
        }

        new TTLockUnlockResultDialog(mContext).showDialog(isSuccess, dialogMessage);
    }

    /**
     * Only the bluetooth and remote network types map to a message; errorCode matters only for
     * failed cloud unlocks.
     */
    private String getUnlockResultText(boolean isSuccess, int networkType, int errorCode) {

        int messageResourceId = 0;

        switch (networkType) {

            // bluetooth lock
            case TTLockNetworkType.bluetooth:

                messageResourceId = isSuccess ? R.string.ttlock_control_ble_unlock_success : R.string.ttlock_control_ble_unlock_failure;
                break;

            // cloud lock
            case TTLockNetworkType.remote:

                if (isSuccess) {

                    messageResourceId = R.string.ttlock_control_cloud_unlock_success;
                }
                else {

                    // Error code -4043 from a cloud unlock gets its own notice string instead of
                    // the general cloud failure text.
                    if (errorCode == -4043) {
                        messageResourceId = R.string.ttlock_remote_unlock_not_support_notice;
                    }
                    else {

                        messageResourceId = R.string.ttlock_control_cloud_unlock_failure;
                    }

                }
                break;
        }

        return mContext.getString(messageResourceId);
    }



/*******************************************************  Other Method ************************************************************/


    private class LoadingImageRotationThread extends Thread {

        /**
         * Each loop pass sleeps 10 ms and adds 10 to time, so 12000 allows 1200 passes, roughly 12
         * seconds. At 3.6 degrees a pass the image turns once every 100 passes, about once a
         * second, which gives twelve turns before the timeout.
         */
        private final long timeOutMillis = 12000;   //unit: ms
        private float loadingImageRotateDegree = 0;
        private final float imageRotateDegreeDelta = 3.6f;
        private boolean keepRunning = true;
        /**
         * Milliseconds counted in the current rotation; any value at or above timeOutMillis means
         * idle, and start and stop move it to 0 or to timeOutMillis.
         */
        long time = 0;
        /**
         * True when stopImageRotation ended the rotation; it tells the timeout step to reset the
         * angle only, without forcing locked or showing a dialog.
         */
        boolean stopImageRotationFuncIsTrigger = false;


        @Override
        public void run() {

            // The loop keeps cycling in 10 ms sleeps even while idle, until destroyThread clears
            // keepRunning.
            while (keepRunning) {

                // Holding this monitor makes reading and advancing time and the stop flag atomic
                // against startImageRotation and stopImageRotation, which are called from another
                // thread.
                synchronized (this) {
                if (time < timeOutMillis) {

                    // Each step is posted through KAsync.Companion.main instead of changing the
                    // view from this thread; the angle wraps back to 0 on reaching 360.
                    KAsync.Companion.main(() -> {

                        loadingImageRotateDegree = loadingImageRotateDegree + imageRotateDegreeDelta;
                        if (loadingImageRotateDegree >= 360) {
                            loadingImageRotateDegree = 0;
                        }
                        binding.statusImageView.setRotation(loadingImageRotateDegree);
                        return null;
                    });

                    time = time + 10;
                }

                // Equality holds once per rotation: adding 10 moves time to 12010, so this step
                // runs a single time and the loop then idles until startImageRotation resets time
                // to 0.
                if (time == timeOutMillis) {

                    time = time + 10;

                    if (!stopImageRotationFuncIsTrigger) {

                        // A timeout with no result forces the locked state and shows a failure
                        // dialog with error code 0.
                        KAsync.Companion.main(() -> {

                            loadingImageRotateDegree = 0;
                            binding.statusImageView.setRotation(loadingImageRotateDegree);

                            //Unlock Thread timeout handler
                            lockStatus = LOCK_STATUS_LOCKED;
                            viewItemUpdate();

                            popupTTLockUnlockResultDialog(false, 0);

                            return null;
                        });
                    }
                    else {

                        KAsync.Companion.main(() -> {

                            loadingImageRotateDegree = 0;
                            binding.statusImageView.setRotation(loadingImageRotateDegree);

                            return null;
                        });
                    }
                }

                }

                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {

                    e.printStackTrace();
                }
            }
        }

        public synchronized void stopImageRotation() {

            stopImageRotationFuncIsTrigger = true;
            time = timeOutMillis;
        }

        public synchronized void startImageRotation() {

            // Only an idle thread is reset; a call during a running rotation leaves time
            // untouched, so the 12-second window is not extended.
            if (time >= timeOutMillis) {

                loadingImageRotateDegree = 0;
                stopImageRotationFuncIsTrigger = false;
                time = 0;
            }
        }

        public void destroyThread() {
            keepRunning = false;
        }
    }
}
