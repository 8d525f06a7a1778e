/*
 * Binds the holder_gateway_wifi_info layout, whose one required child is wifiSSIDTextView. The
 * inflate methods create the tree and pass its root to bind. bind builds the binding when that
 * text view is found and otherwise throws naming its id.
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

public final class HolderGatewayWifiInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView wifiSSIDTextView;

  private HolderGatewayWifiInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView wifiSSIDTextView) {
    this.rootView = rootView;
    this.wifiSSIDTextView = wifiSSIDTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGatewayWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGatewayWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, so a null parent together with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.holder_gateway_wifi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGatewayWifiInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wifiSSIDTextView;
      TextView wifiSSIDTextView = ViewBindings.findChildViewById(rootView, id);
      if (wifiSSIDTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new HolderGatewayWifiInfoBinding((RelativeLayout) rootView, wifiSSIDTextView);
    }
    // Only one id is checked, so this message can only name wifiSSIDTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
