/*
 * Binds a RelativeLayout row holding a password-type TextView and a right arrow ImageView. inflate
 * inflates the layout detached, optionally adds it to a parent, and calls bind. bind finds both
 * children by ID in order and builds the binding only when both are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

import com.lorverio.activity.R;

public final class TtlockCreatePasswordPwdKeyTypeHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pwdTypeTextView;

  @NonNull
  public final ImageView rightArrowImageView;

  /**
   * Private; bind supplies arguments it has already checked for null.
   */
  private TtlockCreatePasswordPwdKeyTypeHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pwdTypeTextView, @NonNull ImageView rightArrowImageView) {
    this.rootView = rootView;
    this.pwdTypeTextView = pwdTypeTextView;
    this.rightArrowImageView = rightArrowImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlockCreatePasswordPwdKeyTypeHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlockCreatePasswordPwdKeyTypeHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is always this layout's root; addView requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ttlock_create_password_pwd_key_type_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlockCreatePasswordPwdKeyTypeHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pwdTypeTextView;
      TextView pwdTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pwdTypeTextView == null) {
        break missingId;
      }

      id = R.id.rightArrowImageView;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      // Reached only after both lookups found their views.
      return new TtlockCreatePasswordPwdKeyTypeHolderLayoutBinding((RelativeLayout) rootView,
          pwdTypeTextView, rightArrowImageView);
    }
    // Converts the failed ID into its full resource name, ending in id/rightArrowImageView if only
    // the arrow is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
