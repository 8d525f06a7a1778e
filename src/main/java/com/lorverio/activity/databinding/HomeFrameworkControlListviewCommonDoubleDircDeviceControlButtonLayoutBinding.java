/*
 * Exposes two views of
 * R.layout.home_framework_control_listview_common_double_dirc_device_control_button_layout: a
 * RelativeLayout named bgLayout and an ImageView named buttonImageView. inflate creates the view
 * tree and hands it to bind. bind resolves both ids in turn and builds the binding, or throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class HomeFrameworkControlListviewCommonDoubleDircDeviceControlButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout nested under the root; it is not the root itself, which is held separately in
   * rootView.
   */
  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final ImageView buttonImageView;

  /**
   * Called only from bind once both lookups have succeeded.
   */
  private HomeFrameworkControlListviewCommonDoubleDircDeviceControlButtonLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout bgLayout,
      @NonNull ImageView buttonImageView) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.buttonImageView = buttonImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonDoubleDircDeviceControlButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonDoubleDircDeviceControlButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added only once, by the explicit addView below when
    // requested.
    View root = inflater.inflate(R.layout.home_framework_control_listview_common_double_dirc_device_control_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonDoubleDircDeviceControlButtonLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    // bgLayout is checked before buttonImageView. If both are missing, the error names bgLayout,
    // and the second lookup never runs.
    missingId: {
      id = R.id.bgLayout;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.buttonImageView;
      ImageView buttonImageView = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root element is any other type
      // throws ClassCastException here.
      return new HomeFrameworkControlListviewCommonDoubleDircDeviceControlButtonLayoutBinding(
          (RelativeLayout) rootView, bgLayout, buttonImageView);
    }
    // For example, if only buttonImageView is missing, id equals R.id.buttonImageView and that
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
