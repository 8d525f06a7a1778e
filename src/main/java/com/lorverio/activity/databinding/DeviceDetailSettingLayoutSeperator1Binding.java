/*
 * Binds the second separator layout, a RelativeLayout root holding one TextView that is exposed as
 * seperator1TextView. Inflation ends in bind, which finds that TextView once and throws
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

public final class DeviceDetailSettingLayoutSeperator1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView seperator1TextView;

  private DeviceDetailSettingLayoutSeperator1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView seperator1TextView) {
    this.rootView = rootView;
    this.seperator1TextView = seperator1TextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailSettingLayoutSeperator1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailSettingLayoutSeperator1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned view as the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.device_detail_setting_layout_seperator_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailSettingLayoutSeperator1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A single lookup, so any break reports R.id.seperator1TextView.
    missingId: {
      id = R.id.seperator1TextView;
      TextView seperator1TextView = ViewBindings.findChildViewById(rootView, id);
      if (seperator1TextView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; other root types throw ClassCastException here.
      return new DeviceDetailSettingLayoutSeperator1Binding((RelativeLayout) rootView,
          seperator1TextView);
    }
    // The id is converted to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
