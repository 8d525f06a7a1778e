/*
 * Gives typed access to the views of the home_framework_head_banner_layout resource. Both inflate
 * overloads build the tree from that layout and pass its root to bind, which looks up seven child
 * views by id. bind returns a binding only when all seven are found, and otherwise throws, naming
 * the first id it missed. All fields are final and set once, so a binding never holds a null view.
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

import com.obverio.view.activity.activityCommItemPackage.StatusBarLayout;
import com.lorverio.activity.R;

public final class HomeFrameworkHeadBannerLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view bind was given, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headBannerBgLayout;

  @NonNull
  public final RelativeLayout headBannerLeftMenuButtonLayout;

  @NonNull
  public final ImageView headBannerRightButtonImageView;

  @NonNull
  public final RelativeLayout headBannerRightButtonLayout;

  @NonNull
  public final ImageView headBannerTitleImageview;

  @NonNull
  public final TextView headBannerTitleTextView;

  @NonNull
  public final StatusBarLayout statusBarLayout;

  private HomeFrameworkHeadBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headBannerBgLayout,
      @NonNull RelativeLayout headBannerLeftMenuButtonLayout,
      @NonNull ImageView headBannerRightButtonImageView,
      @NonNull RelativeLayout headBannerRightButtonLayout,
      @NonNull ImageView headBannerTitleImageview, @NonNull TextView headBannerTitleTextView,
      @NonNull StatusBarLayout statusBarLayout) {
    this.rootView = rootView;
    this.headBannerBgLayout = headBannerBgLayout;
    this.headBannerLeftMenuButtonLayout = headBannerLeftMenuButtonLayout;
    this.headBannerRightButtonImageView = headBannerRightButtonImageView;
    this.headBannerRightButtonLayout = headBannerRightButtonLayout;
    this.headBannerTitleImageview = headBannerTitleImageview;
    this.headBannerTitleTextView = headBannerTitleTextView;
    this.statusBarLayout = statusBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFrameworkHeadBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, which
    // leaves both to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkHeadBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind needs;
    // parent, when present, only supplies the layout params.
    View root = inflater.inflate(R.layout.home_framework_head_banner_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkHeadBannerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, so if both headBannerBgLayout and statusBarLayout are absent, the
    // error names only headBannerBgLayout.
    missingId: {
      id = R.id.headBannerBgLayout;
      // The generic lookup result is cast to the local's type, so a view with this id but another
      // class throws ClassCastException instead of the missing-view error.
      RelativeLayout headBannerBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerBgLayout == null) {
        break missingId;
      }

      id = R.id.headBannerLeftMenuButtonLayout;
      RelativeLayout headBannerLeftMenuButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLeftMenuButtonLayout == null) {
        break missingId;
      }

      id = R.id.headBannerRightButtonImageView;
      ImageView headBannerRightButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (headBannerRightButtonImageView == null) {
        break missingId;
      }

      id = R.id.headBannerRightButtonLayout;
      RelativeLayout headBannerRightButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerRightButtonLayout == null) {
        break missingId;
      }

      id = R.id.headBannerTitleImageview;
      ImageView headBannerTitleImageview = ViewBindings.findChildViewById(rootView, id);
      if (headBannerTitleImageview == null) {
        break missingId;
      }

      id = R.id.headBannerTitleTextView;
      TextView headBannerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headBannerTitleTextView == null) {
        break missingId;
      }

      id = R.id.statusBarLayout;
      StatusBarLayout statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws.
      return new HomeFrameworkHeadBannerLayoutBinding((RelativeLayout) rootView,
          headBannerBgLayout, headBannerLeftMenuButtonLayout, headBannerRightButtonImageView,
          headBannerRightButtonLayout, headBannerTitleImageview, headBannerTitleTextView,
          statusBarLayout);
    }
    // getResourceName gives the id's package:type/entry name, so the message ends with something
    // like id/statusBarLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
