/*
 * Builds one unlock-record row: at construction it inflates the row layout, looks up its six views
 * and fills them from the model's UnlockRecordInfo, and updateHolderItem repaints them for another
 * record. Each shown value comes from a private helper that switches on the unlock type or reads
 * the result flag: an icon, a type label, a notice naming the method, a time of day, and a success
 * or failure text with its own color. The remark line shows the user's nickname when present and
 * falls back to the unlock code.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockUnlockRecordPackage.Holders;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.ttLockDatabase.baseData.UnlockRecordInfo;
import com.obverio.data.database.ttLockDatabase.baseType.TTLockUnlockType;
import com.obverio.view.activity.ttLockDetailPackage.ttLockUnlockRecordPackage.TTLockUnlockRecordListViewDataModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TTLockUnlockRecordInfoHolder extends View {

    private final Context mContext;
    private View mView;                         // holder view.
    private TTLockUnlockRecordListViewDataModel dataModel;


    public TTLockUnlockRecordInfoHolder(Context context, TTLockUnlockRecordListViewDataModel dataModel) {
        super(context);
        this.mContext = context;
        // The model is stored before initial() because initial fills every view from it
        // immediately.
        this.dataModel = dataModel;

        this.initial();
    }

    public TTLockUnlockRecordInfoHolder(Context context, AttributeSet attrs, TTLockUnlockRecordListViewDataModel dataModel) {
        super(context, attrs);
        this.mContext = context;
        this.dataModel = dataModel;

        this.initial();
    }

    public TTLockUnlockRecordInfoHolder(Context context, AttributeSet attrs, int defStyleAttr, TTLockUnlockRecordListViewDataModel dataModel) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        this.dataModel = dataModel;

        this.initial();
    }

    // ====================================================
    // public methods
    // ====================================================
    public View holderViewInitial() {
        return this.mView;
    }

    public void updateHolderItem(TTLockUnlockRecordListViewDataModel listViewDataModel) {
        if (listViewDataModel != null) {
            // A null model is skipped and the row keeps its previous contents.
            this.dataModel = listViewDataModel;
            this.viewItemUpdate();
        }
    }

    // ==================================================
    // private methods: initial and update item.
    // ==================================================
    private void initial() {
        ObveRioApplication.getInstance();

        this.mView = LayoutInflater.from(this.mContext).inflate(R.layout.ttlock_unlock_record_info_holder_layout, null);

        this.viewItemInitial();
    }

    private void viewItemInitial() {
        unlockTypeImageView = mView.findViewById(R.id.unlockTypeImageView);
        unlockTypeTextView = mView.findViewById(R.id.unlockTypeTextView);
        unlockRemarkTextView = mView.findViewById(R.id.unlockRemarkTextView);
        unlockTimeTextView = mView.findViewById(R.id.unlockTimeTextView);
        unlockNoticeTextView = mView.findViewById(R.id.unlockNoticeTextView);
        unlockResultTextView = mView.findViewById(R.id.unlockResultTextView);

        // Filling runs only after all six lookups, since viewItemUpdate writes to every one of
        // these fields.
        this.viewItemUpdate();
    }

    private void viewItemUpdate() {
        // The model must hold a record here, and each helper below reads that record again through
        // dataModel.
        UnlockRecordInfo unlockRecordInfo = dataModel.getUnlockRecordInfo();

        // 1. 更新显示界面;
        unlockTypeTextView.setText(this.getUnlockTypeText());
        unlockTimeTextView.setText(this.getUnlockDateText());
        unlockResultTextView.setText(this.getUnlockResultText());        // 这还需要设置对应颜色.
        // Text and color are set together, so a row reused for a failed record does not keep the
        // success color.
        unlockResultTextView.setTextColor(this.getUnlockResultTextColor());
        unlockNoticeTextView.setText(this.getUnlockDesText());
        // A non-empty nickname wins; an empty one, such as "", shows the unlock code instead.
        if (unlockRecordInfo.getObverioNickName().length() > 0) {
            unlockRemarkTextView.setText(unlockRecordInfo.getObverioNickName());
        } else {
            unlockRemarkTextView.setText(unlockRecordInfo.getUnlockCode());
        }
        unlockTypeImageView.setImageResource(this.getUnlockTypeImageResID());

    }

    // --------------------------------------------------------------
    // 更新界面所需要的信息;
    private int getUnlockResultTextColor() {

        int textColor;
        int Red;
        int Green;
        int Blue;

        // Success and failure each get a fixed RGB triple, which Color.rgb packs into an opaque
        // ARGB int.
        if (dataModel.getUnlockRecordInfo().isUnlockResult()) {            // 解锁成功;
            Red = 43;
            Green = 159;
            Blue = 11;
        } else {
            Red = 247;
            Green = 98;
            Blue = 96;
        }

        textColor = Color.rgb(Red, Green, Blue);
        return textColor;
    }

    private String getUnlockDesText() {
        String noticeStr = "";
        // The notice is the prefix string followed by the name from getUnlockTypeDesText, which
        // never uses the remark, so a fingerprint record with a remark shows that remark as its
        // type label but the fixed fingerprint name here.
        noticeStr = mContext.getString(R.string.ttlock_unlock_des_prefix) + this.getUnlockTypeDesText();
        return noticeStr;
    }

    private int getUnlockTypeImageResID() {
        // Stays 0 for any unlock type none of the cases below match, and that 0 is passed straight
        // to setImageResource.
        int resID = 0;

        switch (dataModel.getUnlockRecordInfo().getUnlockType()) {
            case TTLockUnlockType.App: {                               // APP解锁;
                resID = R.drawable.ttlock_unlock_type_bluetooth;
                break;
            }
            case TTLockUnlockType.KeyboardPwd: {                       // 键盘密码;
                resID = R.drawable.ttlock_setting_password;

                break;
            }
            case TTLockUnlockType.RealKey: {                           // 物理钥匙;
                resID = R.drawable.ttlock_setting_ekey;

                break;
            }
            case TTLockUnlockType.RemoteApp: {                         // 远程APP;
                resID = R.drawable.ttlock_unlock_type_cloud;
                break;
            }
            case TTLockUnlockType.Fingerprint: {                       // 指纹密码;
                resID = R.drawable.ttlock_setting_fingerprint;
                break;
            }
            case TTLockUnlockType.Illegal: {
                resID = R.drawable.ttlock_unlock_type_illegal;
                break;
            }
            case TTLockUnlockType.ICCard: {
                resID = R.drawable.ttlock_setting_rf_card;
                break;
            }
        }
        return resID;
    }

    /**
     * For fingerprint and card only, a non-empty unlock remark replaces the fixed label.
     * picType stays null on every other path, so the string resource is used.
     */
    private String getUnlockTypeText() {

        String typeStr = "";
        UnlockRecordInfo unlockRecordInfo = dataModel.getUnlockRecordInfo();

        // picType carries the remark when one replaces the label; otherwise resID carries the
        // string to look up.
        String picType = null;

        int resID = 0;
        switch (dataModel.getUnlockRecordInfo().getUnlockType()) {
            case TTLockUnlockType.App: {                               // APP解锁;
                resID = R.string.ttlock_unlock_type_app;
                break;
            }
            case TTLockUnlockType.KeyboardPwd: {                       // 键盘密码;
                resID = R.string.ttlock_unlock_type_keyboard_pwd;
                break;
            }
            case TTLockUnlockType.RealKey: {                           // 物理钥匙;
                resID = R.string.ttlock_unlock_type_real_key;
                break;
            }

            case TTLockUnlockType.RemoteApp: {                         // 远程APP;
                resID = R.string.ttlock_unlock_type_remote_app;
                break;
            }

            case TTLockUnlockType.Fingerprint: {                       // 指纹密码;
                if (unlockRecordInfo.getUnlockRemark().length() > 0) {
                    picType = unlockRecordInfo.getUnlockRemark();
                } else {
                    resID = R.string.ttlock_unlock_type_finger_print;
                }
                break;
            }

            case TTLockUnlockType.Illegal: {
                resID = R.string.ttlock_unlock_type_illegal;
                break;
            }
            case TTLockUnlockType.ICCard: {
                if (unlockRecordInfo.getUnlockRemark().length() > 0) {
                    picType = unlockRecordInfo.getUnlockRemark();
                } else {
                    resID = R.string.ttlock_unlock_type_ic_card;
                }

                break;
            }
        }
        if (picType == null) {
            // A zero resID, from a type no case matches, yields an empty label instead of a
            // resource lookup.
            typeStr = resID != 0 ? mContext.getString(resID) : "";
        } else {
            typeStr = picType;
        }

        return typeStr;
    }

    private String getUnlockTypeDesText() {

        String typeStr = "";

        int resID = 0;
        // Same mapping as getUnlockTypeText without the remark override, so the notice always
        // names the unlock method itself.
        switch (dataModel.getUnlockRecordInfo().getUnlockType()) {
            case TTLockUnlockType.App: {                               // APP解锁;
                resID = R.string.ttlock_unlock_type_app;
                break;
            }
            case TTLockUnlockType.KeyboardPwd: {                       // 键盘密码;
                resID = R.string.ttlock_unlock_type_keyboard_pwd;
                break;
            }
            case TTLockUnlockType.RealKey: {                           // 物理钥匙;
                resID = R.string.ttlock_unlock_type_real_key;
                break;
            }

            case TTLockUnlockType.RemoteApp: {                         // 远程APP;
                resID = R.string.ttlock_unlock_type_remote_app;
                break;
            }
            case TTLockUnlockType.Fingerprint: {                       // 指纹密码;
                resID = R.string.ttlock_unlock_type_finger_print;
                break;
            }

            case TTLockUnlockType.Illegal: {
                resID = R.string.ttlock_unlock_type_illegal;
                break;
            }
            case TTLockUnlockType.ICCard: {
                resID = R.string.ttlock_unlock_type_ic_card;
                break;
            }
        }

        typeStr = resID != 0 ? mContext.getString(resID) : "";

        return typeStr;
    }

    private String getUnlockDateText() {
        String dateStr = "";

        // HH gives a 24-hour clock and only the time of day is kept; SimpleDateFormat formats in
        // the device's default time zone.
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        // The seconds are widened to long before the multiply by 1000 below, so the product cannot
        // overflow int; for example 3,661 seconds becomes 3,661,000 ms and formats as 01:01:01
        // when the default zone is UTC.
        Date date = new Date();
        // lockDate is in seconds.
        date.setTime((long) dataModel.getUnlockRecordInfo().getLockDate() * 1000L);
        dateStr = sdf.format(date);
        return dateStr;
    }

    private String getUnlockResultText() {
        String resultStr = "";

        // The record's success flag alone picks between the two result strings.
        int resID = dataModel.getUnlockRecordInfo().isUnlockResult() ?
                R.string.ttlock_unlock_record_success : R.string.ttlock_unlock_record_failure;
        resultStr = mContext.getString(resID);
        return resultStr;
    }

    private ImageView unlockTypeImageView;              // 锁的类型(密码、钥匙卡、密码、指纹、手机)
    /**
     * Shows the type label, which for fingerprint and card records may be the stored remark
     * instead of a fixed name.
     */
    private TextView unlockTypeTextView;
    /**
     * Filled from the nickname, or the unlock code when the nickname is empty, not from the unlock
     * remark.
     */
    private TextView unlockRemarkTextView;              // 备注，这里是指授权用户的备注;
    private TextView unlockTimeTextView;              // 解锁时间
    /**
     * Shows the prefix string plus the fixed unlock method name.
     */
    private TextView unlockNoticeTextView;              // 解锁的方式
    private TextView unlockResultTextView;                     // 是否解锁成功;

}
