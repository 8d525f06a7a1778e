/*
 * Binds the views of one grid cell in the device-delete screen: an image view inside a background
 * layout and two text views, all under a RelativeLayout root. inflate creates the layout and
 * passes its root to bind. bind resolves each child by id and either returns a fully populated
 * binding or throws, naming the first id it could not find.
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

public final class DeviceDeleteGridViewDeviceInfoHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applianceAreaTextView;

  @NonNull
  public final ImageView applianceImageView;

  @NonNull
  public final RelativeLayout applianceImageViewBgLayout;

  @NonNull
  public final TextView applianceNameTextView;

  private DeviceDeleteGridViewDeviceInfoHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applianceAreaTextView, @NonNull ImageView applianceImageView,
      @NonNull RelativeLayout applianceImageViewBgLayout,
      @NonNull TextView applianceNameTextView) {
    this.rootView = rootView;
    this.applianceAreaTextView = applianceAreaTextView;
    this.applianceImageView = applianceImageView;
    this.applianceImageViewBgLayout = applianceImageViewBgLayout;
    this.applianceNameTextView = applianceNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDeleteGridViewDeviceInfoHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDeleteGridViewDeviceInfoHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only for layout params. attachToRoot stays false so that the
    // inflated cell root, which bind needs, is returned rather than parent.
    View root = inflater.inflate(R.layout.device_delete_grid_view_device_info_holder_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDeleteGridViewDeviceInfoHolderLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view. For
    // example, a cell missing only applianceNameTextView passes three checks and fails on the
    // fourth, so the message names that id.
    missingId: {
      id = R.id.applianceAreaTextView;
      TextView applianceAreaTextView = ViewBindings.findChildViewById(rootView, id);
      if (applianceAreaTextView == null) {
        break missingId;
      }

      id = R.id.applianceImageView;
      ImageView applianceImageView = ViewBindings.findChildViewById(rootView, id);
      if (applianceImageView == null) {
        break missingId;
      }

      id = R.id.applianceImageViewBgLayout;
      RelativeLayout applianceImageViewBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (applianceImageViewBgLayout == null) {
        break missingId;
      }

      id = R.id.applianceNameTextView;
      TextView applianceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (applianceNameTextView == null) {
        break missingId;
      }

      // Runs only after all four children were found. rootView must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new DeviceDeleteGridViewDeviceInfoHolderLayoutBinding((RelativeLayout) rootView,
          applianceAreaTextView, applianceImageView, applianceImageViewBgLayout,
          applianceNameTextView);
    }
    // Resolves the id to its resource name so the exception message is readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
