/*
 * Binds one configuration option row made of an arrow image and two text views, a name and a
 * status, inside a RelativeLayout root. The inflate overloads inflate the row without attaching
 * it, optionally add it to the parent, and pass it to bind. bind finds the three children in a
 * fixed order and throws on the first one that is missing, so the finished binding never holds a
 * null view.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class DeviceDetailSettingLayoutConfOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView optionNameTextView;

  @NonNull
  public final TextView optionStatusTextView;

  private DeviceDetailSettingLayoutConfOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull TextView optionNameTextView,
      @NonNull TextView optionStatusTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.optionNameTextView = optionNameTextView;
    this.optionStatusTextView = optionStatusTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailSettingLayoutConfOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailSettingLayoutConfOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means that bind gets the row's root even
    // when attaching, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.device_detail_setting_layout_conf_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailSettingLayoutConfOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order: arrow, name, status. The break leaves id set to the first view
    // that was not found.
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.optionNameTextView;
      TextView optionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionNameTextView == null) {
        break missingId;
      }

      id = R.id.optionStatusTextView;
      // If the arrow and name views exist but the status view is absent, the break fires here with
      // id equal to R.id.optionStatusTextView, and the name view already found is discarded.
      TextView optionStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionStatusTextView == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the root must be a RelativeLayout or this
      // cast throws.
      return new DeviceDetailSettingLayoutConfOptionBinding((RelativeLayout) rootView,
          arrowImageView, optionNameTextView, optionStatusTextView);
    }
    // The resource name, in package:type/entry form, makes the exception text say which of the
    // three views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
