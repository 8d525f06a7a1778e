/*
 * Builds a row of option buttons inside the option banner, one for each feature page the device
 * type supports, and slides an arrow under the button that was tapped. The constructor colours the
 * background and registers a one-shot layout listener, because the buttons are sized from the
 * banner's measured width, which is only known after layout. Each button's view id is its option
 * type, so the shared click listener maps that id back to a list index, animates the arrow there
 * and passes the index to the callback. The type order must match the page order built by
 * DeviceDetailViewActivityFragmentPagerAdapter, because the index is used as a pager position.
 */
package com.obverio.view.activity.deviceDetailActivityPackage;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.resource.ThemeResource;

import java.util.ArrayList;
import java.util.List;

class DeviceDetailOptionBannerLayoutViewHandler {

    private final RelativeLayout parentLayout;
    private final FragmentActivity mActivity;
    private DeviceDetailOptionBannerLayoutViewHandlerCallback callback;
    private final int devType;
    /**
     * Option types in display order; a type's position in this list is both its button's slot and
     * the page index reported to the callback.
     */
    private final List<Integer> optionButtonTypeList;
    private final List<RelativeLayout> optionButtonLayoutList;
    private ImageView arrowImageView;
    /**
     * Width of each button in pixels, set once the banner has been laid out; it is also the
     * distance the arrow moves per index step.
     */
    private int buttonWidth;
    private Fragment fragment;

    /**
     * X offset of the arrow's last animation, measured from its laid-out position under the first
     * button.
     */
    private float arrowimageViewLastX;


    /**
     * These values also serve as the view ids of the button layouts, so they must stay distinct;
     * the click filter and the RIGHT_OF chaining both rely on that.
     */
    public final int OPTION_BUTTON_TYPE_CONTROL = 1;
    public final int OPTION_BUTTON_TYPE_SETTING = 2;
    public final int OPTION_BUTTON_TYPE_TIMER = 3;
    public final int OPTION_BUTTON_TYPE_POWER = 4;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int viewID = view.getId();
            // Only views whose id is one of the option types are handled; indexOf turns the type
            // back into its slot, so with the common power-statistics order POWER, SETTING, TIMER
            // a tap on TIMER (id 3) gives index 2.
            if (viewID == OPTION_BUTTON_TYPE_CONTROL || viewID == OPTION_BUTTON_TYPE_SETTING || viewID == OPTION_BUTTON_TYPE_TIMER || viewID == OPTION_BUTTON_TYPE_POWER) {
                int index = optionButtonTypeList.indexOf(viewID);
                arrowAnimationHandler(index);
                callback.selectedOption(index);
            }
        }
    };


    /**
     * Takes the banner view as the parent layout; the buttons are not created here but after the
     * first layout pass.
     */
    public DeviceDetailOptionBannerLayoutViewHandler(DeviceDetailOptionBannerLayout deviceDetailOptionBannerLayout, FragmentActivity mActivity, String sn, int devType, int jackIndex) {
        parentLayout = deviceDetailOptionBannerLayout;
        this.mActivity = mActivity;
        //device information
        this.devType = devType;
        //other
        optionButtonTypeList = new ArrayList<>();
        optionButtonLayoutList = new ArrayList<>();

        viewInitial();
    }

    public void setCallback(DeviceDetailOptionBannerLayoutViewHandlerCallback callback) {
        this.callback = callback;
    }

    private void viewInitial() {
        LinearLayout bgLayout = parentLayout.findViewById(R.id.bgLayout);
        bgLayout.setBackgroundColor(ThemeResource.getInstance().getSecondBannerColor());

        // Runs once after the banner is measured. The listener removes itself first so later
        // layout passes don't add a second set of buttons. The buttons are built before the arrow
        // because the arrow's margin uses buttonWidth.
        parentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                parentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                createOptionalButton();
                arrowItemInitial();
            }

        });



    }

    /**
     * Picks the option types from the device type, checking the same predicates in the same order
     * as the pager adapter, then builds one button per type.
     */
    private void createOptionalButton() {

        //get OptionalButtonType List
        boolean isDimmerPowerStatistics = ProtocolUnit.isDimmerPowerStatistics(devType);
        boolean isCommonPowerStatistics = ProtocolUnit.isCommonPowerStatistics(devType);

        if (isDimmerPowerStatistics) {
            optionButtonTypeList.add(OPTION_BUTTON_TYPE_CONTROL);
            optionButtonTypeList.add(OPTION_BUTTON_TYPE_SETTING);
            optionButtonTypeList.add(OPTION_BUTTON_TYPE_POWER);
            optionButtonTypeList.add(OPTION_BUTTON_TYPE_TIMER);
        } else if (isCommonPowerStatistics) {
            optionButtonTypeList.add(OPTION_BUTTON_TYPE_POWER);
            optionButtonTypeList.add(OPTION_BUTTON_TYPE_SETTING);
            optionButtonTypeList.add(OPTION_BUTTON_TYPE_TIMER);
        } else if (ProtocolUnit.isAirQualityMeter(devType)){
            optionButtonTypeList.add(OPTION_BUTTON_TYPE_CONTROL);
            optionButtonTypeList.add(OPTION_BUTTON_TYPE_SETTING);
        } else if (ProtocolUnit.isDimmerSon(devType)
                || ProtocolUnit.isTempLEDSon(devType)
                || ProtocolUnit.isIRDevSon(devType)
                || ProtocolUnit.isCurtainSonLoc(devType)
                || ProtocolUnit.isRGBLEDSon(devType)
                || ProtocolUnit.isRGBWLEDSon(devType)) {
            optionButtonTypeList.add(OPTION_BUTTON_TYPE_CONTROL);
            optionButtonTypeList.add(OPTION_BUTTON_TYPE_SETTING);
            optionButtonTypeList.add(OPTION_BUTTON_TYPE_TIMER);
        } else if(ProtocolUnit.isAlarm(devType)){
                optionButtonTypeList.add(OPTION_BUTTON_TYPE_CONTROL);
                optionButtonTypeList.add(OPTION_BUTTON_TYPE_SETTING);
        } else {
            optionButtonTypeList.add(OPTION_BUTTON_TYPE_SETTING);
            optionButtonTypeList.add(OPTION_BUTTON_TYPE_TIMER);
        }
        //split the banner width evenly between the buttons
        buttonWidth = (int) ((float) parentLayout.getWidth() / (float) optionButtonTypeList.size());
        for (Integer optionButtonType : optionButtonTypeList) {
            createOneOptionalButton(optionButtonType);
        }
    }

    /**
     * Creates a button layout whose id is its type and places it at the left edge or to the right
     * of the previous button. Inside it, the icon sits at the top and the label at the bottom,
     * each 8 dp from its edge.
     */
    private void createOneOptionalButton(int OptionButtonType) {
        RelativeLayout oneButtonLayout = new RelativeLayout(parentLayout.getContext());
        oneButtonLayout.setId(OptionButtonType);
        RelativeLayout.LayoutParams rlParam = new RelativeLayout.LayoutParams(buttonWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        if(optionButtonTypeList.indexOf(OptionButtonType) == 0){
            rlParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else {
            // The previous type is also the previous button's view id, so RIGHT_OF chains the
            // buttons left to right in list order.
            rlParam.addRule(RelativeLayout.RIGHT_OF,optionButtonTypeList.get(optionButtonTypeList.indexOf(OptionButtonType) - 1));
        }

        oneButtonLayout.setLayoutParams(rlParam);

        ImageView imageView = new ImageView(parentLayout.getContext());
        imageView.setBackgroundResource(getOptionalButtonImageResID(OptionButtonType));
        TextView textView = new TextView(parentLayout.getContext());
        textView.setText(getOptionalButtonText(OptionButtonType));
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setTextSize(12);

        RelativeLayout.LayoutParams rlImageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // MATCH_PARENT is -1, the same value as RelativeLayout.TRUE, so these rules are simply
        // switched on.
        rlImageParams.addRule(RelativeLayout.CENTER_HORIZONTAL, ViewGroup.LayoutParams.MATCH_PARENT);
        rlImageParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, ViewGroup.LayoutParams.MATCH_PARENT);
        rlImageParams.setMargins(0, convertDIP2PX(8), 0, 0);

        RelativeLayout.LayoutParams rlTextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL, ViewGroup.LayoutParams.MATCH_PARENT);
        rlTextParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT);
        rlTextParams.setMargins(0, 0, 0, convertDIP2PX(8));

        oneButtonLayout.addView(imageView, rlImageParams);
        oneButtonLayout.addView(textView, rlTextParams);
        // All buttons share one listener, which tells them apart by view id.
        oneButtonLayout.setOnClickListener(onClickListener);

        parentLayout.addView(oneButtonLayout, rlParam);

        optionButtonLayoutList.add(oneButtonLayout);
    }

    /**
     * Maps a type to its label string; any other value falls back to the control label.
     */
    private String getOptionalButtonText(int OptionButtonType) {
        String buttonText = parentLayout.getResources().getString(R.string.control);
        switch (OptionButtonType) {
            case OPTION_BUTTON_TYPE_CONTROL:
                buttonText = parentLayout.getResources().getString(R.string.control);
                break;
            case OPTION_BUTTON_TYPE_SETTING:
                buttonText = parentLayout.getResources().getString(R.string.setting);
                break;
            case OPTION_BUTTON_TYPE_TIMER:
                buttonText = parentLayout.getResources().getString(R.string.timer);
                break;
            case OPTION_BUTTON_TYPE_POWER:
                buttonText = parentLayout.getResources().getString(R.string.power_statistics);
                break;
        }
        return buttonText;
    }

    /**
     * Adds the arrow once, aligned to the bottom and offset toward the middle of the first button;
     * the null check keeps a second call from adding another arrow.
     */
    private void arrowItemInitial() {
        if (arrowImageView == null) {
            arrowImageView = new ImageView(parentLayout.getContext());
            arrowImageView.setImageResource(R.drawable.dev_detail_optional_button_selected_arrow_up);
            RelativeLayout.LayoutParams rlParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rlParam.leftMargin = (buttonWidth / 2 ) - 10;
            rlParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            parentLayout.addView(arrowImageView, rlParam);

            // Animation offsets are relative to the laid-out spot, so the first animation starts
            // from the arrow under button 0.
            arrowimageViewLastX = 0;
        }
    }

    /**
     * Slides the arrow from its last offset to the selected slot: with 360 px buttons, going from
     * index 0 to index 2 animates from 0 to 720. fillAfter keeps the arrow drawn at the end point,
     * but the view's layout position never changes, so every offset stays measured from the first
     * button.
     */
    private void arrowAnimationHandler(int selectedOptionalButtonIndex) {

        float currentX = selectedOptionalButtonIndex * buttonWidth;
        Animation animation = new TranslateAnimation(arrowimageViewLastX, currentX, 0, 0);
        animation.setDuration(200);
        animation.setFillAfter(true);
        arrowImageView.startAnimation(animation);

        arrowimageViewLastX = currentX;
    }

    /**
     * Rounds half away from zero: at density 1.5, 3 dp gives 4.5 + 0.5 = 5.0, so 5 px, and -3 dp
     * gives -4.5 - 0.5 = -5.0, so -5 px.
     */
    private int convertDIP2PX(int dip) {// 使用這個方法將DP的數值轉成像素值
        float scale = mActivity.getResources().getDisplayMetrics().density;
        int px = (int) (dip * scale
                + (dip >= 0 ? 1 : -1) * 0.5f);
        return px;

    }

    /**
     * Maps a type to its icon drawable, falling back to the control icon for any other value.
     */
    private int getOptionalButtonImageResID(int resID) {

        int returnResID = R.drawable.dev_detail_optional_button_control;
        switch (resID) {
            case OPTION_BUTTON_TYPE_CONTROL:
                returnResID =  R.drawable.dev_detail_optional_button_control;
                break;
            case OPTION_BUTTON_TYPE_SETTING:
                returnResID = R.drawable.dev_detail_optional_button_setting;
                break;
            case OPTION_BUTTON_TYPE_TIMER:
                returnResID = R.drawable.dev_detail_optional_button_timer;
                break;
            case OPTION_BUTTON_TYPE_POWER:
                returnResID = R.drawable.tablet_home_left_menu_power_summary_icon;
                break;
        }
        return returnResID;
    }

}
