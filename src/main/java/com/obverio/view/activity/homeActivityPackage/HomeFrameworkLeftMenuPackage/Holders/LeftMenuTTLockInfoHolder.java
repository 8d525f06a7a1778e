/*
 * Builds and binds one lock row of the left-menu list from the TTLock data carried by the row's
 * model. The constructor inflates the layout, finds its widgets and binds them. The adapter calls
 * updateHolderItem again whenever it reuses the row. Unlike the controller row, nothing is read
 * from a database here: name, admin badge, battery and validity text all come from the model's
 * Key.
 */
package com.obverio.view.activity.homeActivityPackage.HomeFrameworkLeftMenuPackage.Holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseComm;
import com.obverio.data.database.ttLockDatabase.baseData.Key;
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo;
import com.obverio.view.activity.homeActivityPackage.HomeFrameworkLeftMenuPackage.HomeFrameworkLeftMenuListViewDataModel;

public class LeftMenuTTLockInfoHolder extends View {
    private final Context mContext;
    private HomeFrameworkLeftMenuListViewDataModel dataModel;

    // Layout and view instance.
    protected LayoutInflater layoutInflater;
    /**
     * The inflated row view that the adapter returns to the ListView, with this holder as its tag.
     */
    private View mView;

    private TextView lockNameTextView;
    private ImageView isAdminIconImageView;
    private TextView validTimeTextView;
    private TextView batteryTextView;

    public LeftMenuTTLockInfoHolder(Context context, HomeFrameworkLeftMenuListViewDataModel dataModel) {
        super(context);

        mContext = context;
        this.dataModel = dataModel;

        initial();
    }

    public LeftMenuTTLockInfoHolder(Context context, AttributeSet attrs, HomeFrameworkLeftMenuListViewDataModel dataModel) {
        super(context, attrs);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public LeftMenuTTLockInfoHolder(Context context, AttributeSet attrs, int defStyleAttr, HomeFrameworkLeftMenuListViewDataModel dataModel) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    /**
     * ListView ConvertView Address.
     *
     * @return TTLock Info ListView Item View.
     */
    public View holderViewInitial() {
        return mView;
    }

    /**
     * Update View Holder.
     *
     * @param dataModel Item Data Source.
     */
    public void updateHolderItem(HomeFrameworkLeftMenuListViewDataModel dataModel) {
        // A null model is ignored, and the row keeps its last lock.
        if (dataModel != null) {
            this.dataModel = dataModel;
            viewItemUpdate();
        }
    }


    /**
     * Initial View Holder.
     */
    private void initial() {
        ObveRioApplication.getInstance();

        layoutInflater = LayoutInflater.from(mContext);
        mView = layoutInflater.inflate(R.layout.left_menu_ttlock_info_holder_layout, null);

        viewItemInitial();
    }

    /**
     * Initial Item View.
     */
    private void viewItemInitial() {
        ImageView mIconImageView = (ImageView) mView.findViewById(R.id.lockIconImageView);
        lockNameTextView = (TextView) mView.findViewById(R.id.lockNameTextView);
        isAdminIconImageView = (ImageView) mView.findViewById(R.id.isAdminIconImageView);
        validTimeTextView = (TextView) mView.findViewById(R.id.validTimeTextView);
        batteryTextView = (TextView) mView.findViewById(R.id.batteryTextView);

        viewItemUpdate();
    }

    /**
     * Update All View Holder Items.
     */
    private void viewItemUpdate() {
        // The lock info comes from the model object, which the adapter filled when it built the
        // list.
        TTLockDataInfo ttLockDataInfo = dataModel.getTtLockDataInfo();
        // When a row has no lock info, the labels are cleared.
        if (ttLockDataInfo != null) {
            Key key = ttLockDataInfo.getKey();
            lockNameTextView.setText(key.getLockAlias());
            // The badge shows if either of the key's two flags is set.
            boolean isAdmin = key.isKeyRight() || key.isAdmin();
            isAdminIconImageView.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
            // The battery value becomes a percentage label, for example 85 gives "85%".
            String battery = Integer.valueOf(key.getBattery()).toString() + "%";
            batteryTextView.setText(battery);

            // Validity text is formatted from the whole key by the lock database helper.
            String lockValidTime = TTLockDatabaseComm.getLockValidTimeString(key);
            validTimeTextView.setText(lockValidTime);
        } else {
            // Every field is reset here because a reused view may still show another lock.
            lockNameTextView.setText("");
            isAdminIconImageView.setVisibility(View.GONE);
            batteryTextView.setText("");
            validTimeTextView.setText("");
        }
    }
}
