/*
 * Binds the holder_device_content_control_without_response_device layout, a RelativeLayout root
 * holding a DeviceShowDetailInfoView and a DeviceShowNoResponseControlButton. inflate builds the
 * tree and calls bind. bind looks up the detail view first, then the no-response button, and
 * builds the object only if both exist.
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
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.viewItems.DeviceShowNoResponseControlButton;
import com.lorverio.activity.R;

public final class HolderDeviceContentControlWithoutResponseDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DeviceShowDetailInfoView deviceShowDetailInfoView;

  @NonNull
  public final DeviceShowNoResponseControlButton deviceShowNoResponseControlButton;

  private HolderDeviceContentControlWithoutResponseDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull DeviceShowDetailInfoView deviceShowDetailInfoView,
      @NonNull DeviceShowNoResponseControlButton deviceShowNoResponseControlButton) {
    this.rootView = rootView;
    this.deviceShowDetailInfoView = deviceShowDetailInfoView;
    this.deviceShowNoResponseControlButton = deviceShowNoResponseControlButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDeviceContentControlWithoutResponseDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing null and false returns an unattached root whose XML layout_ attributes were not
    // converted to LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDeviceContentControlWithoutResponseDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape LayoutParams. Attaching happens by hand below, so the
    // returned value is the new root, which bind needs.
    View root = inflater.inflate(R.layout.holder_device_content_control_without_response_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDeviceContentControlWithoutResponseDeviceBinding bind(
      @NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.deviceShowDetailInfoView;
      DeviceShowDetailInfoView deviceShowDetailInfoView = ViewBindings.findChildViewById(rootView, id);
      if (deviceShowDetailInfoView == null) {
        break missingId;
      }

      id = R.id.deviceShowNoResponseControlButton;
      // The found view is assigned to DeviceShowNoResponseControlButton, so a view with this ID
      // but another class throws ClassCastException here.
      DeviceShowNoResponseControlButton deviceShowNoResponseControlButton = ViewBindings.findChildViewById(rootView, id);
      if (deviceShowNoResponseControlButton == null) {
        break missingId;
      }

      return new HolderDeviceContentControlWithoutResponseDeviceBinding((RelativeLayout) rootView,
          deviceShowDetailInfoView, deviceShowNoResponseControlButton);
    }
    // Reached only after a break. If only the button is missing, id still holds
    // deviceShowNoResponseControlButton and the message names it, while the detail view has
    // already been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
