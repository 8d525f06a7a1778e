/*
 * Wraps a RelativeLayout that contains two TextViews, longAlarm and shortAlarm, so callers can
 * reach them without repeated id lookups. An instance comes from inflate, which delegates to bind,
 * or from bind on an existing view. bind returns only when both views are found.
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

public final class DeviceDetailControlLayoutAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView longAlarm;

  @NonNull
  public final TextView shortAlarm;

  private DeviceDetailControlLayoutAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView longAlarm, @NonNull TextView shortAlarm) {
    this.rootView = rootView;
    this.longAlarm = longAlarm;
    this.shortAlarm = shortAlarm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailControlLayoutAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailControlLayoutAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned root is this layout's, then attaches manually if asked.
    View root = inflater.inflate(R.layout.device_detail_control_layout_alarm, parent, false);
    if (attachToParent) {
      // Assumes a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailControlLayoutAlarmBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // longAlarm is checked first. If both views are absent, the message names longAlarm only.
    missingId: {
      id = R.id.longAlarm;
      TextView longAlarm = ViewBindings.findChildViewById(rootView, id);
      if (longAlarm == null) {
        break missingId;
      }

      id = R.id.shortAlarm;
      TextView shortAlarm = ViewBindings.findChildViewById(rootView, id);
      if (shortAlarm == null) {
        break missingId;
      }

      // Both TextViews were found; rootView must be a RelativeLayout, or the cast fails.
      return new DeviceDetailControlLayoutAlarmBinding((RelativeLayout) rootView, longAlarm,
          shortAlarm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
