/*
 * Builds and shows, on demand, a guide dialog whose layout, animation frames, title and press-time
 * tip are chosen by a numeric product ID, then reports the user's confirmation through a
 * DialogCallBack. showDialog inflates and wires a view only while apGuildDialog is null, and
 * reuses that dialog on later calls. dismissDialog stops every SequenceView animation the last
 * build started and clears the dialog, so the next showDialog builds again. The confirm tap runs
 * dismissDialog before Confirm(), so the callback starts with no dialog or running animations, and
 * a showDialog made from it gets a fresh build.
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

public class WifiDevAPGuildDialog {
    /**
     * Read when the confirm button is tapped, not when the view is built, so setDialogCallBack may
     * come before or after showDialog; if it is still null at tap time, confirming only dismisses.
     */
    private DialogCallBack mDialogCallBack = null;
    private final Context mContext;
    /**
     * Non-null from the end of a successful build until dismissDialog; showDialog uses its null
     * state to decide whether to inflate a new view.
     */
    private Dialog apGuildDialog;
    /**
     * Only the fields set by the branch last built are non-null: the middle/right pair in the
     * two-animation layouts, sequenceView in the single-animation ones, none in the default
     * layout. dismissDialog stops and nulls whichever are set.
     */
    private SequenceView sequenceViewMiddle,sequenceViewRight,sequenceView;
    /**
     * Only used for the package-name test that sends ID 113 to the 114 layout.
     */
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

    public WifiDevAPGuildDialog(Context context) {
        mContext = context;
    }

    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        mDialogCallBack = dialogCallBack;
    }

    /**
     * productionID is read only during a build. While the dialog still exists, a call with another
     * ID shows the content built for the first ID. A call while the dialog is already showing
     * changes nothing.
     */
    public void showDialog(int productionID) {
        if(apGuildDialog == null){
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            // Dismissing before calling Confirm() stops the animations and clears apGuildDialog
            // first, so anything the callback does, including a new showDialog, starts from an
            // empty state.
            View.OnClickListener confirmClickListener = ignoredView -> {
                dismissDialog();
                if(mDialogCallBack != null){
                    mDialogCallBack.Confirm();
                }
            };
            View view;
            TextView confirmButton ;
            if(productionID == 102) {//视频门铃使用AP配网引导弹窗。
                view = layoutInflater.inflate(R.layout.dialog_video_doorbell_ap_guild, null);
                view.setFocusable(true);
                confirmButton = (TextView) view.findViewById(R.id.confirmAPButton);
                confirmButton.setOnClickListener(confirmClickListener);
                sequenceViewMiddle = (SequenceView) view.findViewById(R.id.sequenceViewMiddle);
                // The two views cycle their own two frames at different interval values, 250 for
                // the middle view and 500 for the right one, so they do not change frames
                // together.
                sequenceViewMiddle.setViewInternal(250);
                int[] bitmapMiddle = {
                        R.drawable.popup_video_doorbell_ap_guide_middle_1,
                        R.drawable.popup_video_doorbell_ap_guide_middle_2
                };
                sequenceViewRight = (SequenceView) view.findViewById(R.id.sequenceViewRight);
                sequenceViewRight.setViewInternal(500);
                int[] bitmapRight = {
                        R.drawable.popup_video_doorbell_ap_guide_right_1,
                        R.drawable.popup_video_doorbell_ap_guide_right_2
                };
                sequenceViewMiddle.setBitmap(bitmapMiddle);
                sequenceViewRight.setBitmap(bitmapRight);
            } else if(productionID == 114 || (productionID == 113 && mApplication.getPackageName().equals("com.wiking.activity"))) {//113在com.wiking.activity包下使用114的布局弹窗
                // This layout's button id is confirmButton, not confirmAPButton as in the
                // two-animation layouts; each branch must look up the id its own layout defines.
                view = layoutInflater.inflate(R.layout.dialog_wanwusmart_mom_114_guild, null);
                view.setFocusable(true);
                confirmButton = (TextView) view.findViewById(R.id.confirmButton);
                confirmButton.setOnClickListener(confirmClickListener);
                sequenceView = (SequenceView) view.findViewById(R.id.sequenceView);
                sequenceView.setViewInternal(500);
                // The ternary is needed because 113 can also reach this branch: 114 gets its own
                // frame pair, 113 the alternative pair, while title and tip are the same for both.
                int[] bitmap = (productionID == 114) ? new int[]{R.drawable.popup_wanwusmart_114_smartlink_ap_guild_1,R.drawable.popup_wanwusmart_114_smartlink_ap_guild_2}
                        :new int[]{R.drawable.popup_wiking_113_smartlink_ap_guild_1,R.drawable.popup_wiking_113_smartlink_ap_guild_2};
                sequenceView.setBitmap(bitmap);

                ((TextView) view.findViewById(R.id.popupTitle)).setText(R.string.wanwusmart_mom_114_ap_guild_title);
                ((TextView) view.findViewById(R.id.popupTipsText1)).setText(R.string.long_press_6s);
            } else if (productionID == 104 || productionID == 110 || productionID == 109 || productionID == 113 || productionID == 192 || productionID == 197)
            {
                // Reached by 104, 109, 110, 192 and 197, and by 113 only when the package test in
                // the previous branch failed.
                view = layoutInflater.inflate(R.layout.dialog_keey_ap_guild, null);
                view.setFocusable(true);
                confirmButton = (TextView) view.findViewById(R.id.confirmAPButton);
                confirmButton.setOnClickListener(confirmClickListener);
                sequenceView = (SequenceView) view.findViewById(R.id.sequenceView);
                sequenceView.setViewInternal(500);
                // The array starts with the 104 frames; every other ID in this branch overwrites
                // both entries and also gets a new title, so only 104 keeps these frames and the
                // layout's own title text.
                int[] bitmap = {R.drawable.popup_keey_smartlink_ap_guild_1,R.drawable.popup_keey_smartlink_ap_guild_2};
                if(productionID == 110 || productionID == 109 || productionID == 113 || productionID == 192 || productionID == 197){//for MOM110
                    bitmap[0] = R.drawable.popup_mom110_smartlink_ap_guild_1;
                    bitmap[1] = R.drawable.popup_mom110_smartlink_ap_guild_2;
                    ((TextView) view.findViewById(R.id.popupTitle)).setText(R.string.mom_109_110_ap_guild_title);
                }
                sequenceView.setBitmap(bitmap);
                
                ((TextView) view.findViewById(R.id.popupTipsText1)).setText(R.string.long_press_6s);
            }else if(productionID == 103){
                // ID 103 follows the two-animation pattern of 102, but both views get the same two
                // frames, so only their intervals (250 and 500) set them apart.
                view = layoutInflater.inflate(R.layout.dialog_doorbell_box_ap_guild, null);
                view.setFocusable(true);
                confirmButton = (TextView) view.findViewById(R.id.confirmAPButton);
                confirmButton.setOnClickListener(confirmClickListener);
                sequenceViewMiddle = (SequenceView) view.findViewById(R.id.sequenceViewMiddle);
                sequenceViewMiddle.setViewInternal(250);
                int[] bitmapMiddle = {
                        R.drawable.popup_doorbell_box_ap_guide_1,
                        R.drawable.popup_doorbell_box_ap_guide_2
                };
                sequenceViewRight = (SequenceView) view.findViewById(R.id.sequenceViewRight);
                sequenceViewRight.setViewInternal(500);
                int[] bitmapRight = {
                        R.drawable.popup_doorbell_box_ap_guide_1,
                        R.drawable.popup_doorbell_box_ap_guide_2
                };
                sequenceViewMiddle.setBitmap(bitmapMiddle);
                sequenceViewRight.setBitmap(bitmapRight);
            }else if(productionID == 105){
                // From here down, each branch for 105, 106/107, 108 and 111 uses a single
                // SequenceView at interval 500 with its own two frames, title and the 6-second
                // tip.
                view = layoutInflater.inflate(R.layout.dialog_winnal_mom_guild, null);
                view.setFocusable(true);
                confirmButton = (TextView) view.findViewById(R.id.confirmButton);
                confirmButton.setOnClickListener(confirmClickListener);
                sequenceView = (SequenceView) view.findViewById(R.id.sequenceView);
                sequenceView.setViewInternal(500);
                int[] bitmap = {
                        R.drawable.popup_winnal_mom_smartlink_ap_guild_1,
                        R.drawable.popup_winnal_mom_smartlink_ap_guild_2
                };
                sequenceView.setBitmap(bitmap);

                ((TextView) view.findViewById(R.id.popupTitle)).setText(R.string.winnal_mom_ap_guild_title);
                ((TextView) view.findViewById(R.id.popupTipsText1)).setText(R.string.long_press_6s);

            }else if (productionID == 106 || productionID == 107){
                view = layoutInflater.inflate(R.layout.dialog_orico_mom_106_107_guild, null);
                view.setFocusable(true);
                confirmButton = (TextView) view.findViewById(R.id.confirmButton);
                confirmButton.setOnClickListener(confirmClickListener);
                sequenceView = (SequenceView) view.findViewById(R.id.sequenceView);
                sequenceView.setViewInternal(500);
                int[] bitmap = {
                        R.drawable.popup_oricosmart_mom_106_107_smartlink_ap_guild_1,
                        R.drawable.popup_oricosmart_mom_106_107_smartlink_ap_guild_2
                };
                sequenceView.setBitmap(bitmap);
                ((TextView) view.findViewById(R.id.popupTitle)).setText(R.string.orico_mom_ap_guild_title);
                ((TextView) view.findViewById(R.id.popupTipsText1)).setText(R.string.long_press_6s);
            }else if(productionID == 108){
                view = layoutInflater.inflate(R.layout.dialog_mom_108_guild, null);
                view.setFocusable(true);
                confirmButton = (TextView) view.findViewById(R.id.confirmButton);
                confirmButton.setOnClickListener(confirmClickListener);
                sequenceView = (SequenceView) view.findViewById(R.id.sequenceView);
                sequenceView.setViewInternal(500);
                int[] bitmap = {
                        R.drawable.popup_mom_108_smartlink_ap_guild_1,
                        R.drawable.popup_mom_108_smartlink_ap_guild_2
                };
                sequenceView.setBitmap(bitmap);
                ((TextView) view.findViewById(R.id.popupTitle)).setText(R.string.mom_108_ap_guild_title);
                ((TextView) view.findViewById(R.id.popupTipsText1)).setText(R.string.long_press_6s);
            }else if(productionID == 111){
                view = layoutInflater.inflate(R.layout.dialog_sufn_mom_111_guild, null);
                view.setFocusable(true);
                confirmButton = (TextView) view.findViewById(R.id.confirmButton);
                confirmButton.setOnClickListener(confirmClickListener);
                sequenceView = (SequenceView) view.findViewById(R.id.sequenceView);
                sequenceView.setViewInternal(500);
                int[] bitmap = {
                        R.drawable.popup_sufn_111_smartlink_ap_guild_1,
                        R.drawable.popup_sufn_111_smartlink_ap_guild_2
                };
                sequenceView.setBitmap(bitmap);
                ((TextView) view.findViewById(R.id.popupTitle)).setText(R.string.mom_109_110_ap_guild_title);
                ((TextView) view.findViewById(R.id.popupTipsText1)).setText(R.string.long_press_6s);
            }else{
                // Fallback for every ID not matched above, unknown ones included: no SequenceView
                // field is set, so dismissDialog finds no thread to stop and only the button gets
                // wired.
                view = layoutInflater.inflate(R.layout.dialog_mom_ap_guild, null);
                view.setFocusable(true);
                confirmButton = (TextView) view.findViewById(R.id.confirmAPButton);
                confirmButton.setOnClickListener(confirmClickListener);
            }

            // Runs after whichever branch was taken, since every branch leaves confirmButton set.
            // One specific package name gets a fixed drawable; every other package gets a
            // GradientDrawable that ThemeResource builds from the rounded green shape.
            if(ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity")){
                confirmButton.setBackgroundResource(R.drawable.keey_shape_bg_normal_btn_selected);
            }else{
                GradientDrawable gradientDrawable = ThemeResource.getInstance().changeShapeBgColorToItemColor(R.drawable.round_corner_rectangle_fill_green);
                confirmButton.setBackground(gradientDrawable);
            }

            // Created last, so if any step above throws, apGuildDialog stays null and the next
            // call retries the whole build.
            apGuildDialog = new Dialog(mContext, R.style.MyDialog);
            apGuildDialog.setContentView(view);
        }
        try
        {
            // The isShowing check makes a repeated call while the dialog is visible a no-op
            // instead of a second show().
            if(!apGuildDialog.isShowing())
            {
                // Dialog.show() throws BadTokenException when the Context's window token is no
                // longer valid, for example after its Activity has finished.
                apGuildDialog.show();
            }
        }
        catch (WindowManager.BadTokenException e)
        {
            e.printStackTrace();
            L.e("WifiDevAPGuildDialog", "show dialog error:" + e.toString());
            // Stops any animation threads and clears apGuildDialog, so the next call builds it
            // again.
            dismissDialog();
        }

    }

    /**
     * Threads are stopped before the dialog is dismissed. Each field is cleared after use, so
     * repeated calls stop each thread at most once per build. apGuildDialog is always cleared,
     * which lets the next showDialog build for a new ID with running animations.
     */
    public void dismissDialog() {
        if(sequenceViewMiddle != null){
            sequenceViewMiddle.stopThread();
            sequenceViewMiddle = null;
        }
        if(sequenceViewRight != null){
            sequenceViewRight.stopThread();
            sequenceViewRight = null;
        }
        if(sequenceView != null){
            sequenceView.stopThread();
            sequenceView = null;
        }

        // Nulling the dialog also drops its view, so the next showDialog inflates a new one rather
        // than showing views whose threads were stopped above.
        if(apGuildDialog != null){
            if(apGuildDialog.isShowing()){
                apGuildDialog.dismiss();
            }
            apGuildDialog = null;
        }
    }
}
