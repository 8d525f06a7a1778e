/*
 * Presents the colour configuration screen for one RGBW LED jack, with a colour picker, colour
 * shortcuts, brightness and W seek bars, and action mode buttons. viewUpdate reads the target sn,
 * devType and jackIndex, plus the enter type, from the RGBWPackageCommObject singleton. It loads
 * the starting para from DatabaseHandler or from that singleton. Each child view reports through a
 * callback, and the handlers sync paraStruct, send a para with TCPCommand.setSonRGBWColor and
 * forward changes to the parent's RGBWColorConfigureLayoutCallback. A setAck notification for the
 * same jack reloads the stored para and redraws the children.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.network.networkManager.NotificationBaseData;
import com.obverio.network.networkManager.NotificationData;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.view.notifyUpdatedUI.ConcreteSubject;
import com.obverio.view.notifyUpdatedUI.Observer;

public class RGBWColorConfigureLayout extends RelativeLayout {
    private final String TAG = "CurtainLocControlItemHolder";

    private Context mContext;
    private FragmentActivity mActivity;

    //UI Control
    private RGBWColorPickerLayout rgbwColorPickerLayout;
    private RGBWColorShortcutLayout rgbwColorShortcutLayout;
    private SeekBar brightPercentSeekBar, enhanceBrightPercentSeekBar;
    private TextView brightPercentTextView, enhanceBrightPercentTextView;
    private RelativeLayout enhanceBrightPercentAdjustLayout;
    private RGBWColorParaActionButtonLayout rgbwColorParaActionButtonLayout;

    //Data Structure
    public String sn;
    /**
     * Copied from RGBWPackageCommObject in viewUpdate, and every send uses them, so before that
     * call they hold null and 0.
     */
    public int devType, jackIndex;
    /**
     * Working copy of the jack's para. Most updates copy into its para field, but viewUpdate may
     * replace the reference itself with the singleton's paraStruct.
     */
    public ParaStruct paraStruct = new ParaStruct();

    //Layout Callback
    private RGBWColorConfigureLayoutCallback rgbwColorConfigureLayoutCallback;

    //Variable
    private final RGBWPackageCommObject rgbwPackageCommObject = RGBWPackageCommObject.getInstance();
    /**
     * Last progress of each seek bar. Each progress change writes it, and it goes into paraStruct
     * and out in a command only when the finger lifts.
     */
    private int brightPercentTemp = 0, enhanceBrightPercentTemp = 0;

    /**
     * Field initializers run before the constructor body, so this listener and setAckMsgObserver
     * already exist when initial wires them up.
     */
    private final SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            // The from-user flag is ignored, so setProgress calls from updateSeekBarValue also
            // refresh the label and the stored temp value.
            if (seekBar.equals(brightPercentSeekBar)) {
                updateBrightPercentText(i);
            } else if (seekBar.equals(enhanceBrightPercentSeekBar)) {
                updateEnhanceBrightPercentText(i);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Only the released bar has its temp written into paraStruct, but the whole paraStruct
            // is sent below, carrying the other channel's current values too.
            if (seekBar.equals(brightPercentSeekBar)) {
                paraStruct.setParaBright(brightPercentTemp);
                if (rgbwColorConfigureLayoutCallback != null)
                    rgbwColorConfigureLayoutCallback.paraBrightValueUpdated(brightPercentTemp);
            } else if (seekBar.equals(enhanceBrightPercentSeekBar)) {
                paraStruct.setParaW(enhanceBrightPercentTemp);
                if (rgbwColorConfigureLayoutCallback != null)
                    rgbwColorConfigureLayoutCallback.paraWValueUpdated(enhanceBrightPercentTemp);
            }
            TCPCommand.getInstance().setSonRGBWColor(sn, devType, jackIndex, paraStruct);
        }
    };

    /**
     * Ignores the topic and intent and hands only the notification data to setAckHandler.
     */
    private final Observer setAckMsgObserver = (s, data, intent) -> setAckHandler(data);

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers after a detach. Detaching first keeps a single registration.
        ConcreteSubject.getInstance().detach(setAckMsgObserver);
        ConcreteSubject.getInstance().attach("momCommandNotification", setAckMsgObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ConcreteSubject.getInstance().detach(setAckMsgObserver);
    }

    public void setRgbwColorConfigureLayoutCallback(RGBWColorConfigureLayoutCallback rgbwColorConfigureLayoutCallback) {
        this.rgbwColorConfigureLayoutCallback = rgbwColorConfigureLayoutCallback;
    }

    public RGBWColorConfigureLayout(Context context) {
        super(context);
        initial(context);
    }

    public RGBWColorConfigureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial(context);
    }

    public RGBWColorConfigureLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initial(context);
    }

    /**
     * Takes only the para field of the given struct, then refreshes the picker, the action buttons
     * and the seek bars from it.
     */
    public void updateSelectedColorPara(ParaStruct para) {
        paraStruct.para = para.para;
        rgbwColorPickerLayout.viewUpdate(paraStruct);
        rgbwColorParaActionButtonLayout.updateParaStruct(paraStruct);
        updateSeekBarValue();
    }

    public void viewUpdate() {
        // Identity is refreshed first because the database lookup, the shortcut layout and every
        // later send use these three values.
        sn = RGBWPackageCommObject.getInstance().sn;
        devType = RGBWPackageCommObject.getInstance().devType;
        jackIndex = RGBWPackageCommObject.getInstance().jackIndex;

        // With no stored jack info, paraStruct keeps its previous contents and
        // fragmentSettingEnable is left unchanged.
        JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
        if (jackDBInfo != null) {
            // The turn-on color enter type edits the stored turn-on brightness instead of the live
            // para.
            if (rgbwPackageCommObject.fragmentEnterType == RGBWPackageCommObject.RGB_COLOR_CONFIGURE_FRAGMENT_ENTERTYPE_TURN_ON_COLOR) {
                //Turn-on brightness setting
                paraStruct.para = jackDBInfo.getTurnOnBrightPercent().para;
                rgbwPackageCommObject.fragmentSettingEnable = true;
                paraStruct.printAllValue();

            } else if (rgbwPackageCommObject.fragmentEnterType == RGBWPackageCommObject.RGB_COLOR_CONFIGURE_FRAGMENT_ENTERTYPE_TIMER_ON_COLOR) {
                // Assigns the singleton's object itself, so later seek bar and colour edits here
                // write straight into rgbwPackageCommObject.paraStruct.
                paraStruct = rgbwPackageCommObject.paraStruct;

            } else if (rgbwPackageCommObject.fragmentEnterType == RGBWPackageCommObject.RGB_COLOR_CONFIGURE_FRAGMENT_ENTERTYPE_USER_ACTION_COLOR) {
                paraStruct = rgbwPackageCommObject.paraStruct;

            } else {
                //Normal
                paraStruct.para = jackDBInfo.getPara().para;
                rgbwPackageCommObject.fragmentSettingEnable = true;
            }
        }

        //Only Son Need W Config
        if (ProtocolUnit.isRGBWLEDSon(devType)) {
            enhanceBrightPercentAdjustLayout.setVisibility(VISIBLE);
        } else {
            enhanceBrightPercentAdjustLayout.setVisibility(GONE);
        }

        rgbwColorShortcutLayout.viewUpdate(sn, devType, jackIndex);
        rgbwColorPickerLayout.viewUpdate(paraStruct);
        updateSeekBarValue();
    }

    public void exitHandler() {

    }

    //Layout Initial
    private void initial(Context context) {
        mContext = context;
        // Inflating into this view lets the findViewById calls in viewItemInitial resolve the
        // child layouts.
        inflate(context, R.layout.rgbw_color_configure_fragment, this);
        // Subscribes under the "momCommandNotification" topic. It is registered here and again in
        // onAttachedToWindow, and onDetachedFromWindow removes it.
        ConcreteSubject.getInstance().attach("momCommandNotification", setAckMsgObserver);

        viewItemInitial();
    }

    private void viewItemInitial() {
        rgbwColorPickerLayout = findViewById(R.id.rgbwColorPickerLayout);
        rgbwColorShortcutLayout = findViewById(R.id.rgbwColorShortcutLayout);

        RelativeLayout brightPercentAdjustLayout = findViewById(R.id.brightPercentAdjustLayout);
        brightPercentTextView = findViewById(R.id.brightPercentTextView);
        brightPercentSeekBar = findViewById(R.id.brightPercentSeekBar);

        enhanceBrightPercentAdjustLayout = findViewById(R.id.enhanceBrightPercentAdjustLayout);
        enhanceBrightPercentTextView = findViewById(R.id.enhanceBrightPercentTextView);
        enhanceBrightPercentSeekBar = findViewById(R.id.enhanceBrightPercentSeekBar);
        rgbwColorParaActionButtonLayout = findViewById(R.id.rgbwColorParaActionButtonLayout);

        // The parent is told only the RGB values. The default brightness below then changes the
        // picked para object itself before it is sent. Example: a colour picked with bright 0 goes
        // out with bright 100.
        rgbwColorPickerLayout.setRgbwColorPickerLayoutCallback(para -> {
            if (rgbwColorConfigureLayoutCallback != null)
                rgbwColorConfigureLayoutCallback.paraRGBValueUpdated(para.getParaR(),
                        para.getParaG(), para.getParaB());

            //Default to full brightness when none is set
            if (para.getParaBright() == 0) para.setParaBright(100);
            TCPCommand.getInstance().setSonRGBWColor(sn, devType, jackIndex, para);

            // paraStruct takes the picked colour only in the user action enter type. In the other
            // modes it keeps its earlier value.
            if (rgbwPackageCommObject.fragmentEnterType == RGBWPackageCommObject.RGB_COLOR_CONFIGURE_FRAGMENT_ENTERTYPE_USER_ACTION_COLOR) {
                paraStruct.para = para.para;
            }
        });
        rgbwColorPickerLayout.viewInitial(paraStruct);

        // All work here, including the user action sync of paraStruct, sits inside the parent
        // callback check, so with no parent callback a shortcut tap changes nothing. This handler
        // sends no command itself.
        rgbwColorShortcutLayout.setRgbwColorShortcutLayoutCallback(para -> {
            if (rgbwColorConfigureLayoutCallback != null) {
                rgbwColorConfigureLayoutCallback.paraStructUpdated(para);

                if (rgbwPackageCommObject.fragmentEnterType == RGBWPackageCommObject.RGB_COLOR_CONFIGURE_FRAGMENT_ENTERTYPE_USER_ACTION_COLOR) {
                    paraStruct.para = para.para;

                    rgbwColorPickerLayout.viewUpdate(para);
                    updateSeekBarValue();
                }
            }
        });

        brightPercentSeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        enhanceBrightPercentSeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);

        // The struct from the button layout was built with only setParaBright called, holding the
        // action value, and its para replaces paraStruct's. If that value maps to an action type,
        // updateSeekBarValue zeroes both bars and re-highlights through updateParaStruct. That
        // call passes no callback, so this handler is not entered again.
        rgbwColorParaActionButtonLayout.setRGBWColorParaActionButtonLayoutCallback(para -> {
            paraStruct.setPara(para.getPara());
            updateSeekBarValue();
            TCPCommand.getInstance().setSonRGBWColor(sn, devType, jackIndex, para);
            if (rgbwColorConfigureLayoutCallback != null)
                rgbwColorConfigureLayoutCallback.paraStructUpdated(para);
        });
    }

    @SuppressLint("SetTextI18n")
    private void updateBrightPercentText(int brightPercentValue) {
        brightPercentTemp = brightPercentValue;
        String headerInfoText = mContext.getString(R.string.timer_rgb_setting_bright_percent);
        // Example: progress 40 gives the header string followed by (40%).
        String endInfoText = "(" + brightPercentTemp + "%)";
        brightPercentTextView.setText(headerInfoText + endInfoText);
    }

    @SuppressLint("SetTextI18n")
    private void updateEnhanceBrightPercentText(int enhanceBrightPercentValue) {
        enhanceBrightPercentTemp = enhanceBrightPercentValue;
        String headerInfoText = mContext.getString(R.string.timer_rgb_setting_w_bright_percent);
        String endInfoText = "(" + enhanceBrightPercentTemp + "%)";
        enhanceBrightPercentTextView.setText(headerInfoText + endInfoText);
    }

    /**
     * The bright field doubles as an action code, and getParaActionType decides which it is.
     * UNKWON means a plain percentage, so both bars show bright and W. Any action type zeroes both
     * bars and lets the action buttons highlight the mode. Each setProgress fires
     * onProgressChanged, so the labels and temp values follow.
     */
    private void updateSeekBarValue() {
        RGBWPackageCommFunc.PARA_ACTION_TYPE paraActionType = RGBWPackageCommFunc.getParaActionType(paraStruct.getParaBright());
        if (paraActionType == RGBWPackageCommFunc.PARA_ACTION_TYPE.UNKWON) {
            brightPercentSeekBar.setProgress(paraStruct.getParaBright());
            enhanceBrightPercentSeekBar.setProgress(paraStruct.getParaW());
        } else {
            brightPercentSeekBar.setProgress(0);
            enhanceBrightPercentSeekBar.setProgress(0);
            rgbwColorParaActionButtonLayout.updateParaStruct(paraStruct);
        }
    }

    /**
     * Reacts to setAck entries for this exact sn, devType and jackIndex by reloading the stored
     * para and redrawing the children. Entries with a null sn are skipped before the equals call.
     * If no jack info is found, the redraw still runs with the current paraStruct.
     */
    private void setAckHandler(NotificationData notificationData) {
        if (notificationData != null && notificationData.notificationBaseDataList.size() > 0) {
            for (NotificationBaseData notificationBaseData : notificationData.notificationBaseDataList) {
                if (notificationBaseData.getCmdType().equals("setAck")) {
                    if (notificationBaseData.getSn() == null) continue;
                    if (notificationBaseData.getSn().equals(sn) && notificationBaseData.getDevType() == devType) {
                        for (Integer updatedJackIndex : notificationBaseData.getJackIndexList()) {
                            // updatedJackIndex is unboxed, so this compares values. A jackIndex
                            // listed twice triggers the refresh twice.
                            if (updatedJackIndex == jackIndex) {
                                JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(sn, devType, jackIndex);
                                if (jackDBInfo != null)
                                    paraStruct.para = jackDBInfo.getPara().para;
                                rgbwColorPickerLayout.viewUpdate(paraStruct);

                                rgbwColorParaActionButtonLayout.updateParaStruct(paraStruct);
                                updateSeekBarValue();

                                //Update Button Opt
                                rgbwColorShortcutLayout.viewUpdate(sn, devType, jackIndex);
                            }
                        }
                    }
                }
            }
        }
    }
}
