/*
 * Wraps the view tree of the personal_information_fragment_layout resource in typed references: a
 * RelativeLayout root plus seventeen child views. Callers use inflate, which builds the tree and
 * hands it to bind, or call bind on a tree they already have. bind looks up every child by id and
 * calls the private constructor only when all are found. Every reference is final and set once, so
 * an instance is a fixed view of one tree and holds no other state.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.WarningTipsLayout;
import com.lorverio.activity.R;

public final class PersonalInformationFragmentLayoutBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView QRCodeArrow;

  @NonNull
  public final RelativeLayout QRCodeLayout;

  @NonNull
  public final RelativeLayout aiSpeakerManageLayout;

  @NonNull
  public final TextView avatarsArrow;

  @NonNull
  public final TextView avatarsHead;

  @NonNull
  public final RelativeLayout avatarsLayout;

  @NonNull
  public final RelativeLayout deleteAccountLayout;

  @NonNull
  public final RelativeLayout exitAccountLayout;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final RelativeLayout nickNameLayout;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView nickNameTitle;

  @NonNull
  public final RelativeLayout pwdModifyLayout;

  @NonNull
  public final TextView registerEmailText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout ttLockPwdManageLayout;

  @NonNull
  public final WarningTipsLayout warningTipsLayout;

  private PersonalInformationFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView QRCodeArrow, @NonNull RelativeLayout QRCodeLayout,
      @NonNull RelativeLayout aiSpeakerManageLayout, @NonNull TextView avatarsArrow,
      @NonNull TextView avatarsHead, @NonNull RelativeLayout avatarsLayout,
      @NonNull RelativeLayout deleteAccountLayout, @NonNull RelativeLayout exitAccountLayout,
      @NonNull HeadBannerRelativeLayout headBannerLayout, @NonNull RelativeLayout nickNameLayout,
      @NonNull TextView nickNameText, @NonNull TextView nickNameTitle,
      @NonNull RelativeLayout pwdModifyLayout, @NonNull TextView registerEmailText,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout ttLockPwdManageLayout,
      @NonNull WarningTipsLayout warningTipsLayout) {
    this.rootView = rootView;
    this.QRCodeArrow = QRCodeArrow;
    this.QRCodeLayout = QRCodeLayout;
    this.aiSpeakerManageLayout = aiSpeakerManageLayout;
    this.avatarsArrow = avatarsArrow;
    this.avatarsHead = avatarsHead;
    this.avatarsLayout = avatarsLayout;
    this.deleteAccountLayout = deleteAccountLayout;
    this.exitAccountLayout = exitAccountLayout;
    this.headBannerLayout = headBannerLayout;
    this.nickNameLayout = nickNameLayout;
    this.nickNameText = nickNameText;
    this.nickNameTitle = nickNameTitle;
    this.pwdModifyLayout = pwdModifyLayout;
    this.registerEmailText = registerEmailText;
    this.scrollView = scrollView;
    this.ttLockPwdManageLayout = ttLockPwdManageLayout;
    this.warningTipsLayout = warningTipsLayout;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout so callers need no cast, and returns
   * the same view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInformationFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the layout_ attributes on the layout's root until the
    // view is later added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInformationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and
    // inflate returns the layout's own root rather than the parent; the attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.personal_information_fragment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown after the root
    // has already joined the parent.
    return bind(root);
  }

  /**
   * Any view can be passed if its tree holds every required id, but the root itself must be a
   * RelativeLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static PersonalInformationFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.QRCodeArrow;
      // Searches below rootView, and the result is cast to the declared type on assignment, so a
      // view of another class under this id throws ClassCastException instead of being reported as
      // missing.
      TextView QRCodeArrow = ViewBindings.findChildViewById(rootView, id);
      if (QRCodeArrow == null) {
        break missingId;
      }

      // Lookups run in a fixed order and only the first failure is reported: with QRCodeArrow
      // present and both QRCodeLayout and avatarsHead absent, the block is left with id equal to
      // R.id.QRCodeLayout.
      id = R.id.QRCodeLayout;
      RelativeLayout QRCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (QRCodeLayout == null) {
        break missingId;
      }

      id = R.id.aiSpeakerManageLayout;
      RelativeLayout aiSpeakerManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiSpeakerManageLayout == null) {
        break missingId;
      }

      id = R.id.avatarsArrow;
      TextView avatarsArrow = ViewBindings.findChildViewById(rootView, id);
      if (avatarsArrow == null) {
        break missingId;
      }

      id = R.id.avatarsHead;
      TextView avatarsHead = ViewBindings.findChildViewById(rootView, id);
      if (avatarsHead == null) {
        break missingId;
      }

      id = R.id.avatarsLayout;
      RelativeLayout avatarsLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarsLayout == null) {
        break missingId;
      }

      id = R.id.deleteAccountLayout;
      RelativeLayout deleteAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLayout == null) {
        break missingId;
      }

      id = R.id.exitAccountLayout;
      RelativeLayout exitAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitAccountLayout == null) {
        break missingId;
      }

      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.nickNameLayout;
      RelativeLayout nickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLayout == null) {
        break missingId;
      }

      id = R.id.nickNameText;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.nickNameTitle;
      TextView nickNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTitle == null) {
        break missingId;
      }

      id = R.id.pwdModifyLayout;
      RelativeLayout pwdModifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdModifyLayout == null) {
        break missingId;
      }

      id = R.id.registerEmailText;
      TextView registerEmailText = ViewBindings.findChildViewById(rootView, id);
      if (registerEmailText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ttLockPwdManageLayout;
      RelativeLayout ttLockPwdManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ttLockPwdManageLayout == null) {
        break missingId;
      }

      id = R.id.warningTipsLayout;
      WarningTipsLayout warningTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningTipsLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded; the root's type is checked only
      // here, after every child has been found.
      return new PersonalInformationFragmentLayoutBinding((RelativeLayout) rootView, QRCodeArrow,
          QRCodeLayout, aiSpeakerManageLayout, avatarsArrow, avatarsHead, avatarsLayout,
          deleteAccountLayout, exitAccountLayout, headBannerLayout, nickNameLayout, nickNameText,
          nickNameTitle, pwdModifyLayout, registerEmailText, scrollView, ttLockPwdManageLayout,
          warningTipsLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with this exception and no binding, so callers never get a partly
    // filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
