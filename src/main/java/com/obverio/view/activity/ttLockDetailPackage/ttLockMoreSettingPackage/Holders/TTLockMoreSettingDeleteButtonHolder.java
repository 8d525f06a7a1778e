/*
 * Builds the footer row of the lock's more-settings list, a single label whose text depends only
 * on whether the row's key is an admin key. The constructor inflates the layout, finds the label
 * and fills it at once. The list adapter then takes the inflated view from holderViewInitial and
 * calls updateHolderItem to refill the label when the row is recycled.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockMoreSettingPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.view.activity.ttLockDetailPackage.ttLockMoreSettingPackage.TTLockMoreSettingListViewDataModel;

/**
 * The object itself is never drawn. The list shows the inflated mView, and the adapter keeps this
 * holder as that view's tag so it can find the holder again on reuse.
 */
public class TTLockMoreSettingDeleteButtonHolder extends View {
    private final Context mContext;
    private View mView;
    private TTLockMoreSettingListViewDataModel dataModel;
    private TextView deleteButtonTextView;

    public TTLockMoreSettingDeleteButtonHolder(Context context, TTLockMoreSettingListViewDataModel dataModel) {
        super(context);
        mContext = context;
        this.dataModel = dataModel;
        // initial() ends in viewItemUpdate, which calls dataModel.getKey().isAdmin(). The model
        // and its key must therefore be non-null when the holder is constructed.
        initial();
    }

    public TTLockMoreSettingDeleteButtonHolder(Context context, AttributeSet attrs, TTLockMoreSettingListViewDataModel dataModel) {
        super(context, attrs);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public TTLockMoreSettingDeleteButtonHolder(Context context, AttributeSet attrs, int defStyleAttr, TTLockMoreSettingListViewDataModel dataModel) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public View holderViewInitial() {
        return mView;
    }

    public void updateHolderItem(TTLockMoreSettingListViewDataModel dataModel) {
        // A null model is ignored, so the row keeps the label from its previous model.
        if (dataModel != null) {
            this.dataModel = dataModel;
            viewItemUpdate();
        }
    }

    private void initial() {
        ObveRioApplication mApplication = ObveRioApplication.getInstance();

        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // The view is inflated without a parent, and the ListView attaches it when the adapter
        // returns it.
        mView = mInflater.inflate(R.layout.ttlock_more_setting_delete_button_holder_layout, null);

        viewItemInitial();
    }

    private void viewItemInitial() {
        RelativeLayout deleteButtonBgLayout = mView.findViewById(R.id.deleteButtonBgLayout);
        deleteButtonTextView = mView.findViewById(R.id.deleteButtonTextView);

        viewItemUpdate();
    }

    private void viewItemUpdate() {
        // An admin key (isAdmin true) gets the delete-lock text. Any other key gets the
        // unauthorize-lock text.
        int deleteButtonTextId = dataModel.getKey().isAdmin() ? R.string.ttlock_more_setting_delete_lock :
                R.string.ttlock_more_setting_unauthorize_lock;
        deleteButtonTextView.setText(deleteButtonTextId);
    }
}
