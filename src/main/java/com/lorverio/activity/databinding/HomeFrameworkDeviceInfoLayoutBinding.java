/*
 * Binds a layout with a RelativeLayout root and one ListView below it. Inflation from the resource
 * goes through bind, which finds the ListView by id once and stores it in a final field. If the
 * ListView is not there, bind throws a NullPointerException naming its resource.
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

public final class HomeFrameworkDeviceInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView deviceInfoListView;

  private HomeFrameworkDeviceInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView deviceInfoListView) {
    this.rootView = rootView;
    this.deviceInfoListView = deviceInfoListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFrameworkDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives layout params without adding the view; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.home_framework_device_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkDeviceInfoLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // Only one id is searched, so it is the one any error reports.
      id = R.id.deviceInfoListView;
      ListView deviceInfoListView = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if the
      // ListView was found.
      return new HomeFrameworkDeviceInfoLayoutBinding((RelativeLayout) rootView,
          deviceInfoListView);
    }
    // Reached only through the break, so the name looked up is deviceInfoListView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
