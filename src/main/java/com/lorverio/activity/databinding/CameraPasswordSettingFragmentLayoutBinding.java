/*
 * Binds the camera_password_setting_fragment_layout resource under a RelativeLayout root. Its
 * children are a HeadBannerRelativeLayout, a confirm button layout, four requirement TextViews,
 * and two parallel sets, password and passwordConfirm. Each set has an EditText, an icon
 * ImageView, a RelativeLayout and a loginSeeButton. The inflate overloads inflate the resource
 * unattached and pass the root to bind, which looks up all fourteen children by ID in a fixed
 * order before constructing the binding. If any lookup returns null, bind throws
 * NullPointerException naming only the first missing ID; if the root is not a RelativeLayout, the
 * cast throws instead.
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
import com.obverio.view.myWidget.myStatusButton.loginSeeButton;
import com.lorverio.activity.R;

public final class CameraPasswordSettingFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as HeadBannerRelativeLayout, and bind assigns the lookup result to this type. A view of
   * another class under headBannerLayout therefore throws ClassCastException.
   */
  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final EditText passwordConfirmEditText;

  @NonNull
  public final ImageView passwordConfirmIconImageView;

  @NonNull
  public final RelativeLayout passwordConfirmLayout;

  /**
   * One of two loginSeeButton fields. The other, passwordSeeButton, is looked up last in bind,
   * after the requirement texts.
   */
  @NonNull
  public final loginSeeButton passwordConfirmSeeButton;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final ImageView passwordIconImageView;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final RelativeLayout passwordModifyConfirmButtonLayout;

  /**
   * passwordRequirement1 to passwordRequirement3 are three separate TextViews rather than a
   * collection, so bind looks up and null-checks each one on its own.
   */
  @NonNull
  public final TextView passwordRequirement1;

  @NonNull
  public final TextView passwordRequirement2;

  @NonNull
  public final TextView passwordRequirement3;

  @NonNull
  public final TextView passwordRequirementTitleTextView;

  @NonNull
  public final loginSeeButton passwordSeeButton;

  /**
   * Takes fifteen parameters: the root first, then the fourteen children in the same alphabetical
   * order bind looks them up. Keep the order matched, because several share a type, such as the
   * four TextViews, and swapping two of them would still compile.
   */
  private CameraPasswordSettingFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadBannerRelativeLayout headBannerLayout,
      @NonNull EditText passwordConfirmEditText,
      @NonNull ImageView passwordConfirmIconImageView,
      @NonNull RelativeLayout passwordConfirmLayout,
      @NonNull loginSeeButton passwordConfirmSeeButton, @NonNull EditText passwordEditText,
      @NonNull ImageView passwordIconImageView, @NonNull RelativeLayout passwordLayout,
      @NonNull RelativeLayout passwordModifyConfirmButtonLayout,
      @NonNull TextView passwordRequirement1, @NonNull TextView passwordRequirement2,
      @NonNull TextView passwordRequirement3,
      @NonNull TextView passwordRequirementTitleTextView,
      @NonNull loginSeeButton passwordSeeButton) {
    this.rootView = rootView;
    this.headBannerLayout = headBannerLayout;
    this.passwordConfirmEditText = passwordConfirmEditText;
    this.passwordConfirmIconImageView = passwordConfirmIconImageView;
    this.passwordConfirmLayout = passwordConfirmLayout;
    this.passwordConfirmSeeButton = passwordConfirmSeeButton;
    this.passwordEditText = passwordEditText;
    this.passwordIconImageView = passwordIconImageView;
    this.passwordLayout = passwordLayout;
    this.passwordModifyConfirmButtonLayout = passwordModifyConfirmButtonLayout;
    this.passwordRequirement1 = passwordRequirement1;
    this.passwordRequirement2 = passwordRequirement2;
    this.passwordRequirement3 = passwordRequirement3;
    this.passwordRequirementTitleTextView = passwordRequirementTitleTextView;
    this.passwordSeeButton = passwordSeeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no container generates layout params for the root; this is the same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static CameraPasswordSettingFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent feeds layout params only. The inflater never attaches, so bind receives this layout's
   * root, and addView with attachToParent true needs a non-null parent.
   */
  @NonNull
  public static CameraPasswordSettingFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_password_setting_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the fourteen IDs from headBannerLayout through passwordSeeButton. If passwordLayout and
   * passwordSeeButton were both absent, the message would name passwordLayout, the earlier of the
   * two.
   */
  @NonNull
  public static CameraPasswordSettingFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.passwordConfirmEditText;
      EditText passwordConfirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmEditText == null) {
        break missingId;
      }

      id = R.id.passwordConfirmIconImageView;
      ImageView passwordConfirmIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmIconImageView == null) {
        break missingId;
      }

      id = R.id.passwordConfirmLayout;
      RelativeLayout passwordConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmLayout == null) {
        break missingId;
      }

      id = R.id.passwordConfirmSeeButton;
      loginSeeButton passwordConfirmSeeButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmSeeButton == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordIconImageView;
      ImageView passwordIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (passwordIconImageView == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      RelativeLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordModifyConfirmButtonLayout;
      RelativeLayout passwordModifyConfirmButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordModifyConfirmButtonLayout == null) {
        break missingId;
      }

      id = R.id.passwordRequirement1;
      TextView passwordRequirement1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirement1 == null) {
        break missingId;
      }

      id = R.id.passwordRequirement2;
      TextView passwordRequirement2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirement2 == null) {
        break missingId;
      }

      id = R.id.passwordRequirement3;
      TextView passwordRequirement3 = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirement3 == null) {
        break missingId;
      }

      id = R.id.passwordRequirementTitleTextView;
      TextView passwordRequirementTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirementTitleTextView == null) {
        break missingId;
      }

      id = R.id.passwordSeeButton;
      loginSeeButton passwordSeeButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordSeeButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new CameraPasswordSettingFragmentLayoutBinding((RelativeLayout) rootView,
          headBannerLayout, passwordConfirmEditText, passwordConfirmIconImageView,
          passwordConfirmLayout, passwordConfirmSeeButton, passwordEditText,
          passwordIconImageView, passwordLayout, passwordModifyConfirmButtonLayout,
          passwordRequirement1, passwordRequirement2, passwordRequirement3,
          passwordRequirementTitleTextView, passwordSeeButton);
    }
    // id still holds the value set just before the failed lookup, so its resource name identifies
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
