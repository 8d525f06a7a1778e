/*
 * Gives typed access to the two child views of the holder_device_content_curtain_control_device
 * layout. Both inflate overloads end in bind. bind looks up each view by id and throws with the
 * resource name of the first one missing. Otherwise it hands both views and the root to the
 * private constructor, so any returned binding holds non-null final references into one inflated
 * tree.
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

import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.viewItems.DeviceShowCurtainButton;
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.viewItems.DeviceShowDetailInfoView;
import com.lorverio.activity.R;

public final class HolderDeviceContentCurtainControlDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DeviceShowCurtainButton deviceShowCurtainButton;

  @NonNull
  public final DeviceShowDetailInfoView deviceShowDetailInfoView;

  private HolderDeviceContentCurtainControlDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull DeviceShowCurtainButton deviceShowCurtainButton,
      @NonNull DeviceShowDetailInfoView deviceShowDetailInfoView) {
    this.rootView = rootView;
    this.deviceShowCurtainButton = deviceShowCurtainButton;
    this.deviceShowDetailInfoView = deviceShowDetailInfoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDeviceContentCurtainControlDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDeviceContentCurtainControlDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout params, and the addView
    // below attaches when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.holder_device_content_curtain_control_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDeviceContentCurtainControlDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was absent. If both
      // views are missing, the curtain button is reported because it is checked first.
      id = R.id.deviceShowCurtainButton;
      DeviceShowCurtainButton deviceShowCurtainButton = ViewBindings.findChildViewById(rootView, id);
      if (deviceShowCurtainButton == null) {
        break missingId;
      }

      id = R.id.deviceShowDetailInfoView;
      DeviceShowDetailInfoView deviceShowDetailInfoView = ViewBindings.findChildViewById(rootView, id);
      if (deviceShowDetailInfoView == null) {
        break missingId;
      }

      return new HolderDeviceContentCurtainControlDeviceBinding((RelativeLayout) rootView, deviceShowCurtainButton, deviceShowDetailInfoView);
    }
    // Converts the integer id to its package:type/entry name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
