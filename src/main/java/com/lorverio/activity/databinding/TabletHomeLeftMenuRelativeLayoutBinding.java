/*
 * Holds typed references to fifteen child views of the left-menu layout: text views and their
 * background layouts, an ImageView, a ListView, a StatusBarLayout and several RelativeLayout
 * containers. Both inflate overloads end in bind, which checks the ids one at a time in
 * alphabetical order of their names. It builds the object only when all fifteen are found, so a
 * partly bound instance is never returned. getRoot then returns the same RelativeLayout that bind
 * was given.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.StatusBarLayout;
import com.lorverio.activity.R;

/**
 * Instances are immutable holders: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class TabletHomeLeftMenuRelativeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addMomButton;

  @NonNull
  public final RelativeLayout addMomButtonBgLayout;

  @NonNull
  public final RelativeLayout authorizeManagementButtonBgLayout;

  @NonNull
  public final RelativeLayout autoConfButtonLayout;

  @NonNull
  public final ImageView avatarsImageView;

  @NonNull
  public final RelativeLayout controlButtonBgLayout;

  @NonNull
  public final TextView exitAppButton;

  @NonNull
  public final RelativeLayout exitAppButtonLayout;

  /**
   * bind only checks that this view is present; this class gives it no adapter or items.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView nickNameTextView;

  @NonNull
  public final RelativeLayout settingButtonBgLayout;

  @NonNull
  public final StatusBarLayout statusBarLayout;

  @NonNull
  public final RelativeLayout topBannerLayout;

  @NonNull
  public final RelativeLayout userInfoTopLayout;

  @NonNull
  public final TextView userNameTextView;

  private TabletHomeLeftMenuRelativeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addMomButton, @NonNull RelativeLayout addMomButtonBgLayout,
      @NonNull RelativeLayout authorizeManagementButtonBgLayout,
      @NonNull RelativeLayout autoConfButtonLayout, @NonNull ImageView avatarsImageView,
      @NonNull RelativeLayout controlButtonBgLayout, @NonNull TextView exitAppButton,
      @NonNull RelativeLayout exitAppButtonLayout, @NonNull ListView listView,
      @NonNull TextView nickNameTextView, @NonNull RelativeLayout settingButtonBgLayout,
      @NonNull StatusBarLayout statusBarLayout, @NonNull RelativeLayout topBannerLayout,
      @NonNull RelativeLayout userInfoTopLayout, @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.addMomButton = addMomButton;
    this.addMomButtonBgLayout = addMomButtonBgLayout;
    this.authorizeManagementButtonBgLayout = authorizeManagementButtonBgLayout;
    this.autoConfButtonLayout = autoConfButtonLayout;
    this.avatarsImageView = avatarsImageView;
    this.controlButtonBgLayout = controlButtonBgLayout;
    this.exitAppButton = exitAppButton;
    this.exitAppButtonLayout = exitAppButtonLayout;
    this.listView = listView;
    this.nickNameTextView = nickNameTextView;
    this.settingButtonBgLayout = settingButtonBgLayout;
    this.statusBarLayout = statusBarLayout;
    this.topBannerLayout = topBannerLayout;
    this.userInfoTopLayout = userInfoTopLayout;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletHomeLeftMenuRelativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletHomeLeftMenuRelativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the root and not the parent, which is what
    // bind needs; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.tablet_home_left_menu_relative_layout, parent, false);
    if (attachToParent) {
      // parent must not be null here; a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletHomeLeftMenuRelativeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so the id reported is the
      // earliest missing one in the sequence, not always the only one.
      id = R.id.addMomButton;
      TextView addMomButton = ViewBindings.findChildViewById(rootView, id);
      if (addMomButton == null) {
        break missingId;
      }

      id = R.id.addMomButtonBgLayout;
      RelativeLayout addMomButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMomButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.authorizeManagementButtonBgLayout;
      RelativeLayout authorizeManagementButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorizeManagementButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.autoConfButtonLayout;
      RelativeLayout autoConfButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoConfButtonLayout == null) {
        break missingId;
      }

      id = R.id.avatarsImageView;
      ImageView avatarsImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarsImageView == null) {
        break missingId;
      }

      id = R.id.controlButtonBgLayout;
      RelativeLayout controlButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.exitAppButton;
      TextView exitAppButton = ViewBindings.findChildViewById(rootView, id);
      if (exitAppButton == null) {
        break missingId;
      }

      id = R.id.exitAppButtonLayout;
      RelativeLayout exitAppButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitAppButtonLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nickNameTextView;
      TextView nickNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTextView == null) {
        break missingId;
      }

      id = R.id.settingButtonBgLayout;
      RelativeLayout settingButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingButtonBgLayout == null) {
        break missingId;
      }

      // A view under this id that is not a StatusBarLayout fails with a ClassCastException on this
      // assignment, not with the missing-view exception below.
      id = R.id.statusBarLayout;
      StatusBarLayout statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }

      id = R.id.topBannerLayout;
      RelativeLayout topBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBannerLayout == null) {
        break missingId;
      }

      id = R.id.userInfoTopLayout;
      RelativeLayout userInfoTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTopLayout == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; the fifteen arguments must stay
      // in constructor order, since many share a type and a swap would still compile.
      return new TabletHomeLeftMenuRelativeLayoutBinding((RelativeLayout) rootView, addMomButton,
          addMomButtonBgLayout, authorizeManagementButtonBgLayout, autoConfButtonLayout,
          avatarsImageView, controlButtonBgLayout, exitAppButton, exitAppButtonLayout, listView,
          nickNameTextView, settingButtonBgLayout, statusBarLayout, topBannerLayout,
          userInfoTopLayout, userNameTextView);
    }
    // For example, if the first nine views resolve but nickNameTextView is absent, id equals
    // R.id.nickNameTextView, the message carries its full resource name, and settingButtonBgLayout
    // and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
