/*
 * Shows four action mode buttons and highlights the chosen one by showing its border layout. A tap
 * highlights that mode and reports a new ParaStruct whose bright holds
 * RGBWPackageCommFunc.getParaActionValue for the mode. updateParaStruct only re-highlights from an
 * existing struct's bright field and reports nothing. The caller must register a callback for taps
 * to have any effect beyond the highlight.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.ParaStruct;

public class RGBWColorParaActionButtonLayout extends RelativeLayout {
    private RelativeLayout randomQuickBorderLayout;
    private RelativeLayout randomSlowBorderLayout;
    private RelativeLayout rgbSwitchQuickBorderLayout;
    private RelativeLayout rgbSwitchSlowBorderLayout;

    /**
     * Stays null until a parent sets it, and taps then still highlight but report nothing.
     */
    private RGBWColorParaActionButtonLayoutCallback callback = null;

    public void setRGBWColorParaActionButtonLayoutCallback(RGBWColorParaActionButtonLayoutCallback callback) {
        this.callback = callback;
    }

    public RGBWColorParaActionButtonLayout(Context context) {
        super(context);
        initial(context);
    }

    public RGBWColorParaActionButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial(context);
    }

    public RGBWColorParaActionButtonLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initial(context);
    }

    /**
     * Passes false so that an external refresh never echoes back through the callback. A bright
     * value that maps to UNKWON matches no case in paraActionSwitch, so all four borders stay
     * hidden.
     */
    public void updateParaStruct(ParaStruct paraStruct) {
        if (paraStruct != null) {
            paraActionSwitch(RGBWPackageCommFunc.getParaActionType(paraStruct.getParaBright()), false);
        } else {
            L.e("RGBWColorParaActionButtonLayout", "ParaStruct is null!");
        }
    }

    private void initial(Context context) {
        inflate(context, R.layout.rgbw_color_para_action_button_layout, this);
        viewItemInitial();
    }

    /**
     * The button layouts receive the taps, while the matching border layouts are the highlights
     * kept as fields.
     */
    private void viewItemInitial() {
        RelativeLayout randomQuickButtonLayout = findViewById(R.id.randomQuickButtonLayout);
        randomQuickBorderLayout = findViewById(R.id.randomQuickBorderLayout);
        RelativeLayout randomSlowButtonLayout = findViewById(R.id.randomSlowButtonLayout);
        randomSlowBorderLayout = findViewById(R.id.randomSlowBorderLayout);
        RelativeLayout rgbSwitchQuickButtonLayout = findViewById(R.id.rgbSwitchQuickButtonLayout);
        rgbSwitchQuickBorderLayout = findViewById(R.id.rgbSwitchQuickBorderLayout);
        RelativeLayout rgbSwitchSlowButtonLayout = findViewById(R.id.rgbSwitchSlowButtonLayout);
        rgbSwitchSlowBorderLayout = findViewById(R.id.rgbSwitchSlowBorderLayout);

        randomQuickButtonLayout.setOnClickListener(buttonOnClickListener);
        randomSlowButtonLayout.setOnClickListener(buttonOnClickListener);
        rgbSwitchQuickButtonLayout.setOnClickListener(buttonOnClickListener);
        rgbSwitchSlowButtonLayout.setOnClickListener(buttonOnClickListener);
    }

    /**
     * Field initializers run before the constructor body, so this listener is set before initial
     * calls viewItemInitial. Each button id maps to one mode, and a report is requested.
     */
    private final OnClickListener buttonOnClickListener = view -> {
        switch (view.getId()) {
            case R.id.randomQuickButtonLayout:
                paraActionSwitch(RGBWPackageCommFunc.PARA_ACTION_TYPE.RGB_RANDOW_QUICK, true);
                break;

            case R.id.randomSlowButtonLayout:
                paraActionSwitch(RGBWPackageCommFunc.PARA_ACTION_TYPE.RGB_RANDOM_SLOW, true);
                break;

            case R.id.rgbSwitchQuickButtonLayout:
                paraActionSwitch(RGBWPackageCommFunc.PARA_ACTION_TYPE.RGB_SWITCH_QUICK, true);
                break;

            case R.id.rgbSwitchSlowButtonLayout:
                paraActionSwitch(RGBWPackageCommFunc.PARA_ACTION_TYPE.RGB_SWITCH_SLOW, true);
                break;
        }
    };

    /**
     * Clears all four borders first, so at most one is visible, and a type with no case below,
     * such as UNKWON, leaves none. The ParaStruct is built fresh on each call, so the callback
     * never receives the caller's object.
     */
    private void paraActionSwitch(RGBWPackageCommFunc.PARA_ACTION_TYPE paraActionType, boolean needCallBack) {
        randomQuickBorderLayout.setVisibility(INVISIBLE);
        randomSlowBorderLayout.setVisibility(INVISIBLE);
        rgbSwitchQuickBorderLayout.setVisibility(INVISIBLE);
        rgbSwitchSlowBorderLayout.setVisibility(INVISIBLE);

        int paraValue = RGBWPackageCommFunc.getParaActionValue(paraActionType);
        ParaStruct paraStruct = new ParaStruct();
        paraStruct.setParaBright(paraValue);

        switch (paraActionType) {
            case RGB_RANDOW_QUICK:
                randomQuickBorderLayout.setVisibility(VISIBLE);
                break;

            case RGB_RANDOM_SLOW:
                randomSlowBorderLayout.setVisibility(VISIBLE);
                break;

            case RGB_SWITCH_QUICK:
                rgbSwitchQuickBorderLayout.setVisibility(VISIBLE);
                break;

            case RGB_SWITCH_SLOW:
                rgbSwitchSlowBorderLayout.setVisibility(VISIBLE);
                break;
        }

        // needCallBack is true only on the tap path, so updateParaStruct refreshes never reach the
        // parent.
        if (needCallBack) if (callback != null) callback.paraActionMode(paraStruct);
    }
}
