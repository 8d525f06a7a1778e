package com.obverio.view.activity.activityCommItemPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorverio.activity.databinding.CommViewItemHeadBannerRelativeLayoutBinding;
import com.obverio.activity.R;

/**
 * Screen header: back button, title, a right button (confirm, add or exit, or a given image) and an
 * edit button. The right and edit buttons start hidden. The back button fires backButtonAction, the
 * right button confirmButtonAction, the edit button editButtonAction.
 */
public class HeadBannerRelativeLayout extends RelativeLayout {

    public interface Callback {
        void backButtonAction();

        void confirmButtonAction();

        void editButtonAction();
    }

    private final CommViewItemHeadBannerRelativeLayoutBinding binding;
    private Callback callback = null;

    public HeadBannerRelativeLayout(Context context) {
        this(context, null);
    }

    public HeadBannerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CommViewItemHeadBannerRelativeLayoutBinding.inflate(LayoutInflater.from(context), this, true);

        binding.confirmButtonBgLayout.setVisibility(GONE);
        binding.editButtonBgLayout.setVisibility(GONE);

        // The callback is read at tap time, so setCallback may come before or after these.
        binding.backButtonBgLayout.setOnClickListener(v -> {
            if (callback != null) callback.backButtonAction();
        });
        binding.confirmButtonBgLayout.setOnClickListener(v -> {
            if (callback != null) callback.confirmButtonAction();
        });
        binding.editButtonBgLayout.setOnClickListener(v -> {
            if (callback != null) callback.editButtonAction();
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setTitleText(String title) {
        binding.titleTextView.setText(title);
    }

    public void showConfirmButton() {
        setConfirmButtonImage(R.drawable.btn_white_confirm_hook);
    }

    public void hideConfirmButton() {
        binding.confirmButtonBgLayout.setVisibility(GONE);
    }

    /**
     * Shows the right button with this image; a tap fires confirmButtonAction.
     */
    public void setConfirmButtonImage(int res) {
        binding.confirmButtonTextView.setVisibility(GONE);
        binding.confirmButtonImageView.setVisibility(VISIBLE);
        binding.confirmButtonImageView.setImageResource(res);
        binding.confirmButtonBgLayout.setVisibility(VISIBLE);
    }

    public void showAddButton() {
        setConfirmButtonImage(R.drawable.btn_add_symbol_white_normal);
    }

    public void showExitButton() {
        binding.confirmButtonImageView.setVisibility(GONE);
        binding.confirmButtonTextView.setVisibility(VISIBLE);
        binding.confirmButtonTextView.setText(R.string.head_banner_exit);
        binding.confirmButtonBgLayout.setVisibility(VISIBLE);
    }

    public void showEditButton() {
        binding.editButtonBgLayout.setVisibility(VISIBLE);
    }

    public void setEditButtonText(String text) {
        binding.editButtonTextView.setText(text);
        binding.editButtonBgLayout.setVisibility(VISIBLE);
    }
}
