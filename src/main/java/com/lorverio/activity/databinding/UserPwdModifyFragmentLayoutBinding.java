/*
 * Collects the required children of the user_pwd_modify_fragment_layout tree, rooted in a
 * LinearLayout, into final public fields. Apart from confirmButton, headBannerLayout and
 * warningTipsLayout, the fields form three groups with the prefixes oldPWD, newPWD and
 * newPWDConfirm. Each group holds an EditText, a TextView head, a RelativeLayout and a
 * loginSeeButton. Either inflate overload funnels into bind, which resolves all fifteen ids in
 * order and builds the binding only when none is missing.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.WarningTipsLayout;
import com.obverio.view.myWidget.myStatusButton.loginSeeButton;
import com.lorverio.activity.R;

public final class UserPwdModifyFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final EditText newPWDConfirmEditText;

  @NonNull
  public final TextView newPWDConfirmHead;

  @NonNull
  public final RelativeLayout newPWDConfirmLayout;

  @NonNull
  public final loginSeeButton newPWDConfirmSee;

  @NonNull
  public final EditText newPWDEditText;

  @NonNull
  public final TextView newPWDHead;

  @NonNull
  public final RelativeLayout newPWDLayout;

  @NonNull
  public final loginSeeButton newPWDSee;

  @NonNull
  public final EditText oldPWDEditText;

  @NonNull
  public final TextView oldPWDHead;

  @NonNull
  public final RelativeLayout oldPWDLayout;

  @NonNull
  public final loginSeeButton oldPWDSee;

  @NonNull
  public final WarningTipsLayout warningTipsLayout;

  /**
   * Several parameters share a type: four TextViews, three EditTexts, three RelativeLayouts and
   * three loginSeeButtons. A swapped argument in the call from bind would therefore still compile
   * and silently bind the wrong view to a field.
   */
  private UserPwdModifyFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull HeadBannerRelativeLayout headBannerLayout,
      @NonNull EditText newPWDConfirmEditText, @NonNull TextView newPWDConfirmHead,
      @NonNull RelativeLayout newPWDConfirmLayout, @NonNull loginSeeButton newPWDConfirmSee,
      @NonNull EditText newPWDEditText, @NonNull TextView newPWDHead,
      @NonNull RelativeLayout newPWDLayout, @NonNull loginSeeButton newPWDSee,
      @NonNull EditText oldPWDEditText, @NonNull TextView oldPWDHead,
      @NonNull RelativeLayout oldPWDLayout, @NonNull loginSeeButton oldPWDSee,
      @NonNull WarningTipsLayout warningTipsLayout) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.headBannerLayout = headBannerLayout;
    this.newPWDConfirmEditText = newPWDConfirmEditText;
    this.newPWDConfirmHead = newPWDConfirmHead;
    this.newPWDConfirmLayout = newPWDConfirmLayout;
    this.newPWDConfirmSee = newPWDConfirmSee;
    this.newPWDEditText = newPWDEditText;
    this.newPWDHead = newPWDHead;
    this.newPWDLayout = newPWDLayout;
    this.newPWDSee = newPWDSee;
    this.oldPWDEditText = oldPWDEditText;
    this.oldPWDHead = oldPWDHead;
    this.oldPWDLayout = oldPWDLayout;
    this.oldPWDSee = oldPWDSee;
    this.warningTipsLayout = warningTipsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPwdModifyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach; the caller is
    // responsible for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPwdModifyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only informs the root's layout params. addView
    // below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_pwd_modify_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPwdModifyFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, so the first null breaks out with id naming that
    // view. For example, with only oldPWDSee absent, every view from confirmButton through
    // oldPWDLayout is found, the message names oldPWDSee, and warningTipsLayout is never checked.
    missingId: {
      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.newPWDConfirmEditText;
      EditText newPWDConfirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPWDConfirmEditText == null) {
        break missingId;
      }

      id = R.id.newPWDConfirmHead;
      TextView newPWDConfirmHead = ViewBindings.findChildViewById(rootView, id);
      if (newPWDConfirmHead == null) {
        break missingId;
      }

      id = R.id.newPWDConfirmLayout;
      RelativeLayout newPWDConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPWDConfirmLayout == null) {
        break missingId;
      }

      id = R.id.newPWDConfirmSee;
      loginSeeButton newPWDConfirmSee = ViewBindings.findChildViewById(rootView, id);
      if (newPWDConfirmSee == null) {
        break missingId;
      }

      id = R.id.newPWDEditText;
      EditText newPWDEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPWDEditText == null) {
        break missingId;
      }

      id = R.id.newPWDHead;
      TextView newPWDHead = ViewBindings.findChildViewById(rootView, id);
      if (newPWDHead == null) {
        break missingId;
      }

      id = R.id.newPWDLayout;
      RelativeLayout newPWDLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPWDLayout == null) {
        break missingId;
      }

      id = R.id.newPWDSee;
      loginSeeButton newPWDSee = ViewBindings.findChildViewById(rootView, id);
      if (newPWDSee == null) {
        break missingId;
      }

      id = R.id.oldPWDEditText;
      EditText oldPWDEditText = ViewBindings.findChildViewById(rootView, id);
      if (oldPWDEditText == null) {
        break missingId;
      }

      id = R.id.oldPWDHead;
      TextView oldPWDHead = ViewBindings.findChildViewById(rootView, id);
      if (oldPWDHead == null) {
        break missingId;
      }

      id = R.id.oldPWDLayout;
      RelativeLayout oldPWDLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPWDLayout == null) {
        break missingId;
      }

      id = R.id.oldPWDSee;
      loginSeeButton oldPWDSee = ViewBindings.findChildViewById(rootView, id);
      if (oldPWDSee == null) {
        break missingId;
      }

      id = R.id.warningTipsLayout;
      WarningTipsLayout warningTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningTipsLayout == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, matching the field and getRoot() return type
      // of this binding.
      return new UserPwdModifyFragmentLayoutBinding((LinearLayout) rootView, confirmButton,
          headBannerLayout, newPWDConfirmEditText, newPWDConfirmHead, newPWDConfirmLayout,
          newPWDConfirmSee, newPWDEditText, newPWDHead, newPWDLayout, newPWDSee, oldPWDEditText,
          oldPWDHead, oldPWDLayout, oldPWDSee, warningTipsLayout);
    }
    // Converts the int id into its package:type/entry resource name, so the exception text says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
