/*
 * Builds one grid cell that shows an icon and a label for a lock setting. Both come from two
 * parallel resource arrays, indexed by the data model's setting type. Each constructor stores the
 * context and model, then inflates the layout, looks up the two child views and fills them, so the
 * cell is complete once construction ends. The visible content is the separately inflated view
 * returned by holderViewInitial, not this View itself. updateHolderItem swaps in a new model and
 * refreshes both child views.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockControlPackage.viewItemPackage.ttLockSettingItemPackage.holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obverio.activity.R;
import com.obverio.view.activity.ttLockDetailPackage.ttLockControlPackage.viewItemPackage.ttLockSettingItemPackage.TTLockSettingItemGridViewDataModel;

public class TTLockSettingItemHolder extends View {

    private TTLockSettingItemGridViewDataModel dataModel;

    private final Context mContext;
    private View mView;

    private ImageView settingTypeImageView;
    private TextView settingTypeTextView;

    public TTLockSettingItemHolder(Context context, TTLockSettingItemGridViewDataModel dataModel) {
        super(context);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public TTLockSettingItemHolder(Context context, @Nullable AttributeSet attrs, TTLockSettingItemGridViewDataModel dataModel) {
        super(context, attrs);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public TTLockSettingItemHolder(Context context, @Nullable AttributeSet attrs, int defStyleAttr, TTLockSettingItemGridViewDataModel dataModel) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        this.dataModel = dataModel;
        initial();
    }

    public View holderViewInitial() {
        return mView;
    }

    public void updateHolderItem(TTLockSettingItemGridViewDataModel dataModel) {
        // A null model is ignored, so the previous model and the views it filled stay as they
        // were.
        if (dataModel != null) {
            this.dataModel = dataModel;
            viewItemUpdate();
        }
    }


    private void initial() {
        // With a null parent the inflated root is not attached to any container here; whoever
        // takes it from holderViewInitial decides where it goes.
        mView = LayoutInflater.from(mContext).inflate(R.layout.ttlock_setting_item_holder_layout, null);
        viewItemInitial();
    }

    private void viewItemInitial() {
        settingTypeImageView = mView.findViewById(R.id.settingTypeImageView);
        settingTypeTextView = mView.findViewById(R.id.settingTypeTextView);
        viewItemUpdate();
    }

    private void viewItemUpdate() {
        settingTypeImageView.setImageResource(getImageResID());
        settingTypeTextView.setText(getTextResID());
    }

    private int getImageResID() {
        return getItemResID(true);
    }

    private int getTextResID() {
        return getItemResID(false);
    }

    private int getItemResID(boolean isImageRes) {
        // Both arrays share one index order, so entry i of the drawables and entry i of the
        // strings describe the same setting; a new setting needs an entry at the same position in
        // each.
        int[] imageResIDs = new int[]{
                R.drawable.ttlock_setting_ekey,
                R.drawable.ttlock_setting_password,
                R.drawable.ttlock_setting_record,
                R.drawable.ttlock_setting_fingerprint,
                R.drawable.ttlock_setting_rf_card,
                R.drawable.ttlock_setting_more_setting};

        int[] textResIDs = new int[]{
                R.string.ttlock_setting_ekey,
                R.string.ttlock_setting_passcode,
                R.string.ttlock_setting_unlock_record,
                R.string.ttlock_setting_fingerprint,
                R.string.ttlock_setting_ic_card,
                R.string.ttlock_setting_more_setting};
        // The setting type is used directly as the index and must lie in 0..5; for example type 3
        // selects the fingerprint drawable and the fingerprint string, while a value outside that
        // range throws ArrayIndexOutOfBoundsException.
        return isImageRes ? imageResIDs[dataModel.getSettingType()] : textResIDs[dataModel.getSettingType()];
    }

}
