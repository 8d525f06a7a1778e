/*
 * Inflates a fixed layout, or accepts an inflated one, and binds seven of its child views,
 * including an EditText and two ImageViews, to public final fields next to a private
 * RelativeLayout root. Both inflate overloads hand the new root to bind. bind resolves each id in
 * turn and calls the private constructor only after all seven are found, so a binding never holds
 * a null view. The first id that is not found ends the lookup with a NullPointerException naming
 * that id.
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
import com.lorverio.activity.R;

public final class FragmentTtlockAuthorizeAddSlaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerRelativeLayout;

  @NonNull
  public final RelativeLayout qrCodeScanLayout;

  @NonNull
  public final TextView scanNoticeTextView;

  @NonNull
  public final ImageView scanQRCodeImageView;

  @NonNull
  public final ImageView searchIconImageView;

  @NonNull
  public final EditText userAccountInputEditText;

  @NonNull
  public final RelativeLayout userSearchLayout;

  private FragmentTtlockAuthorizeAddSlaveBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadBannerRelativeLayout headBannerRelativeLayout,
      @NonNull RelativeLayout qrCodeScanLayout, @NonNull TextView scanNoticeTextView,
      @NonNull ImageView scanQRCodeImageView, @NonNull ImageView searchIconImageView,
      @NonNull EditText userAccountInputEditText, @NonNull RelativeLayout userSearchLayout) {
    this.rootView = rootView;
    this.headBannerRelativeLayout = headBannerRelativeLayout;
    this.qrCodeScanLayout = qrCodeScanLayout;
    this.scanNoticeTextView = scanNoticeTextView;
    this.scanQRCodeImageView = scanQRCodeImageView;
    this.searchIconImageView = searchIconImageView;
    this.userAccountInputEditText = userAccountInputEditText;
    this.userSearchLayout = userSearchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTtlockAuthorizeAddSlaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without a parent to resolve its layout parameters
    // against, and it is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtlockAuthorizeAddSlaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching is decided by the flag below, so
    // the returned view is always this layout's root.
    View root = inflater.inflate(R.layout.fragment_ttlock_authorize_add_slave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTtlockAuthorizeAddSlaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block replaces nested ifs. Each failed lookup breaks out to the throw below,
    // skipping the return. Because the lookups run in declaration order, only the earliest missing
    // id is reported, even if several views are absent.
    missingId: {
      id = R.id.headBannerRelativeLayout;
      HeadBannerRelativeLayout headBannerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.qrCodeScanLayout;
      RelativeLayout qrCodeScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeScanLayout == null) {
        break missingId;
      }

      id = R.id.scanNoticeTextView;
      TextView scanNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanNoticeTextView == null) {
        break missingId;
      }

      id = R.id.scanQRCodeImageView;
      ImageView scanQRCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (scanQRCodeImageView == null) {
        break missingId;
      }

      id = R.id.searchIconImageView;
      ImageView searchIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchIconImageView == null) {
        break missingId;
      }

      id = R.id.userAccountInputEditText;
      // findChildViewById infers its return type from this assignment. A view with this id that is
      // not an EditText would fail with ClassCastException here, not with the missing-view error.
      EditText userAccountInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (userAccountInputEditText == null) {
        break missingId;
      }

      id = R.id.userSearchLayout;
      RelativeLayout userSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (userSearchLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind accepts only a RelativeLayout root even though
      // its parameter type is View.
      return new FragmentTtlockAuthorizeAddSlaveBinding((RelativeLayout) rootView,
          headBannerRelativeLayout, qrCodeScanLayout, scanNoticeTextView, scanQRCodeImageView,
          searchIconImageView, userAccountInputEditText, userSearchLayout);
    }
    // getResourceName resolves the numeric id back to its package:type/entry name so that the
    // message shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
