/*
 * Collects the nine views of a user-info row into typed final fields under a LinearLayout root: an
 * avatar image, a name text with its background, validity type and time texts, a result text, a
 * hidden layout and a right-hand image. The inflate overloads inflate the layout and hand its root
 * to bind, which is also usable on a tree inflated elsewhere. bind looks up eight child IDs in a
 * fixed order and builds the binding only when all are found, so its public fields are never null.
 * A missing view ends the lookups at once with a NullPointerException that names that view's
 * resource ID.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class TtlockAuthorizeSlaveUserInfoHolderLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field below is a descendant of this view, found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hasKeyRightImageView;

  @NonNull
  public final RelativeLayout hiddenLayout;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final ImageView userAvatarImageView;

  @NonNull
  public final RelativeLayout userNameBgLayout;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final TextView validTimeTextView;

  @NonNull
  public final TextView validTypeTextView;

  /**
   * Private so that bind, after its null checks, is the only way to create an instance.
   */
  private TtlockAuthorizeSlaveUserInfoHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView hasKeyRightImageView, @NonNull RelativeLayout hiddenLayout,
      @NonNull TextView resultTextView, @NonNull ImageView userAvatarImageView,
      @NonNull RelativeLayout userNameBgLayout, @NonNull TextView userNameTextView,
      @NonNull TextView validTimeTextView, @NonNull TextView validTypeTextView) {
    this.rootView = rootView;
    this.hasKeyRightImageView = hasKeyRightImageView;
    this.hiddenLayout = hiddenLayout;
    this.resultTextView = resultTextView;
    this.userAvatarImageView = userAvatarImageView;
    this.userNameBgLayout = userNameBgLayout;
    this.userNameTextView = userNameTextView;
    this.validTimeTextView = validTimeTextView;
    this.validTypeTextView = validTypeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlockAuthorizeSlaveUserInfoHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlockAuthorizeSlaveUserInfoHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the layout's own root;
    // addView then attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ttlock_authorize_slave_user_info_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlockAuthorizeSlaveUserInfoHolderLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the throw after the block can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.hasKeyRightImageView;
      ImageView hasKeyRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (hasKeyRightImageView == null) {
        break missingId;
      }

      id = R.id.hiddenLayout;
      // The lookup ignores visibility, so this layout must exist in the tree even when it is not
      // shown.
      RelativeLayout hiddenLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLayout == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.userAvatarImageView;
      ImageView userAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImageView == null) {
        break missingId;
      }

      id = R.id.userNameBgLayout;
      RelativeLayout userNameBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameBgLayout == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.validTimeTextView;
      TextView validTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (validTimeTextView == null) {
        break missingId;
      }

      id = R.id.validTypeTextView;
      TextView validTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (validTypeTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new TtlockAuthorizeSlaveUserInfoHolderLayoutBinding((LinearLayout) rootView,
          hasKeyRightImageView, hiddenLayout, resultTextView, userAvatarImageView, userNameBgLayout,
          userNameTextView, validTimeTextView, validTypeTextView);
    }
    // Turns the failed int ID into its full package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
