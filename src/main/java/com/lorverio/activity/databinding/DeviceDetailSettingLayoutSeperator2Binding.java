/*
 * Binds the third separator layout, a RelativeLayout root holding one TextView that is exposed as
 * seperator2TextView. Inflation ends in bind, which finds that TextView once and throws
 * NullPointerException naming its id if it is missing.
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

public final class DeviceDetailSettingLayoutSeperator2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView seperator2TextView;

  private DeviceDetailSettingLayoutSeperator2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView seperator2TextView) {
    this.rootView = rootView;
    this.seperator2TextView = seperator2TextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailSettingLayoutSeperator2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailSettingLayoutSeperator2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned view as the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.device_detail_setting_layout_seperator_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailSettingLayoutSeperator2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A single lookup, so any break reports R.id.seperator2TextView.
    missingId: {
      id = R.id.seperator2TextView;
      TextView seperator2TextView = ViewBindings.findChildViewById(rootView, id);
      if (seperator2TextView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; other root types throw ClassCastException here.
      return new DeviceDetailSettingLayoutSeperator2Binding((RelativeLayout) rootView,
          seperator2TextView);
    }
    // The id is converted to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
