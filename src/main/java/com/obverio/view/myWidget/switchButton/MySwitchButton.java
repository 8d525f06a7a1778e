package com.obverio.view.myWidget.switchButton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.obverio.activity.R;
import com.lorverio.activity.databinding.SwitchButtonLayoutBinding;

/**
 * On/off switch. A tap flips the state and calls back with the new state; viewItemUpdate sets the
 * state without a call back. Taps are taken even while the view is disabled.
 */
public class MySwitchButton extends RelativeLayout {

    public interface Callback {
        void switchStatusChanged(boolean isEnable);
    }

    private final SwitchButtonLayoutBinding binding;
    private Callback callback = null;
    private boolean enableState = false;

    public MySwitchButton(Context context) {
        this(context, null);
    }

    public MySwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = SwitchButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.buttonCycleImageView.setVisibility(View.GONE);
        binding.bgLayout.setOnClickListener(v -> {
            viewItemUpdate(!enableState);
            if (callback != null) callback.switchStatusChanged(enableState);
        });
        viewItemUpdate(false);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void viewItemUpdate(boolean isEnable) {
        enableState = isEnable;
        binding.buttonBgLayout.setImageResource(isEnable ? R.drawable.btn_switch_on_normal : R.drawable.btn_switch_off_normal);
    }

    public boolean isEnableState() {
        return enableState;
    }
}
