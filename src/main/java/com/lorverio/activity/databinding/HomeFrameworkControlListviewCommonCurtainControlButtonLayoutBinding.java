/*
 * Binds the six child views of
 * R.layout.home_framework_control_listview_common_curtain_control_button_layout: three
 * RelativeLayouts (close, open, stop), each paired with an ImageView. Callers either inflate the
 * layout through one of the two inflate overloads or pass an existing tree to bind. bind checks
 * every id in a set order and stops at the first absence with a NullPointerException. A successful
 * call yields a binding whose fields are all non-null and whose root is a RelativeLayout.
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

public final class HomeFrameworkControlListviewCommonCurtainControlButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each image view is paired with the RelativeLayout field declared after it, and those layouts
   * are themselves found under the same root.
   */
  @NonNull
  public final ImageView closeButtonImageView;

  @NonNull
  public final RelativeLayout closeButtonLayout;

  @NonNull
  public final ImageView openButtonImageView;

  @NonNull
  public final RelativeLayout openButtonLayout;

  @NonNull
  public final ImageView stopButtonImageView;

  @NonNull
  public final RelativeLayout stopButtonLayout;

  /**
   * The constructor is private: bind is the only place that creates instances, and it checks all
   * six views first.
   */
  private HomeFrameworkControlListviewCommonCurtainControlButtonLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull ImageView closeButtonImageView,
      @NonNull RelativeLayout closeButtonLayout, @NonNull ImageView openButtonImageView,
      @NonNull RelativeLayout openButtonLayout, @NonNull ImageView stopButtonImageView,
      @NonNull RelativeLayout stopButtonLayout) {
    this.rootView = rootView;
    this.closeButtonImageView = closeButtonImageView;
    this.closeButtonLayout = closeButtonLayout;
    this.openButtonImageView = openButtonImageView;
    this.openButtonLayout = openButtonLayout;
    this.stopButtonImageView = stopButtonImageView;
    this.stopButtonLayout = stopButtonLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonCurtainControlButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonCurtainControlButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes LayoutParams here; attaching is done separately so bind
    // always receives the new root itself.
    View root = inflater.inflate(R.layout.home_framework_control_listview_common_curtain_control_button_layout, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonCurtainControlButtonLayoutBinding bind(
      @NonNull View rootView) {
    // id tracks the lookup in progress so the error path can name it after leaving the labeled
    // block.
    int id;
    // Order is close, open, stop, with each image view checked before its layout. If both
    // stopButtonImageView and stopButtonLayout are missing, only stopButtonImageView is reported.
    missingId: {
      id = R.id.closeButtonImageView;
      ImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImageView == null) {
        break missingId;
      }

      id = R.id.closeButtonLayout;
      RelativeLayout closeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonLayout == null) {
        break missingId;
      }

      id = R.id.openButtonImageView;
      ImageView openButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (openButtonImageView == null) {
        break missingId;
      }

      id = R.id.openButtonLayout;
      RelativeLayout openButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (openButtonLayout == null) {
        break missingId;
      }

      id = R.id.stopButtonImageView;
      ImageView stopButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (stopButtonImageView == null) {
        break missingId;
      }

      id = R.id.stopButtonLayout;
      RelativeLayout stopButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopButtonLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a RelativeLayout for this cast
      // to pass.
      return new HomeFrameworkControlListviewCommonCurtainControlButtonLayoutBinding(
          (RelativeLayout) rootView, closeButtonImageView, closeButtonLayout, openButtonImageView,
          openButtonLayout, stopButtonImageView, stopButtonLayout);
    }
    // getResourceName turns the numeric id back into its package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
