/*
 * Holds typed references to the detail-info view and the input-device button of the
 * holder_device_content_input_device layout. Callers either inflate the layout through one of the
 * two inflate methods or pass an existing root to bind. In each case bind finds both children by
 * id. It then either builds the binding through the private constructor or throws a
 * NullPointerException naming the missing id. The fields are final and set only there.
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
import com.obverio.userInterfaceV3.fragments.mainFragmentPackage.contentFragmentPackage.controlFragment.deviceShowContentPackage.viewItems.DeviceShowInputDeviceButton;
import com.lorverio.activity.R;

public final class HolderDeviceContentInputDeviceBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given root to RelativeLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DeviceShowDetailInfoView deviceShowDetailInfoView;

  @NonNull
  public final DeviceShowInputDeviceButton deviceShowInputDeviceButton;

  private HolderDeviceContentInputDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull DeviceShowDetailInfoView deviceShowDetailInfoView,
      @NonNull DeviceShowInputDeviceButton deviceShowInputDeviceButton) {
    this.rootView = rootView;
    this.deviceShowDetailInfoView = deviceShowDetailInfoView;
    this.deviceShowInputDeviceButton = deviceShowInputDeviceButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDeviceContentInputDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDeviceContentInputDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true. The layout params come from parent,
    // while the separate addView does the attaching, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.holder_device_content_input_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDeviceContentInputDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The detail-info view is checked before the button, so when both are missing the error
      // names deviceShowDetailInfoView.
      id = R.id.deviceShowDetailInfoView;
      DeviceShowDetailInfoView deviceShowDetailInfoView = ViewBindings.findChildViewById(rootView, id);
      if (deviceShowDetailInfoView == null) {
        break missingId;
      }

      id = R.id.deviceShowInputDeviceButton;
      DeviceShowInputDeviceButton deviceShowInputDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (deviceShowInputDeviceButton == null) {
        break missingId;
      }

      return new HolderDeviceContentInputDeviceBinding((RelativeLayout) rootView,
          deviceShowDetailInfoView, deviceShowInputDeviceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
