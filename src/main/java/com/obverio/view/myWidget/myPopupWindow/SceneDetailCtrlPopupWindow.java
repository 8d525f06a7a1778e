/*
 * Shows a bottom popup for editing one device's action inside a scene, and turns the user's choice
 * back into a single long value. showPopupWindow reads the device type to choose which rows are
 * visible: on/off buttons, brightness, colour temperature, IR button list, curtain position or
 * RGB(W) colour. It then seeds those controls from the packed para value. The two slider
 * callbacks, the button handler and getPara share three fields: paraStruct, which holds the
 * working brightness and temperature; Action, which holds on/off; and DevType, which is set by the
 * last showPopupWindow call. While the popup is open, a dimmed overlay is added to the activity's
 * content view; it fades in on show and is removed 250 ms after any dismiss.
 */
package com.obverio.view.myWidget.myPopupWindow;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.callback.DimmerCallBack;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.IRParaDBInfo;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.ParaStruct;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.SelectedInfoHandler;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWColorConfigureLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWColorConfigureLayoutCallback;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWPackageCommObject;
import com.obverio.view.listview.adapter.v2.SceneIRBtnSelectedAdapter;
import com.obverio.view.myWidget.myDragButton.DragBeelineProcessTemp;
import com.obverio.view.myWidget.myDragButton.DragBeelineProcessV3;
import com.obverio.view.myWidget.myDragButton.DragBeelingProcessCurtainLoc;
import com.obverio.view.resource.ThemeResource;

import java.util.List;

public class SceneDetailCtrlPopupWindow {
    private final String TAG = "SceneDetailCtrlPopupWindow";
    /**
     * Used for the fade-in, the fade-out and the delay before the overlay is removed, so the
     * removal happens only after the fade-out has finished.
     */
    private final int ANIMATION_DURATION_MS = 250;

    protected FragmentActivity activity;
    protected ObveRioApplication mApplication;
    protected LayoutInflater mInflater;
    private PopupWindow popupWindow;

    private TextView sceneCtrlAppName;
    private TextView sceneCtrlTips2;

    private RelativeLayout sceneCtrlSWStateLayout;
    private RelativeLayout sceneCtrlSWOffButton;
    private TextView sceneCtrlSWOffLabel;
    private RelativeLayout sceneCtrlSWOnButton;
    private TextView sceneCtrlSWOnLabel;

    private TextView sceneCtrlDeleteBtun;

    private TextView brightPercentMaskingView;
    private RelativeLayout sceneCtrlBrightLayout;
    private TextView currentBrightPercent;
    private DragBeelineProcessV3 brightPercentProgress;

    private TextView colorTempPercentMaskingView;
    private RelativeLayout sceneCtrlColorTempLayout;
    private TextView currentColorTempPercent;
    private DragBeelineProcessTemp colorTempProgress;

    private ListView irBtnListView;
    private SceneIRBtnSelectedAdapter irAdapter;

    private RelativeLayout sceneCtrlCurtainLocLayout;
    private TextView currentCurtainLocPosition;
    private DragBeelingProcessCurtainLoc curtainLocProgress;

    private RGBWColorConfigureLayout rgbwColorConfigureLayout;
    private RelativeLayout rgbwColorConfigureMaskLayout;

    private RelativeLayout bgLayout;
    private FrameLayout rootLayout;

    /**
     * Optional outer listener. Every click on the wired buttons is passed to it after the internal
     * handling; null means the clicks are handled only here.
     */
    private View.OnClickListener ViewOnClickListener = null;

    /**
     * Holds the packed parameter being edited. Its temporary brightness and temperature fields are
     * the working values that the sliders and the set* methods write, and getPara returns the
     * packed value for ordinary devices.
     */
    private final ParaStruct paraStruct = new ParaStruct(0L);
    public String sn;
    /**
     * True when the on/enable button is selected. It decides whether slider moves are stored in
     * paraStruct and whether getBrightPercent and getTempPercent report the slider value or 0.
     */
    private boolean Action = true;
    /**
     * Set by showPopupWindow. The slider callbacks and getPara read it, so their behaviour follows
     * the device type shown last.
     */
    public int DevType = 0;
    public int jackIndex = 0;
    /**
     * Guards the overlay so it is added to rootLayout at most once and removed only when it is
     * present.
     */
    private boolean isBackgroundShown = false;

    /**
     * Delete and confirm both only dismiss the popup here, so an outer listener must tell them
     * apart by view id. The forward at the end runs for every click, whether or not a case
     * matched.
     */
    private final View.OnClickListener OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.sceneCtrlDeleteBtun:
                    L.btn(activity, TAG, "sceneCtrlDeleteBtun", null);
                    dismissWindow();
                    break;

                case R.id.sceneCtrlSWOnButton:
                    L.btn(activity, TAG, "sceneCtrlSWOnButton", null);
                    // Restores the sliders from the temporary values still held in paraStruct.
                    // Pressing Off only moves the sliders, so a brightness of 60 shows 0% after
                    // Off and 60% again after On.
                    setBrightPercent(paraStruct.getTempParaBright());
                    setTempPercent(paraStruct.getTempParaTemp());
                    setPopupSWStatus(true);
                    break;

                case R.id.sceneCtrlSWOffButton:
                    L.btn(activity, TAG, "sceneCtrlSWOffButton", null);

                    // Action is cleared before the sliders are zeroed, so any percentChange the
                    // sliders report is not written into paraStruct. This keeps the saved values
                    // for a later On.
                    setPopupSWStatus(false);
                    currentBrightPercent.setText("(0%)");
                    currentColorTempPercent.setText("(0%)");

                    brightPercentProgress.setPercent(0);
                    colorTempProgress.setPercent(0);
                    break;

                case R.id.sceneCtrlConfirmBtun:
                    L.btn(activity, TAG, "sceneCtrlConfirmBtun", null);
                    dismissWindow();
                    break;
            }

            if (ViewOnClickListener != null) {
                ViewOnClickListener.onClick(v);
            }
        }
    };

    /**
     * Updates Action and restyles the two buttons with blue for the selected one and grey for the
     * other. It enables or disables both sliders and shows or hides the masks that cover them. The
     * colour mask is shown only when the switch is off and the device is an RGB or RGBW type;
     * otherwise it is always hidden.
     */
    private void setPopupSWStatus(boolean isOn) {
        Action = isOn;

        if (Action) {
            sceneCtrlSWOnButton.setBackgroundResource(R.drawable.shape_scene_action_btn_selected);
            sceneCtrlSWOnLabel.setTextColor(Color.parseColor("#257dff"));

            sceneCtrlSWOffButton.setBackgroundResource(R.drawable.shape_scene_action_btn_unselected);
            sceneCtrlSWOffLabel.setTextColor(Color.parseColor("#383838"));

            brightPercentProgress.setEnabled(true);
            colorTempProgress.setEnabled(true);

            brightPercentMaskingView.setVisibility(View.GONE);
            colorTempPercentMaskingView.setVisibility(View.GONE);
            rgbwColorConfigureMaskLayout.setVisibility(View.GONE);
        } else {
            sceneCtrlSWOnButton.setBackgroundResource(R.drawable.shape_scene_action_btn_unselected);
            sceneCtrlSWOnLabel.setTextColor(Color.parseColor("#383838"));

            sceneCtrlSWOffButton.setBackgroundResource(R.drawable.shape_scene_action_btn_selected);
            sceneCtrlSWOffLabel.setTextColor(Color.parseColor("#257dff"));

            brightPercentProgress.setEnabled(false);
            colorTempProgress.setEnabled(false);

            brightPercentMaskingView.setVisibility(View.VISIBLE);
            colorTempPercentMaskingView.setVisibility(View.VISIBLE);
            if (ProtocolUnit.isRGBLEDSon(DevType) || ProtocolUnit.isRGBWLEDSon(DevType)) {
                rgbwColorConfigureMaskLayout.setVisibility(View.VISIBLE);
            } else {
                rgbwColorConfigureMaskLayout.setVisibility(View.GONE);
            }
        }
    }

    public boolean getSWStatus() {
        return Action;
    }

    /**
     * Shared by the brightness slider and the curtain-position slider, so the stored value lands
     * in the temporary brightness field for both. Only percentChange does work. The value is
     * stored only while Action is on, and the label is always updated: the curtain label for
     * curtain-position devices and the brightness label for every other type.
     */
    private final DimmerCallBack DimmerCallBack = new DimmerCallBack() {

        @Override
        public void percentChange(int percent) {
            if (Action) {
                paraStruct.setTempParaBright(percent);
            }

            String changeText = "(" + percent + "%)";

            if (ProtocolUnit.isCurtainSonLoc(DevType)) {
                currentCurtainLocPosition.setText(changeText);
            } else if (ProtocolUnit.isTempLEDSon(DevType)) {
                // 附加对温度灯的亮度修改的响应
                currentBrightPercent.setText(changeText);
            } else {
                currentBrightPercent.setText(changeText);
            }
        }

        @Override
        public void ActionDown() {
        }

        @Override
        public void DragBtnActionDown() {
        }

        @Override
        public void ActionUp() {
        }

        @Override
        public void ActionUpPercent(int nowPercent, int cmdControl) {
        }

        @Override
        public void ActionUpPercent(int nowPercent, int cmdControl, boolean isL3L4Control) {
        }

        @Override
        public void ActionUpTextBtnPercent(int nowPercent) {
        }

        @Override
        public void ActionDownPercent(int nowPercent, int cmdControl, boolean isL3L4Control) {
        }


        @Override
        public void ClickTips(boolean isShow) {
        }

        @Override
        public void AddShortCut(int percent) {
        }
    };

    /**
     * Temperature slider callback. It stores the percentage in the temporary temperature field
     * only while Action is on, and updates the temperature label only for temperature-LED types.
     */
    private final DimmerCallBack TempLedTempPercentCallBack = new DimmerCallBack() {

        @Override
        public void percentChange(int percent) {
            if (Action) {
                paraStruct.setTempParaTemp(percent);
            }

            String changeText = "(" + percent + "%)";
            if (ProtocolUnit.isTempLEDSon(DevType)) {
                currentColorTempPercent.setText(changeText);
            }
        }

        @Override
        public void ActionDown() {
        }

        @Override
        public void DragBtnActionDown() {
        }

        @Override
        public void ActionUp() {
        }

        @Override
        public void ActionUpPercent(int nowPercent, int cmdControl) {
        }

        @Override
        public void ActionUpPercent(int nowPercent, int cmdControl, boolean isL3L4Control) {
        }

        @Override
        public void ActionUpTextBtnPercent(int nowPercent) {
        }

        @Override
        public void ActionDownPercent(int nowPercent, int cmdControl, boolean isL3L4Control) {
        }

        @Override
        public void ClickTips(boolean isShow) {
        }

        @Override
        public void AddShortCut(int percent) {
        }
    };

    /**
     * Builds the views and the PopupWindow once. The same instance is then reused for each
     * showPopupWindow call.
     */
    public SceneDetailCtrlPopupWindow(FragmentActivity activity) {
        this.activity = activity;
        mInflater = LayoutInflater.from(activity);
        mApplication = ObveRioApplication.getInstance();
        initPopupWindow();
    }

    public void dismissWindow() {
        if (isPopupWindowShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Anchors the popup to the bottom of the activity's root view and starts the overlay fade. The
     * showing check stops a second show while the popup is already open.
     */
    public void showWindow() {
        if (!isPopupWindowShowing()) {
            popupWindow.showAtLocation(activity.getWindow().getDecorView().getRootView(), Gravity.BOTTOM, 0, 0);
            backgroundAppearAnimation();
        }
    }

    public boolean isPopupWindowShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Inflates the layout without a parent, binds every row and wires the click and slider
     * callbacks. The window is created as focusable and outside-touchable, so a touch outside
     * closes it. The dismiss listener runs the overlay fade-out however the popup closes. The
     * overlay view is created only once here; it is added and removed on each show and dismiss.
     */
    private void initPopupWindow() {
        View popupView = mInflater.inflate(R.layout.popup_scene_ctrl_detail, null);

        sceneCtrlAppName = popupView.findViewById(R.id.sceneCtrlAppName);
        sceneCtrlTips2 = popupView.findViewById(R.id.sceneCtrlTips2);

        sceneCtrlSWStateLayout = popupView.findViewById(R.id.sceneCtrlSWStateLayout);
        sceneCtrlSWOffButton = popupView.findViewById(R.id.sceneCtrlSWOffButton);
        sceneCtrlSWOffLabel = popupView.findViewById(R.id.sceneCtrlSWOffLabel);
        sceneCtrlSWOnButton = popupView.findViewById(R.id.sceneCtrlSWOnButton);
        sceneCtrlSWOnLabel = popupView.findViewById(R.id.sceneCtrlSWOnLabel);
        TextView sceneCtrlSWOnIcon = popupView.findViewById(R.id.sceneSWOnButton);

        brightPercentMaskingView = popupView.findViewById(R.id.brightPercentMaskingView);
        sceneCtrlBrightLayout = popupView.findViewById(R.id.sceneCtrlBrightLayout);
        currentBrightPercent = popupView.findViewById(R.id.currentBrightPercent);
        brightPercentProgress = popupView.findViewById(R.id.brightPercentProgress);

        colorTempPercentMaskingView = popupView.findViewById(R.id.colorTempPercentMaskingView);
        sceneCtrlColorTempLayout = popupView.findViewById(R.id.sceneCtrlColorTempLayout);
        currentColorTempPercent = popupView.findViewById(R.id.currentColorTempPercent);
        colorTempProgress = popupView.findViewById(R.id.colorTempProgress);

        sceneCtrlCurtainLocLayout = popupView.findViewById(R.id.sceneCtrlCurtainLocLayout);
        currentCurtainLocPosition = popupView.findViewById(R.id.currentCurtainLocPosition);
        curtainLocProgress = popupView.findViewById(R.id.curtainLocProgress);

        rgbwColorConfigureLayout = popupView.findViewById(R.id.rgbwColorConfigureLayout);
        rgbwColorConfigureMaskLayout = popupView.findViewById(R.id.rgbwColorConfigureMaskLayout);

        TextView sceneCtrlConfirmBtun = popupView.findViewById(R.id.sceneCtrlConfirmBtun);
        sceneCtrlDeleteBtun = popupView.findViewById(R.id.sceneCtrlDeleteBtun);

        // 变色处理...
        int itemBgColor = ThemeResource.getInstance().getItemBgColor();
        // Tints the on-switch icon with the theme's item background colour.
        sceneCtrlSWOnIcon.setBackground(ThemeResource.getInstance().changeImageColor(R.drawable.home_switch_on_v2, itemBgColor));

        irBtnListView = popupView.findViewById(R.id.irBtnListView);
        // Starts with no data; the list is filled only when an IR device is shown.
        irAdapter = new SceneIRBtnSelectedAdapter(activity, null);
        irBtnListView.setAdapter(irAdapter);

        sceneCtrlSWOffButton.setOnClickListener(OnClickListener);
        sceneCtrlSWOnButton.setOnClickListener(OnClickListener);

        sceneCtrlConfirmBtun.setOnClickListener(OnClickListener);
        sceneCtrlDeleteBtun.setOnClickListener(OnClickListener);

        brightPercentProgress.setDimmerCallBack(DimmerCallBack);
        colorTempProgress.setDimmerCallBack(TempLedTempPercentCallBack);
        curtainLocProgress.setDimmerCallBack(DimmerCallBack);

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.animation_menu_bottom_bar);

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this::backgroundDismissAnimation);

        // The overlay goes into the activity's content frame, so it dims the activity while the
        // popup window stays above it.
        rootLayout = activity.findViewById(Window.ID_ANDROID_CONTENT);
        bgLayout = new RelativeLayout(activity);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bgLayout.setLayoutParams(layoutParams);
        // Translucent black. backgroundAppearAnimation fades the view in to 0.9 alpha.
        bgLayout.setBackgroundColor(Color.parseColor("#70000000"));
    }

    /**
     * Shows the popup and then fills it for one device action. brightPercent is the lowest value
     * the dimmer slider allows, para is the packed stored action, irInfos is used only for IR
     * devices, and addAppMode hides the delete button.
     */
    public void showPopupWindow(String appName1, String appName2, int brightPercent, String sn, int devType, int jackIndex, boolean isOn, long para, List<IRParaDBInfo> irInfos, boolean addAppMode) {
        L.d(TAG, "showPopupWindow, appliance1Name:" + appName1 + ", appliance2Name:" + appName2 + ", minBrightPercent:" + brightPercent + ", devType:" + devType + ", action:" + isOn + ", para:" + para);

        // The window opens before the controls are filled, so the rows are updated while the popup
        // is already visible.
        showWindow();

        // 加载数据到控件
        paraStruct.setPara(para);

        this.sn = sn;
        this.DevType = devType;
        this.jackIndex = jackIndex;

        if (addAppMode) {
            sceneCtrlDeleteBtun.setVisibility(View.GONE);
        } else {
            sceneCtrlDeleteBtun.setVisibility(View.VISIBLE);
        }

        // Decides whether to show the second appliance name. The production ID comes from the
        // currently selected device's record, not from the sn argument.
        boolean needShowApp2 = ProtocolUnit.is1SWCtrl2JackDev(DatabaseHandler.getInstance().getWifiDevDBInfo(SelectedInfoHandler.getInstance().getSelectedSn()).getProductionID(), devType);
        if (!needShowApp2) {
            appName2 = null;
        }

        // Each branch sets the visibility of every row, because the same views are reused between
        // calls. The first matching type check wins. Where a branch leaves the colour mask
        // untouched, setPopupSWStatus at the end decides it.
        if (ProtocolUnit.isDimmerSon(devType)) {
            sceneCtrlColorTempLayout.setVisibility(View.GONE);
            sceneCtrlBrightLayout.setVisibility(View.VISIBLE);
            sceneCtrlSWStateLayout.setVisibility(View.VISIBLE);
            irBtnListView.setVisibility(View.GONE);
            sceneCtrlCurtainLocLayout.setVisibility(View.GONE);
            rgbwColorConfigureLayout.setVisibility(View.GONE);
            rgbwColorConfigureMaskLayout.setVisibility(View.GONE);

            sceneCtrlTips2.setText(R.string.scene_sw_bright_tips);

            // When on, the slider's minimum is set to brightPercent before the stored brightness
            // is applied. When off, setBrightPercent(0) also writes 0 into paraStruct, so pressing
            // On afterwards shows 0%.
            if (isOn) {
                brightPercentProgress.setMinPercent(brightPercent);
                setBrightPercent(paraStruct.getTempParaBright());
            } else {
                setBrightPercent(0);
            }
        } else if (ProtocolUnit.isTempLEDSon(devType)) {
            sceneCtrlColorTempLayout.setVisibility(View.VISIBLE);
            sceneCtrlBrightLayout.setVisibility(View.VISIBLE);
            sceneCtrlSWStateLayout.setVisibility(View.VISIBLE);
            irBtnListView.setVisibility(View.GONE);
            sceneCtrlCurtainLocLayout.setVisibility(View.GONE);
            rgbwColorConfigureLayout.setVisibility(View.GONE);
            rgbwColorConfigureMaskLayout.setVisibility(View.GONE);

            sceneCtrlTips2.setText(R.string.scene_sw_bright_temperature_tips);
            if (isOn) {
                // Brightness comes from getParaBright and temperature from getTempParaTemp. Both
                // minimums are reset to 0, which clears any minimum left on the reused slider by
                // an earlier dimmer display.
                int paraBright = paraStruct.getParaBright();
                int paraTemperature = paraStruct.getTempParaTemp();

                brightPercentProgress.setMinPercent(0);
                colorTempProgress.setMinPercent(0);

                setBrightPercent(paraBright);
                setTempPercent(paraTemperature);
            } else {
                setBrightPercent(0);
                setTempPercent(0);
            }
        } else if (ProtocolUnit.isIRDevSon(devType)) {
            sceneCtrlColorTempLayout.setVisibility(View.GONE);
            sceneCtrlBrightLayout.setVisibility(View.GONE);
            sceneCtrlSWStateLayout.setVisibility(View.GONE);
            irBtnListView.setVisibility(View.VISIBLE);
            sceneCtrlCurtainLocLayout.setVisibility(View.GONE);
            rgbwColorConfigureLayout.setVisibility(View.GONE);
            rgbwColorConfigureMaskLayout.setVisibility(View.GONE);

            irAdapter.updateAdapter(irInfos);
            // Highlights the row that matches the stored para.
            irAdapter.setSelectionPositionWithPara(para);

            sceneCtrlTips2.setText(R.string.scene_ir_tips);

            // Measures each row with unspecified size and sets the list's height to the sum of the
            // rows plus the dividers between them. For example, 3 rows of 120 px with 2 px
            // dividers give 360 + 2 × 2 = 364 px.
            int totalHeight = 0;
            for (int i = 0; i < irAdapter.getCount(); i++) {
                View listItem = irAdapter.getView(i, null, irBtnListView);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = irBtnListView.getLayoutParams();
            params.height = totalHeight + (irBtnListView.getDividerHeight() * (irAdapter.getCount() - 1));

            // The cast needs the list's layout params to be MarginLayoutParams. It sets a 10 px
            // margin on every side.
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            marginParams.setMargins(10, 10, 10, 10);

            irBtnListView.setLayoutParams(params);
        } else if (ProtocolUnit.isCurtainSonLoc(devType)) {
            sceneCtrlColorTempLayout.setVisibility(View.GONE);
            sceneCtrlBrightLayout.setVisibility(View.GONE);
            sceneCtrlSWStateLayout.setVisibility(View.GONE);
            irBtnListView.setVisibility(View.GONE);
            sceneCtrlCurtainLocLayout.setVisibility(View.VISIBLE);
            rgbwColorConfigureLayout.setVisibility(View.GONE);
            rgbwColorConfigureMaskLayout.setVisibility(View.GONE);

            sceneCtrlTips2.setText(R.string.scene_sw_tips);

            // Values from 0 to 100 are shown with the two ends swapped and everything between left
            // as it is: para 0 shows 100, para 100 shows 0, and para 30 shows 30. Any value
            // outside that range shows 0. getPara applies the same swap, so a value read back
            // without changes returns the original.
            if (para >= 0 && para <= 100) {
                // 全部反向适配
                if (para == 0) {
                    para = 100;
                } else if (para == 100) {
                    para = 0;
                }

                setCurtainLocPercent((int) para);
            } else {
                setCurtainLocPercent(0);
            }
        } else if (ProtocolUnit.isRGBLEDSon(devType) || ProtocolUnit.isRGBWLEDSon(devType)) {
            sceneCtrlSWStateLayout.setVisibility(View.VISIBLE);
            sceneCtrlColorTempLayout.setVisibility(View.GONE);
            sceneCtrlBrightLayout.setVisibility(View.GONE);
            irBtnListView.setVisibility(View.GONE);
            sceneCtrlCurtainLocLayout.setVisibility(View.GONE);
            rgbwColorConfigureLayout.setVisibility(View.VISIBLE);

            // Copies the device identity and the parameter into the shared RGBWPackageCommObject
            // singleton before the colour layout is refreshed by viewUpdate.
            RGBWPackageCommObject rgbwPackageCommObject = RGBWPackageCommObject.getInstance();
            rgbwPackageCommObject.sn = this.sn;
            rgbwPackageCommObject.devType = this.DevType;
            rgbwPackageCommObject.jackIndex = this.jackIndex;

            // A local ParaStruct that hides the field, so this branch never changes the shared
            // paraStruct. When para is 0, the jack's stored turn-on value is used if a record
            // exists; otherwise the new struct's own value is kept.
            ParaStruct paraStruct = new ParaStruct();
            if (para == 0) {
                JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(this.sn, this.DevType, this.jackIndex);
                if (jackDBInfo != null) {
                    // 使用默认开机状态值
                    paraStruct.para = jackDBInfo.getTurnOnBrightPercent().para;
                }
            } else {
                paraStruct.para = para;
            }
            rgbwPackageCommObject.paraStruct.para = paraStruct.para;
            rgbwPackageCommObject.fragmentEnterType = rgbwPackageCommObject.getEnterTypeUserActionColor();

            // Every callback is empty. getPara reads the colour layout's paraStruct directly
            // instead.
            rgbwColorConfigureLayout.setRgbwColorConfigureLayoutCallback(new RGBWColorConfigureLayoutCallback() {
                @Override
                public void rgbwControlCmdSend() {

                }

                @Override
                public void paraStructUpdated(ParaStruct paraStruct) {
                }

                @Override
                public void paraRGBValueUpdated(int red, int green, int blue) {

                }

                @Override
                public void paraBrightValueUpdated(int bright) {

                }

                @Override
                public void paraWValueUpdated(int w) {

                }
            });
            rgbwColorConfigureLayout.viewUpdate();
        } else {
            sceneCtrlColorTempLayout.setVisibility(View.GONE);
            sceneCtrlBrightLayout.setVisibility(View.GONE);
            sceneCtrlSWStateLayout.setVisibility(View.VISIBLE);
            irBtnListView.setVisibility(View.GONE);
            sceneCtrlCurtainLocLayout.setVisibility(View.GONE);
            rgbwColorConfigureLayout.setVisibility(View.GONE);

            sceneCtrlTips2.setText(R.string.scene_sw_tips);
        }

        // Relabels the two switch buttons for alarm and input devices; Action keeps the same
        // meaning for each type.
        if (ProtocolUnit.isAlarm(devType)) {
            sceneCtrlSWOffLabel.setText(R.string.short_warning);
            sceneCtrlSWOnLabel.setText(R.string.long_warning);
        } else if (ProtocolUnit.isInputDevSon(devType)) {
            sceneCtrlSWOffLabel.setText(R.string.disable);
            sceneCtrlSWOnLabel.setText(R.string.enable);
        } else {
            sceneCtrlSWOffLabel.setText(R.string.turn_off);
            sceneCtrlSWOnLabel.setText(R.string.turn_on);
        }

        // Runs after the type branches, so slider enabling and mask visibility follow isOn for
        // whichever rows are visible.
        setPopupSWStatus(isOn);

        // Joins the two names with "&" only when the second is non-empty, then wraps the result in
        // quotes. For example, Lamp and Fan become "Lamp&Fan".
        String appName = appName1;
        if (appName2 != null && appName2.length() > 0) {
            appName = appName1 + "&" + appName2;
        }
        sceneCtrlAppName.setText("\"" + appName + "\"");
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        ViewOnClickListener = onClickListener;
    }

    /**
     * Builds the result from the controls according to DevType, in this order. IR devices return
     * the selected button's para. Curtain devices return 2 when on and 1 when off.
     * Curtain-position devices return the slider value with 0 and 100 swapped back. RGB and RGBW
     * devices return the colour layout's value. All other types return the packed paraStruct value
     * when on, or 0 when off.
     */
    public long getPara() {
        if (ProtocolUnit.isIRDevSon(DevType)) {
            return irAdapter.getSelectionPara();
        } else if (ProtocolUnit.isCurtainSon(DevType)) {
            return getSWStatus() ? 2 : 1;
        } else if (ProtocolUnit.isCurtainSonLoc(DevType)) {
            int percent = curtainLocProgress.getPercent();

            // 全部反向适配
            if (percent == 0) {
                percent = 100;
            } else if (percent == 100) {
                percent = 0;
            }

            return percent;
        } else if (ProtocolUnit.isRGBLEDSon(DevType) || ProtocolUnit.isRGBWLEDSon(DevType)) {
            return rgbwColorConfigureLayout.paraStruct.para;
        } else {
            if (getSWStatus()) {
                return paraStruct.getPara();
            } else {
                return 0;
            }
        }
    }

    /**
     * Keeps the working value, the label and the slider in step. For example, 45 stores 45, shows
     * "(45%)" and moves the slider to 45.
     */
    public void setBrightPercent(int percent) {
        paraStruct.setTempParaBright(percent);

        String changeText = "(" + percent + "%)";
        currentBrightPercent.setText(changeText);

        brightPercentProgress.setPercent(percent);
    }

    /**
     * Reads the slider rather than paraStruct, and reports 0 whenever the switch is off.
     */
    public int getBrightPercent() {
        if (Action) {
            return brightPercentProgress.getPercent();
        } else {
            return 0;
        }
    }

    public void setTempPercent(int percent) {
        paraStruct.setTempParaTemp(percent);

        String changeText = "(" + percent + "%)";
        currentColorTempPercent.setText(changeText);

        colorTempProgress.setPercent(percent);
    }

    public int getTempPercent() {
        if (Action) {
            return colorTempProgress.getPercent();
        } else {
            return 0;
        }
    }

    /**
     * Stores the position in the temporary brightness field, the same field the curtain slider's
     * callback writes.
     */
    public void setCurtainLocPercent(int percent) {
        paraStruct.setTempParaBright(percent);

        String changeText = "(" + percent + "%)";
        currentCurtainLocPosition.setText(changeText);

        curtainLocProgress.setPercent(percent);
    }

    /**
     * Returns the raw slider value, without the 0/100 swap that getPara applies.
     */
    public int getCurtainLocPercent() {
        return curtainLocProgress.getPercent();
    }

    /**
     * Adds the overlay fully transparent and then fades it to 0.9 alpha. The flag stops a second
     * copy from being added.
     */
    private void backgroundAppearAnimation() {
        if (!isBackgroundShown) {
            isBackgroundShown = true;
            bgLayout.setAlpha(0.0f);
            rootLayout.addView(bgLayout);
            bgLayout.animate().alpha(0.9f).setDuration(ANIMATION_DURATION_MS);
        }
    }

    /**
     * Fades the overlay out, then removes it on the main thread after the same delay and clears
     * the flag. The block returns null to satisfy the callback's return type.
     */
    private void backgroundDismissAnimation() {
        if (isBackgroundShown) {
            bgLayout.animate().alpha(0.0f).setDuration(ANIMATION_DURATION_MS);
            KAsync.Companion.mainDelay(() -> {
                rootLayout.removeView(bgLayout);
                isBackgroundShown = false;
                return null;
            }, ANIMATION_DURATION_MS);
        }
    }
}
