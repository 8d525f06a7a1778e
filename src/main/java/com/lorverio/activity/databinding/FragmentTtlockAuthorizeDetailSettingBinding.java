/*
 * Turns one fixed layout into an object holding its RelativeLayout root and eight child views: two
 * CardView and TextView button pairs, a status TextView, an avatar ImageView and a name TextView.
 * inflate creates the view tree and always defers to bind. bind looks up each id beneath the root
 * in a set order and builds the instance only when all eight are present. If any id is missing, it
 * stops at that id and throws with its resource name, so callers never receive a partly filled
 * binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

public final class FragmentTtlockAuthorizeDetailSettingBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, whose return type is narrowed to
   * RelativeLayout from the interface's View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView authorizeButtonCardView;

  @NonNull
  public final TextView authorizeButtonTextView;

  @NonNull
  public final CardView freezeButtonCardView;

  @NonNull
  public final TextView freezeButtonTextView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerRelativeLayout;

  @NonNull
  public final TextView keyStatusTextView;

  @NonNull
  public final ImageView userAvatarImageView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * The constructor is private, so bind is the only way to get an instance. Every field is
   * assigned exactly once, here.
   */
  private FragmentTtlockAuthorizeDetailSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView authorizeButtonCardView, @NonNull TextView authorizeButtonTextView,
      @NonNull CardView freezeButtonCardView, @NonNull TextView freezeButtonTextView,
      @NonNull HeadBannerRelativeLayout headBannerRelativeLayout,
      @NonNull TextView keyStatusTextView, @NonNull ImageView userAvatarImageView,
      @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.authorizeButtonCardView = authorizeButtonCardView;
    this.authorizeButtonTextView = authorizeButtonTextView;
    this.freezeButtonCardView = freezeButtonCardView;
    this.freezeButtonTextView = freezeButtonTextView;
    this.headBannerRelativeLayout = headBannerRelativeLayout;
    this.keyStatusTextView = keyStatusTextView;
    this.userAvatarImageView = userAvatarImageView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTtlockAuthorizeDetailSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is shorthand for a detached root with no parent, the same as calling the three-argument
    // form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtlockAuthorizeDetailSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. If attachToParent is true, the view is added to the
    // parent explicitly afterwards, and that parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_ttlock_authorize_detail_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTtlockAuthorizeDetailSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id set to the failing lookup, and control falls through to
    // the exception below.
    missingId: {
      id = R.id.authorizeButtonCardView;
      CardView authorizeButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (authorizeButtonCardView == null) {
        break missingId;
      }

      id = R.id.authorizeButtonTextView;
      TextView authorizeButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorizeButtonTextView == null) {
        break missingId;
      }

      id = R.id.freezeButtonCardView;
      CardView freezeButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (freezeButtonCardView == null) {
        break missingId;
      }

      id = R.id.freezeButtonTextView;
      TextView freezeButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (freezeButtonTextView == null) {
        break missingId;
      }

      // Four lookups come before this one. If one of them has already failed, a missing banner is
      // never reached or reported.
      id = R.id.headBannerRelativeLayout;
      HeadBannerRelativeLayout headBannerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.keyStatusTextView;
      TextView keyStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (keyStatusTextView == null) {
        break missingId;
      }

      id = R.id.userAvatarImageView;
      ImageView userAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImageView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // This line runs only when all eight lookups returned non-null. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new FragmentTtlockAuthorizeDetailSettingBinding((RelativeLayout) rootView,
          authorizeButtonCardView, authorizeButtonTextView, freezeButtonCardView,
          freezeButtonTextView, headBannerRelativeLayout, keyStatusTextView, userAvatarImageView,
          userNameTextView);
    }
    // For example, if freezeButtonTextView were absent, id would hold that id, and the message
    // would end with its package:id/freezeButtonTextView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
