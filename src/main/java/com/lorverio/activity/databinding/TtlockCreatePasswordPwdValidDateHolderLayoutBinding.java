/*
 * Inflates the validity-date row layout and binds its RelativeLayout root to one ImageView and two
 * TextViews, which callers then fill directly. Control runs from either inflate overload into
 * bind. bind checks the three children in field order and builds the instance only when all are
 * present. Otherwise it throws, naming the first child it could not find, so a layout edit that
 * drops or renames an id fails at bind time rather than at first use.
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

public final class TtlockCreatePasswordPwdValidDateHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final TextView validTimeTextView;

  @NonNull
  public final TextView validTimeTypeTextView;

  private TtlockCreatePasswordPwdValidDateHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rightArrowImageView, @NonNull TextView validTimeTextView,
      @NonNull TextView validTimeTypeTextView) {
    this.rootView = rootView;
    this.rightArrowImageView = rightArrowImageView;
    this.validTimeTextView = validTimeTextView;
    this.validTimeTypeTextView = validTimeTypeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlockCreatePasswordPwdValidDateHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The returned root has no layout
    // params until a container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlockCreatePasswordPwdValidDateHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved. Attaching stays false here so
    // that the explicit addView below decides it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.ttlock_create_password_pwd_valid_date_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlockCreatePasswordPwdValidDateHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup and breaking out skips the constructor. If
    // validTimeTextView is missing while rightArrowImageView exists, id still holds
    // R.id.validTimeTextView at the throw.
    missingId: {
      id = R.id.rightArrowImageView;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.validTimeTextView;
      TextView validTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (validTimeTextView == null) {
        break missingId;
      }

      id = R.id.validTimeTypeTextView;
      TextView validTimeTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (validTimeTypeTextView == null) {
        break missingId;
      }

      return new TtlockCreatePasswordPwdValidDateHolderLayoutBinding((RelativeLayout) rootView,
          rightArrowImageView, validTimeTextView, validTimeTypeTextView);
    }
    // getResourceName yields the full "package:id/name" form, so the message identifies the exact
    // id entry that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
