/*
 * Gives typed access to the views of the home_framework_left_menu_layout resource: a
 * RelativeLayout root holding nineteen required child views of several types, among them a
 * ListView, a LinearLayout, a SmartRefreshLayout and a StatusBarLayout. inflate builds the tree
 * and forwards its root to bind, which resolves every child by id in the order the fields are
 * declared. Either all nineteen are found and passed to the private constructor, or bind stops at
 * the first gap and throws a NullPointerException naming that id, so no partly filled binding can
 * be created.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obverio.view.activity.activityCommItemPackage.StatusBarLayout;
import com.lorverio.activity.R;

public final class HomeFrameworkLeftMenuLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addMomButton;

  @NonNull
  public final RelativeLayout addMomButtonLayout;

  @NonNull
  public final RelativeLayout authorizeManagementButtonLayout;

  @NonNull
  public final RelativeLayout autoConfButtonLayout;

  @NonNull
  public final ImageView avatarsImageView;

  @NonNull
  public final LinearLayout controlButtonLayout;

  @NonNull
  public final ListView controllerInfoListView;

  @NonNull
  public final TextView exitAppButton;

  @NonNull
  public final RelativeLayout exitAppButtonLayout;

  @NonNull
  public final RelativeLayout loginedUserInfoLayout;

  @NonNull
  public final TextView nickNameTextView;

  @NonNull
  public final RelativeLayout qrCodeLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout settingButtonLayout;

  @NonNull
  public final StatusBarLayout statusBarLayout;

  @NonNull
  public final RelativeLayout unLoginUserInfoLayout;

  @NonNull
  public final RelativeLayout userInfoRelativeLayout;

  @NonNull
  public final RelativeLayout userInfoTopLayout;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Private, so bind is the only way in; the argument order must match the order in which bind
   * passes its locals, since many parameters share a type and a swap would still compile.
   */
  private HomeFrameworkLeftMenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addMomButton, @NonNull RelativeLayout addMomButtonLayout,
      @NonNull RelativeLayout authorizeManagementButtonLayout,
      @NonNull RelativeLayout autoConfButtonLayout, @NonNull ImageView avatarsImageView,
      @NonNull LinearLayout controlButtonLayout, @NonNull ListView controllerInfoListView,
      @NonNull TextView exitAppButton, @NonNull RelativeLayout exitAppButtonLayout,
      @NonNull RelativeLayout loginedUserInfoLayout, @NonNull TextView nickNameTextView,
      @NonNull RelativeLayout qrCodeLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout settingButtonLayout, @NonNull StatusBarLayout statusBarLayout,
      @NonNull RelativeLayout unLoginUserInfoLayout,
      @NonNull RelativeLayout userInfoRelativeLayout,
      @NonNull RelativeLayout userInfoTopLayout, @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.addMomButton = addMomButton;
    this.addMomButtonLayout = addMomButtonLayout;
    this.authorizeManagementButtonLayout = authorizeManagementButtonLayout;
    this.autoConfButtonLayout = autoConfButtonLayout;
    this.avatarsImageView = avatarsImageView;
    this.controlButtonLayout = controlButtonLayout;
    this.controllerInfoListView = controllerInfoListView;
    this.exitAppButton = exitAppButton;
    this.exitAppButtonLayout = exitAppButtonLayout;
    this.loginedUserInfoLayout = loginedUserInfoLayout;
    this.nickNameTextView = nickNameTextView;
    this.qrCodeLayout = qrCodeLayout;
    this.refreshLayout = refreshLayout;
    this.settingButtonLayout = settingButtonLayout;
    this.statusBarLayout = statusBarLayout;
    this.unLoginUserInfoLayout = unLoginUserInfoLayout;
    this.userInfoRelativeLayout = userInfoRelativeLayout;
    this.userInfoTopLayout = userInfoTopLayout;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFrameworkLeftMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, so the caller decides where the menu
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkLeftMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the menu's own root; when parent
    // is non-null it only supplies the root's layout params.
    View root = inflater.inflate(R.layout.home_framework_left_menu_layout, parent, false);
    // Attaching is done by hand after inflation, which needs parent to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkLeftMenuLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id currently being searched for, so with nineteen lookups a failure at
    // settingButtonLayout skips the remaining five and reports settingButtonLayout.
    missingId: {
      id = R.id.addMomButton;
      // Lookups search below rootView and cast to the local's declared type, so a view that has
      // this id but another class fails with ClassCastException rather than the missing-view
      // message.
      TextView addMomButton = ViewBindings.findChildViewById(rootView, id);
      if (addMomButton == null) {
        break missingId;
      }

      id = R.id.addMomButtonLayout;
      RelativeLayout addMomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMomButtonLayout == null) {
        break missingId;
      }

      id = R.id.authorizeManagementButtonLayout;
      RelativeLayout authorizeManagementButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorizeManagementButtonLayout == null) {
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

      id = R.id.controlButtonLayout;
      // controlButtonLayout is the only LinearLayout child here; changing its element type in the
      // layout means changing this field's type too.
      LinearLayout controlButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonLayout == null) {
        break missingId;
      }

      id = R.id.controllerInfoListView;
      ListView controllerInfoListView = ViewBindings.findChildViewById(rootView, id);
      if (controllerInfoListView == null) {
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

      // loginedUserInfoLayout and unLoginUserInfoLayout are both required, so a layout that omits
      // either one makes bind throw.
      id = R.id.loginedUserInfoLayout;
      RelativeLayout loginedUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginedUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.nickNameTextView;
      TextView nickNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTextView == null) {
        break missingId;
      }

      id = R.id.qrCodeLayout;
      RelativeLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Typed as the imported SmartRefreshLayout, so the layout must use that class or a subclass
      // under this id.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.settingButtonLayout;
      RelativeLayout settingButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingButtonLayout == null) {
        break missingId;
      }

      // statusBarLayout is required here as it is in the head banner binding, so both layouts must
      // declare a view with this id.
      id = R.id.statusBarLayout;
      StatusBarLayout statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }

      id = R.id.unLoginUserInfoLayout;
      RelativeLayout unLoginUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (unLoginUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.userInfoRelativeLayout;
      RelativeLayout userInfoRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRelativeLayout == null) {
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

      // The cast requires the layout's top element to be a RelativeLayout; the locals are passed
      // in the constructor's parameter order.
      return new HomeFrameworkLeftMenuLayoutBinding((RelativeLayout) rootView, addMomButton,
          addMomButtonLayout, authorizeManagementButtonLayout, autoConfButtonLayout,
          avatarsImageView, controlButtonLayout, controllerInfoListView, exitAppButton,
          exitAppButtonLayout, loginedUserInfoLayout, nickNameTextView, qrCodeLayout,
          refreshLayout, settingButtonLayout, statusBarLayout, unLoginUserInfoLayout,
          userInfoRelativeLayout, userInfoTopLayout, userNameTextView);
    }
    // Resolves the failing id to its package:type/entry name for the message, for example one
    // ending in id/qrCodeLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
