/*
 * Binds the item-holder layout, whose only required child is an RGBWColorConfigureLayout, to a
 * RelativeLayout root. inflate builds R.layout.rgbw_led_control_item_holder_laytout and passes its
 * root to bind, which finds that child and stores both views in final fields.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWColorConfigureLayout;
import com.lorverio.activity.R;

public final class RgbwLedControlItemHolderLaytoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RGBWColorConfigureLayout rgbwColorConfigureLayout;

  private RgbwLedControlItemHolderLaytoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RGBWColorConfigureLayout rgbwColorConfigureLayout) {
    this.rootView = rootView;
    this.rgbwColorConfigureLayout = rgbwColorConfigureLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RgbwLedControlItemHolderLaytoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RgbwLedControlItemHolderLaytoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rgbw_led_control_item_holder_laytout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RgbwLedControlItemHolderLaytoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the label still does its job: a null result skips the return, and the
    // exception reports R.id.rgbwColorConfigureLayout, the only value id can hold here.
    missingId: {
      id = R.id.rgbwColorConfigureLayout;
      RGBWColorConfigureLayout rgbwColorConfigureLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgbwColorConfigureLayout == null) {
        break missingId;
      }

      // A view of another class at that id fails at the assignment above with ClassCastException,
      // and a root that is not a RelativeLayout fails at this cast.
      return new RgbwLedControlItemHolderLaytoutBinding((RelativeLayout) rootView,
          rgbwColorConfigureLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
