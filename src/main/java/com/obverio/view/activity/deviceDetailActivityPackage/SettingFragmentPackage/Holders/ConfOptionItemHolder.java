/*
 * Renders a setting-option row. It inflates a layout with a name and a status text, binds both
 * from a data model, and colors the name by the model's conf type. The holder itself is not
 * displayed: callers add the view returned by holderViewInitial and call updateHolderItem to
 * rebind it to another model.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.Holders;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.view.activity.deviceDetailActivityPackage.SettingFragmentPackage.DeviceDetailSettingLayoutListViewDataModel;

public class ConfOptionItemHolder extends View {
    private final Context mContext;
    private DeviceDetailSettingLayoutListViewDataModel dataModel;
    protected LayoutInflater layoutInflater;
    private View mView;

    private TextView optionNameTextView;
    private TextView optionStatusTextView;

    private String sn;
    private int devType;
    private int jackIndex;

    /**
     * The model is stored before initial() because the first bind reads it; a null model here
     * throws when the texts are bound.
     */
    public ConfOptionItemHolder(Context context, DeviceDetailSettingLayoutListViewDataModel dataModel) {
        super(context);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public ConfOptionItemHolder(Context context, AttributeSet attrs, DeviceDetailSettingLayoutListViewDataModel dataModel) {
        super(context, attrs);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public ConfOptionItemHolder(Context context, AttributeSet attrs, int defStyle, DeviceDetailSettingLayoutListViewDataModel dataModel) {
        super(context, attrs, defStyle);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    /**
     * A null model is ignored and the old texts stay. Any other model replaces the stored one and
     * is bound at once.
     */
    public void updateHolderItem(DeviceDetailSettingLayoutListViewDataModel dataModel) {
        if (dataModel != null) {
            this.dataModel = dataModel;
            viewItemUpdate();
        }
    }

    private void initial() {
        layoutInflater = LayoutInflater.from(mContext);
        // Inflated without a parent, so the root's layout attributes are dropped and the container
        // that adds the view decides its size.
        mView = layoutInflater.inflate(R.layout.device_detail_setting_layout_conf_option, null);
        viewItemInitial();
    }

    public View holderViewInitial() {
        return mView;
    }

    private void viewItemInitial() {
        optionNameTextView = (TextView) mView.findViewById(R.id.optionNameTextView);
        optionStatusTextView = (TextView) mView.findViewById(R.id.optionStatusTextView);
        viewItemUpdate();
    }

    private void viewItemUpdate() {
        optionNameTextView.setText(dataModel.getLeftTextViewText());
        optionStatusTextView.setText(dataModel.getRightTextViewText());
        // Both branches set a color, so a reused holder loses the delete color when it is rebound
        // to another option.
        if (dataModel.dataModelConfType == DeviceDetailSettingLayoutListViewDataModel.DEVICE_DETAIL_CONF_TYPE_DELETE_SON) {
            optionNameTextView.setTextColor(Color.parseColor("#FF4500"));
        } else {
            optionNameTextView.setTextColor(Color.parseColor("#000000"));
        }
    }
}
