/*
 * Builds and shows a guide dialog for a numeric product ID: layout, a two-frame animation, title
 * and a 3-second press tip are picked per ID, and confirming reports through a DialogCallBack.
 * showDialog inflates the view only while smartlinkGuildDialog is null and reuses it until
 * dismissDialog stops the single SequenceView's thread and clears both fields. The confirm tap
 * dismisses first and then calls Confirm(), so the callback runs with the dialog already cleared
 * and can trigger a fresh build.
 */
package com.obverio.view.myWidget.myPopupWindow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.view.myWidget.myDynamicView.SequenceView;
import com.obverio.view.resource.ThemeResource;

public class WifiDevSmartlinkGuildDialog {
    /**
     * Read at tap time, so it may be set before or after showDialog; if null then, confirming just
     * dismisses.
     */
    private DialogCallBack mDialogCallBack = null;
    private final Context mContext;
    private Dialog smartlinkGuildDialog;
    /**
     * Set by every branch except the default one. dismissDialog stops its thread and nulls it, so
     * after a rebuild it only refers to the current view.
     */
    private SequenceView sequenceView;
    /**
     * Only consulted to send ID 113 to the 114 layout under one package name.
     */
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

    public WifiDevSmartlinkGuildDialog(Context context) {
        mContext = context;
    }

    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        mDialogCallBack = dialogCallBack;
    }

    /**
     * productionID matters only when a build happens: while the dialog exists, a later call with a
     * different ID shows the content built earlier, and a call while it is showing changes
     * nothing.
     */
    public void showDialog(int productionID) {
        if(smartlinkGuildDialog == null){
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            // Dismissing before Confirm() stops the animation and clears the dialog first, so a
            // showDialog made from the callback builds anew.
            View.OnClickListener confirmClickListener = ignoredView -> {
                dismissDialog();
                if(mDialogCallBack != null){
                    mDialogCallBack.Confirm();
                }
            };
            View view;
            TextView confirmButton ;
            if(productionID == 102){//视频门铃使用SmartLink配网引导弹窗。
                view = layoutInflater.inflate(R.layout.dialog_video_doorbell_smartlink_guild, null);
                view.setFocusable(true);
                confirmButton = (TextView) view.findViewById(R.id.confirmSmartlinkButton);
                confirmButton.setOnClickListener(confirmClickListener);
                sequenceView = (SequenceView) view.findViewById(R.id.sequenceView);
                // Every animated branch in this dialog uses interval value 250, one value for all
                // IDs, but each branch still has to set it on the view it just looked up.
                sequenceView.setViewInternal(250);
                int[] bitmap = {
                        R.drawable.popup_video_doorbell_smartlink_guide_right_1,
                        R.drawable.popup_video_doorbell_smartlink_guide_right_2
                };
                sequenceView.setBitmap(bitmap);
            } else if(productionID == 114 || (productionID == 113 && mApplication.getPackageName().equals("com.wiking.activity"))) {//113在com.wiking.activity包下使用114的布局弹窗

                // Checked before the shared branch that also lists 113, so 113 lands here only
                // under the package name tested; under any other package it takes that shared
                // branch and gets the alternative frames and title there.
                view = layoutInflater.inflate(R.layout.dialog_wanwusmart_mom_114_guild, null);
                view.setFocusable(true);
                confirmButton = (TextView) view.findViewById(R.id.confirmButton);
                confirmButton.setOnClickListener(confirmClickListener);
                sequenceView = (SequenceView) view.findViewById(R.id.sequenceView);
                sequenceView.setViewInternal(250);

                // Both frame pairs are the ones the AP guide uses for the same IDs; here only the
                // title and the long_press_3s tip differ.
                int[] bitmap = (productionID == 114) ? new int[]{ R.drawable.popup_wanwusmart_114_smartlink_ap_guild_1,R.drawable.popup_wanwusmart_114_smartlink_ap_guild_2}
                        :new int[]{R.drawable.popup_wiking_113_smartlink_ap_guild_1,R.drawable.popup_wiking_113_smartlink_ap_guild_2};
                sequenceView.setBitmap(bitmap);

                ((TextView) view.findViewById(R.id.popupTitle)).setText(R.string.wanwusmart_mom_114_smartlink_guild_title);
                ((TextView) view.findViewById(R.id.popupTipsText1)).setText(R.string.long_press_3s);
            }else if (productionID == 103){
                // Unlike the AP guide, 103 here has one animation and is tested before the shared
                // branch; the ID sets of these branches do not overlap, so their order does not
                // change the result.
                view = layoutInflater.inflate(R.layout.dialog_doorbell_box_smartlink_guild, null);
                view.setFocusable(true);
                confirmButton = (TextView) view.findViewById(R.id.confirmSmartlinkButton);
                confirmButton.setOnClickListener(confirmClickListener);
                sequenceView = (SequenceView) view.findViewById(R.id.sequenceView);
                sequenceView.setViewInternal(250);
                int[] bitmap = {
                        R.drawable.popup_doorbell_box_smartlink_guide_right_1,
                        R.drawable.popup_doorbell_box_smartlink_guide_right_2
                };
                sequenceView.setBitmap(bitmap);
            } else if (productionID == 104 || productionID == 110 || productionID == 109 || productionID == 113 || productionID == 192 || productionID == 197)
            {
                view = layoutInflater.inflate(R.layout.dialog_keey_smartlink_guild, null);
                view.setFocusable(true);
                confirmButton = (TextView) view.findViewById(R.id.confirmSmartlinkButton);
                confirmButton.setOnClickListener(confirmClickListener);
                sequenceView = (SequenceView) view.findViewById(R.id.sequenceView);
                sequenceView.setViewInternal(250);
                // The array starts with the 104 frames; every other ID in this branch overwrites
                // both entries and gets a new title, so only 104 keeps these frames and the
                // layout's own title text.
                int[] bitmap = {R.drawable.popup_keey_smartlink_ap_guild_1,R.drawable.popup_keey_smartlink_ap_guild_2};
                if(productionID == 110 || productionID == 109 || productionID == 113 || productionID == 192 || productionID == 197){//for MOM110
                    bitmap[0] = R.drawable.popup_mom110_smartlink_ap_guild_1;
                    bitmap[1] = R.drawable.popup_mom110_smartlink_ap_guild_2;
                    ((TextView) view.findViewById(R.id.popupTitle)).setText(R.string.mom_109_110_smartlink_guild_title);
                }
                sequenceView.setBitmap(bitmap);
                
                ((TextView) view.findViewById(R.id.popupTipsText1)).setText(R.string.long_press_3s);
            }else if(productionID == 105){
                view = layoutInflater.inflate(R.layout.dialog_winnal_mom_guild, null);
                view.setFocusable(true);
                confirmButton = (TextView) view.findViewById(R.id.confirmButton);
                confirmButton.setOnClickListener(confirmClickListener);
                sequenceView = (SequenceView) view.findViewById(R.id.sequenceView);
                sequenceView.setViewInternal(250);
                int[] bitmap = {
                        R.drawable.popup_winnal_mom_smartlink_ap_guild_1,
                        R.drawable.popup_winnal_mom_smartlink_ap_guild_2
                };
                sequenceView.setBitmap(bitmap);
                ((TextView) view.findViewById(R.id.popupTitle)).setText(R.string.winnal_mom_smartlingk_guild_title);
                ((TextView) view.findViewById(R.id.popupTipsText1)).setText(R.string.long_press_3s);

            }else if (productionID == 106 || productionID == 107){
                view = layoutInflater.inflate(R.layout.dialog_orico_mom_106_107_guild, null);
                view.setFocusable(true);
                confirmButton = (TextView) view.findViewById(R.id.confirmButton);
                confirmButton.setOnClickListener(confirmClickListener);
                sequenceView = (SequenceView) view.findViewById(R.id.sequenceView);
                sequenceView.setViewInternal(250);
                int[] bitmap = {
                        R.drawable.popup_oricosmart_mom_106_107_smartlink_ap_guild_1,
                        R.drawable.popup_oricosmart_mom_106_107_smartlink_ap_guild_2
                };
                sequenceView.setBitmap(bitmap);
                ((TextView) view.findViewById(R.id.popupTitle)).setText(R.string.orico_mom_smartlingk_guild_title);
                ((TextView) view.findViewById(R.id.popupTipsText1)).setText(R.string.long_press_3s);
            }else if(productionID == 108){
                view = layoutInflater.inflate(R.layout.dialog_mom_108_guild, null);
                view.setFocusable(true);
                confirmButton = (TextView) view.findViewById(R.id.confirmButton);
                confirmButton.setOnClickListener(confirmClickListener);
                sequenceView = (SequenceView) view.findViewById(R.id.sequenceView);
                sequenceView.setViewInternal(250);
                int[] bitmap = {
                        R.drawable.popup_mom_108_smartlink_ap_guild_1,
                        R.drawable.popup_mom_108_smartlink_ap_guild_2
                };
                sequenceView.setBitmap(bitmap);
                ((TextView) view.findViewById(R.id.popupTitle)).setText(R.string.mom_108_smartlink_guild_title);
                ((TextView) view.findViewById(R.id.popupTipsText1)).setText(R.string.long_press_3s);
            }else if(productionID == 111){
                view = layoutInflater.inflate(R.layout.dialog_sufn_mom_111_guild, null);
                view.setFocusable(true);
                confirmButton = (TextView) view.findViewById(R.id.confirmButton);
                confirmButton.setOnClickListener(confirmClickListener);
                sequenceView = (SequenceView) view.findViewById(R.id.sequenceView);
                sequenceView.setViewInternal(250);
                int[] bitmap = {
                        R.drawable.popup_sufn_111_smartlink_ap_guild_1,
                        R.drawable.popup_sufn_111_smartlink_ap_guild_2
                };
                sequenceView.setBitmap(bitmap);
                ((TextView) view.findViewById(R.id.popupTitle)).setText(R.string.mom_109_110_smartlink_guild_title);
                ((TextView) view.findViewById(R.id.popupTipsText1)).setText(R.string.long_press_3s);
            }else{
                // Fallback for every unlisted ID: no animation, so sequenceView stays null and
                // dismissDialog only has the dialog to close.
                view = layoutInflater.inflate(R.layout.dialog_mom_smartlink_guild, null);
                view.setFocusable(true);
                confirmButton = (TextView) view.findViewById(R.id.confirmSmartlinkButton);
                confirmButton.setOnClickListener(confirmClickListener);
            }

            // Runs after whichever branch was taken, since each leaves confirmButton set: one
            // specific package name gets a fixed drawable, all others a GradientDrawable that
            // ThemeResource builds from the rounded green shape.
            if(ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")){
                confirmButton.setBackgroundResource(R.drawable.keey_shape_bg_normal_btn_selected);
            }else{
                GradientDrawable gradientDrawable = ThemeResource.getInstance().changeShapeBgColorToItemColor(R.drawable.round_corner_rectangle_fill_green);
                confirmButton.setBackground(gradientDrawable);
            }

            // Created last, so an exception earlier in the build leaves the field null and the
            // next call retries from scratch.
            smartlinkGuildDialog = new Dialog(mContext, R.style.MyDialog);
            smartlinkGuildDialog.setContentView(view);
        }

        try
        {
            // Guard keeps a second call while the dialog is visible from calling show() again.
            if(!smartlinkGuildDialog.isShowing())
            {
                smartlinkGuildDialog.show();
            }
        }
        catch (WindowManager.BadTokenException e)
        {
            e.printStackTrace();
            L.e("WifiDevSmartlinkGuildDialog", "show dialog error:" + e.toString());
            // After show() fails because the window token is invalid, dismissDialog stops the
            // animation and nulls the dialog, so the next showDialog builds a new one instead of
            // retrying the failed dialog.
            dismissDialog();
        }

    }

    /**
     * Stops the animation thread before dismissing. The dialog field is always cleared, so the
     * next showDialog builds it with a running animation.
     */
    public void dismissDialog() {
        if(sequenceView != null){
            sequenceView.stopThread();
            sequenceView = null;
        }
        if(smartlinkGuildDialog != null){
            if(smartlinkGuildDialog.isShowing()){
                smartlinkGuildDialog.dismiss();
            }
            smartlinkGuildDialog = null;
        }
    }
}
