/*
 * Fills one row of a camera's settings list from a RecyclerViewDataModel. On each update it looks
 * up the device's database record by serial number, device type and jack index, picks the row
 * title by option type, and takes a value only for the name and common-device rows. Views are
 * bound once in viewItemInitial, and viewItemUpdate uses them afterwards. The row has no hidden
 * swipe layout.
 */
package com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage.holders;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obverio.activity.R;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage.RecyclerViewDataModel;

/**
 * One camera setting row: the option's name and, where it has one, its current value. The delete
 * row is orange.
 */
public class OptionHolder extends BaseRecyclerViewHolder {

    private final String TAG = this.getClass().getSimpleName();

    @BindView(R.id.optionNameTextView)
    TextView optionNameTextView;
    @BindView(R.id.optionStatusTextView)
    TextView optionStatusTextView;

    public OptionHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void viewItemInitial() {
        // Binding has to happen before viewItemUpdate, which writes to both text views.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void viewItemUpdate() {
        RecyclerViewDataModel recyclerViewDataModel = (RecyclerViewDataModel) dataModel;
        // The record is looked up again on every update and may be null. In that case the name and
        // common rows show an empty value.
        JackDBInfo jackDBInfo = DatabaseHandler.getInstance().getJackDBInfo(recyclerViewDataModel.getSn(),
                recyclerViewDataModel.getDevType(), recyclerViewDataModel.getJackIndex());
        String name = "";
        String status = "";
        switch (recyclerViewDataModel.getOptionType()) {
            case RecyclerViewDataModel.OPTION_TYPE_CAMERA_NAME:
                name = context.getString(R.string.device_name);
                if (jackDBInfo != null) status = jackDBInfo.getAppliancesName1();
                break;
            case RecyclerViewDataModel.OPTION_TYPE_AlARM:
                name = context.getString(R.string.alarm_setting_title);
                break;
            case RecyclerViewDataModel.OPTION_TYPE_VIDEO_RECORD:
                name = context.getString(R.string.sdcard_video);
                break;
            case RecyclerViewDataModel.OPTION_TYPE_WIFI:
                name = context.getString(R.string.wifi_setting_title);
                break;
            case RecyclerViewDataModel.OPTION_TYPE_SD_CARD_STATUS:
                name = context.getString(R.string.sdcard_status_info);
                break;
            case RecyclerViewDataModel.OPTION_TYPE_PASSWORD:
                name = context.getString(R.string.camera_password_modify);
                break;
            case RecyclerViewDataModel.OPTION_TYPE_FIRMWARE_VERSION:
                name = context.getString(R.string.version_number);
                break;
            case RecyclerViewDataModel.OPTION_TYPE_COMMON_UNCOMMON:
                name = context.getString(R.string.common_device_or_not);
                if (jackDBInfo != null) {
                    // For example, a record whose isVisable() is true shows the common string, and
                    // otherwise the not-common string.
                    status = jackDBInfo.isVisable() ? context.getString(R.string.common) : context.getString(R.string.not_common);
                }
                break;
            case RecyclerViewDataModel.OPTION_TYPE_DELETE:
                name = context.getString(R.string.device_delete);
                break;
            default:
                break;
        }
        optionNameTextView.setText(name);
        // The value is set on every update, even when empty, so a recycled row does not keep an
        // earlier row's text.
        optionStatusTextView.setText(status);
        // Both branches set the colour because holders are reused, and a row that once showed
        // delete would otherwise stay orange.
        if (recyclerViewDataModel.getOptionType() == RecyclerViewDataModel.OPTION_TYPE_DELETE) {
            optionNameTextView.setTextColor(Color.parseColor("#FF4500"));
        } else {
            optionNameTextView.setTextColor(Color.parseColor("#000000"));
        }
    }

    public static int getLayoutResID() {
        return R.layout.device_detail_setting_layout_conf_option;
    }

    @Override
    public int getHiddenLayoutButtonWidth() {
        // A width of 0 tells the list that this row has no hidden buttons to reveal.
        return 0;
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener listener) {

    }
}
