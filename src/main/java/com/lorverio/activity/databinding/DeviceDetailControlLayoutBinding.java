/*
 * Binds a RelativeLayout section that holds a ListView and a nested RelativeLayout. Callers get
 * typed access through the public final fields. inflate reads the layout resource and hands its
 * root to bind. bind either returns a complete binding or throws NullPointerException carrying the
 * first missing view's resource name.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class DeviceDetailControlLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView deviceDetailControlListView;

  @NonNull
  public final RelativeLayout otherDeviceRelativeLayout;

  private DeviceDetailControlLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView deviceDetailControlListView,
      @NonNull RelativeLayout otherDeviceRelativeLayout) {
    this.rootView = rootView;
    this.deviceDetailControlListView = deviceDetailControlListView;
    this.otherDeviceRelativeLayout = otherDeviceRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which bind requires; parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.device_detail_control_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailControlLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If deviceDetailControlListView is missing, the block exits before the second lookup, and the
    // message names that list view.
    missingId: {
      id = R.id.deviceDetailControlListView;
      ListView deviceDetailControlListView = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailControlListView == null) {
        break missingId;
      }

      // The search is scoped to this binding's rootView, so the same id name used in another
      // layout does not interfere.
      id = R.id.otherDeviceRelativeLayout;
      RelativeLayout otherDeviceRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherDeviceRelativeLayout == null) {
        break missingId;
      }

      // Both children are present; the root must be a RelativeLayout for this cast to succeed.
      return new DeviceDetailControlLayoutBinding((RelativeLayout) rootView,
          deviceDetailControlListView, otherDeviceRelativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
