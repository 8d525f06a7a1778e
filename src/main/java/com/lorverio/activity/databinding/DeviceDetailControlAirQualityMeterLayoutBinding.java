/*
 * Binds a RelativeLayout section that holds a ListView and a nested RelativeLayout, and exposes
 * both as public final fields. inflate reads the layout resource and delegates to bind. bind
 * returns a binding only when both children are found; otherwise it throws NullPointerException
 * naming the first missing id.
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

public final class DeviceDetailControlAirQualityMeterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView deviceDetailAirQualityListView;

  @NonNull
  public final RelativeLayout otherDeviceRelativeLayout;

  private DeviceDetailControlAirQualityMeterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView deviceDetailAirQualityListView,
      @NonNull RelativeLayout otherDeviceRelativeLayout) {
    this.rootView = rootView;
    this.deviceDetailAirQualityListView = deviceDetailAirQualityListView;
    this.otherDeviceRelativeLayout = otherDeviceRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailControlAirQualityMeterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailControlAirQualityMeterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the section's own root is returned and passed to bind; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.device_detail_control_air_quality_meter_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailControlAirQualityMeterLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Two checks in order. If the ListView is missing, the second lookup never runs and id stays
    // R.id.deviceDetailAirQualityListView.
    missingId: {
      id = R.id.deviceDetailAirQualityListView;
      ListView deviceDetailAirQualityListView = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailAirQualityListView == null) {
        break missingId;
      }

      id = R.id.otherDeviceRelativeLayout;
      RelativeLayout otherDeviceRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherDeviceRelativeLayout == null) {
        break missingId;
      }

      // Both views exist here; the cast requires the root to be a RelativeLayout.
      return new DeviceDetailControlAirQualityMeterLayoutBinding((RelativeLayout) rootView,
          deviceDetailAirQualityListView, otherDeviceRelativeLayout);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
