/*
 * Holds typed references to the eight views of one device row: a background RelativeLayout, two
 * ImageViews and five TextViews, all under a RelativeLayout root. inflate builds the row from its
 * resource and hands it to bind. bind looks up the eight ids one after another in the listed
 * order. If a layout edit removes any of them, binding fails right away with a
 * NullPointerException naming the first absent id, instead of failing later when the view is used.
 * Instances come only from bind, so every field is non-null once an object exists.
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

public final class HomeFrameworkDeviceInfoListviewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout devImageBgLayout;

  @NonNull
  public final ImageView devImageView;

  @NonNull
  public final TextView devLocationIconTextView;

  @NonNull
  public final TextView devLocationTextView;

  @NonNull
  public final TextView devNameTextView;

  @NonNull
  public final ImageView devOnlineStatusImageView;

  @NonNull
  public final TextView devRemarkTextView;

  @NonNull
  public final TextView devRemarksIconTextView;

  /**
   * Parameter order matches the field order and the argument order in bind. Several parameters
   * share a type, so swapping two of the same type would still compile but wire the wrong views.
   */
  private HomeFrameworkDeviceInfoListviewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout devImageBgLayout, @NonNull ImageView devImageView,
      @NonNull TextView devLocationIconTextView, @NonNull TextView devLocationTextView,
      @NonNull TextView devNameTextView, @NonNull ImageView devOnlineStatusImageView,
      @NonNull TextView devRemarkTextView, @NonNull TextView devRemarksIconTextView) {
    this.rootView = rootView;
    this.devImageBgLayout = devImageBgLayout;
    this.devImageView = devImageView;
    this.devLocationIconTextView = devLocationIconTextView;
    this.devLocationTextView = devLocationTextView;
    this.devNameTextView = devNameTextView;
    this.devOnlineStatusImageView = devOnlineStatusImageView;
    this.devRemarkTextView = devRemarkTextView;
    this.devRemarksIconTextView = devRemarksIconTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFrameworkDeviceInfoListviewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkDeviceInfoListviewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view; attaching happens below only on request,
    // and then a null parent makes addView throw.
    View root = inflater.inflate(R.layout.home_framework_device_info_listview_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkDeviceInfoListviewHolderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the error code, so no binding is built with a
    // null view.
    missingId: {
      id = R.id.devImageBgLayout;
      RelativeLayout devImageBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (devImageBgLayout == null) {
        break missingId;
      }

      id = R.id.devImageView;
      ImageView devImageView = ViewBindings.findChildViewById(rootView, id);
      if (devImageView == null) {
        break missingId;
      }

      // The location icon and location text are separate ids, and each must be present on its own.
      id = R.id.devLocationIconTextView;
      TextView devLocationIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (devLocationIconTextView == null) {
        break missingId;
      }

      id = R.id.devLocationTextView;
      TextView devLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (devLocationTextView == null) {
        break missingId;
      }

      id = R.id.devNameTextView;
      TextView devNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (devNameTextView == null) {
        break missingId;
      }

      id = R.id.devOnlineStatusImageView;
      ImageView devOnlineStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (devOnlineStatusImageView == null) {
        break missingId;
      }

      id = R.id.devRemarkTextView;
      TextView devRemarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (devRemarkTextView == null) {
        break missingId;
      }

      // Last lookup; if only this id is missing, seven searches succeed before the throw and the
      // message names devRemarksIconTextView's resource.
      id = R.id.devRemarksIconTextView;
      TextView devRemarksIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (devRemarksIconTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException if
      // the row's top view is not a RelativeLayout.
      return new HomeFrameworkDeviceInfoListviewHolderBinding((RelativeLayout) rootView,
          devImageBgLayout, devImageView, devLocationIconTextView, devLocationTextView,
          devNameTextView, devOnlineStatusImageView, devRemarkTextView, devRemarksIconTextView);
    }
    // id holds the id of the failed lookup, because each step assigns id just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
