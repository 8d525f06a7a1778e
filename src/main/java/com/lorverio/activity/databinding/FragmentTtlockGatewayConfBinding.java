/*
 * Gives typed access to the views of the fragment_ttlock_gateway_conf layout: a RelativeLayout
 * root plus nine required views, among them two EditText fields whose contents the caller can read
 * or set directly. Inflation and binding follow one path, from inflate to bind to the private
 * constructor. bind refuses to build an instance unless every one of the nine ids resolves under
 * the root. The binding only stores references and attaches no listeners or text of its own.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

public final class FragmentTtlockGatewayConfBinding implements ViewBinding {
  /**
   * Stays private and is exposed only through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view whose id shares its name; bind checks it is non-null, and the
   * final modifier keeps it fixed for the binding's lifetime.
   */
  @NonNull
  public final CardView confirmButtonCardView;

  @NonNull
  public final TextView gatewayConfNoticeTextView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerRelativeLayout;

  @NonNull
  public final RelativeLayout lockPwdBgLayout;

  @NonNull
  public final EditText lockPwdEditText;

  @NonNull
  public final RelativeLayout wifiPwdBgLayout;

  @NonNull
  public final EditText wifiPwdEditText;

  @NonNull
  public final RelativeLayout wifiSSIDBgLayout;

  @NonNull
  public final TextView wifiSSIDTextView;

  private FragmentTtlockGatewayConfBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView confirmButtonCardView, @NonNull TextView gatewayConfNoticeTextView,
      @NonNull HeadBannerRelativeLayout headBannerRelativeLayout,
      @NonNull RelativeLayout lockPwdBgLayout, @NonNull EditText lockPwdEditText,
      @NonNull RelativeLayout wifiPwdBgLayout, @NonNull EditText wifiPwdEditText,
      @NonNull RelativeLayout wifiSSIDBgLayout, @NonNull TextView wifiSSIDTextView) {
    this.rootView = rootView;
    this.confirmButtonCardView = confirmButtonCardView;
    this.gatewayConfNoticeTextView = gatewayConfNoticeTextView;
    this.headBannerRelativeLayout = headBannerRelativeLayout;
    this.lockPwdBgLayout = lockPwdBgLayout;
    this.lockPwdEditText = lockPwdEditText;
    this.wifiPwdBgLayout = wifiPwdBgLayout;
    this.wifiPwdEditText = wifiPwdEditText;
    this.wifiSSIDBgLayout = wifiSSIDBgLayout;
    this.wifiSSIDTextView = wifiSSIDTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTtlockGatewayConfBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for callers that add the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtlockGatewayConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent supply layout params while the returned view is
    // still the layout root; passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_ttlock_gateway_conf, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTtlockGatewayConfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if lockPwdEditText is absent, the first four checks pass, id holds
    // R.id.lockPwdEditText at the break, the last four lookups never run, and control jumps to the
    // throw below.
    missingId: {
      id = R.id.confirmButtonCardView;
      CardView confirmButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonCardView == null) {
        break missingId;
      }

      id = R.id.gatewayConfNoticeTextView;
      TextView gatewayConfNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (gatewayConfNoticeTextView == null) {
        break missingId;
      }

      id = R.id.headBannerRelativeLayout;
      HeadBannerRelativeLayout headBannerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.lockPwdBgLayout;
      RelativeLayout lockPwdBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockPwdBgLayout == null) {
        break missingId;
      }

      id = R.id.lockPwdEditText;
      EditText lockPwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (lockPwdEditText == null) {
        break missingId;
      }

      id = R.id.wifiPwdBgLayout;
      RelativeLayout wifiPwdBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiPwdBgLayout == null) {
        break missingId;
      }

      id = R.id.wifiPwdEditText;
      EditText wifiPwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (wifiPwdEditText == null) {
        break missingId;
      }

      id = R.id.wifiSSIDBgLayout;
      RelativeLayout wifiSSIDBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiSSIDBgLayout == null) {
        break missingId;
      }

      id = R.id.wifiSSIDTextView;
      TextView wifiSSIDTextView = ViewBindings.findChildViewById(rootView, id);
      if (wifiSSIDTextView == null) {
        break missingId;
      }

      // Runs only when all nine views were found; rootView must itself be a RelativeLayout or this
      // cast throws.
      return new FragmentTtlockGatewayConfBinding((RelativeLayout) rootView, confirmButtonCardView,
          gatewayConfNoticeTextView, headBannerRelativeLayout, lockPwdBgLayout, lockPwdEditText,
          wifiPwdBgLayout, wifiPwdEditText, wifiSSIDBgLayout, wifiSSIDTextView);
    }
    // Only reached through a break, so id is always the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
