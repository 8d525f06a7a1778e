/*
 * Binds one fixed layout into typed view references: a RelativeLayout root, a banner, two
 * TextViews, a switch button and two custom layouts. Both inflate methods produce the root view
 * and pass it to bind. bind searches for the six ids in a fixed order and constructs the object
 * only after every one is found. On the first missing id it throws a NullPointerException carrying
 * that id's resource name, so no instance ever has an unset view field.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.ttLockDetailPackage.ttLockControlPackage.viewItemPackage.ttLockControlButtonPackage.TTLockControlButtonLayout;
import com.obverio.view.activity.ttLockDetailPackage.ttLockControlPackage.viewItemPackage.ttLockSettingItemPackage.TTLockSettingItemLayout;
import com.obverio.view.myWidget.switchButton.MySwitchButton;
import com.lorverio.activity.R;

public final class FragmentTtlockControlBinding implements ViewBinding {
  /**
   * getRoot returns this view with the narrower RelativeLayout type, so callers can use
   * RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerRelativeLayout;

  @NonNull
  public final TextView lockAliasTextView;

  @NonNull
  public final TextView networkTypeTextView;

  @NonNull
  public final MySwitchButton switchButton;

  @NonNull
  public final TTLockControlButtonLayout ttLockControlButtonLayout;

  @NonNull
  public final TTLockSettingItemLayout ttLockSettingItemLayout;

  /**
   * The constructor is private and takes the views bind already found. It does no checks of its
   * own and relies on bind having rejected nulls.
   */
  private FragmentTtlockControlBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadBannerRelativeLayout headBannerRelativeLayout,
      @NonNull TextView lockAliasTextView, @NonNull TextView networkTypeTextView,
      @NonNull MySwitchButton switchButton,
      @NonNull TTLockControlButtonLayout ttLockControlButtonLayout,
      @NonNull TTLockSettingItemLayout ttLockSettingItemLayout) {
    this.rootView = rootView;
    this.headBannerRelativeLayout = headBannerRelativeLayout;
    this.lockAliasTextView = lockAliasTextView;
    this.networkTypeTextView = networkTypeTextView;
    this.switchButton = switchButton;
    this.ttLockControlButtonLayout = ttLockControlButtonLayout;
    this.ttLockSettingItemLayout = ttLockSettingItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTtlockControlBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates a root with no parent and leaves it detached. The caller is responsible for
    // adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtlockControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false keeps the return value as the layout root,
    // whereas true would return the parent. The flag is honoured by the addView call below.
    View root = inflater.inflate(R.layout.fragment_ttlock_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTtlockControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, from the banner down to ttLockSettingItemLayout. A break at any
    // step skips the remaining lookups and the return.
    missingId: {
      id = R.id.headBannerRelativeLayout;
      HeadBannerRelativeLayout headBannerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.lockAliasTextView;
      TextView lockAliasTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockAliasTextView == null) {
        break missingId;
      }

      id = R.id.networkTypeTextView;
      TextView networkTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (networkTypeTextView == null) {
        break missingId;
      }

      id = R.id.switchButton;
      // This lookup's result is assigned to MySwitchButton, so a view with this id of another
      // class would throw ClassCastException here instead of reaching the missing-id path.
      MySwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.ttLockControlButtonLayout;
      TTLockControlButtonLayout ttLockControlButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (ttLockControlButtonLayout == null) {
        break missingId;
      }

      id = R.id.ttLockSettingItemLayout;
      TTLockSettingItemLayout ttLockSettingItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (ttLockSettingItemLayout == null) {
        break missingId;
      }

      // All six views are non-null at this point. The root still has to be a RelativeLayout, or
      // the cast throws.
      return new FragmentTtlockControlBinding((RelativeLayout) rootView, headBannerRelativeLayout,
          lockAliasTextView, networkTypeTextView, switchButton, ttLockControlButtonLayout,
          ttLockSettingItemLayout);
    }
    // This converts the int id of the failed lookup into its package:type/entry name, for example
    // one ending in id/switchButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
