/*
 * Renders one read-only information row of the lock's more-settings list as a title label and a
 * value label. The row's item type picks which of four facts to show: lock name, MAC, battery
 * level or valid time. Both the title string and the value read from the row's key come from that
 * type. The labels are filled in the constructor and again whenever the adapter passes a new model
 * to updateHolderItem for a recycled row.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockMoreSettingPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseComm;
import com.obverio.data.database.ttLockDatabase.baseData.Key;
import com.obverio.view.activity.ttLockDetailPackage.ttLockMoreSettingPackage.TTLockMoreSettingListViewDataModel;

public class TTLockMoreSettingInfoShowHolder extends View {
    private final Context mContext;
    private View mView;
    private TTLockMoreSettingListViewDataModel dataModel;
    private TextView showTypeTextView;
    private TextView paraTextView;

    public TTLockMoreSettingInfoShowHolder(Context context, TTLockMoreSettingListViewDataModel dataModel) {
        super(context);
        mContext = context;
        this.dataModel = dataModel;
        // initial() binds immediately, so the model and its key must be non-null at construction.
        initial();
    }
    public TTLockMoreSettingInfoShowHolder(Context context, AttributeSet attrs, TTLockMoreSettingListViewDataModel dataModel) {
        super(context, attrs);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public TTLockMoreSettingInfoShowHolder(Context context, AttributeSet attrs, int defStyleAttr, TTLockMoreSettingListViewDataModel dataModel) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public View holderViewInitial() {
        return mView;
    }

    public void updateHolderItem(TTLockMoreSettingListViewDataModel dataModel) {
        // A null model leaves the row showing its previous values.
        if (dataModel != null) {
            this.dataModel = dataModel;
            viewItemUpdate();
        }
    }

    private void initial() {
        ObveRioApplication mApplication = ObveRioApplication.getInstance();

        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // The view is inflated without a parent, and the ListView attaches the returned view.
        mView = mInflater.inflate(R.layout.ttlock_more_setting_info_show_holder_layout, null);

        viewItemInitial();
    }

    private void viewItemInitial() {
        showTypeTextView = mView.findViewById(R.id.showTypeTextView);
        paraTextView = mView.findViewById(R.id.paraTextView);

        viewItemUpdate();
    }

    private void viewItemUpdate() {
        // Title and value are rebuilt together on each bind, so they always describe the same item
        // type.
        showTypeTextView.setText(getInfoTitleText());
        paraTextView.setText(getInfoContentText());
    }

    private String getInfoTitleText() {
        int textId = 0;
        // Only the four show types, 0 to 3, have titles here. The edit types are handled by the
        // info-edit holder.
        switch (dataModel.getItemType()) {
            case TTLockMoreSettingListViewDataModel.LOCK_NAME_SHOW:
                textId = R.string.ttlock_more_setting_title_lock_name;
                break;
            case TTLockMoreSettingListViewDataModel.LOCK_MAC_SHOW:
                textId = R.string.ttlock_more_setting_title_lock_mac;
                break;
            case TTLockMoreSettingListViewDataModel.LOCK_BATTERY_SHOW:
                textId = R.string.ttlock_more_setting_title_lock_energy;
                break;
            case TTLockMoreSettingListViewDataModel.LOCK_VALID_TIME_SHOW:
                textId = R.string.ttlock_more_setting_title_lock_valid_time;
                break;
            default:
                break;
        }
        return mContext.getString(textId);
    }

    private String getInfoContentText() {
        // The value falls back to an empty string for any item type without a case below.
        String content = "";
        TTLockMoreSettingListViewDataModel dataModel = this.dataModel;
        Key key = dataModel.getKey();
        switch (dataModel.getItemType()) {
            case TTLockMoreSettingListViewDataModel.LOCK_NAME_SHOW:
                content = key.getLockName();
                break;
            case TTLockMoreSettingListViewDataModel.LOCK_MAC_SHOW:
                content = key.getLockMac();
                break;
            case TTLockMoreSettingListViewDataModel.LOCK_BATTERY_SHOW:
                // The battery reading is joined with a percent sign by string concatenation. For
                // example, a battery value of 85 is shown as "85%".
                content = key.getBattery() + "%";
                break;
            case TTLockMoreSettingListViewDataModel.LOCK_VALID_TIME_SHOW:
                // The text for the valid time is built by TTLockDatabaseComm from the whole key,
                // so this holder does no date formatting itself.
                content = TTLockDatabaseComm.getLockValidTimeString(key);
                break;
            default:
                break;
        }
        return content;
    }
}
