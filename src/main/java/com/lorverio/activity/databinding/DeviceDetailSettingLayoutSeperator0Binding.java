/*
 * Wraps the first separator layout, whose root has no named children, so the binding carries only
 * its RelativeLayout root. The inflate overloads lead into bind, which checks that the view is not
 * null and casts it.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorverio.activity.R;

public final class DeviceDetailSettingLayoutSeperator0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DeviceDetailSettingLayoutSeperator0Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailSettingLayoutSeperator0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailSettingLayoutSeperator0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind receives the separator's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.device_detail_setting_layout_seperator_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailSettingLayoutSeperator0Binding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so a null view is rejected here with the message
    // rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a RelativeLayout fails this cast with ClassCastException.
    return new DeviceDetailSettingLayoutSeperator0Binding((RelativeLayout) rootView);
  }
}
