/*
 * Fills one list row with one IC card's details. viewItemInitial looks up the row's views and must
 * have run before viewItemUpdate or the two adapter-interface methods, because those use the
 * looked-up fields. viewItemUpdate reads the card from the row's data model and classifies its
 * validity window against the current clock as inactive, active or overdue. It then fills the
 * remark, card number, validity text and status text, and colours the remark and the status by
 * that class.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockICCardPackage.ttLockICCardManagePackage.Holders;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseComm;
import com.obverio.data.database.ttLockDatabase.baseData.ICCardInfo;
import com.obverio.data.database.ttLockDatabase.baseType.ValidType;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.ttLockDetailPackage.commPackage.TTLockDetailCommHandler;
import com.obverio.view.activity.ttLockDetailPackage.ttLockICCardPackage.ttLockICCardManagePackage.TTLockICCardManageListViewDataModel;

public class TTLockICCardInfoHolder extends BaseRecyclerViewHolder {

    private final String TAG = getClass().getSimpleName();

    // VIEW DEFINE
    private RelativeLayout hiddenLayout;
    private TextView remarkTextView, icCardNumTextView, validTimeTypeTextView, validTimeTextView, resultTextView;

    // CONSTRUCT FUNCTION

    /**
     * Construct function.
     */
    public TTLockICCardInfoHolder(Context context, View itemView) {
        super(context, itemView);
    }

    // ADAPTER INTERFACE
    @Override
    public int getHiddenLayoutButtonWidth() {
        // Android reports a width of 0 until the view has been laid out, so this value is only
        // meaningful after layout.
        return hiddenLayout.getWidth();
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener onClickListener) {
        hiddenLayout.setOnClickListener(onClickListener);
    }

    // PRIVATE FUNCTION
    @Override
    protected void viewItemInitial() {
        remarkTextView = itemView.findViewById(R.id.remarkTextView);
        icCardNumTextView = itemView.findViewById(R.id.icCardNumTextView);
        validTimeTypeTextView = itemView.findViewById(R.id.validTimeTypeTextView);
        validTimeTextView = itemView.findViewById(R.id.validTimeTextView);
        resultTextView = itemView.findViewById(R.id.resultTextView);
        hiddenLayout = itemView.findViewById(R.id.hiddenLayout);
    }

    @Override
    protected void viewItemUpdate() {
        // The cast assumes the adapter gave this holder a TTLockICCardManageListViewDataModel; any
        // other model type throws ClassCastException here.
        TTLockICCardManageListViewDataModel dataModel = (TTLockICCardManageListViewDataModel) this.dataModel;
        ICCardInfo cardInfo = dataModel.getIcCardInfo();
        // getValidType compares these timestamps with the clock in seconds, so the card's
        // timestamps are read as seconds.
        int validType = getValidType(cardInfo.getStartTimestamp(), cardInfo.getEndTimestamp());

        remarkTextView.setText(cardInfo.getRemark());
        remarkTextView.setTextColor(TTLockDetailCommHandler.getValidTypeColor(validType));
        icCardNumTextView.setText(String.valueOf(cardInfo.getNumber()));

        String timeString = TTLockDatabaseComm.getFingerprintICCardValidTimeString(cardInfo.getStartTimestamp(), cardInfo.getEndTimestamp());

        // The forever case is recognised by matching the formatted text against the localized
        // forever string. That text then goes in the type line and the second line is cleared; any
        // other text is shown under the validity notice label.
        if (timeString.equals(context.getString(R.string.ttlock_valid_date_forever))) {

            validTimeTypeTextView.setText(timeString);
            validTimeTextView.setText("");
        }
        else {

            validTimeTypeTextView.setText(context.getString(R.string.ttlock_valid_date_notice));
            validTimeTextView.setText(timeString);
        }

        resultTextView.setText(TTLockDetailCommHandler.getValidTypeTextResID(validType));
        resultTextView.setTextColor(TTLockDetailCommHandler.getValidTypeColor(validType));
    }

    /**
     * Obtain valid type: inactive when not yet valid, active when valid, overdue when expired.
     */
    private int getValidType(double startTimestamp, double endTimestamp) {

        // Dividing by 1000.0 keeps fractional seconds, for example 1700000000500 ms becomes
        // 1700000000.5.
        double currentTimestamp = System.currentTimeMillis() / 1000.0;

        // Both comparisons are strict, so a start or end exactly equal to now falls through to overdue
        // (expired).
        if (startTimestamp > currentTimestamp) {

            return ValidType.INACTIVE;
        }
        else if (startTimestamp < currentTimestamp && endTimestamp > currentTimestamp) {

            // Worked example with now = 150: start 100 and end 200 give active, start 160 gives
            // inactive, and start 100 with end 120 gives overdue.
            return ValidType.ACTIVE;
        }
        else {

            return ValidType.OVERDUE;
        }
    }

    // PUBLIC FUNCTION
    public static int getLayoutResID() {

        return R.layout.ttlock_iccard_info_holder_layout;
    }
}
