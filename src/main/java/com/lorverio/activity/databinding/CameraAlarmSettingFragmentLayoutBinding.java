/*
 * Binds the camera_alarm_setting_fragment_layout view tree: a HeadBannerRelativeLayout, a
 * MySwitchButton, the movingDetectionStatusLayout and movingDetectionSensitivityLayout rows, and
 * the movingDetectionSensitivityText view. inflate builds the tree and passes its root to bind,
 * and bind may also be used on an existing tree. bind looks up the five children in field order
 * and throws a NullPointerException naming the first absent id, so every field of a returned
 * instance is non-null. The fields are final, so an instance keeps pointing at the same views for
 * its whole life.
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

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.myWidget.switchButton.MySwitchButton;
import com.lorverio.activity.R;

public final class CameraAlarmSettingFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HeadBannerRelativeLayout headBannerLayout;

    @NonNull
    public final RelativeLayout movingDetectionSensitivityLayout;

    @NonNull
    public final TextView movingDetectionSensitivityText;

    @NonNull
    public final RelativeLayout movingDetectionStatusLayout;

    @NonNull
    public final MySwitchButton switchButton;

    /**
     * Only bind calls this, after confirming that all five children exist.
     */
    private CameraAlarmSettingFragmentLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull HeadBannerRelativeLayout headBannerLayout,
            @NonNull RelativeLayout movingDetectionSensitivityLayout,
            @NonNull TextView movingDetectionSensitivityText,
            @NonNull RelativeLayout movingDetectionStatusLayout,
            @NonNull MySwitchButton switchButton) {
        this.rootView = rootView;
        this.headBannerLayout = headBannerLayout;
        this.movingDetectionSensitivityLayout = movingDetectionSensitivityLayout;
        this.movingDetectionSensitivityText = movingDetectionSensitivityText;
        this.movingDetectionStatusLayout = movingDetectionStatusLayout;
        this.switchButton = switchButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraAlarmSettingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no container layout parameters until the caller attaches
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraAlarmSettingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below so that root stays the inflated RelativeLayout bind
        // expects, while the parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.camera_alarm_setting_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraAlarmSettingFragmentLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.headBannerLayout;
            // The generic lookup is cast to HeadBannerRelativeLayout on assignment, so a view of
            // another type under this id throws ClassCastException rather than reaching the null
            // check.
            HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headBannerLayout == null) {
                break missingId;
            }

            id = R.id.movingDetectionSensitivityLayout;
            RelativeLayout movingDetectionSensitivityLayout = ViewBindings.findChildViewById(rootView, id);
            if (movingDetectionSensitivityLayout == null) {
                break missingId;
            }

            id = R.id.movingDetectionSensitivityText;
            TextView movingDetectionSensitivityText = ViewBindings.findChildViewById(rootView, id);
            if (movingDetectionSensitivityText == null) {
                break missingId;
            }

            id = R.id.movingDetectionStatusLayout;
            RelativeLayout movingDetectionStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (movingDetectionStatusLayout == null) {
                break missingId;
            }

            // Looked up last, so a missing switchButton is reported only when the other four views
            // were all found.
            id = R.id.switchButton;
            MySwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout root is not a RelativeLayout.
            return new CameraAlarmSettingFragmentLayoutBinding((RelativeLayout) rootView, headBannerLayout, movingDetectionSensitivityLayout, movingDetectionSensitivityText, movingDetectionStatusLayout, switchButton);
        }
        // For example, if movingDetectionSensitivityText is missing, id still holds that view's
        // resource id here, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
