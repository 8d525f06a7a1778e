/*
 * Binds the timer edit layout to typed fields. The layout is a RelativeLayout root holding a
 * repeat-info background layout, three TextViews, a TimePickerView and a TopBannerView. inflate
 * builds the tree and hands its root to bind. bind resolves all six children by id in a fixed
 * order and either returns an instance with every field set or throws at the first id it cannot
 * find. Views that bind locates are only stored, never changed.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.userInterfaceV3.viewUtility.viewComponents.timePickerView.TimePickerView;
import com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView.TopBannerView;
import com.lorverio.activity.R;

public final class FragmentAutoConfTimerEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as RelativeLayout, so the view with this id in the layout must be a RelativeLayout or
     * a subclass of it. Otherwise bind fails with ClassCastException instead of reporting a
     * missing view.
     */
    @NonNull
    public final RelativeLayout repeatInfoBgLayout;

    @NonNull
    public final TextView repeatTitleTextView;

    @NonNull
    public final TimePickerView timePickerView;

    @NonNull
    public final TextView timerDesTextView;

    @NonNull
    public final TopBannerView topBannerView;

    @NonNull
    public final TextView weekMaskTextView;

    private FragmentAutoConfTimerEditBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout repeatInfoBgLayout, @NonNull TextView repeatTitleTextView,
            @NonNull TimePickerView timePickerView, @NonNull TextView timerDesTextView,
            @NonNull TopBannerView topBannerView, @NonNull TextView weekMaskTextView) {
        this.rootView = rootView;
        this.repeatInfoBgLayout = repeatInfoBgLayout;
        this.repeatTitleTextView = repeatTitleTextView;
        this.timePickerView = timePickerView;
        this.timerDesTextView = timerDesTextView;
        this.topBannerView = topBannerView;
        this.weekMaskTextView = weekMaskTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAutoConfTimerEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is neither given parent layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAutoConfTimerEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout root rather
        // than the parent, which is what bind expects. Attaching is then done with addView, which
        // requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_auto_conf_timer_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAutoConfTimerEditBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups follow the field order: repeatInfoBgLayout, repeatTitleTextView, timePickerView,
        // timerDesTextView, topBannerView, weekMaskTextView. If the first four are found and
        // topBannerView is absent, id holds R.id.topBannerView at the break, so that view is
        // reported. weekMaskTextView is then never looked up, so a second absent view stays
        // unreported until the first one is present.
        missingId: {
            id = R.id.repeatInfoBgLayout;
            RelativeLayout repeatInfoBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (repeatInfoBgLayout == null) {
                break missingId;
            }

            id = R.id.repeatTitleTextView;
            TextView repeatTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (repeatTitleTextView == null) {
                break missingId;
            }

            id = R.id.timePickerView;
            TimePickerView timePickerView = ViewBindings.findChildViewById(rootView, id);
            if (timePickerView == null) {
                break missingId;
            }

            id = R.id.timerDesTextView;
            TextView timerDesTextView = ViewBindings.findChildViewById(rootView, id);
            if (timerDesTextView == null) {
                break missingId;
            }

            id = R.id.topBannerView;
            TopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
            if (topBannerView == null) {
                break missingId;
            }

            id = R.id.weekMaskTextView;
            TextView weekMaskTextView = ViewBindings.findChildViewById(rootView, id);
            if (weekMaskTextView == null) {
                break missingId;
            }

            // The cast needs the layout's outermost element to be a RelativeLayout; any other root
            // type throws ClassCastException.
            return new FragmentAutoConfTimerEditBinding((RelativeLayout) rootView,
                    repeatInfoBgLayout, repeatTitleTextView, timePickerView, timerDesTextView,
                    topBannerView, weekMaskTextView);
        }
        // getResourceName turns the numeric id into its package:id/name form, so the message names
        // the view, for example <package>:id/weekMaskTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
