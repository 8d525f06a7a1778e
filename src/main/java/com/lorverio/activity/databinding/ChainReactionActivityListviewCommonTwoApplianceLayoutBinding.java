/*
 * Binds a RelativeLayout-rooted layout to a background RelativeLayout and two ImageViews, labelled
 * one and two by their ids. Both inflate variants hand the inflated root to bind. bind either
 * returns a binding with all three children set or throws, naming the first id in field order that
 * it could not find.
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

public final class ChainReactionActivityListviewCommonTwoApplianceLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view passed to bind after that view is cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout applianceBgLayout;

  @NonNull
  public final ImageView applianceOneImageView;

  @NonNull
  public final ImageView applianceTwoImageView;

  private ChainReactionActivityListviewCommonTwoApplianceLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout applianceBgLayout,
      @NonNull ImageView applianceOneImageView, @NonNull ImageView applianceTwoImageView) {
    this.rootView = rootView;
    this.applianceBgLayout = applianceBgLayout;
    this.applianceOneImageView = applianceOneImageView;
    this.applianceTwoImageView = applianceTwoImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainReactionActivityListviewCommonTwoApplianceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainReactionActivityListviewCommonTwoApplianceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root that bind needs.
    // The optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.chain_reaction_activity_listview_common_two_appliance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChainReactionActivityListviewCommonTwoApplianceLayoutBinding bind(
      @NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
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

      // Example: if applianceBgLayout and applianceOneImageView resolve but this id does not, id
      // keeps R.id.applianceTwoImageView and that name goes into the exception.
      id = R.id.applianceTwoImageView;
      ImageView applianceTwoImageView = ViewBindings.findChildViewById(rootView, id);
      if (applianceTwoImageView == null) {
        break missingId;
      }

      // All three lookups returned non-null views, matching the @NonNull fields.
      return new ChainReactionActivityListviewCommonTwoApplianceLayoutBinding(
          (RelativeLayout) rootView, applianceBgLayout, applianceOneImageView,
          applianceTwoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
