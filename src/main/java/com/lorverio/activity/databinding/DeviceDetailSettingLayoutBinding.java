/*
 * Binds the setting screen layout, whose RelativeLayout root holds a single ListView that this
 * class exposes as a final field. Both inflate overloads end in bind, which looks the ListView up
 * once and throws NullPointerException naming the id when it is absent.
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

public final class DeviceDetailSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView deviceDetailSettingListView;

  private DeviceDetailSettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView deviceDetailSettingListView) {
    this.rootView = rootView;
    this.deviceDetailSettingListView = deviceDetailSettingListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout parameters for the root; attaching is done
    // separately, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.device_detail_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailSettingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one lookup, a break here always reports R.id.deviceDetailSettingListView.
    missingId: {
      id = R.id.deviceDetailSettingListView;
      ListView deviceDetailSettingListView = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailSettingListView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the passed view is not a RelativeLayout.
      return new DeviceDetailSettingLayoutBinding((RelativeLayout) rootView,
          deviceDetailSettingListView);
    }
    // Resolves the id to its resource name so that the exception text identifies the missing list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
