/*
 * Binds the power-meter info layout, which exposes a single text view inside a RelativeLayout
 * root. inflate creates the tree and calls bind, and bind either returns the binding or throws
 * naming the missing view.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class ViewItemDeviceShowPowerMetersInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView powerTextView;

  private ViewItemDeviceShowPowerMetersInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView powerTextView) {
    this.rootView = rootView;
    this.powerTextView = powerTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemDeviceShowPowerMetersInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params stay unresolved
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemDeviceShowPowerMetersInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind receives the layout root, and a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_item_device_show_power_meters_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemDeviceShowPowerMetersInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With one lookup, a break can only mean powerTextView is absent, so id always names it in the
    // error below.
    missingId: {
      id = R.id.powerTextView;
      TextView powerTextView = ViewBindings.findChildViewById(rootView, id);
      if (powerTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ViewItemDeviceShowPowerMetersInfoBinding((RelativeLayout) rootView, powerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
