/*
 * Binds the panel setting layout, tracks which of the three action buttons is selected, and
 * forwards button presses to a ScreenItemHandlerCallback. One click listener serves all five
 * buttons and dispatches on view id. The three action buttons only change panelSelectedActionType
 * and repaint, while the learning and confirm buttons go to the callback, as does the header's
 * back arrow. screenItemUpdate puts a received adapter on the list, and getPanelSelectedActionType
 * lets the owner read the choice when learning starts.
 */
package com.obverio.view.activity.deviceDetailSettingPackage.panelSettingPackage;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.listview.adapter.v2.PanelSettingInfoAdapter;
import com.obverio.view.listview.compat.ListViewCompat;

class ScreenItemHandler
{
    private final String TAG = "PanelSettingActivity.ScreenItemHandler";

    private final Context mContext;

    private final RelativeLayout onOffButtonLayout;
    private final RelativeLayout onButtonLayout;
    private final RelativeLayout offButtonLayout;
    private final ListViewCompat panelInfoListView;

    /**
     * Drawable resource ids, not color values; they are passed to setBackgroundResource.
     */
    private final int selectColor;
    private final int unseletedColor;
    //1: On/Off, 2: On, 3:Off
    private int panelSelectedActionType;

    private ScreenItemHandlerCallback callback;

    /**
     * The view must already be inflated with every id looked up here. The selection starts at type
     * 1, and the buttons are painted to match before any click.
     */
    public ScreenItemHandler(View view, Context context, int devType)
    {
        mContext = context;

        HeadBannerRelativeLayout headBannerLayout = (HeadBannerRelativeLayout) view.findViewById(R.id.headBannerLayout);
        onOffButtonLayout=(RelativeLayout)view.findViewById(R.id.onOffButtonLayout);
        onButtonLayout=(RelativeLayout)view.findViewById(R.id.onButtonLayout);
        offButtonLayout=(RelativeLayout)view.findViewById(R.id.offButtonLayout);
        RelativeLayout startLearingButtonLayout=(RelativeLayout)view.findViewById(R.id.startLearningLayout);
        TextView onoffButtonTextView=(TextView)view.findViewById(R.id.onOffLayoutTextView);
        panelInfoListView=(ListViewCompat) view.findViewById(R.id.panelInfoListViewCompat);
        RelativeLayout modifyConfirmButtonLayout=(RelativeLayout)view.findViewById(R.id.modifyConfirmButtonLayout);

        selectColor = R.drawable.obverio_shape_bg_normal_green_btn_selected;
        unseletedColor = R.drawable.obverio_shape_bg_normal_gray_btn_unselected;
        panelSelectedActionType = 1;
        updatePanelSelectedButtonColor();

        //title
        headBannerLayout.setTitleText(context.getString(R.string.controlable_panel_setting_view_title));
        // Only the back action does anything; the callback must be set before the user taps it.
        headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback()
        {
            @Override
            public void backButtonAction()
            {
                L.btn(mContext, TAG, "backButtonLayout", null);
                callback.backButtonPressed();
            }

            @Override
            public void editButtonAction()
            {

            }

            @Override
            public void confirmButtonAction()
            {
            }
        });

        // Tapping an already selected action button sets the same value again and repaints, so the
        // selection does not toggle off.
        View.OnClickListener buttonClickListener=new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                switch (view.getId())
                {
                    case R.id.onOffButtonLayout:
                        panelSelectedActionType=1;
                        updatePanelSelectedButtonColor();
                        break;
                    case R.id.onButtonLayout:
                        panelSelectedActionType=2;
                        updatePanelSelectedButtonColor();
                        break;
                    case R.id.offButtonLayout:
                        panelSelectedActionType=3;
                        updatePanelSelectedButtonColor();
                        break;
                    case R.id.startLearningLayout:
                        callback.startLearningButtonPressed();
                        break;
                    case R.id.modifyConfirmButtonLayout:
                        callback.modifyConfirmButtonPressed();
                        break;

                    default:
                        break;
                }
            }
        };

        onOffButtonLayout.setOnClickListener(buttonClickListener);
        onButtonLayout.setOnClickListener(buttonClickListener);
        offButtonLayout.setOnClickListener(buttonClickListener);
        startLearingButtonLayout.setOnClickListener(buttonClickListener);
        modifyConfirmButtonLayout.setOnClickListener(buttonClickListener);

        // Curtain device types get a different label on the first action button, but pressing it
        // still stores type 1.
        if(ProtocolUnit.isCurtainSon(devType)||ProtocolUnit.isCurtainSonLoc(devType))
        {
            onoffButtonTextView.setText(context.getString(R.string.controlable_panel_button_action_onoff_curtain));
        }

    }

    /**
     * A null argument is ignored, so any earlier callback stays in place.
     */
    public void setScreenItemHandlerCallback(ScreenItemHandlerCallback callbackTmp)
    {
        if (callbackTmp != null)
        {
            callback = callbackTmp;
        }
    }

    /**
     * A null adapter leaves the current list contents unchanged.
     */
    public void screenItemUpdate(PanelSettingInfoAdapter adapterNew)
    {
        if (adapterNew != null)
        {
            panelInfoListView.setAdapter(adapterNew);
        }
    }

    public int getPanelSelectedActionType()
    {
        return panelSelectedActionType;
    }

    /**
     * For values 1 to 3, exactly one button gets the selected background; any other value paints
     * all three as unselected.
     */
    private void updatePanelSelectedButtonColor() {

        switch (panelSelectedActionType)
        {
            case 1:
                onOffButtonLayout.setBackgroundResource(selectColor);
                onButtonLayout.setBackgroundResource(unseletedColor);
                offButtonLayout.setBackgroundResource(unseletedColor);
                break;
            case 2:
                onOffButtonLayout.setBackgroundResource(unseletedColor);
                onButtonLayout.setBackgroundResource(selectColor);
                offButtonLayout.setBackgroundResource(unseletedColor);
                break;
            case 3:
                onOffButtonLayout.setBackgroundResource(unseletedColor);
                onButtonLayout.setBackgroundResource(unseletedColor);
                offButtonLayout.setBackgroundResource(selectColor);
                break;
            default:
                onOffButtonLayout.setBackgroundResource(unseletedColor);
                onButtonLayout.setBackgroundResource(unseletedColor);
                offButtonLayout.setBackgroundResource(unseletedColor);
                break;
        }

    }
}
