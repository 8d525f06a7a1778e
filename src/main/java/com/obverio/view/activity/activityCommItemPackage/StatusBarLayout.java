/*
 * Sizes an inflated top view to the system status bar height at construction, using two
 * package-level helpers that WarningTipsLayout also calls. The translucency check walks the
 * context chain to the hosting Activity and reads its window flags. The height comes from the
 * platform's status_bar_height dimension.
 */
package com.obverio.view.activity.activityCommItemPackage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.lorverio.activity.databinding.StatusBarLayoutBinding;

/**
 * Space under the system status bar. It takes the status bar's height only when the window draws
 * under a translucent status bar (BaseActivity sets that in portrait), else it is empty.
 */
public class StatusBarLayout extends RelativeLayout {

    private final StatusBarLayoutBinding binding;

    public StatusBarLayout(Context context) {
        this(context, null);
    }

    public StatusBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = StatusBarLayoutBinding.inflate(LayoutInflater.from(context), this, true);

        ViewGroup.LayoutParams params = binding.topLayout.getLayoutParams();
        // The height is fixed once here; a later change of the window flag does not resize the
        // view.
        params.height = isStatusBarTranslucent(context) ? getStatusBarHeight(context) : 0;
        // Clearing the minimum height lets the 0 case actually collapse the view.
        binding.topLayout.setMinimumHeight(0);
        binding.topLayout.setLayoutParams(params);
    }

    public void setStatusBarBgColor(int color) {
        binding.topLayout.setBackgroundColor(color);
    }

    static boolean isStatusBarTranslucent(Context context) {
        // Views inflated through a themed wrapper get a ContextWrapper, so base contexts are
        // unwrapped until an Activity appears. A chain that ends without one, such as the
        // application context, yields false.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return false;
        }
        int flags = ((Activity) context).getWindow().getAttributes().flags;
        return (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }

    static int getStatusBarHeight(Context context) {
        int resID = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the platform dimension is not found, the identifier is 0 and the height is 0.
        return resID > 0 ? context.getResources().getDimensionPixelSize(resID) : 0;
    }
}
