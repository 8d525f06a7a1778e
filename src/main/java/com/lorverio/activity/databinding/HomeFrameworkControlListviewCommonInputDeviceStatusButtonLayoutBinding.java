/*
 * Exposes the one TextView, statusTextView, of
 * R.layout.home_framework_control_listview_common_input_device_status_button_layout. The inflate
 * overloads build the tree and route it through bind. bind returns a binding only when that
 * TextView exists under a RelativeLayout root, and otherwise throws a NullPointerException with
 * its resource name.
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

import com.lorverio.activity.R;

public final class HomeFrameworkControlListviewCommonInputDeviceStatusButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView statusTextView;

  /**
   * Private, so every instance comes from a successful bind.
   */
  private HomeFrameworkControlListviewCommonInputDeviceStatusButtonLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonInputDeviceStatusButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonInputDeviceStatusButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, LayoutInflater uses it to build LayoutParams even though nothing is
    // attached yet.
    View root = inflater.inflate(R.layout.home_framework_control_listview_common_input_device_status_button_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonInputDeviceStatusButtonLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    // A single lookup: the block is left early only if statusTextView is absent.
    missingId: {
      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new HomeFrameworkControlListviewCommonInputDeviceStatusButtonLayoutBinding(
          (RelativeLayout) rootView, statusTextView);
    }
    // The only id this path can report is R.id.statusTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
