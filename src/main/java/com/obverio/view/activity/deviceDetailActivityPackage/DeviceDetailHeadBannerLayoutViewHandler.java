/*
 * Draws and drives the head banner for one device jack: it loads the device and jack records from
 * the database, wires the banner's views, and shows the appliance icons, the name, and a status
 * ring that is off, on, connecting or offline. Tapping the ring sends a TCP set or status command
 * and switches to connecting. That starts a background thread that posts rotation ticks to the
 * handler. The ring stops when a later status update arrives, or it falls to offline after a
 * timeout. Back presses go out through the callback.
 */
package com.obverio.view.activity.deviceDetailActivityPackage;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.view.resource.AppliancesResource;
import com.obverio.view.resource.ThemeResource;

class DeviceDetailHeadBannerLayoutViewHandler {

    private final ObveRioApplication mApplication;

    private final RelativeLayout parentLayout;

    private final String sn;
    private final int devType;
    private final int jackIndex;

    // 0: off, 1: on, 2: connecting, 3: offline
    private int applianceStatus = 3;


    /**
     * Both records are read in the constructor and again in applianceIconImageInitial; the label,
     * the icon layout and the button behaviour branch on them.
     */
    private WifiDevDBInfo wifiDevDBInfo;
    private JackDBInfo jackDBInfo;

    /**
     * Only the single icon or the pair of icons is visible, as chosen in
     * applianceIconImageInitial, but status changes set the opacity on all three.
     */
    private ImageView oneApplianceIconImageView;
    private ImageView twoApplianceIconImageView1;
    private ImageView twoApplianceIconImageView2;

    private ImageView applianceStatusCycle;
    private TextView applianceNameTextView;

    /**
     * Theme-tinted offline ring image, built once in viewItemInitial and shown for status 3.
     */
    private BitmapDrawable cycleOfflineImage;
    /**
     * Message codes: a rotation tick, and a timeout that carries the thread which sent it.
     */
    private final int HANDLER_MSG_UPDATE_IMAGE_ROTATION = 0;
    private final int HANDLER_MSG_IMAGE_ROTATION_TIME_OUT = 1;
    /**
     * Non-null only while the connecting animation runs; startButtonAnimation checks it so a
     * second thread is never started.
     */
    private LoadingImageRotationThread applianceAnimationThread;

    private DeviceDetailHeadBannerLayoutViewHandlerCallback callback;

    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * creates this object, and ticks posted by the rotation thread are handled on that thread.
     */
    public Handler handler = new Handler() {
        private float loadingImageRotateDegree = 0;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_MSG_UPDATE_IMAGE_ROTATION:
                    // Each tick turns the ring 3.6 degrees, so 100 ticks about 10 ms apart make
                    // one full turn in roughly a second. The angle resets to 0 on reaching 360.
                    loadingImageRotateDegree += 3.6f;
                    if (loadingImageRotateDegree >= 360) {
                        loadingImageRotateDegree = 0;
                    }
                    applianceStatusCycle.setRotation(loadingImageRotateDegree);

                    break;
                case HANDLER_MSG_IMAGE_ROTATION_TIME_OUT:
                    // Only the thread currently recorded may switch the ring to offline, so a
                    // timeout posted by an earlier animation that has since been stopped or
                    // replaced is ignored.
                    if (msg.obj != null && msg.obj == applianceAnimationThread) {
                        applianceButtonStatusImageUpdate(3);
                        applianceAnimationThread = null;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public DeviceDetailHeadBannerLayoutViewHandler(RelativeLayout parentLayout, String sn, int devType, int jackIndex) {
        this.parentLayout = parentLayout;

        this.sn = sn;
        this.devType = devType;
        this.jackIndex = jackIndex;

        mApplication = ObveRioApplication.getInstance();

        // The device record is read whether or not the jack exists; the views are wired only when
        // the jack record is found, otherwise the view fields stay null.
        wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(sn);

        jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
        if (jackDBInfo != null) {
            viewItemInitial();
        }
    }


    /**
     * Recomputes the status and redraws. The listed types, and any type that is not double-sided,
     * always show on (1). Only the remaining double-sided types use isState of the stored jack
     * record: for example, false gives 0, which dims the icons to half opacity. Both 0 and 1 stop
     * any running connecting animation.
     */
    public void applianceButtonStatusUpdate() {
        int newApplianceStatus;
        if (ProtocolUnit.isIRDevSon(devType) ||
                ProtocolUnit.isCurtainSon(devType) ||
                ProtocolUnit.isCurtainSonLoc(devType) ||
                ProtocolUnit.isInputDevSon(devType) ||
                ProtocolUnit.isAlarm(devType) ||
                ProtocolUnit.isAirQualityMeter(devType) ||
                !ProtocolUnit.isDoubleSidedSon(devType)) {
            newApplianceStatus = 1;
        } else {
            newApplianceStatus = jackDBInfo.isState() ? 1 : 0;
        }
        applianceButtonStatusImageUpdate(newApplianceStatus);
        applianceNameTextViewUpdate();
        applianceIconImageViewUpdate();

    }

    /**
     * The callback is read at click time, so it can be set after construction.
     */
    public void setCallback(DeviceDetailHeadBannerLayoutViewHandlerCallback callback) {
        this.callback = callback;
    }


    /**
     * Looks up views inside the parent, which must already hold the inflated banner layout.
     * applianceIconImageInitial picks which icon views are visible before
     * applianceButtonStatusInitial sets their opacity, and the name is written last from the
     * resulting status.
     */
    private void viewItemInitial() {
        RelativeLayout bgLayout = parentLayout.findViewById(R.id.bgLayout);
        RelativeLayout backButtonLayout = parentLayout.findViewById(R.id.backButtonLayout);

        RelativeLayout applianceStatusButtonLayout = parentLayout.findViewById(R.id.applianceStatusButtonLayout);
        ImageView applianceStatusButtonImageView = parentLayout.findViewById(R.id.applianceStatusButtonLayoutImageView);
        applianceStatusCycle = parentLayout.findViewById(R.id.applianceStatusCycle);

        oneApplianceIconImageView = parentLayout.findViewById(R.id.oneApplianceIconImageView);
        twoApplianceIconImageView1 = parentLayout.findViewById(R.id.twoApplianceIconImageView1);
        twoApplianceIconImageView2 = parentLayout.findViewById(R.id.twoApplianceIconImageView2);

        applianceNameTextView = parentLayout.findViewById(R.id.applianceNameTextView);

        // The ring background and the offline ring are tinted with the second banner colour; the
        // online and connecting ring images come from plain resources later.
        bgLayout.setBackgroundColor(ThemeResource.getInstance().getTopBannerColor());
        int themeColor = ThemeResource.getInstance().getSecondBannerColor();
        Drawable btnDrawable = ThemeResource.getInstance().changeImageColor(R.drawable.dev_detail_appliance_bg, themeColor);
        applianceStatusButtonImageView.setImageDrawable(btnDrawable);
        cycleOfflineImage = ThemeResource.getInstance().changeImageColor(R.drawable.dev_detail_switch_offline, themeColor);

        // One listener serves both buttons and branches on the id of the clicked view.
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.backButtonLayout:
                    if (callback != null) {
                        callback.backButtonPressed();
                    }
                    break;
                case R.id.applianceStatusButtonLayout:
                    applianceButtonActionHandler();
                    break;
            }
        };
        backButtonLayout.setOnClickListener(onClickListener);
        applianceStatusButtonLayout.setOnClickListener(onClickListener);

        applianceIconImageInitial();
        applianceButtonStatusInitial();
        applianceNameTextViewUpdate();
    }

    /**
     * Double-sided jacks start as connecting and ask the device for status, so the ring spins
     * until an update arrives or the 6 s timeout shows offline; other jacks start as on.
     */
    private void applianceButtonStatusInitial() {
        if (ProtocolUnit.isDoubleSidedSon(devType)) {
            applianceButtonStatusImageUpdate(2);
            TCPCommand.getInstance().getStatus(sn, devType, jackIndex);
        } else {
            applianceButtonStatusImageUpdate(1);
        }
    }

    /**
     * Picks the icon source by type. Input devices get a per-jack icon, and IR, camera,
     * air-quality and curtain types get a per-type icon. Two-jack devices get one icon per
     * appliance type, and the rest get the first appliance type's icon. The order of the checks
     * decides which branch wins when a type passes more than one test.
     */
    private void applianceIconImageViewUpdate() {
        if (ProtocolUnit.isInputDevSon(devType)) {
            oneApplianceIconImageView.setImageResource(mApplication.getAppliancesResource().getInputDeviceApplianceNormalIconResID(
                    jackDBInfo.getSn(), jackDBInfo.getDevType(), jackDBInfo.getDevIndex(), jackDBInfo.getJackIndex()));
        } else if (ProtocolUnit.isIRDevSon(devType) ||
                ProtocolUnit.isCamera(devType) ||
                ProtocolUnit.isAirQualityMeter(devType) ||
                ProtocolUnit.isCurtainSon(devType) || ProtocolUnit.isCurtainSonLoc(devType)) {
            oneApplianceIconImageView.setImageResource(AppliancesResource.getDevAppliancesNormalIconResid(devType));
        } else if (ProtocolUnit.is1SWCtrl2JackDev(wifiDevDBInfo.getProductionID(), devType)) {
            int applianceType1 = jackDBInfo.getAppliancesType1();
            int applianceType2 = jackDBInfo.getAppliancesType2();
            twoApplianceIconImageView1.setImageResource(mApplication.getAppliancesResource().getNormalIconResid(applianceType1));
            twoApplianceIconImageView2.setImageResource(mApplication.getAppliancesResource().getNormalIconResid(applianceType2));
        } else {
            int applianceType1 = jackDBInfo.getAppliancesType1();
            oneApplianceIconImageView.setImageResource(mApplication.getAppliancesResource().getNormalIconResid(applianceType1));
        }
    }

    /**
     * Builds the label from one or two appliance names: a two-jack device with a non-empty second
     * name shows both joined by &, so Lamp and Fan give Lamp&Fan.
     */
    private void applianceNameTextViewUpdate() {

        String applianceName;

        if (ProtocolUnit.is1SWCtrl2JackDev(wifiDevDBInfo.getProductionID(), devType)) {
            if (jackDBInfo.getAppliancesName2().equals("")) {
                applianceName = jackDBInfo.getAppliancesName1();
            } else {
                applianceName = jackDBInfo.getAppliancesName1() + "&" + jackDBInfo.getAppliancesName2();
            }
        } else {
            applianceName = jackDBInfo.getAppliancesName1();
        }

        String applianceStatusString;
        applianceStatusString = getApplianceStatusText();


        String applianceNameText;

        // The status word is appended only for double-sided types outside the listed ones, the
        // same set whose status comes from the jack state. For example, Lamp with status 0 shows
        // Lamp followed by the off string.
        if (ProtocolUnit.isInputDevSon(devType) ||
                ProtocolUnit.isIRDevSon(devType) ||
                ProtocolUnit.isCurtainSon(devType) ||
                ProtocolUnit.isCurtainSonLoc(devType) ||
                ProtocolUnit.isAlarm(devType) ||
                ProtocolUnit.isAirQualityMeter(devType) ||
                !ProtocolUnit.isDoubleSidedSon(devType)) {
            applianceNameText = applianceName;
        } else {
            applianceNameText = applianceName + applianceStatusString;
        }

        applianceNameTextView.setText(applianceNameText);
    }


    /**
     * Records the status first so the name refresh at the end reads it. Connecting (2) changes
     * only the ring image and starts the animation, keeping the opacity left by the previous
     * status; 0, 1 and 3 stop the animation. Any other value is stored but changes no image.
     */
    private void applianceButtonStatusImageUpdate(int newApplianceStatus) {
        applianceStatus = newApplianceStatus;
        switch (newApplianceStatus) {
            case 0:
                oneApplianceIconImageView.setAlpha(0.5f);
                twoApplianceIconImageView1.setAlpha(0.5f);
                twoApplianceIconImageView2.setAlpha(0.5f);
                applianceStatusCycle.setAlpha(0.5f);
                applianceStatusCycle.setImageResource(R.drawable.dev_detail_switch_online);
                stopButtonAnimation();
                break;
            case 1:
                oneApplianceIconImageView.setAlpha(1f);
                twoApplianceIconImageView1.setAlpha(1f);
                twoApplianceIconImageView2.setAlpha(1f);
                applianceStatusCycle.setAlpha(1f);
                applianceStatusCycle.setImageResource(R.drawable.dev_detail_switch_online);
                stopButtonAnimation();
                break;
            case 2:
                applianceStatusCycle.setImageResource(R.drawable.dev_detail_switch_connecting);
                startButtonAnimation();
                break;
            case 3:
                oneApplianceIconImageView.setAlpha(0.3f);
                twoApplianceIconImageView1.setAlpha(0.3f);
                twoApplianceIconImageView2.setAlpha(0.3f);
                applianceStatusCycle.setAlpha(0.5f);
                applianceStatusCycle.setImageDrawable(cycleOfflineImage);
                stopButtonAnimation();
                break;
            default:
        }
        applianceNameTextViewUpdate();
    }

    /**
     * Maps the stored status to a string resource, and treats unknown values as offline.
     */
    private String getApplianceStatusText() {
        int stringResID;
        switch (applianceStatus) {
            case 0:
                stringResID = R.string.is_off;
                break;
            case 1:
                stringResID = R.string.is_on;
                break;
            case 2:
                stringResID = R.string.is_connecting;
                break;
            case 3:
                stringResID = R.string.is_offline;
                break;
            default:
                stringResID = R.string.is_offline;
        }
        return parentLayout.getContext().getString(stringResID);
    }

    /**
     * Only double-sided jacks with control enabled send commands; anything else just shows on.
     * Curtain, IR and air-quality types only query status. Other jacks toggle: off sends set true,
     * on sends set false, offline queries status, and each then shows connecting. In the toggle
     * branch, status 2 matches no case, so taps while a command is pending send nothing.
     */
    private void applianceButtonActionHandler() {
        if (ProtocolUnit.isDoubleSidedSon(devType) && jackDBInfo.isCtrlEnable()) {
            if (ProtocolUnit.isCurtainSonLoc(devType) ||
                    ProtocolUnit.isCurtainSon(devType) ||
                    ProtocolUnit.isIRDevSon(devType) ||
                    ProtocolUnit.isAirQualityMeter(devType)) {
                TCPCommand.getInstance().getStatus(sn, devType, jackIndex);
                applianceButtonStatusImageUpdate(2);
            } else {
                switch (applianceStatus) {
                    case 0:
                        TCPCommand.getInstance().setAction(sn, devType, jackIndex, true);
                        applianceButtonStatusImageUpdate(2);
                        break;
                    case 1:
                        TCPCommand.getInstance().setAction(sn, devType, jackIndex, false);
                        applianceButtonStatusImageUpdate(2);
                        break;
                    case 3:
                        TCPCommand.getInstance().getStatus(sn, devType, jackIndex);
                        applianceButtonStatusImageUpdate(2);
                        break;
                }
            }
        } else {
            applianceButtonStatusImageUpdate(1);
        }


    }

    /**
     * Starts at most one rotation thread; a call while one runs leaves it running and does not
     * restart its 6 s window.
     */
    private void startButtonAnimation() {
        if (applianceAnimationThread == null) {
            applianceAnimationThread = new LoadingImageRotationThread();
            applianceAnimationThread.start();
        }
    }

    /**
     * Tells the thread to stop and forgets it; the thread ends by itself after its current 10 ms
     * sleep.
     */
    private void stopButtonAnimation() {
        if (applianceAnimationThread != null) {
            applianceAnimationThread.stopImageRotation();
            applianceAnimationThread = null;
        }
    }

    /**
     * Posts a rotation tick about every 10 ms until it is stopped or the counted sleep reaches
     * 6000 ms, which is 600 ticks or about six turns. It then posts the timeout with itself as the
     * message object.
     */
    private class LoadingImageRotationThread extends Thread {
        volatile long time = 0;
        private final long sonScanTimeOutMillis = 6000;
        volatile boolean stopImageRotationFuncIsTrigger = false;

        @Override
        public void run() {
            while (time < sonScanTimeOutMillis && !stopImageRotationFuncIsTrigger) {
                handler.sendEmptyMessage(HANDLER_MSG_UPDATE_IMAGE_ROTATION);
                SystemClock.sleep(10);
                time += 10;
            }
            // A stopped thread sends no timeout, because stopImageRotation sets the flag tested
            // here.
            if (time >= sonScanTimeOutMillis && !stopImageRotationFuncIsTrigger) {
                handler.obtainMessage(HANDLER_MSG_IMAGE_ROTATION_TIME_OUT, this).sendToTarget();
            }
        }

        /**
         * Setting both the flag and the counter ends the loop at its next check.
         */
        public void stopImageRotation() {
            stopImageRotationFuncIsTrigger = true;
            time = sonScanTimeOutMillis;
        }
    }

    /**
     * Re-reads both records; if the jack is missing, it logs and leaves the icon views unchanged.
     * A two-jack device shows the pair of icon views and hides the single one; every other device
     * shows the single one instead.
     */
    private void applianceIconImageInitial() {
        wifiDevDBInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(sn);
        jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
        if (jackDBInfo == null) {
            L.e("DeviceDetailHeadBannerLayoutViewHandler", "Can not fond jackDBInfo of sn:" + sn + ", devType:" + devType + ", jackIndex:" + jackIndex);
            return;
        }
        if (ProtocolUnit.is1SWCtrl2JackDev(wifiDevDBInfo.getProductionID(), devType)) {
            oneApplianceIconImageView.setVisibility(View.GONE);
            twoApplianceIconImageView1.setVisibility(View.VISIBLE);
            twoApplianceIconImageView2.setVisibility(View.VISIBLE);
        } else {
            oneApplianceIconImageView.setVisibility(View.VISIBLE);
            twoApplianceIconImageView1.setVisibility(View.GONE);
            twoApplianceIconImageView2.setVisibility(View.GONE);
        }
        applianceIconImageViewUpdate();
    }
}
