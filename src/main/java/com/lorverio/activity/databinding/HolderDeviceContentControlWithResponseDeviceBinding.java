/*
 * Holds typed references to the holder_device_content_control_with_response_device layout: a
 * RelativeLayout root with a DeviceShowControlButton and a DeviceShowDetailInfoView. Both inflate
 * overloads produce the tree and call bind, which finds the two custom views by ID and throws if
 * either is missing. Otherwise bind returns an object whose fields never change.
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
import com.lorverio.activity.R;

public final class HolderDeviceContentControlWithResponseDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DeviceShowControlButton deviceShowControlButton;

  @NonNull
  public final DeviceShowDetailInfoView deviceShowDetailInfoView;

  private HolderDeviceContentControlWithResponseDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull DeviceShowControlButton deviceShowControlButton,
      @NonNull DeviceShowDetailInfoView deviceShowDetailInfoView) {
    this.rootView = rootView;
    this.deviceShowControlButton = deviceShowControlButton;
    this.deviceShowDetailInfoView = deviceShowDetailInfoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDeviceContentControlWithResponseDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container
    // itself for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDeviceContentControlWithResponseDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_device_content_control_with_response_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDeviceContentControlWithResponseDeviceBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // id records the ID being tried, so the exception after a break can name it; the control
      // button is looked up before the detail view.
      id = R.id.deviceShowControlButton;
      DeviceShowControlButton deviceShowControlButton = ViewBindings.findChildViewById(rootView, id);
      if (deviceShowControlButton == null) {
        break missingId;
      }

      id = R.id.deviceShowDetailInfoView;
      DeviceShowDetailInfoView deviceShowDetailInfoView = ViewBindings.findChildViewById(rootView, id);
      if (deviceShowDetailInfoView == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast requires the root to be a RelativeLayout, the type
      // getRoot returns.
      return new HolderDeviceContentControlWithResponseDeviceBinding((RelativeLayout) rootView,
          deviceShowControlButton, deviceShowDetailInfoView);
    }
    // getResourceName converts the numeric ID to its name, so the message shows, for example,
    // :id/deviceShowDetailInfoView rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
