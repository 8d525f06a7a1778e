/*
 * Wraps one inflated list-row layout that holds a single text view, and gives typed access to that
 * view. Both inflate overloads end in bind, and a caller may also call bind directly on a row it
 * has already inflated. bind finds the child by ID and builds an immutable holder, or throws if
 * the child is absent.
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

public final class ListviewItemCameraScanWifiResBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView wifiScanResSSIDText;

  private ListviewItemCameraScanWifiResBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView wifiScanResSSIDText) {
    this.rootView = rootView;
    this.wifiScanResSSIDText = wifiScanResSSIDText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemCameraScanWifiResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemCameraScanWifiResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the given parent with attach set to false lets the parent supply layout
    // parameters while still returning the row itself rather than the parent. Attaching is done by
    // hand, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.listview_item_camera_scan_wifi_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemCameraScanWifiResBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    missingId: {
      id = R.id.wifiScanResSSIDText;
      TextView wifiScanResSSIDText = ViewBindings.findChildViewById(rootView, id);
      if (wifiScanResSSIDText == null) {
        break missingId;
      }

      // The root is cast, not looked up by ID, so a root that is not a RelativeLayout fails here
      // with a ClassCastException.
      return new ListviewItemCameraScanWifiResBinding((RelativeLayout) rootView,
          wifiScanResSSIDText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
