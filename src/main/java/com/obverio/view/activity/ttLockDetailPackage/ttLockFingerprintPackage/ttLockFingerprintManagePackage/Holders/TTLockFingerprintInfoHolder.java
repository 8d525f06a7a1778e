/*
 * Binds one fingerprint record to a list row. viewItemInitial looks up the row's views once, and
 * viewItemUpdate reads the FingerprintInfo from the row's data model to fill the remark, number,
 * validity period and status. The status comes from comparing the record's start and end
 * timestamps with the current time. That one status picks both the result text and the colour used
 * for the remark and the result. The hidden layout is exposed to the shared holder base through
 * its width and its click listener.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockFingerprintPackage.ttLockFingerprintManagePackage.Holders;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseComm;
import com.obverio.data.database.ttLockDatabase.baseData.FingerprintInfo;
import com.obverio.data.database.ttLockDatabase.baseType.ValidType;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.ttLockDetailPackage.commPackage.TTLockDetailCommHandler;
import com.obverio.view.activity.ttLockDetailPackage.ttLockFingerprintPackage.ttLockFingerprintManagePackage.TTLockFingerprintListViewDataModel;

public class TTLockFingerprintInfoHolder extends BaseRecyclerViewHolder {

    private final String TAG = getClass().getSimpleName();
    private TextView remarkTextView;
    private TextView fingerprintNumTextView;
    private TextView validTimeTypeTextView;
    private TextView validTimeTextView;
    private TextView resultTextView;

    private RelativeLayout hiddenLayout;

    public TTLockFingerprintInfoHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    
    public int getHiddenLayoutButtonWidth() {
        return hiddenLayout.getWidth();
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener listener) {
        // Same dependency on viewItemInitial as the width getter, since hiddenLayout is null until
        // then.
        hiddenLayout.setOnClickListener(listener);
    }

    @Override
    protected void viewItemInitial() {
        remarkTextView = itemView.findViewById(R.id.remarkTextView);
        fingerprintNumTextView = itemView.findViewById(R.id.fingerprintNumTextView);
        validTimeTypeTextView = itemView.findViewById(R.id.validTimeTypeTextView);
        validTimeTextView = itemView.findViewById(R.id.validTimeTextView);
        resultTextView = itemView.findViewById(R.id.resultTextView);
        hiddenLayout = itemView.findViewById(R.id.hiddenLayout);
    }

    @Override
    
    protected void viewItemUpdate() {

        // The cast assumes this holder is bound only to a TTLockFingerprintListViewDataModel; any
        // other model type throws ClassCastException here.
        FingerprintInfo fingerprintInfo = ((TTLockFingerprintListViewDataModel)dataModel).getFingerprintInfo();
        int validType = getValidType(fingerprintInfo.getStartTimestamp(),fingerprintInfo.getEndTimestamp());
        remarkTextView.setText(fingerprintInfo.getRemark());
        remarkTextView.setTextColor(TTLockDetailCommHandler.getValidTypeColor(validType));
        fingerprintNumTextView.setText(String.valueOf(fingerprintInfo.getNumber()));
        String validTimeText = TTLockDatabaseComm.getFingerprintICCardValidTimeString(fingerprintInfo.getStartTimestamp(),fingerprintInfo.getEndTimestamp());
        // The branch depends on the helper returning exactly the localized "forever" resource
        // string. In that case the type label carries that text and the time field is emptied;
        // otherwise the label shows the validity notice and the time field shows the period.
        // Emptying the field matters because a recycled row would otherwise keep the period text
        // from its previous record.
        if (validTimeText.equals(context.getString(R.string.ttlock_valid_date_forever))) {
            validTimeTypeTextView.setText(validTimeText);
            validTimeTextView.setText("");
        }else {
            validTimeTypeTextView.setText(context.getString(R.string.ttlock_valid_date_notice));
            validTimeTextView.setText(validTimeText);
        }
        resultTextView.setText(TTLockDetailCommHandler.getValidTypeTextResID(validType));
        resultTextView.setTextColor(TTLockDetailCommHandler.getValidTypeColor(validType));

    }

    /**
     * Timestamps are in seconds. Returns inactive when the start is in the future, active when the
     * start is in the past and the end in the future, and overdue otherwise, including when the
     * start equals now exactly.
     */
    private int getValidType(double startTimestamp , double endTimestamp) {
        // Converts the millisecond clock to fractional seconds, e.g. 1700000000500 ms becomes
        // 1700000000.5. With start 1700000000 and end 1700000100 the record is then ACTIVE, and
        // with start 1700000001 it is INACTIVE.
        double nowTime = (double) System.currentTimeMillis() / (double)1000;
        if (startTimestamp > nowTime) {
            return ValidType.INACTIVE;
        }else if (startTimestamp < nowTime  && endTimestamp > nowTime){
            return ValidType.ACTIVE;
        }
        return ValidType.OVERDUE;
    }

    public static int getLayoutResID() {
        return R.layout.ttlock_fingerprint_info_holder_layout;
    }

}
