/*
 * A bar of three tab buttons, info, control and setting, that marks the selected tab by showing
 * only its arrow image and reports each tap to an optional Callback. Every constructor inflates
 * the layout into itself, binds the views, and then starts with INFO selected. A single click
 * listener shared by the three background layouts maps the tapped layout to a SelectedButtonType,
 * stores it, redraws the arrows and then notifies the callback.
 */
package com.obverio.view.activity.cameraRelatedPackage.viewItems.optionalButtonsPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obverio.activity.R;

public class OptionalButtonsLayout extends RelativeLayout {

    /**
     * Gets the newly selected type after every tap, including a tap on the button that is already
     * selected.
     */
    public interface Callback {
        void selectedButtonUpdated(SelectedButtonType selectedButtonType);
    }

    public enum SelectedButtonType {
        INFO, CONTROL, SETTING
    }

    @BindView(R.id.infoBtnBgLayout)
    RelativeLayout infoBtnBgLayout;
    @BindView(R.id.infoBtnArrowImageView)
    ImageView infoBtnArrowImageView;

    @BindView(R.id.controlBtnBgLayout)
    RelativeLayout controlBtnBgLayout;
    @BindView(R.id.controlBtnArrowImageView)
    ImageView controlBtnArrowImageView;

    @BindView(R.id.settingBtnBgLayout)
    RelativeLayout settingBtnBgLayout;
    @BindView(R.id.settingBtnArrowImageView)
    ImageView settingBtnArrowImageView;

    /**
     * The current selection, read by updateArrow and passed to the callback.
     */
    private SelectedButtonType selectedButtonType = SelectedButtonType.INFO;

    /**
     * Stays null until setCallback is called; taps before that still move the arrow but notify no
     * one.
     */
    private Callback callback;

    public OptionalButtonsLayout(Context context) {
        super(context);
        initial(context);
    }

    public OptionalButtonsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial(context);
    }

    public OptionalButtonsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initial(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void initial(Context context) {
        // Inflating with this as the root adds the buttons as children, and ButterKnife.bind(this)
        // must then find them. Binding before inflating would throw on the missing views.
        inflate(context, R.layout.optional_buttons_layout, this);
        ButterKnife.bind(this);
        viewItemInitial();
    }

    private void viewItemInitial() {
        // The default INFO selection is drawn but not reported, because no callback can be set
        // while the constructor is running.
        selectedButtonType = SelectedButtonType.INFO;
        updateArrow();

        View.OnClickListener onClickListener = v -> {
            int id = v.getId();
            if (id == R.id.infoBtnBgLayout) {
                selectedButtonType = SelectedButtonType.INFO;
            } else if (id == R.id.controlBtnBgLayout) {
                selectedButtonType = SelectedButtonType.CONTROL;
            } else if (id == R.id.settingBtnBgLayout) {
                selectedButtonType = SelectedButtonType.SETTING;
            }
            updateArrow();
            if (callback != null) {
                callback.selectedButtonUpdated(selectedButtonType);
            }
        };
        infoBtnBgLayout.setOnClickListener(onClickListener);
        controlBtnBgLayout.setOnClickListener(onClickListener);
        settingBtnBgLayout.setOnClickListener(onClickListener);
    }

    private void updateArrow() {
        // All arrows start hidden and one is then made visible; for example, CONTROL shows only
        // controlBtnArrowImageView. INVISIBLE keeps each arrow's space, so the bar does not shift.
        int infoArrowVisibility = View.INVISIBLE;
        int controlArrowVisibility = View.INVISIBLE;
        int settingArrowVisibility = View.INVISIBLE;
        switch (selectedButtonType) {
            case INFO:
                infoArrowVisibility = View.VISIBLE;
                break;
            case CONTROL:
                controlArrowVisibility = View.VISIBLE;
                break;
            case SETTING:
                settingArrowVisibility = View.VISIBLE;
                break;
        }
        infoBtnArrowImageView.setVisibility(infoArrowVisibility);
        controlBtnArrowImageView.setVisibility(controlArrowVisibility);
        settingBtnArrowImageView.setVisibility(settingArrowVisibility);
    }

    public void viewItemUpdate() {

    }
}
