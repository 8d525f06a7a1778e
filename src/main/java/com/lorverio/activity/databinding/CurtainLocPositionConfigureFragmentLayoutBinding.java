/*
 * Binds the curtain_loc_position_configure_fragment_layout tree, whose RelativeLayout root
 * contains a CurtainLocControlAnimationLayout and a HeadBannerRelativeLayout found by ID. The
 * inflate overloads create the tree and pass it to bind. bind returns an instance only when both
 * children exist, and otherwise throws naming the missing ID.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.CurtainLocControlItemHolderPackage.CurtainLocControlAnimationLayout;
import com.lorverio.activity.R;

public final class CurtainLocPositionConfigureFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CurtainLocControlAnimationLayout curtainLocControlAnimationLayout;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  private CurtainLocPositionConfigureFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CurtainLocControlAnimationLayout curtainLocControlAnimationLayout,
      @NonNull HeadBannerRelativeLayout headBannerLayout) {
    this.rootView = rootView;
    this.curtainLocControlAnimationLayout = curtainLocControlAnimationLayout;
    this.headBannerLayout = headBannerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurtainLocPositionConfigureFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurtainLocPositionConfigureFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.curtain_loc_position_configure_fragment_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurtainLocPositionConfigureFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.curtainLocControlAnimationLayout;
      // The result type is inferred from the variable. A view with this ID but a different class
      // therefore fails with ClassCastException here, rather than with the missing-ID error.
      @Nullable CurtainLocControlAnimationLayout curtainLocControlAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (curtainLocControlAnimationLayout == null) {
        break missingId;
      }

      // Checked only after the animation layout is found, so if both are missing the error names
      // curtainLocControlAnimationLayout.
      id = R.id.headBannerLayout;
      @Nullable HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      return new CurtainLocPositionConfigureFragmentLayoutBinding((RelativeLayout) rootView,
          curtainLocControlAnimationLayout, headBannerLayout);
    }
    // id holds whichever of the two lookups broke out, and is turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
