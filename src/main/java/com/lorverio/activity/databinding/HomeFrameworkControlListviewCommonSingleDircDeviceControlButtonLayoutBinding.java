/*
 * Binds a RelativeLayout holding two button groups, each a RelativeLayout plus an ImageView, and
 * exposes the four views as final fields. inflate builds the tree from the layout resource,
 * optionally adds it to a parent, and hands the root to bind. bind finds the four views by id in
 * declaration order. It either builds the binding or throws a NullPointerException naming the
 * first absent id. Each lookup happens once, so reading a field later does no search.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class HomeFrameworkControlListviewCommonSingleDircDeviceControlButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView offButtonImageView;

  @NonNull
  public final RelativeLayout offButtonLayout;

  @NonNull
  public final ImageView onButtonImageView;

  @NonNull
  public final RelativeLayout onButtonLayout;

  /**
   * Private; only bind calls it, and only with four non-null views.
   */
  private HomeFrameworkControlListviewCommonSingleDircDeviceControlButtonLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull ImageView offButtonImageView,
      @NonNull RelativeLayout offButtonLayout, @NonNull ImageView onButtonImageView,
      @NonNull RelativeLayout onButtonLayout) {
    this.rootView = rootView;
    this.offButtonImageView = offButtonImageView;
    this.offButtonLayout = offButtonLayout;
    this.onButtonImageView = onButtonImageView;
    this.onButtonLayout = onButtonLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonSingleDircDeviceControlButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonSingleDircDeviceControlButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the view is added at most once, below;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.home_framework_control_listview_common_single_dirc_device_control_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonSingleDircDeviceControlButtonLayoutBinding bind(
      @NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with one break,
    // skipping construction; the return inside is the only exit without an exception.
    missingId: {
      id = R.id.offButtonImageView;
      ImageView offButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (offButtonImageView == null) {
        break missingId;
      }

      id = R.id.offButtonLayout;
      RelativeLayout offButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (offButtonLayout == null) {
        break missingId;
      }

      id = R.id.onButtonImageView;
      ImageView onButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (onButtonImageView == null) {
        break missingId;
      }

      id = R.id.onButtonLayout;
      RelativeLayout onButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (onButtonLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new HomeFrameworkControlListviewCommonSingleDircDeviceControlButtonLayoutBinding((RelativeLayout) rootView, offButtonImageView, offButtonLayout, onButtonImageView, onButtonLayout);
    }
    // For example, if only onButtonLayout is missing, the first three lookups succeed, id last
    // holds R.id.onButtonLayout, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
