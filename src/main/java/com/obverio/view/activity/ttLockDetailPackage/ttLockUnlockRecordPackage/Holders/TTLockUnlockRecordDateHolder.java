/*
 * Builds a date header row for the unlock record list. The constructor inflates a small layout,
 * finds its one text view and fills it at once with the model's date string. A row is reused by
 * passing a new model to updateHolderItem, which repaints the same text view, and
 * holderViewInitial hands out the inflated layout.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockUnlockRecordPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.view.activity.ttLockDetailPackage.ttLockUnlockRecordPackage.TTLockUnlockRecordListViewDataModel;

public class TTLockUnlockRecordDateHolder extends View {

    private final Context mContext;
    private View mView;                         // holder view.
    private TTLockUnlockRecordListViewDataModel dataModel;


    public TTLockUnlockRecordDateHolder(Context context, TTLockUnlockRecordListViewDataModel dataModel) {
        super(context);
        this.mContext = context;
        // The model must be stored before initial() runs, because initial fills the text view from
        // it straight away and calls getDateStr on it.
        this.dataModel = dataModel;

        this.initial();
    }

    public TTLockUnlockRecordDateHolder(Context context, AttributeSet attrs, TTLockUnlockRecordListViewDataModel dataModel) {
        super(context, attrs);
        this.mContext = context;
        this.dataModel = dataModel;

        this.initial();
    }

    public TTLockUnlockRecordDateHolder(Context context, AttributeSet attrs, int defStyleAttr, TTLockUnlockRecordListViewDataModel dataModel) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        this.dataModel = dataModel;

        this.initial();
    }

    // ====================================================
    // public methods
    // ====================================================
    public View holderViewInitial() {
        // This is the inflated layout, a separate view from the holder object itself, which is
        // never given content of its own.
        return this.mView;
    }

    public void updateHolderItem(TTLockUnlockRecordListViewDataModel listViewDataModel) {
        // A null model is ignored, so the row keeps showing the previous date.
        if (listViewDataModel != null) {
            this.dataModel = listViewDataModel;
            this.viewItemUpdate();
        }
    }

    // ==================================================
    // private methods: initial and update item.
    // ==================================================
    private void initial() {
        ObveRioApplication.getInstance();

        // With no parent given, the root is inflated detached and gets its layout params only when
        // it is attached.
        this.mView = LayoutInflater.from(this.mContext).inflate(R.layout.ttlock_unlock_record_date_holder_layout, null);

        this.viewItemInitial();
    }

    private void viewItemInitial() {
        unlockDateTextView = mView.findViewById(R.id.unlockDateTextView);

        this.viewItemUpdate();
    }

    private void viewItemUpdate() {
        unlockDateTextView.setText(dataModel.getDateStr());
    }

    private TextView unlockDateTextView;                 // 日期
}
