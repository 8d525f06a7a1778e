/*
 * Exposes a background RelativeLayout, two ImageViews, another ImageView, and the root itself
 * under the extra name bgLayout. Inflation runs through bind, which searches four views by id and
 * takes bgLayout straight from the root instead of searching for it. The first missing id stops
 * the lookups and raises a NullPointerException naming that id.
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

public final class HomeFrameworkControlListviewCommonTwoApplianceStatusButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout applianceBgLayout;

  @NonNull
  public final ImageView applianceOneImageView;

  @NonNull
  public final ImageView applianceTwoImageView;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final ImageView statusLoadingImageView;

  /**
   * rootView and bgLayout receive the same object from bind, so getRoot() and bgLayout refer to
   * one view.
   */
  private HomeFrameworkControlListviewCommonTwoApplianceStatusButtonLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout applianceBgLayout,
      @NonNull ImageView applianceOneImageView, @NonNull ImageView applianceTwoImageView,
      @NonNull RelativeLayout bgLayout, @NonNull ImageView statusLoadingImageView) {
    this.rootView = rootView;
    this.applianceBgLayout = applianceBgLayout;
    this.applianceOneImageView = applianceOneImageView;
    this.applianceTwoImageView = applianceTwoImageView;
    this.bgLayout = bgLayout;
    this.statusLoadingImageView = statusLoadingImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonTwoApplianceStatusButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonTwoApplianceStatusButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params; when
    // attachToParent is true it is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_framework_control_listview_common_two_appliance_status_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonTwoApplianceStatusButtonLayoutBinding bind(
      @NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block, skipping construction and landing on the error
    // code after it.
    missingId: {
      id = R.id.applianceBgLayout;
      RelativeLayout applianceBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (applianceBgLayout == null) {
        break missingId;
      }

      id = R.id.applianceOneImageView;
      ImageView applianceOneImageView = ViewBindings.findChildViewById(rootView, id);
      if (applianceOneImageView == null) {
        break missingId;
      }

      id = R.id.applianceTwoImageView;
      ImageView applianceTwoImageView = ViewBindings.findChildViewById(rootView, id);
      if (applianceTwoImageView == null) {
        break missingId;
      }

      // The root view itself carries the bgLayout id.
      RelativeLayout bgLayout = (RelativeLayout) rootView;

      // The bgLayout step sets nothing in id, so until this line id still holds
      // applianceTwoImageView's value.
      id = R.id.statusLoadingImageView;
      ImageView statusLoadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusLoadingImageView == null) {
        break missingId;
      }

      // The root is cast once here and once earlier for bgLayout; either cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new HomeFrameworkControlListviewCommonTwoApplianceStatusButtonLayoutBinding((RelativeLayout) rootView, applianceBgLayout, applianceOneImageView,
          applianceTwoImageView, bgLayout, statusLoadingImageView);
    }
    // bgLayout never causes the jump here, so the reported id is always one of the four searched
    // ids and never bgLayout's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
