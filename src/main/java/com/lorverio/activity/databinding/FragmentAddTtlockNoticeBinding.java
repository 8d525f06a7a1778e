/*
 * Binds the lock notice layout. The inflate overloads create the view tree and pass its root to
 * bind, which resolves six child views by id in field order and stores them with the root in final
 * fields. The first id that cannot be found stops the lookup and is reported by name in a
 * NullPointerException. A caller therefore gets either a fully populated binding or an exception,
 * never a partly filled one.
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
import com.lorverio.activity.R;

public final class FragmentAddTtlockNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addLockNoticeTextView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerRelativeLayout;

  @NonNull
  public final RelativeLayout pwdInitialBgLayout;

  @NonNull
  public final RelativeLayout pwdInitialButtonBgLayout;

  @NonNull
  public final TextView pwdInitialNoticeTextView;

  @NonNull
  public final RelativeLayout startAddTTLockButtonBgLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentAddTtlockNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addLockNoticeTextView,
      @NonNull HeadBannerRelativeLayout headBannerRelativeLayout,
      @NonNull RelativeLayout pwdInitialBgLayout, @NonNull RelativeLayout pwdInitialButtonBgLayout,
      @NonNull TextView pwdInitialNoticeTextView,
      @NonNull RelativeLayout startAddTTLockButtonBgLayout) {
    this.rootView = rootView;
    this.addLockNoticeTextView = addLockNoticeTextView;
    this.headBannerRelativeLayout = headBannerRelativeLayout;
    this.pwdInitialBgLayout = pwdInitialBgLayout;
    this.pwdInitialButtonBgLayout = pwdInitialButtonBgLayout;
    this.pwdInitialNoticeTextView = pwdInitialNoticeTextView;
    this.startAddTTLockButtonBgLayout = startAddTTLockButtonBgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTtlockNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTtlockNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied only for layout params; attachToParent is applied by hand below.
    View root = inflater.inflate(R.layout.fragment_add_ttlock_notice, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException before
      // bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTtlockNoticeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow field order; if both addLockNoticeTextView and pwdInitialBgLayout were
      // absent, only addLockNoticeTextView would be reported.
      id = R.id.addLockNoticeTextView;
      TextView addLockNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (addLockNoticeTextView == null) {
        break missingId;
      }

      id = R.id.headBannerRelativeLayout;
      HeadBannerRelativeLayout headBannerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.pwdInitialBgLayout;
      RelativeLayout pwdInitialBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdInitialBgLayout == null) {
        break missingId;
      }

      id = R.id.pwdInitialButtonBgLayout;
      RelativeLayout pwdInitialButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdInitialButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.pwdInitialNoticeTextView;
      TextView pwdInitialNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pwdInitialNoticeTextView == null) {
        break missingId;
      }

      id = R.id.startAddTTLockButtonBgLayout;
      RelativeLayout startAddTTLockButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (startAddTTLockButtonBgLayout == null) {
        break missingId;
      }

      // Every local here is non-null because each null check above leaves the block; a root that
      // is not a RelativeLayout fails the cast.
      return new FragmentAddTtlockNoticeBinding((RelativeLayout) rootView, addLockNoticeTextView,
          headBannerRelativeLayout, pwdInitialBgLayout, pwdInitialButtonBgLayout,
          pwdInitialNoticeTextView, startAddTTLockButtonBgLayout);
    }
    // Uses the id left by the failed step, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
