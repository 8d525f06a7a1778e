/*
 * Wraps one inflated RelativeLayout and hands out typed references to four views below it: two
 * RelativeLayouts and two ImageViews. Both inflate paths build the view tree from the layout
 * resource and pass the root to bind. bind looks up each view by id once, in a fixed order, so
 * callers then read the final fields instead of searching the tree again. It stops at the first id
 * it cannot find and throws a NullPointerException that names that resource.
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

public final class HomeFrameworkControlListviewCommonOneApplianceStatusButtonLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout applianceBgLayout;

  @NonNull
  public final ImageView applianceImageView;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final ImageView statusLoadingImageView;

  private HomeFrameworkControlListviewCommonOneApplianceStatusButtonLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout applianceBgLayout,
      @NonNull ImageView applianceImageView, @NonNull RelativeLayout bgLayout,
      @NonNull ImageView statusLoadingImageView) {
    this.rootView = rootView;
    this.applianceBgLayout = applianceBgLayout;
    this.applianceImageView = applianceImageView;
    this.bgLayout = bgLayout;
    this.statusLoadingImageView = statusLoadingImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonOneApplianceStatusButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonOneApplianceStatusButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without adding the view. Adding happens below only when asked, and then a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.home_framework_control_listview_common_one_appliance_status_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonOneApplianceStatusButtonLayoutBinding bind(
      @NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.applianceBgLayout;
      RelativeLayout applianceBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (applianceBgLayout == null) {
        break missingId;
      }

      id = R.id.applianceImageView;
      ImageView applianceImageView = ViewBindings.findChildViewById(rootView, id);
      if (applianceImageView == null) {
        break missingId;
      }

      id = R.id.bgLayout;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.statusLoadingImageView;
      ImageView statusLoadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusLoadingImageView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast throws ClassCastException
      // if the root is not a RelativeLayout, before any missing-view error could be raised.
      return new HomeFrameworkControlListviewCommonOneApplianceStatusButtonLayoutBinding((RelativeLayout) rootView, applianceBgLayout, applianceImageView, bgLayout, statusLoadingImageView);
    }
    // Here id holds the first id whose lookup failed. For example, if applianceImageView is
    // absent, the message names that resource and the last two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
