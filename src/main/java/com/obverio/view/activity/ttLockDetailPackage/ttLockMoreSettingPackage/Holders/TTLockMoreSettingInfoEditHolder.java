/*
 * Renders one editable-setting row of the lock's more-settings list as a title label and a value
 * label. The row's item type picks the title string. For the alias and admin password rows only,
 * it also picks a value read from the row's key, and every other type gets an empty value. Both
 * labels are filled once inside the constructor. The adapter refills the same instance through
 * updateHolderItem when a recycled row is given a different model.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockMoreSettingPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.database.ttLockDatabase.baseData.Key;
import com.obverio.view.activity.ttLockDetailPackage.ttLockMoreSettingPackage.TTLockMoreSettingListViewDataModel;

public class TTLockMoreSettingInfoEditHolder extends View {
    private final Context mContext;
    private View mView;
    private TTLockMoreSettingListViewDataModel dataModel;
    private TextView editTypeTextView;
    private TextView paraTextView;

    public TTLockMoreSettingInfoEditHolder(Context context, TTLockMoreSettingListViewDataModel dataModel) {
        super(context);
        mContext = context;
        this.dataModel = dataModel;
        // Binding happens during construction, so the model passed here must already be non-null.
        initial();
    }

    public TTLockMoreSettingInfoEditHolder(Context context, AttributeSet attrs, TTLockMoreSettingListViewDataModel dataModel) {
        super(context, attrs);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public TTLockMoreSettingInfoEditHolder(Context context, AttributeSet attrs, int defStyleAttr, TTLockMoreSettingListViewDataModel dataModel) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public View holderViewInitial() {
        return mView;
    }

    public void updateHolderItem(TTLockMoreSettingListViewDataModel dataModel) {
        // A null model is skipped, and the labels keep their earlier text.
        if (dataModel != null) {
            this.dataModel = dataModel;
            viewItemUpdate();
        }
    }

    private void initial() {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // The view is inflated with no parent, and the ListView attaches it once the adapter
        // returns it.
        mView = mInflater.inflate(R.layout.ttlock_more_setting_info_edit_holder_layout, null);

        viewItemInitial();
    }

    private void viewItemInitial() {
        editTypeTextView = mView.findViewById(R.id.editTypeTextView);
        paraTextView = mView.findViewById(R.id.paraTextView);

        viewItemUpdate();
    }

    /**
     * Both labels are recomputed on every bind. A recycled row therefore never keeps the title or
     * value of the item type it showed before.
     */
    private void viewItemUpdate() {
        editTypeTextView.setText(getInfoTitleText());
        paraTextView.setText(getInfoContentText());
    }

    private String getInfoTitleText() {
        int textId = 0;
        // The cases cover the ten edit item types, 4 through 13. The show types 0 to 3 belong to
        // the info-show holder and have no case here.
        switch (dataModel.getItemType()) {
            case TTLockMoreSettingListViewDataModel.LOCK_ALIAS_EDIT:
                textId = R.string.ttlock_more_setting_title_lock_alias;
                break;
            case TTLockMoreSettingListViewDataModel.KEYBOARD_PWD_MANAGE_EDIT:
                textId = R.string.ttlock_more_setting_title_lock_keyboard_pwd_manage;
                break;
            case TTLockMoreSettingListViewDataModel.EKEY_MANAGE_EDIT:
                textId = R.string.ttlock_more_setting_title_lock_ekey_manage;
                break;
            case TTLockMoreSettingListViewDataModel.ADMIN_PASSWORD_EDIT:
                textId = R.string.ttlock_more_setting_title_lock_admin_password;
                break;
            case TTLockMoreSettingListViewDataModel.CLOCK_ADJUST_EDIT:
                textId = R.string.ttlock_more_setting_title_lock_clock_adjust;
                break;
            case TTLockMoreSettingListViewDataModel.UPGRADE_EDIT:
                textId = R.string.ttlock_more_setting_title_lock_upgrade;
                break;
            case TTLockMoreSettingListViewDataModel.GATEWAY_EDIT:
                textId = R.string.ttlock_more_setting_title_lock_gateway;
                break;
            case TTLockMoreSettingListViewDataModel.FIRMWARE_EDIT:
                textId = R.string.ttlock_firmware_version_title;
                break;
            case TTLockMoreSettingListViewDataModel.MUTE_STATUS_EDIT:
                textId = R.string.ttlock_more_setting_title_silent;
                break;
            case TTLockMoreSettingListViewDataModel.REMOTE_CONTROL_EDIT:
                textId = R.string.ttlock_more_setting_title_remote_unlock;
                break;
            default:
                break;
        }
        return mContext.getString(textId);
    }

    private String getInfoContentText() {
        // The empty default means a row such as CLOCK_ADJUST_EDIT (8) or GATEWAY_EDIT (10) shows
        // its title beside a blank value.
        String content = "";
        TTLockMoreSettingListViewDataModel dataModel = this.dataModel;
        // The key is read once but dereferenced only in the two cases that need a value. Other
        // item types do not touch it.
        Key key = dataModel.getKey();
        switch (dataModel.getItemType()) {
            case TTLockMoreSettingListViewDataModel.LOCK_ALIAS_EDIT:
                content = key.getLockAlias();
                break;
            case TTLockMoreSettingListViewDataModel.ADMIN_PASSWORD_EDIT:
                content = key.getAdminKeyboardPwd();
                break;
            default:
                break;
        }
        return content;
    }
}
