/*
 * Shows a bottom-anchored popup where the user picks between two condition match types, "satisfy
 * anyone" (OR) and "satisfy all" (AND), and reports the confirmed choice through a Callback. The
 * constructor inflates the layout and wires the click listeners once; popupWindow(type) seeds the
 * selection, shows the window and fades in a dim layer added to the activity's content view.
 * Tapping an option rewrites the shared conditionMatchType field and restyles both buttons, while
 * confirm dismisses the window and passes the current value on. Any dismissal fires the dismiss
 * listener, which fades the dim layer out and removes it once the fade ends.
 */
package com.obverio.userInterfaceV3.fragments.autoConfDetailPackage;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.data.autoConfData.AutoConf;
import com.obverio.utility.KAsync;
import com.obverio.view.resource.ThemeResource;

public class ConditionMatchTypePopupWindow {
    private final FragmentActivity activity;
    private final LayoutInflater layoutInflater;
    private PopupWindow popupWindow;
    /**
     * One duration drives the fade-in, the fade-out and the delay before the dim layer is removed,
     * so the removal lines up with the end of the fade-out.
     */
    private final int ANIMATION_DURATION_MS = 250;
    private FrameLayout rootLayout;
    private RelativeLayout bgLayout;
    /**
     * Set by the appear animation and cleared by the dismiss animation; the delayed removal also
     * reads it, so a quick reopen keeps the layer attached.
     */
    private boolean isBackgroundShown = false;
    /**
     * Holds the selection in progress; popupWindow overwrites it on each call, and option taps
     * change it even if the user later closes without confirming.
     */
    private int conditionMatchType;
    private TextView matchTypeOrButton;
    private RelativeLayout matchTypeOrButtonLayout;
    private TextView matchTypeAndButton;
    private RelativeLayout matchTypeAndButtonLayout;
    private Callback callback = null;

    public ConditionMatchTypePopupWindow(FragmentActivity activity) {
        this.activity = activity;
        this.layoutInflater = LayoutInflater.from(this.activity);
        popupWindowInitial();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Callers pass the currently stored match type; the buttons are restyled before the window
     * appears so it never opens showing a stale highlight.
     */
    public void popupWindow(int conditionMatchType) {
        this.conditionMatchType = conditionMatchType;
        conditionMatchTypeUpdate(conditionMatchType);
        // Anchored to the decor root with Gravity.BOTTOM and zero offsets, and sized MATCH_PARENT
        // wide in popupWindowInitial, so it spans the bottom edge of the screen.
        popupWindow.showAtLocation(activity.getWindow().getDecorView().getRootView(), Gravity.BOTTOM, 0, 0);
        backgroundAppearAnimation();
    }

    public int getConditionMatchType() {
        return conditionMatchType;
    }

    private void conditionMatchTypeUpdate(int conditionMatchType) {
        int selectedTextColor =  ThemeResource.getInstance().getItemBgColor();
        int unselectedTextColor = Color.parseColor("#999999");

        // mutate() gives this drawable its own state, so the stroke set below does not change
        // other views that use the same resource; a fresh instance is loaded on every update.
        GradientDrawable focusDrawable = (GradientDrawable) activity.getResources().getDrawable(R.drawable.left_menu_add_device_button_bg).mutate();
        focusDrawable.setStroke(1, selectedTextColor);
        GradientDrawable defaultDrawable = (GradientDrawable) activity.getResources().getDrawable(R.drawable.unselected_border);

        // MATCH_TYPE_OR highlights the "satisfy anyone" button. Every other value highlights
        // "satisfy all".
        if (conditionMatchType == AutoConf.AUTO_CONF_CONDITION_MATCH_TYPE_OR) {
            matchTypeOrButton.setTextColor(selectedTextColor);
            matchTypeOrButtonLayout.setBackground(focusDrawable);
            matchTypeAndButton.setTextColor(unselectedTextColor);
            matchTypeAndButtonLayout.setBackground(defaultDrawable);
        } else {
            matchTypeOrButton.setTextColor(unselectedTextColor);
            matchTypeOrButtonLayout.setBackground(defaultDrawable);
            matchTypeAndButton.setTextColor(selectedTextColor);
            matchTypeAndButtonLayout.setBackground(focusDrawable);
        }
        // Both labels are reassigned on every update, whichever option is selected.
        matchTypeOrButton.setText(activity.getString(R.string.auto_conf_condition_satisfy_anyone));
        matchTypeAndButton.setText(activity.getString(R.string.auto_conf_condition_satisfy_all));
    }

    private void popupWindowInitial() {
        View popupView = layoutInflater.inflate(R.layout.auto_conf_detail_condition_match_type_popup_window, null);
        // Created focusable and outside-touchable, so touches outside the popup close it and route
        // through the dismiss listener.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.animation_menu_bottom_bar);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Attached once here, so every dismissal, including outside touches, runs the background
        // fade-out.
        popupWindow.setOnDismissListener(this::backgroundDismissAnimation);
        // Full-screen dim layer built once and reused; it is attached to the content view only
        // while the popup is showing.
        bgLayout = new RelativeLayout(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bgLayout.setLayoutParams(layoutParams);
        bgLayout.setBackgroundColor(Color.parseColor("#70000000"));
        // The dim layer goes into the activity's android.R.id.content view, which lies in the
        // activity window beneath the popup's own window.
        rootLayout = activity.findViewById(android.R.id.content);

        matchTypeOrButton = popupView.findViewById(R.id.matchTypeOrButton);
        matchTypeOrButtonLayout = popupView.findViewById(R.id.matchTypeOrButtonLayout);
        matchTypeAndButton = popupView.findViewById(R.id.matchTypeAndButton);
        matchTypeAndButtonLayout = popupView.findViewById(R.id.matchTypeAndButtonLayout);
        RelativeLayout confirmButtonLayout = popupView.findViewById(R.id.confirmButtonLayout);

        matchTypeOrButtonLayout.setOnClickListener(onClickListener);
        matchTypeAndButtonLayout.setOnClickListener(onClickListener);
        confirmButtonLayout.setOnClickListener(onClickListener);
    }

    private void dismissPopupWindow() {
        // The dismiss is handed to KAsync.main instead of running inline in the click handler.
        KAsync.Companion.main(() -> {
            popupWindow.dismiss();
            return null;
        });
    }

    private void backgroundAppearAnimation() {
        if (!isBackgroundShown) {
            isBackgroundShown = true;
            // The layer can still be attached if a pending removal was skipped because the popup
            // reopened; adding a view that already has a parent throws IllegalStateException.
            if (bgLayout.getParent() == null) {
                rootLayout.addView(bgLayout);
            }
            // setFillAfter keeps the layer at the 0.9 end state after the animation instead of
            // snapping back.
            Animation animation = new AlphaAnimation(bgLayout.getAlpha(), (float) 0.9);
            animation.setDuration(ANIMATION_DURATION_MS);
            animation.setFillAfter(true);
            bgLayout.startAnimation(animation);
        }
    }

    /**
     * The flag is cleared when the fade starts. The delayed removal runs ANIMATION_DURATION_MS
     * (250 ms) later and is skipped if the layer was shown again meanwhile.
     */
    private void backgroundDismissAnimation() {
        if (isBackgroundShown) {
            isBackgroundShown = false;
            // Fades to fully transparent and holds it there until the delayed removal detaches the
            // view.
            Animation animation = new AlphaAnimation(bgLayout.getAlpha(), 0);
            animation.setDuration(ANIMATION_DURATION_MS);
            animation.setFillAfter(true);
            bgLayout.startAnimation(animation);
            // Example: dismiss at 0 ms, reopen at 100 ms sets the flag again, so the check at 250
            // ms finds it true and leaves the layer attached for the new showing.
            KAsync.Companion.mainDelay(() -> {
                if (!isBackgroundShown) {
                    rootLayout.removeView(bgLayout);
                }
                return null;
            }, ANIMATION_DURATION_MS);
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Option taps only change and restyle the selection; only the confirm button closes
            // the popup.
            int viewId = view.getId();
            if (viewId == R.id.matchTypeOrButtonLayout) {
                conditionMatchType = AutoConf.AUTO_CONF_CONDITION_MATCH_TYPE_OR;
                conditionMatchTypeUpdate(conditionMatchType);
            } else if (viewId == R.id.matchTypeAndButtonLayout) {
                conditionMatchType = AutoConf.AUTO_CONF_CONDITION_MATCH_TYPE_AND;
                conditionMatchTypeUpdate(conditionMatchType);
            } else if (viewId == R.id.confirmButtonLayout) {
                // The callback receives the value current at confirm time; with no callback set,
                // confirm just closes the popup.
                dismissPopupWindow();
                if (callback != null) {
                    callback.conditionMatchTypeConfirm(conditionMatchType);
                }
            }
        }
    };
    /**
     * Called only from the confirm button, never when the popup is closed another way.
     */
    public interface Callback {
        public void conditionMatchTypeConfirm(int conditionMatchType);
    }
}
