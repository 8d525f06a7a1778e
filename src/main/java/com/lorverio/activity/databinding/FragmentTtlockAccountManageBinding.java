/*
 * Binds a layout whose RelativeLayout root holds twelve required children: three RelativeLayouts,
 * a TextView, two EyeButtonLayouts, a HeadBannerRelativeLayout, two ImageViews, two EditTexts and
 * a WarningTipsLayout. The inflate overloads only create the tree, and bind does the lookup work.
 * It resolves the ids in alphabetical order of their names and constructs the binding once all
 * twelve are found. Because the fields are final and filled in one constructor call, an instance
 * either holds every view or was never created. A missing view throws a NullPointerException
 * carrying its resource name.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.WarningTipsLayout;
import com.obverio.view.activity.userManagermentPackage.ttLockAccountManagePackage.EyeButtonLayout;
import com.lorverio.activity.R;

public final class FragmentTtlockAccountManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout confirmButtonLayout;

  @NonNull
  public final TextView confirmButtonTextView;

  @NonNull
  public final EyeButtonLayout eyeButtonConfirmLayout;

  @NonNull
  public final EyeButtonLayout eyeButtonLayout;

  @NonNull
  public final HeadBannerRelativeLayout headBannerRelativeLayout;

  @NonNull
  public final ImageView passwordConfirmImageView;

  @NonNull
  public final ImageView passwordImageView;

  @NonNull
  public final EditText passwordInputConfirmEditText;

  @NonNull
  public final RelativeLayout passwordInputConfirmLayout;

  @NonNull
  public final EditText passwordInputEditText;

  @NonNull
  public final RelativeLayout passwordInputLayout;

  @NonNull
  public final WarningTipsLayout warningTipsLayout;

  /**
   * Same-typed pairs such as passwordInputEditText and passwordInputConfirmEditText, or
   * eyeButtonLayout and eyeButtonConfirmLayout, can be swapped at the call in bind without a
   * compile error, so argument order must track this parameter list exactly.
   */
  private FragmentTtlockAccountManageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout confirmButtonLayout, @NonNull TextView confirmButtonTextView,
      @NonNull EyeButtonLayout eyeButtonConfirmLayout, @NonNull EyeButtonLayout eyeButtonLayout,
      @NonNull HeadBannerRelativeLayout headBannerRelativeLayout,
      @NonNull ImageView passwordConfirmImageView, @NonNull ImageView passwordImageView,
      @NonNull EditText passwordInputConfirmEditText,
      @NonNull RelativeLayout passwordInputConfirmLayout, @NonNull EditText passwordInputEditText,
      @NonNull RelativeLayout passwordInputLayout, @NonNull WarningTipsLayout warningTipsLayout) {
    this.rootView = rootView;
    this.confirmButtonLayout = confirmButtonLayout;
    this.confirmButtonTextView = confirmButtonTextView;
    this.eyeButtonConfirmLayout = eyeButtonConfirmLayout;
    this.eyeButtonLayout = eyeButtonLayout;
    this.headBannerRelativeLayout = headBannerRelativeLayout;
    this.passwordConfirmImageView = passwordConfirmImageView;
    this.passwordImageView = passwordImageView;
    this.passwordInputConfirmEditText = passwordInputConfirmEditText;
    this.passwordInputConfirmLayout = passwordInputConfirmLayout;
    this.passwordInputEditText = passwordInputEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.warningTipsLayout = warningTipsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTtlockAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller adds getRoot to a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtlockAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout's root and not parent. Parent only
    // supplies layout params, and attachment follows via addView.
    View root = inflater.inflate(R.layout.fragment_ttlock_account_manage, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTtlockAccountManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirmButtonLayout;
      // Each lookup returns null when no view under rootView has the id, which breaks out with id
      // still set. A view of a different class under the id throws ClassCastException here
      // instead.
      RelativeLayout confirmButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonLayout == null) {
        break missingId;
      }

      id = R.id.confirmButtonTextView;
      TextView confirmButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonTextView == null) {
        break missingId;
      }

      id = R.id.eyeButtonConfirmLayout;
      EyeButtonLayout eyeButtonConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (eyeButtonConfirmLayout == null) {
        break missingId;
      }

      // eyeButtonConfirmLayout is checked before eyeButtonLayout, so a layout missing both reports
      // the confirm one.
      id = R.id.eyeButtonLayout;
      EyeButtonLayout eyeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (eyeButtonLayout == null) {
        break missingId;
      }

      id = R.id.headBannerRelativeLayout;
      HeadBannerRelativeLayout headBannerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.passwordConfirmImageView;
      ImageView passwordConfirmImageView = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmImageView == null) {
        break missingId;
      }

      id = R.id.passwordImageView;
      ImageView passwordImageView = ViewBindings.findChildViewById(rootView, id);
      if (passwordImageView == null) {
        break missingId;
      }

      // The password and confirm fields have separate ids, so a layout that drops only the confirm
      // EditText fails here even if passwordInputEditText exists.
      id = R.id.passwordInputConfirmEditText;
      EditText passwordInputConfirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputConfirmEditText == null) {
        break missingId;
      }

      id = R.id.passwordInputConfirmLayout;
      RelativeLayout passwordInputConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputConfirmLayout == null) {
        break missingId;
      }

      id = R.id.passwordInputEditText;
      EditText passwordInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputEditText == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      RelativeLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.warningTipsLayout;
      WarningTipsLayout warningTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningTipsLayout == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root; calling bind on a view of another class throws
      // ClassCastException.
      return new FragmentTtlockAccountManageBinding((RelativeLayout) rootView, confirmButtonLayout,
          confirmButtonTextView, eyeButtonConfirmLayout, eyeButtonLayout, headBannerRelativeLayout,
          passwordConfirmImageView, passwordImageView, passwordInputConfirmEditText,
          passwordInputConfirmLayout, passwordInputEditText, passwordInputLayout,
          warningTipsLayout);
    }
    // Example: with headBannerRelativeLayout and warningTipsLayout both absent, the lookup stops
    // at headBannerRelativeLayout, fifth of twelve. Only that name reaches the message, and
    // warningTipsLayout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
