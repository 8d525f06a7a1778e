/*
 * Shows a non-cancelable popup that guides the user through pairing a sub-device with the selected
 * hub, choosing the text, images, countdown length and button label from the device type and from
 * whether the hub serial is Zigbee. The constructor inflates one reusable view and precomputes the
 * image list, the timeout and the view state. Showing the popup starts an image-cycling thread and
 * a countdown thread and sends the add command in the background. Dismissing it stops both threads
 * and sends the cancel command. Countdown expiry reports a timeout and dismisses the popup; the
 * button dismisses it and reports either a scan request or a cancel.
 */
package com.obverio.view.activity.addDevicePackage.addDeviceTutorialPackage.AddDevicePopupGuidePackage.OneStepConfigureTutorialPopupDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.utility.KAsync;
import com.obverio.view.resource.ThemeResource;

import java.util.ArrayList;
import java.util.List;

public class OneStepConfigureTutorialPopupDialog {
    //TODO - Constant
    private final String TAG = "OneStepConfigureTutorialPopupDialog";

    //TODO - Class Variable
    private final ObveRioApplication mApplication;
    private final Context mContext;
    /**
     * Read once in the constructor, so a later change of the selected hub does not affect this
     * popup.
     */
    private final String sn;
    private final int devType;
    /**
     * Inflated once and reused across every show, so it must be detached from any earlier dialog
     * before it is attached again.
     */
    private final View dialogView;
    /**
     * A new dialog is created on each show, and the field is reset to null by every dismiss.
     */
    private Dialog mDialog;
    /**
     * Can stay null; a setCallback call with null keeps the previous value.
     */
    private Callback callback;

    //TODO - View / Layout Variable
    private ImageView tutorialImageView;
    private TextView countDownTextView;

    //TODO - Variable
    private int timeoutSeconds;
    /**
     * Set only in viewItemInitial and false by default; it decides both the button label and which
     * callback the button fires.
     */
    private boolean shouldGotoAddSonScanActivity;
    /**
     * Can be empty for device types that no switch case lists; it is shared by reference with the
     * image thread.
     */
    private List<Integer> imageResIDList;

    //TODO - Thread Variable
    private ImageSwitchThread imageSwitchThread;
    /**
     * Each thread field is non-null only between its start and stop calls, so repeated starts do
     * not launch a second thread.
     */
    private TimerThread timerThread;


    public OneStepConfigureTutorialPopupDialog(Context context, int devType) {
        this.mApplication = ObveRioApplication.getInstance();
        this.mContext = context;
        this.devType = devType;
        this.sn = SelectedInfoHandler.getInstance().getSelectedSn();
        // Inflated without a parent so the dialog can take the view as its content later.
        dialogView = LayoutInflater.from(context).inflate(R.layout.one_step_configure_tutorial_popup_dialog_layout, null);
        dialogView.setFocusable(true);
        // Order matters: the image list and the timeout must exist before viewItemInitial sets the
        // first image and the initial countdown number.
        this.imageResIDListInitial();
        this.timeoutCounterInitial();
        this.viewItemInitial();
    }

    public void showTutorialPopupDialog() {
        mDialog = new Dialog(mContext, R.style.MyDialog);
        // A view can have only one parent, so a second show would fail in setContentView unless
        // the view is removed from the previous dialog's container.
        if (dialogView.getParent() != null) {
            ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        }
        mDialog.setContentView(dialogView);
        // With the back key disabled, the popup ends only through the button, the timeout, or an
        // explicit dismiss call.
        mDialog.setCancelable(false);

        //TODO - Show Dialog & Start Thread
        if (!mDialog.isShowing()) {
            // A freshly created dialog is not yet showing, so this branch runs on each call; the
            // threads start only after the dialog is visible.
            mDialog.show();
            startImageSwitchThread();
            startTimerThread();
            // The add command goes out last, after the countdown has begun.
            addDeviceCmdHandler();
        }
    }

    public void dismissTutorialPopupDialog() {
        // Exceptions from dismissing are swallowed; the finally block still clears mDialog so that
        // isShowing reports false afterwards.
        try {
            if (mDialog != null) {
                //TODO - Dismiss Dialog & Interrupt Thread
                if (mDialog.isShowing()) {
                    // Threads are stopped and the cancel command is sent only when the dialog is
                    // still showing at this point.
                    mDialog.dismiss();
                    stopImageSwitchThread();
                    stopTimerThread();
                    cancelAddDeviceCmdHandler();
                }
            }
        } catch (Exception e) {
            //TODO - Do nothing
        } finally {
            mDialog = null;
        }
    }

    /**
     * Returns false both before the first show and after any dismiss, because the dialog reference
     * is null then.
     */
    public boolean isShowing(){
        if (mDialog != null) {
            return mDialog.isShowing();
        } else {
            return false;
        }
    }

    public void setCallback(Callback callback) {
        if (callback != null) {
            this.callback = callback;
        }
    }

    private void viewItemInitial() {
        //TODO - Text View
        countDownTextView = dialogView.findViewById(R.id.countDownTextView);
        TextView tutorialTextView = dialogView.findViewById(R.id.tutorialTextView);
        TextView cancelTextView = dialogView.findViewById(R.id.tutorialButtonTextView);

        //TODO - Image View
        tutorialImageView = dialogView.findViewById(R.id.tutorialImageView);

        //TODO - Button Layout
        RelativeLayout button_bg_layout = dialogView.findViewById(R.id.tutorialButtonBgLayout);

        //TODO - Set View Item
        int textColor = ThemeResource.getInstance().getItemBgColor();
        countDownTextView.setTextColor(textColor);
        // The first value is a bare number; the countdown thread replaces it with the number
        // followed by the R.string.s suffix.
        countDownTextView.setText(String.valueOf(timeoutSeconds));
        tutorialTextView.setText(getTutorialTextResID());

        //TODO - Set Button Listener
        button_bg_layout.setOnClickListener(v -> {
            if (v.getId() == R.id.tutorialButtonBgLayout) {
                tutorialButtonActionHandler();
            }
        });

        //TODO - Special Check
        //TODO - For Zigbee Mom
        if(ProtocolUnit.isZigbeeMom(sn)){
            //TODO - Special Check for ZIGBEE Scene Panel
            if(ProtocolUnit.isScenePanelSon(devType)){
                shouldGotoAddSonScanActivity = true;
            }

            //TODO - Special Check for ZIGBEE devices that are neither input devices nor alarms
            if(!ProtocolUnit.isInputDevSon(devType) && !ProtocolUnit.isAlarm(devType)){
                shouldGotoAddSonScanActivity = true;
            }
        }

        //TODO - Check Should Go to Add Son Scan Activity
        if(shouldGotoAddSonScanActivity){
            cancelTextView.setText(R.string.son_type_son_scan);
        }else{
            cancelTextView.setText(R.string.CANCEL);
        }

        //TODO - Initial Image
        if (!imageResIDList.isEmpty()) {
            tutorialImageView.setImageResource(imageResIDList.get(0));
        }
    }

    private void tutorialButtonActionHandler() {
        // Dismissing first stops both threads and sends the cancel command before the callback
        // takes over navigation.
        KAsync.Companion.main(() -> {
            dismissTutorialPopupDialog();
            // The scan route takes priority, so the cancel callback fires only when the flag is
            // false.
            if(shouldGotoAddSonScanActivity){
                callback.gotoSonScanActivity();
            } else if (callback != null) {
                callback.cancelButtonActionInTutorialView();
            }
            return null;
        });
    }

    private void addDeviceCmdHandler() {
        // Zigbee sends addInputSon only for input devices other than scene panels, and sends
        // nothing for other types. RF checks double-sided first, so a type matching both
        // conditions gets addObveRioSon.
        KAsync.Companion.background(() -> {
            if(ProtocolUnit.isZigbeeMom(sn)){
                if(ProtocolUnit.isInputDevSon(devType)){
                    if (!ProtocolUnit.isScenePanelSon(devType)) {
                        TCPCommand.getInstance().addInputSon(sn, devType);
                    }
                }
            }else{
                if (ProtocolUnit.isDoubleSidedSon(devType)) {
                    TCPCommand.getInstance().addObveRioSon(sn);
                } else if (ProtocolUnit.isInputDevSon(devType)) {
                    TCPCommand.getInstance().addInputSon(sn, devType);
                }
            }
            return null;
        });
    }

    /**
     * Only the RF double-sided case is cancelled, matching the addObveRioSon call; addInputSon gets
     * no cancel here.
     */
    private void cancelAddDeviceCmdHandler() {
        // Also posted through KAsync.Companion.background, separately from the add command, so the
        // cancel is a second background task.
        KAsync.Companion.background(() -> {
            if(!ProtocolUnit.isZigbeeMom(sn)){
                if (ProtocolUnit.isDoubleSidedSon(devType)) {
                    TCPCommand.getInstance().cancelAddSon(sn);
                }
            }
            return null;
        });
    }

    private void startImageSwitchThread() {
        // Guard against a second show starting a duplicate cycler while one is still running.
        if (imageSwitchThread == null) {
            imageSwitchThread = new ImageSwitchThread(imageResIDList, tutorialImageView);
            imageSwitchThread.start();
        }
    }

    private void stopImageSwitchThread() {
        if (imageSwitchThread != null) {
            imageSwitchThread.stopImageSwitcher();
            // Cleared so that the next show builds a fresh thread; a stopped Thread cannot be
            // restarted.
            imageSwitchThread = null;
        }
    }

    private void startTimerThread() {
        if (timerThread == null) {
            // Converts seconds to milliseconds, for example 10 seconds becomes 10000.
            timerThread = new TimerThread((timeoutSeconds * 1000), countDownTextView);
            timerThread.start();
        }
    }

    private void stopTimerThread() {
        if (timerThread != null) {
            timerThread.stopTimer();
            timerThread = null;
        }
    }

    private void timeoutCounterInitial() {
        // Input devices get 10 seconds unless they are scene panels, which get 60; every non-input
        // type gets 60.
        if (ProtocolUnit.isInputDevSon(devType)) {
            if (ProtocolUnit.isScenePanelSon(devType)) {
                timeoutSeconds = 60;
            } else {
                timeoutSeconds = 10;
            }
        } else {
            timeoutSeconds = 60;
        }
    }

    private int getTutorialTextResID() {
        // The same serial check as in the other Zigbee branches picks which of the two string
        // tables applies.
        if (ProtocolUnit.isZigbeeMom(sn)) {
            return getTutorialTextResIDForZigbee();
        } else {
            return getTutorialTextResIDForRF();
        }
    }

    private int getTutorialTextResIDForRF() {
        // Fallback for any type the switch does not list, such as type 1; for example, type 16
        // replaces it with the dimmer text.
        int resID = R.string.add_son_guild_title;
        switch (devType) {
            case 2:
                resID = R.string.add_alarm_guild_title;
                break;
            case 15:
            case 16:
            case 17:
                resID = R.string.add_son_dimmer_guild_title;
                break;
            case 18:
            case 19:
            case 20:
                resID = R.string.add_son_dimmer_sw_guild_title;
                break;
            case 21:
            case 22:
            case 23:
                resID = R.string.add_son_touch_sw_guild_title;
                break;
            case 24:
            case 25:
            case 26:
                resID = R.string.add_son_box_sw_guild_title;
                break;
            case 27:
            case 28:
            case 29:
                resID = R.string.add_son_dimmer_pwm_guild_title;
                break;
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                resID = R.string.add_son_plug_guild_title;
                break;
            case 36:
            case 37:
                resID = R.string.add_son_curtain_guild_title;
                break;
            case 39:
                resID = R.string.add_son_temp_led_guild_title;
                break;
            case 45:
                resID = R.string.add_son_outlet_guild_title;
                break;
            case 48:
                resID = R.string.add_son_ir_guild_title;
                break;
            case 51:
                resID = R.string.add_son_lock_guild_title;
                break;
            case 53:
                resID = R.string.add_son_curtain_loc_guild_title;
                break;
            case 202:
                resID = R.string.add_son_security_controller_guild_title;
                break;
            case 203:
                resID = R.string.add_son_entrance_guard_guild_title;
                break;
            case 204:
                resID = R.string.add_son_infrared_warning_guild_title;
                break;
            case 205:
                resID = R.string.add_son_fuel_gas_warning_guild_title;
                break;
            case 206:
            case 207:
            case 208:
            case 209:
                // All four scene-panel types share one text here, unlike the Zigbee table, which
                // gives 208 its own string.
                resID = R.string.add_son_scene_panel_guild_title;
                break;
            default:
                //TODO Do nothing
        }
        return resID;
    }

    private int getTutorialTextResIDForZigbee() {
        // Zigbee fallback differs from the RF one, while types 39, 51 and 202 through 205 reuse
        // the same strings as RF.
        int resID = R.string.add_son_guild_title_zigbee;
        switch(devType){
            case 2:
                resID = R.string.add_alarm_guild_title;
                break;
            case 15:
            case 16:
            case 17:
            // Unlike RF, types 15 to 17 share the box text with 24 to 29 and with 42 and 43, which
            // only this table lists.
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 42:
            case 43:
                resID = R.string.add_son_box_title_zigbee;
                break;
            case 18:
            case 19:
            case 20:
                resID = R.string.add_son_dimmer_sw_guild_title_zigbee;
                break;
            case 21:
            case 22:
            case 23:
                resID = R.string.add_son_touch_sw_guild_title_zigbee;
                break;
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                resID = R.string.add_son_plug_guild_title_zigbee;
                break;
            case 36:
            case 37:
                resID = R.string.add_son_curtain_guild_title_zigbee;
                break;
            case 39:
                resID = R.string.add_son_temp_led_guild_title;
                break;
            case 45:
                resID = R.string.add_son_outlet_guild_title_zigbee;
                break;
            case 48:
                resID = R.string.add_son_ir_guild_title_zigbee;
                break;
            case 51:
                resID = R.string.add_son_lock_guild_title;
                break;
            case 53:
                resID = R.string.add_son_curtain_loc_guild_title_zigbee;
                break;
            case 202:
                resID = R.string.add_son_security_controller_guild_title;
                break;
            case 203:
                resID = R.string.add_son_entrance_guard_guild_title;
                break;
            case 204:
                resID = R.string.add_son_infrared_warning_guild_title;
                break;
            case 205:
                resID = R.string.add_son_fuel_gas_warning_guild_title;
                break;
            case 206:
            case 207:
            case 209:
                resID = R.string.add_son_scene_panel_guild_title_zigbee;
                break;
            case 208:
                // Type 208 is the only scene-panel type with a separate Zigbee text.
                resID = R.string.add_son_scene_panel_control_guild_title_zigbee;
                break;
            default:
                //TODO Do nothing
        }
        return resID;
    }

    private void imageResIDListInitial() {
        // Picks the image table with the same Zigbee check as the text, so text and images always
        // come from the same protocol family.
        if (ProtocolUnit.isZigbeeMom(sn)) {
            imageResIDListInitialForZigbee();
        } else {
            imageResIDListInitialForRF();
        }
    }

    private void imageResIDListInitialForZigbee() {
        List<Integer> list = new ArrayList<>();
        // Most types get one image; 203 gets two and 204 gets three, and only those lists make the
        // switch thread cycle.
        switch (devType) {
            case 1:
                list.add(R.drawable.popup_pic_son_guide_v3);
                break;
            case 2:
                list.add(R.drawable.popup_press_alarm_setting_button_guild);
                break;
            case 36:
            case 37:
                list.add(R.drawable.popup_curtain_panel_toturial_guide_zigbee);
                break;
            case 15:
            case 16:
            case 17:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 39:
            case 42:
            case 43:
            case 45:
            case 48:
            case 51:
            case 53:
            case 205:
                list.add(R.drawable.popup_press_setting_button_guild);
                break;
            case 18:
            case 19:
            case 20:
                list.add(R.drawable.popup_dimmer_panel_toturial_guide_zigbee);
                break;
            case 202:
                list.add(R.drawable.popup_security_controller_guild);
                break;
            case 203:
                list.add(R.drawable.popup_entrance_guard_toturial_guild_1);
                list.add(R.drawable.popup_entrance_guard_toturial_guild_2);
                break;
            case 204:
                list.add(R.drawable.popup_son_irfrared_guild_1);
                list.add(R.drawable.popup_son_irfrared_guild_2);
                list.add(R.drawable.popup_son_irfrared_guild_3);
                break;
            case 206:
            case 207:
            case 208:
            case 209:
                list.add(R.drawable.popup_scene_panel_toturial_guide_zigbee);
                break;
            default:
                //TODO Do nothing
        }
        // Replaces the field with a new list, and the image thread later receives this same list
        // by reference.
        imageResIDList = list;
    }

    private void imageResIDListInitialForRF() {
        List<Integer> list = new ArrayList<>();
        // Types 33 to 35 have plug text but no entry here, so their list stays empty; 206 to 209
        // get the press-button image rather than a scene-panel one.
        switch (devType) {
            case 1:
                list.add(R.drawable.popup_pic_son_guide_v3);
                break;
            case 2:
                list.add(R.drawable.popup_press_alarm_setting_button_guild);
                break;
            case 36:
            case 37:
                list.add(R.drawable.popup_curtain_panel_toturial_guild);
                break;
            case 15:
            case 16:
            case 17:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 39:
                list.add(R.drawable.popup_pic_son_dimmer_guild);
                break;
            case 21:
            case 22:
            case 23:
            case 30:
            case 31:
            case 32:
            case 45:
                list.add(R.drawable.popup_touch_switch_panel_guild);
                break;
            case 48:
            case 51:
            case 53:
            case 205:
            case 206:
            case 207:
            case 208:
            case 209:
                list.add(R.drawable.popup_press_setting_button_guild);
                break;
            case 18:
            case 19:
            case 20:
                list.add(R.drawable.popup_dimmer_panel_toturial_guild);
                break;
            case 202:
                list.add(R.drawable.popup_security_controller_guild);
                break;
            case 203:
                list.add(R.drawable.popup_entrance_guard_toturial_guild_1);
                list.add(R.drawable.popup_entrance_guard_toturial_guild_2);
                break;
            case 204:
                list.add(R.drawable.popup_son_irfrared_guild_1);
                list.add(R.drawable.popup_son_irfrared_guild_2);
                list.add(R.drawable.popup_son_irfrared_guild_3);
                break;
            default:
                //TODO - Do nothing
        }
        imageResIDList = list;
    }

    /**
     * The timeout callback fires before the dismiss, while the cancel and scan callbacks fire
     * after it.
     */
    public interface Callback {
        void cancelButtonActionInTutorialView();

        void gotoSonScanActivity();

        void timeOutInTutorialView();
    }

    //TODO - Thread
    private class ImageSwitchThread extends Thread {
        //TODO - Variable in Thread
        private final List<Integer> imageIDListInThread;
        private final ImageView imageViewInThread;
        private boolean runnable = true;
        /**
         * Starts at 0 because viewItemInitial already shows the first image, so the first switch
         * moves to index 1.
         */
        private int imageIndex = 0;

        //TODO - Initial
        ImageSwitchThread(List<Integer> idList, ImageView view) {
            this.imageIDListInThread = idList;
            this.imageViewInThread = view;
        }

        @Override
        public void run() {
            while (runnable) {
                // Sleeps before each switch so the initial image stays up for half a second.
                SystemClock.sleep(500);
                imageSwitchHandler();
            }
        }

        void stopImageSwitcher() {
            this.runnable = false;
        }

        private void imageSwitchHandler() {
            //TODO - Check List Size
            if (imageIDListInThread.size() <= 1) {
                // A list of zero or one image ends the loop on the first tick, leaving a static
                // picture.
                runnable = false;
                return;
            }

            //TODO - Plus One for Index
            imageIndex++;

            //TODO - Check Index
            if (imageIndex >= imageIDListInThread.size()) {
                // Wraps around, for example with three images the index runs 1, 2, 0, 1, so one
                // full cycle takes 1.5 seconds.
                imageIndex = 0;
            }

            //TODO - Set Image Source
            int resID = imageIDListInThread.get(imageIndex);
            // The view update is posted to the main thread because views may be changed only on
            // the UI thread.
            KAsync.Companion.main(() -> {
                imageViewInThread.setImageResource(resID);
                return null;
            });
        }
    }

    private class TimerThread extends Thread {
        //TODO - Variable for Inner Timer
        long time = 0;
        /**
         * Separates a manual stop from natural expiry, since stopTimer also pushes time to the
         * limit and the loop condition alone cannot tell them apart.
         */
        private volatile boolean stopped = false;
        private final int timeoutMiliSeconds;
        private final TextView counterTextViewInThread;

        TimerThread(int timeoutMiliSeconds, TextView view) {
            this.timeoutMiliSeconds = timeoutMiliSeconds;
            this.counterTextViewInThread = view;
        }

        @Override
        public void run() {
            //TODO - Loop for Timer
            while (time < timeoutMiliSeconds) {
                // Updates the text before sleeping, so a 10-second timer shows 10 down to 1; the
                // loop exits after the last sleep and 0 is never displayed.
                textViewHandler();
                SystemClock.sleep(1000);
                time += 1000;
            }

            //TODO - Timeout Handler
            if (!stopped && time >= timeoutMiliSeconds) {
                // Runs only on natural expiry; after stopTimer the loop ends within one sleep and
                // no timeout is reported.
                timeoutHandler();
            }
        }

        void stopTimer() {
            stopped = true;
            // Setting time to the limit ends the while loop after the current one-second sleep
            // finishes.
            time = timeoutMiliSeconds;
        }

        private void textViewHandler() {
            KAsync.Companion.main(() -> {
                // Integer division of the remaining milliseconds, for example (10000 - 3000) /
                // 1000 gives 7.
                int remainTime = (int) ((timeoutMiliSeconds - time) / 1000);
                counterTextViewInThread.setText(remainTime + mContext.getString(R.string.s));
                return null;
            });
        }

        private void timeoutHandler() {
            // Runs on the main thread so the callback and the dismiss can touch the dialog, and
            // the callback is notified before the dialog closes.
            KAsync.Companion.main(() -> {
                if (callback != null) {
                    callback.timeOutInTutorialView();
                }
                dismissTutorialPopupDialog();
                return null;
            });
        }
    }
}
