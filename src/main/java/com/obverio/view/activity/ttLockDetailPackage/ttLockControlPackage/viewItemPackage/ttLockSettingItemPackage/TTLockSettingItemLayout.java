/*
 * Hosts the lock's action grid. On construction it inflates its layout, attaches a
 * TTLockSettingItemGridViewAdapter to the grid view, and sends each tile click to the registered
 * Callback with that tile's setting type. viewItemUpdate asks the adapter to rebuild its list,
 * which finishes asynchronously. The host screen decides what each setting type opens; with no
 * callback set, taps do nothing.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockControlPackage.viewItemPackage.ttLockSettingItemPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.lorverio.activity.databinding.TtlockSettingItemLayoutBinding;

public class TTLockSettingItemLayout extends RelativeLayout {

    private Context mContext;

    private TTLockSettingItemGridViewAdapter adapter;

    private Callback callback;


    //viewItem

    private TtlockSettingItemLayoutBinding binding;


    public TTLockSettingItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initial(context);
    }

    public TTLockSettingItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initial(context);
    }

    public TTLockSettingItemLayout(Context context) {
        super(context);

        initial(context);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


/*******************************************************  Public Method ************************************************************/

    public void viewItemUpdate() {

        adapter.adapterUpdate();
    }



/*******************************************************  ViewItem Initial ************************************************************/

    private void initial(Context context) {

        mContext = context;

        binding = TtlockSettingItemLayoutBinding.inflate(LayoutInflater.from(context), this, true);

        viewItemInitial();
    }

    private void viewItemInitial() {

        // The cast requires this view to be created with a FragmentActivity context; any other
        // context throws ClassCastException here, during construction.
        adapter = new TTLockSettingItemGridViewAdapter((FragmentActivity) mContext);
        binding.gridView.setAdapter(adapter);
        binding.gridView.setOnItemClickListener((parent, view, position, id) -> {

            // The tapped position's model supplies the setting type, one of the constants in
            // TTLockSettingItemGridViewDataModel.
            TTLockSettingItemGridViewDataModel dataModel = (TTLockSettingItemGridViewDataModel) adapter.getItem(position);

            navigationHandler(dataModel.getSettingType());
        });
    }



/*******************************************************  ViewItem Update ************************************************************/


    private void navigationHandler(int settingType) {

        if (callback != null) {

            callback.navigationHandler(settingType);
        }
    }



/*******************************************************  Other Method ************************************************************/

    public interface Callback {

        /**
         * Receives the tapped tile's setting type, for example CREATE_EKEY_SETTING_TYPE, which is
         * 0, for the first tile of an admin's grid.
         */
        void navigationHandler(int settingType);
    }
}
