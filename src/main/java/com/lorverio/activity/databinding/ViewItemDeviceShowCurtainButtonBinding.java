/*
 * Binds the view_item_device_show_curtain_button tree, a RelativeLayout root with a LinearLayout
 * buttonBgLayout and four ImageViews named for open, stop, close and a separator. Inflation always
 * flows into bind. bind resolves the five ids and builds the binding only when all are found, so a
 * caller holding an instance can use any field without a null check.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class ViewItemDeviceShowCurtainButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonBgLayout;

  @NonNull
  public final ImageView closeButtonImageView;

  @NonNull
  public final ImageView openButtonImageView;

  @NonNull
  public final ImageView separatorImageView;

  @NonNull
  public final ImageView stopButtonImageView;

  /**
   * Four parameters share the ImageView type, so their order must stay aligned with the call in
   * bind. A swap would still compile and, for instance, put the open image in the close field.
   */
  private ViewItemDeviceShowCurtainButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonBgLayout, @NonNull ImageView closeButtonImageView,
      @NonNull ImageView openButtonImageView, @NonNull ImageView separatorImageView,
      @NonNull ImageView stopButtonImageView) {
    this.rootView = rootView;
    this.buttonBgLayout = buttonBgLayout;
    this.closeButtonImageView = closeButtonImageView;
    this.openButtonImageView = openButtonImageView;
    this.separatorImageView = separatorImageView;
    this.stopButtonImageView = stopButtonImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemDeviceShowCurtainButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemDeviceShowCurtainButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true; attaching happens
    // through addView, so a parent is required in that case.
    View root = inflater.inflate(R.layout.view_item_device_show_curtain_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemDeviceShowCurtainButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow alphabetical order of the id names, and the first absent id ends the block.
    // For example, a missing openButtonImageView leaves id at that id and skips separatorImageView
    // and stopButtonImageView.
    missingId: {
      id = R.id.buttonBgLayout;
      LinearLayout buttonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonBgLayout == null) {
        break missingId;
      }

      id = R.id.closeButtonImageView;
      ImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImageView == null) {
        break missingId;
      }

      id = R.id.openButtonImageView;
      ImageView openButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (openButtonImageView == null) {
        break missingId;
      }

      id = R.id.separatorImageView;
      ImageView separatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (separatorImageView == null) {
        break missingId;
      }

      id = R.id.stopButtonImageView;
      ImageView stopButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (stopButtonImageView == null) {
        break missingId;
      }

      return new ViewItemDeviceShowCurtainButtonBinding((RelativeLayout) rootView, buttonBgLayout,
          closeButtonImageView, openButtonImageView, separatorImageView, stopButtonImageView);
    }
    // The resolved name goes into the NullPointerException message, so the error shows the entry
    // name of the missing view rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
