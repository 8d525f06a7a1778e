/*
 * Binds the dimmer layout, exposing a DimmerCircle control and an inner RelativeLayout, both found
 * as children of the RelativeLayout root. Either inflate overload ends in bind, which checks the
 * two lookups in order and builds the binding only when both succeed. The root itself is kept
 * separately and returned by getRoot.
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

import com.obverio.view.myWidget.myDragButton.DimmerCircle;
import com.lorverio.activity.R;

public final class DeviceDetailControlLayoutDimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DimmerCircle dimmerControlView;

  @NonNull
  public final RelativeLayout holderContentLayout;

  /**
   * holderContentLayout and rootView share a type but are separate views. The first comes from a
   * child lookup, the second is the root passed to bind.
   */
  private DeviceDetailControlLayoutDimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull DimmerCircle dimmerControlView, @NonNull RelativeLayout holderContentLayout) {
    this.rootView = rootView;
    this.dimmerControlView = dimmerControlView;
    this.holderContentLayout = holderContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailControlLayoutDimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailControlLayoutDimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_detail_control_layout_dimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailControlLayoutDimmerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // dimmerControlView is checked first, so if both children are absent the message names
    // R.id.dimmerControlView.
    missingId: {
      id = R.id.dimmerControlView;
      DimmerCircle dimmerControlView = ViewBindings.findChildViewById(rootView, id);
      if (dimmerControlView == null) {
        break missingId;
      }

      id = R.id.holderContentLayout;
      RelativeLayout holderContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (holderContentLayout == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null views; the root must be a RelativeLayout
      // or the cast throws ClassCastException.
      return new DeviceDetailControlLayoutDimmerBinding((RelativeLayout) rootView,
          dimmerControlView, holderContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
