package com.obverio.view.activity.activityCommItemPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lorverio.activity.databinding.WarningTipsLayoutBinding;
import com.obverio.view.myWidget.myAnimation.TopLineWarningAnimation;

/**
 * A warning line at the top of a screen. Each tip fades in, stays about 3 s, then fades out and
 * hides itself.
 */
public class WarningTipsLayout extends RelativeLayout {

    private final WarningTipsLayoutBinding binding;
    private final TopLineWarningAnimation warningAnimation = new TopLineWarningAnimation();

    public WarningTipsLayout(Context context) {
        this(context, null);
    }

    public WarningTipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WarningTipsLayoutBinding.inflate(LayoutInflater.from(context), this, true);

        // The tip is drawn below the status bar when the window lies under it.
        ViewGroup.LayoutParams params = binding.topLayout.getLayoutParams();
        params.height = StatusBarLayout.isStatusBarTranslucent(context) ? StatusBarLayout.getStatusBarHeight(context) : 0;
        binding.topLayout.setMinimumHeight(0);
        binding.topLayout.setLayoutParams(params);

        binding.warningTipsTextView.setVisibility(INVISIBLE);
        warningAnimation.setWarningTextView(binding.warningTipsTextView);
    }

    public void showWarningTips(String tips) {
        warningAnimation.showWarningTip(tips);
    }
}
