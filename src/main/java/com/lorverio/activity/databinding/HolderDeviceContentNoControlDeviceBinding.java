/*
 * Binds the holder_device_content_no_control_device layout, whose only child reference is the
 * detail-info view. A binding comes from either inflate method or from calling bind on an existing
 * root. It is built only when that view is found under the root; otherwise bind throws a
 * NullPointerException naming the missing id.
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

import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.viewItems.DeviceShowDetailInfoView;
import com.lorverio.activity.R;

public final class HolderDeviceContentNoControlDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DeviceShowDetailInfoView deviceShowDetailInfoView;

  private HolderDeviceContentNoControlDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull DeviceShowDetailInfoView deviceShowDetailInfoView) {
    this.rootView = rootView;
    this.deviceShowDetailInfoView = deviceShowDetailInfoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDeviceContentNoControlDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDeviceContentNoControlDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_device_content_no_control_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDeviceContentNoControlDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, the break can only be taken for this id, so the message
      // always names deviceShowDetailInfoView.
      id = R.id.deviceShowDetailInfoView;
      DeviceShowDetailInfoView deviceShowDetailInfoView = ViewBindings.findChildViewById(rootView, id);
      if (deviceShowDetailInfoView == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the root is some other view
      // type.
      return new HolderDeviceContentNoControlDeviceBinding((RelativeLayout) rootView,
          deviceShowDetailInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
