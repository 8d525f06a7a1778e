/*
 * Binds one inflated RelativeLayout tree to typed fields for deviceNameTextView,
 * deviceTypeImageView, deviceTypeImageViewBgLayout and holderBgLayout. The inflate overloads
 * inflate add_device_tutorial_device_type_holder_layout, optionally add it to a parent, and
 * delegate to bind, and only bind calls the private constructor. Lookups run in field order and
 * stop at the first absent child, so an instance exists only when all four were found.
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

public final class AddDeviceTutorialDeviceTypeHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceNameTextView;

  @NonNull
  public final ImageView deviceTypeImageView;

  @NonNull
  public final RelativeLayout deviceTypeImageViewBgLayout;

  @NonNull
  public final RelativeLayout holderBgLayout;

  /**
   * Reachable only from bind, which passes the cast root and four views it has already checked for
   * null.
   */
  private AddDeviceTutorialDeviceTypeHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceNameTextView, @NonNull ImageView deviceTypeImageView,
      @NonNull RelativeLayout deviceTypeImageViewBgLayout,
      @NonNull RelativeLayout holderBgLayout) {
    this.rootView = rootView;
    this.deviceNameTextView = deviceNameTextView;
    this.deviceTypeImageView = deviceTypeImageView;
    this.deviceTypeImageViewBgLayout = deviceTypeImageViewBgLayout;
    this.holderBgLayout = holderBgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDeviceTutorialDeviceTypeHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDeviceTutorialDeviceTypeHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the next step, so the returned View is the layout's own
    // root rather than parent.
    View root = inflater.inflate(R.layout.add_device_tutorial_device_type_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeviceTutorialDeviceTypeHolderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The four lookups share one id variable; each overwrites it before searching, which lets the
    // code after the block report the right id.
    missingId: {
      id = R.id.deviceNameTextView;
      TextView deviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTextView == null) {
        break missingId;
      }

      id = R.id.deviceTypeImageView;
      ImageView deviceTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeImageView == null) {
        break missingId;
      }

      id = R.id.deviceTypeImageViewBgLayout;
      RelativeLayout deviceTypeImageViewBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeImageViewBgLayout == null) {
        break missingId;
      }

      id = R.id.holderBgLayout;
      RelativeLayout holderBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (holderBgLayout == null) {
        break missingId;
      }

      return new AddDeviceTutorialDeviceTypeHolderLayoutBinding((RelativeLayout) rootView,
          deviceNameTextView, deviceTypeImageView, deviceTypeImageViewBgLayout, holderBgLayout);
    }
    // For example, if deviceNameTextView and deviceTypeImageView resolve but
    // deviceTypeImageViewBgLayout does not, id still equals that id and getResourceName turns it
    // into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
