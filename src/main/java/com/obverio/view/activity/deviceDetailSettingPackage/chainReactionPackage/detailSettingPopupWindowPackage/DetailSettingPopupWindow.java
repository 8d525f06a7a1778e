/*
 * Shows a bottom popup listing detail settings for one chain-reaction entry and dims the activity
 * content behind it with an overlay view that fades in and out. The constructor builds the
 * PopupWindow, overlay and list view once; popupWindow then binds the given data model, shows the
 * popup at the bottom and fades the overlay in. Confirm and delete presses from the list adapter
 * go to the caller's callback and then close the popup. Any dismissal, including an outside touch,
 * fades the overlay out, detaches it after the animation time and drops the adapter so the next
 * show builds a new one.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.detailSettingPopupWindowPackage;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.ChainReactionListViewDataModel;

public class DetailSettingPopupWindow {

    private final int ANIMATION_DURATION_MS = 250;

    private final FragmentActivity activity;
    protected LayoutInflater layoutInflater;

    /**
     * Tracks whether the overlay is shown or fading in; the fade-in and fade-out methods both
     * check and flip it, so a repeated call does nothing.
     */
    private boolean isBackgroundShown = false;

    private PopupWindow popupWindow;
    private DetailSettingPopupWindowCallback callback;

    private FrameLayout rootLayout;
    private RelativeLayout bgLayout;

    private ListView detailSettingListView;
    private DetailSettingPopupWindowListViewAdapter adapter;

    private ChainReactionListViewDataModel chainReactionListViewDataModel;

    private final int chainActivityType;

    public DetailSettingPopupWindow(FragmentActivity activity, int chainActivityType){
        this.activity = activity;
        this.chainActivityType = chainActivityType;
        this.layoutInflater = LayoutInflater.from( activity );

        popupWindowInitial();
    }

    /**
     * May be called again after a dismiss; the given model takes effect only when the adapter is
     * null, which backgroundDismissAnimation ensures.
     */
    public void popupWindow(ChainReactionListViewDataModel chainReactionListViewDataModel){
        this.chainReactionListViewDataModel = chainReactionListViewDataModel;

        viewItemInitial();
        popupWindow.showAtLocation(activity.getWindow().getDecorView().getRootView(), Gravity.BOTTOM, 0, 0);
        backgroundAppearAnimation();
    }

    public void setCallback(DetailSettingPopupWindowCallback callback) {
        this.callback = callback;
    }

    private void popupWindowInitial(){
        View contentView = layoutInflater.inflate(R.layout.chain_reaction_popup_window_layout, null);
        // A focusable popup that allows outside touches, so touching outside dismisses it and runs
        // the dismiss listener below.
        popupWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.animation_menu_bottom_bar);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            backgroundDismissAnimation();
        });

        bgLayout = new RelativeLayout(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        bgLayout.setLayoutParams(layoutParams);
        bgLayout.setBackgroundColor(Color.parseColor("#70000000"));

        // The overlay is added to the activity's content frame rather than to the popup, so it
        // covers the screen beneath the popup.
        rootLayout = activity.findViewById( android.R.id.content );

        detailSettingListView = contentView.findViewById(R.id.detailSettingListView);
    }

    private void viewItemInitial(){
        // An existing adapter is reused; because the dismiss path clears it, the first show after
        // a dismiss gets an adapter built for the current data model.
        if( adapter == null ){
            adapter = new DetailSettingPopupWindowListViewAdapter(activity, chainReactionListViewDataModel, chainActivityType, detailSettingListView);

            detailSettingListView.setAdapter(adapter);

            DetailSettingPopupWindowListViewAdapterCallback mDetailSettingPopupWindowListViewAdapterCallback = new DetailSettingPopupWindowListViewAdapterCallback() {
                @Override
                public void confirmButtonPressed(ChainReactionListViewDataModel chainReactionListViewDataModel) {
                    if(callback != null ){
                        callback.confirmButtonPressed( chainReactionListViewDataModel );
                    }

                    // The callback runs first, then dismissal is queued through KAsync, and the
                    // dismiss listener in turn starts the overlay fade-out.
                    dismissPopupWindow();
                }

                @Override
                public void deleteButtonPressed(ChainReactionListViewDataModel chainReactionListViewDataModel) {
                    if(callback != null ){
                        callback.deleteButtonPressed( chainReactionListViewDataModel );
                    }

                    dismissPopupWindow();
                }
            };

            adapter.setCallback( mDetailSettingPopupWindowListViewAdapterCallback );
        }
    }

    private void dismissPopupWindow(){
        KAsync.Companion.main(() -> {
            popupWindow.dismiss();
            return null;
        });
    }

    private void backgroundAppearAnimation(){
        if( !isBackgroundShown ){
            isBackgroundShown = true;

            bgLayout.setAlpha( 0 );
            // The overlay may still be attached if the popup is reopened before the delayed
            // removal has run; adding a view that already has a parent throws, so it is added only
            // when detached.
            if( bgLayout.getParent() == null ){
                rootLayout.addView( bgLayout );
            }

            // Fades from alpha 0 to 0.9 over ANIMATION_DURATION_MS, 250.
            bgLayout.animate().alpha(0.9f).setDuration(ANIMATION_DURATION_MS);
        }
    }

    private void backgroundDismissAnimation(){
        if( isBackgroundShown ){
            isBackgroundShown = false;
            adapter = null;

            bgLayout.animate().alpha(0f).setDuration(ANIMATION_DURATION_MS);
            // The delay equals ANIMATION_DURATION_MS, so removal follows the fade. The flag is
            // checked again so that an overlay reused by a show during the delay stays attached.
            KAsync.Companion.mainDelay(() -> {
                if( !isBackgroundShown ){
                    rootLayout.removeView( bgLayout );
                }

                return null;
            },250L);
        }
    }
}
