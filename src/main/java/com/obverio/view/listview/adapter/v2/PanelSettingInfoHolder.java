/*
 * Holds the views of one panel setting row and maps its three button layouts to action codes: 1
 * for onOff, 2 for on and 3 for off. A tap highlights the chosen layout and passes the code to the
 * callback. The adapter calls updatePanelSelectedButtonColor and setPanelSettingInfoHolderCallBack
 * on each bind, so a recycled row shows and reports the model it currently displays.
 */
package com.obverio.view.listview.adapter.v2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.protocol.ProtocolUnit;

class PanelSettingInfoHolder {
    public TextView detailInfoTextView;
    public TextView onOffButtonLayoutTextView;

    public RelativeLayout onButtonLayout;
    public RelativeLayout offButtonLayout;
    public RelativeLayout onOffButtonLayout;

    private PanelSettingInfoHolderCallBack callBack;

    public PanelSettingInfoHolder(View view, int devType) {
        detailInfoTextView = (TextView) view.findViewById(R.id.detailInfoTextView);
        offButtonLayout = (RelativeLayout) view.findViewById(R.id.offButtonLayout);
        onButtonLayout = (RelativeLayout) view.findViewById(R.id.onButtonLayout);
        onOffButtonLayout = (RelativeLayout) view.findViewById(R.id.onOffButtonLayout);
        onOffButtonLayoutTextView = (TextView) view.findViewById(R.id.onOffButtonLayoutTextView);

        // A single listener serves all three layouts and picks the code from the view id; an
        // unrecognised id yields 0.
        View.OnClickListener onClickListener = v ->
        {
            int panelSelectedButtonType = 0;
            int id = v.getId();
            if (id == R.id.onOffButtonLayout) {
                panelSelectedButtonType = 1;
            } else if (id == R.id.onButtonLayout) {
                panelSelectedButtonType = 2;
            } else if (id == R.id.offButtonLayout) {
                panelSelectedButtonType = 3;
            }

            updatePanelSelectedButtonColor(panelSelectedButtonType);
            // The callback must already be set before a tap, as the adapter does on each bind;
            // until then the field is null.
            callBack.panelInfoModified(panelSelectedButtonType);
        };
        
        offButtonLayout.setOnClickListener(onClickListener);
        onButtonLayout.setOnClickListener(onClickListener);
        onOffButtonLayout.setOnClickListener(onClickListener);

        // For curtain device types the on/off layout gets the curtain-specific label instead of
        // the layout's default text.
        if (ProtocolUnit.isCurtainSon(devType) || ProtocolUnit.isCurtainSonLoc(devType)) {
            this.onOffButtonLayoutTextView.setText(view.getResources().getString(R.string.controlable_panel_button_action_onoff_curtain));
        }
    }

    /**
     * The long value is cast to int. Codes 1 to 3 turn exactly one layout green and the other two
     * gray; any other value, such as 0, turns all three gray.
     */
    public void updatePanelSelectedButtonColor(long panelSelectedButtonType) {
        switch ((int) panelSelectedButtonType) {
            case 1:
                onOffButtonLayout.setBackgroundResource(R.drawable.obverio_shape_bg_normal_green_btn_selected);
                onButtonLayout.setBackgroundResource(R.drawable.obverio_shape_bg_normal_gray_btn_unselected);
                offButtonLayout.setBackgroundResource(R.drawable.obverio_shape_bg_normal_gray_btn_unselected);

                break;

            case 2:
                onOffButtonLayout.setBackgroundResource(R.drawable.obverio_shape_bg_normal_gray_btn_unselected);
                onButtonLayout.setBackgroundResource(R.drawable.obverio_shape_bg_normal_green_btn_selected);
                offButtonLayout.setBackgroundResource(R.drawable.obverio_shape_bg_normal_gray_btn_unselected);
                break;

            case 3:
                onOffButtonLayout.setBackgroundResource(R.drawable.obverio_shape_bg_normal_gray_btn_unselected);
                onButtonLayout.setBackgroundResource(R.drawable.obverio_shape_bg_normal_gray_btn_unselected);
                offButtonLayout.setBackgroundResource(R.drawable.obverio_shape_bg_normal_green_btn_selected);

                break;

            default:
                onOffButtonLayout.setBackgroundResource(R.drawable.obverio_shape_bg_normal_gray_btn_unselected);
                onButtonLayout.setBackgroundResource(R.drawable.obverio_shape_bg_normal_gray_btn_unselected);
                offButtonLayout.setBackgroundResource(R.drawable.obverio_shape_bg_normal_gray_btn_unselected);

                break;
        }
    }

    /**
     * Null text leaves the previous text in place, which on a recycled row belongs to an earlier
     * row.
     */
    public void updateDetailPanelInfo(String text) {
        if (text != null)
            detailInfoTextView.setText(text);
    }

    /**
     * Passing null keeps the callback that was set before.
     */
    public void setPanelSettingInfoHolderCallBack(PanelSettingInfoHolderCallBack callBack) {
        if (callBack != null)
            this.callBack = callBack;
    }
}
