/*
 * Binds the time-setting layout, a RelativeLayout root with a TimePickerView and a TopBannerView,
 * to typed fields. Callers either inflate, which builds the views and delegates to bind, or call
 * bind on an existing root. bind fills both fields or throws NullPointerException naming the first
 * id it could not find, so a binding is never returned half-filled.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.userInterfaceV3.viewUtility.viewComponents.timePickerView.TimePickerView;
import com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView.TopBannerView;
import com.lorverio.activity.R;

public final class FragmentAutoConfTimeSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TimePickerView timePickerView;

    @NonNull
    public final TopBannerView topBannerView;

    private FragmentAutoConfTimeSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull TimePickerView timePickerView, @NonNull TopBannerView topBannerView) {
        this.rootView = rootView;
        this.timePickerView = timePickerView;
        this.topBannerView = topBannerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAutoConfTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to take layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAutoConfTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root. When attaching is
        // wanted, the root is added to the parent afterwards, and a null parent in that case makes
        // addView throw.
        View root = inflater.inflate(R.layout.fragment_auto_conf_time_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAutoConfTimeSettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The TimePickerView is looked up first. With it present and the banner absent, id ends as
        // R.id.topBannerView, and that is the id turned into the message.
        missingId: {
            id = R.id.timePickerView;
            // The found view must be a TimePickerView or a subtype of it; a wrong type fails with
            // ClassCastException rather than the missing-view error.
            TimePickerView timePickerView = ViewBindings.findChildViewById(rootView, id);
            if (timePickerView == null) {
                break missingId;
            }

            id = R.id.topBannerView;
            TopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
            if (topBannerView == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout for this cast to succeed.
            return new FragmentAutoConfTimeSettingBinding((RelativeLayout) rootView,
                    timePickerView, topBannerView);
        }
        // The message uses the full resource name, for example <package>:id/timePickerView, rather
        // than the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
