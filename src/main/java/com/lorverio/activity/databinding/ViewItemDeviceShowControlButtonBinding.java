/*
 * Binds the view_item_device_show_control_button tree, a RelativeLayout root holding a
 * RelativeLayout buttonBgLayout and two ImageViews, buttonImageView and separatorImageView. Either
 * inflate overload ends in bind. bind checks the three ids in field order and constructs the
 * binding only when all three are present.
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

public final class ViewItemDeviceShowControlButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonBgLayout;

  @NonNull
  public final ImageView buttonImageView;

  @NonNull
  public final ImageView separatorImageView;

  private ViewItemDeviceShowControlButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonBgLayout, @NonNull ImageView buttonImageView,
      @NonNull ImageView separatorImageView) {
    this.rootView = rootView;
    this.buttonBgLayout = buttonBgLayout;
    this.buttonImageView = buttonImageView;
    this.separatorImageView = separatorImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemDeviceShowControlButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemDeviceShowControlButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only affects the root's layout params here; the manual addView below needs it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_device_show_control_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemDeviceShowControlButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If buttonImageView is missing, buttonBgLayout has already been found, id holds the
    // buttonImageView id, and separatorImageView is not looked up before the exception is thrown.
    missingId: {
      id = R.id.buttonBgLayout;
      RelativeLayout buttonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonBgLayout == null) {
        break missingId;
      }

      id = R.id.buttonImageView;
      ImageView buttonImageView = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageView == null) {
        break missingId;
      }

      id = R.id.separatorImageView;
      ImageView separatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (separatorImageView == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout for this cast to succeed.
      return new ViewItemDeviceShowControlButtonBinding((RelativeLayout) rootView, buttonBgLayout,
          buttonImageView, separatorImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
