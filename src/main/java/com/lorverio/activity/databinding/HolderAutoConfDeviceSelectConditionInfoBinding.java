/*
 * Gives typed access to the holder_auto_conf_device_select_condition_info layout: appliance name
 * and condition texts, a left image, a selection button container and a selection image, all under
 * a RelativeLayout root. A caller either inflates the layout or already has its root, and bind
 * looks up the five children in field order. A complete set yields an instance, while the first
 * absent id produces a NullPointerException carrying its resource name. The fields are public and
 * final, so holders read them directly and cannot swap views after binding.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

/**
 * HolderAutoConfDeviceSelectConditionInfoBinding ViewBinding实现类
 * <p>
 * 对应视图文件：{@link com.lorverio.activity.R.layout#holder_auto_conf_device_select_condition_info}
 */
public final class HolderAutoConfDeviceSelectConditionInfoBinding implements ViewBinding {
    /**
     * Stored apart from the public fields and returned by getRoot as a RelativeLayout, which bind
     * guarantees by casting the view it was given.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView applianceNameTextView;

    @NonNull
    public final TextView conditionTextView;

    @NonNull
    public final ImageView leftImageView;

    @NonNull
    public final RelativeLayout selectedButtonBgLayout;

    @NonNull
    public final ImageView selectedImageView;

    private HolderAutoConfDeviceSelectConditionInfoBinding(@NonNull RelativeLayout rootView,
                                                           @NonNull TextView applianceNameTextView,
                                                           @NonNull TextView conditionTextView,
                                                           @NonNull ImageView leftImageView,
                                                           @NonNull RelativeLayout selectedButtonBgLayout,
                                                           @NonNull ImageView selectedImageView) {
        this.rootView = rootView;
        this.applianceNameTextView = applianceNameTextView;
        this.conditionTextView = conditionTextView;
        this.leftImageView = leftImageView;
        this.selectedButtonBgLayout = selectedButtonBgLayout;
        this.selectedImageView = selectedImageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderAutoConfDeviceSelectConditionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderAutoConfDeviceSelectConditionInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is null when this is called from the single-argument overload; the inflater then
        // yields a root without parent layout params.
        View root = inflater.inflate(R.layout.holder_auto_conf_device_select_condition_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderAutoConfDeviceSelectConditionInfoBinding bind(@NonNull View rootView) {
        // Shared across all lookups: each step overwrites it before searching, which lets the code
        // after the block know which id failed.
        int id;
        missingId:
        {
            id = R.id.applianceNameTextView;
            TextView applianceNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (applianceNameTextView == null) {
                break missingId;
            }

            id = R.id.conditionTextView;
            TextView conditionTextView = ViewBindings.findChildViewById(rootView, id);
            if (conditionTextView == null) {
                break missingId;
            }

            id = R.id.leftImageView;
            ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
            if (leftImageView == null) {
                break missingId;
            }

            id = R.id.selectedButtonBgLayout;
            RelativeLayout selectedButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectedButtonBgLayout == null) {
                break missingId;
            }

            id = R.id.selectedImageView;
            ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
            if (selectedImageView == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list. Two TextViews and two
            // ImageViews share types, so swapping either pair would compile without error.
            return new HolderAutoConfDeviceSelectConditionInfoBinding((RelativeLayout) rootView,
                    applianceNameTextView, conditionTextView, leftImageView, selectedButtonBgLayout,
                    selectedImageView);
        }
        // The message is built only on the failure path, so a successful bind never touches
        // Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
