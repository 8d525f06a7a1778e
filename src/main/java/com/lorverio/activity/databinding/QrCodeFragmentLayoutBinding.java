/*
 * Binds the views of the qr_code_fragment_layout resource to typed fields, so callers can reach
 * each child without looking it up themselves. Either inflate overload inflates the layout and
 * passes the new root to bind. bind looks up the nine required children by ID in a fixed order and
 * builds the instance only when all are found. The root must be a RelativeLayout, because bind
 * casts it, and getRoot returns that same object. If any child is not found, binding ends with a
 * NullPointerException that names the resource.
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

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.myWidget.switchButton.MySwitchButton;
import com.lorverio.activity.R;

public final class QrCodeFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView QRCodeImage;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final TextView myAvatar;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView noticeTextView;

  @NonNull
  public final RelativeLayout validTypeBgLayout;

  @NonNull
  public final MySwitchButton validTypeSwitchButton;

  @NonNull
  public final TextView validTypeTextView;

  private QrCodeFragmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView QRCodeImage,
      @NonNull TextView emailText, @NonNull HeadBannerRelativeLayout headBannerLayout,
      @NonNull TextView myAvatar, @NonNull TextView nickNameText, @NonNull TextView noticeTextView,
      @NonNull RelativeLayout validTypeBgLayout, @NonNull MySwitchButton validTypeSwitchButton,
      @NonNull TextView validTypeTextView) {
    this.rootView = rootView;
    this.QRCodeImage = QRCodeImage;
    this.emailText = emailText;
    this.headBannerLayout = headBannerLayout;
    this.myAvatar = myAvatar;
    this.nickNameText = nickNameText;
    this.noticeTextView = noticeTextView;
    this.validTypeBgLayout = validTypeBgLayout;
    this.validTypeSwitchButton = validTypeSwitchButton;
    this.validTypeTextView = validTypeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand means bind always gets the
    // layout's own root. If the inflater attached it, it would return the parent instead.
    View root = inflater.inflate(R.layout.qr_code_fragment_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeFragmentLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID of
    // the lookup that failed.
    int id;
    // Each failed lookup breaks out of this block, and only a run where every lookup succeeds
    // reaches the return inside it.
    missingId: {
      id = R.id.QRCodeImage;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID.
      ImageView QRCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (QRCodeImage == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.myAvatar;
      TextView myAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.nickNameText;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.noticeTextView;
      TextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      id = R.id.validTypeBgLayout;
      RelativeLayout validTypeBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (validTypeBgLayout == null) {
        break missingId;
      }

      id = R.id.validTypeSwitchButton;
      MySwitchButton validTypeSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (validTypeSwitchButton == null) {
        break missingId;
      }

      id = R.id.validTypeTextView;
      TextView validTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (validTypeTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new QrCodeFragmentLayoutBinding((RelativeLayout) rootView, QRCodeImage, emailText,
          headBannerLayout, myAvatar, nickNameText, noticeTextView, validTypeBgLayout,
          validTypeSwitchButton, validTypeTextView);
    }
    // Turns the numeric ID left in id into its full resource name. For example, if only
    // validTypeTextView is absent, the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
