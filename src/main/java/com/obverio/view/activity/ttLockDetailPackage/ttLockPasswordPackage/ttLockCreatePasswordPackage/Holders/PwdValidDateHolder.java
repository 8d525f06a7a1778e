/*
 * Inflates one valid-time row and fills its two text views from the data model: a start or end
 * label, and either a full date-time or a whole hour. The model's holder type chooses both texts,
 * so one class serves the start date, end date, start hour and end hour rows. Text is set at
 * construction and again on each non-null updateHolderItem call. The inflated view is reached
 * through holderViewInitial.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockCreatePasswordPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.view.activity.ttLockDetailPackage.ttLockPasswordPackage.ttLockCreatePasswordPackage.TTLockCreatePasswordListViewDataModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PwdValidDateHolder extends View {

    private final Context mContext;
    private View mView;
    private TTLockCreatePasswordListViewDataModel dataModel;
    private TextView validTimeTypeTextView, validTimeTextView;

    /**
     * Fields are set before initial(), since the fill step reads mContext for strings and
     * dataModel for the holder type and values.
     */
    public PwdValidDateHolder(Context context, TTLockCreatePasswordListViewDataModel inputDataModel) {
        super(context);
        mContext = context;
        dataModel = inputDataModel;
        initial();
    }
    public PwdValidDateHolder(Context context, AttributeSet attrs, TTLockCreatePasswordListViewDataModel inputDataModel) {
        super(context, attrs);
        mContext = context;
        dataModel = inputDataModel;
        initial();
    }
    public PwdValidDateHolder(Context context, AttributeSet attrs, int defStyleAttr, TTLockCreatePasswordListViewDataModel inputDataModel) {
        super(context,attrs,defStyleAttr);
        mContext = context;
        dataModel = inputDataModel;
        initial();
    }

    private void initial() {
        ObveRioApplication.getInstance();
        View myView = LayoutInflater.from(mContext).inflate(R.layout.ttlock_create_password_pwd_valid_date_holder_layout, null);
        mView = myView;
        viewItemInitial();
    }
    private void viewItemInitial() {
        validTimeTypeTextView = mView.findViewById(R.id.validTimeTypeTextView);
        validTimeTextView = mView.findViewById(R.id.validTimeTextView);

        viewItemUpdate();
    }
    private void viewItemUpdate() {
        String noticeText = getNoticeString();
        validTimeTypeTextView.setText(noticeText);

        String dateText = getTimeString();
        validTimeTextView.setText(dateText);
    }

    /**
     * Start date and start hour rows are labelled as start, and end date and end hour rows as end.
     */
    private String getNoticeString() {
        // Only the four valid-time holder types replace this with a real string resource.
        int stringID = 0;
        if(dataModel.getHolderType() == TTLockCreatePasswordListViewDataModel.PWD_VALID_DATE_START_HOLDER || dataModel.getHolderType() == TTLockCreatePasswordListViewDataModel.PWD_VALID_HOUR_START_HOLDER) {
            stringID = R.string.ttlock_pwd_valid_time_start;
        }
        if(dataModel.getHolderType() == TTLockCreatePasswordListViewDataModel.PWD_VALID_DATE_END_HOLDER || dataModel.getHolderType() == TTLockCreatePasswordListViewDataModel.PWD_VALID_HOUR_END_HOLDER) {
            stringID = R.string.ttlock_pwd_valid_time_end;
        }
        return mContext.getString(stringID);
    }
    private String getTimeString() {
        String timeText = "";
        if (dataModel.getHolderType() == TTLockCreatePasswordListViewDataModel.PWD_VALID_DATE_START_HOLDER || dataModel.getHolderType() == TTLockCreatePasswordListViewDataModel.PWD_VALID_DATE_END_HOLDER) {
            // getValidDate is treated as seconds and scaled to milliseconds for Date, and the cast
            // to long drops any fraction of a millisecond. For example, a value of 90 becomes
            // 90000 ms, which is 90 seconds after the epoch, and it is formatted in the default
            // time zone.
            double timerValue = dataModel.getValidDate() * 1000.0;
            // The pattern uses a 24-hour clock, so a quarter past three in the afternoon shows as
            // 15:15.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            Date date = new Date((long) timerValue);
            timeText = simpleDateFormat.format(date);
        }

        if (dataModel.getHolderType() == TTLockCreatePasswordListViewDataModel.PWD_VALID_HOUR_START_HOLDER || dataModel.getHolderType() == TTLockCreatePasswordListViewDataModel.PWD_VALID_HOUR_END_HOLDER) {
            int hour = dataModel.getValidHour();
            // Pads single-digit hours to two digits: hour 7 gives "7:00" and then "07:00", while
            // 13 gives "13:00" unchanged.
            timeText = hour + ":00";
            if (hour < 10) {
                timeText = "0" + timeText;
            }
        }
        // Holder types outside both groups return an empty string.
        return timeText;
    }

    public View holderViewInitial() {
        return mView;
    }
    /**
     * A null model is skipped, which keeps the previous label and time.
     */
    public void updateHolderItem(TTLockCreatePasswordListViewDataModel dataModel) {
        if (dataModel != null) {
            this.dataModel = dataModel;
            this.viewItemUpdate();
        }
    }

}
