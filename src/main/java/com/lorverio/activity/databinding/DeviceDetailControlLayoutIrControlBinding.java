/*
 * Binds the IR control layout, exposing two RelativeLayout children and a ListViewCompat list
 * found under a RelativeLayout root. Both inflate overloads produce the view and call bind. bind
 * checks each child in turn, then creates the binding, whose fields stay fixed for its lifetime.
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

import com.obverio.view.listview.compat.ListViewCompat;
import com.lorverio.activity.R;

public final class DeviceDetailControlLayoutIrControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addIrButtonLayout;

  @NonNull
  public final RelativeLayout devDetailBottomLayout;

  @NonNull
  public final ListViewCompat irControlListViewCompat;

  private DeviceDetailControlLayoutIrControlBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addIrButtonLayout, @NonNull RelativeLayout devDetailBottomLayout,
      @NonNull ListViewCompat irControlListViewCompat) {
    this.rootView = rootView;
    this.addIrButtonLayout = addIrButtonLayout;
    this.devDetailBottomLayout = devDetailBottomLayout;
    this.irControlListViewCompat = irControlListViewCompat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailControlLayoutIrControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailControlLayoutIrControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attachment is a separate
    // addView when requested.
    View root = inflater.inflate(R.layout.device_detail_control_layout_ir_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailControlLayoutIrControlBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Children are checked in the order addIrButtonLayout, devDetailBottomLayout,
    // irControlListViewCompat. With several missing, only the first in that order is named.
    missingId: {
      id = R.id.addIrButtonLayout;
      RelativeLayout addIrButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addIrButtonLayout == null) {
        break missingId;
      }

      id = R.id.devDetailBottomLayout;
      RelativeLayout devDetailBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (devDetailBottomLayout == null) {
        break missingId;
      }

      id = R.id.irControlListViewCompat;
      // findChildViewById is generic, so if the view with this id has a different type, the
      // assignment throws ClassCastException instead of breaking out as missing.
      ListViewCompat irControlListViewCompat = ViewBindings.findChildViewById(rootView, id);
      if (irControlListViewCompat == null) {
        break missingId;
      }

      // The root cast to RelativeLayout is separate from the child lookups; a different root type
      // fails here.
      return new DeviceDetailControlLayoutIrControlBinding((RelativeLayout) rootView,
          addIrButtonLayout, devDetailBottomLayout, irControlListViewCompat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
