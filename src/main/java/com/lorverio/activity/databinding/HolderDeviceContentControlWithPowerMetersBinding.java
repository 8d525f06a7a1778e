/*
 * Binds the holder_device_content_control_with_power_meters layout, whose RelativeLayout root
 * contains three custom views: a DeviceShowControlButton, a DeviceShowDetailInfoView and a
 * DeviceShowPowerMetersInfo. inflate creates the tree, and bind locates each custom view by ID, in
 * that order, before passing them to the private constructor. The fields are final and public, so
 * callers reach the three views directly through this object. A tree lacking any of the three IDs
 * makes bind throw.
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

import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.viewItems.DeviceShowControlButton;
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.viewItems.DeviceShowDetailInfoView;
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.viewItems.DeviceShowPowerMetersInfo;
import com.lorverio.activity.R;

public final class HolderDeviceContentControlWithPowerMetersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DeviceShowControlButton deviceShowControlButton;

  @NonNull
  public final DeviceShowDetailInfoView deviceShowDetailInfoView;

  @NonNull
  public final DeviceShowPowerMetersInfo deviceShowPowerMetersInfo;

  private HolderDeviceContentControlWithPowerMetersBinding(@NonNull RelativeLayout rootView,
      @NonNull DeviceShowControlButton deviceShowControlButton,
      @NonNull DeviceShowDetailInfoView deviceShowDetailInfoView,
      @NonNull DeviceShowPowerMetersInfo deviceShowPowerMetersInfo) {
    this.rootView = rootView;
    this.deviceShowControlButton = deviceShowControlButton;
    this.deviceShowDetailInfoView = deviceShowDetailInfoView;
    this.deviceShowPowerMetersInfo = deviceShowPowerMetersInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDeviceContentControlWithPowerMetersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDeviceContentControlWithPowerMetersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root, not the parent. If attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.holder_device_content_control_with_power_meters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDeviceContentControlWithPowerMetersBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.deviceShowControlButton;
      // The result is assigned to a DeviceShowControlButton, so a view with this ID but a
      // different class throws ClassCastException instead of returning null.
      DeviceShowControlButton deviceShowControlButton = ViewBindings.findChildViewById(rootView, id);
      if (deviceShowControlButton == null) {
        break missingId;
      }

      id = R.id.deviceShowDetailInfoView;
      DeviceShowDetailInfoView deviceShowDetailInfoView = ViewBindings.findChildViewById(rootView, id);
      if (deviceShowDetailInfoView == null) {
        break missingId;
      }

      id = R.id.deviceShowPowerMetersInfo;
      DeviceShowPowerMetersInfo deviceShowPowerMetersInfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceShowPowerMetersInfo == null) {
        break missingId;
      }

      return new HolderDeviceContentControlWithPowerMetersBinding((RelativeLayout) rootView,
          deviceShowControlButton, deviceShowDetailInfoView, deviceShowPowerMetersInfo);
    }
    // Only reached through a break. When several views are absent, the message names the first one
    // tried, so deviceShowControlButton is reported before the other two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
