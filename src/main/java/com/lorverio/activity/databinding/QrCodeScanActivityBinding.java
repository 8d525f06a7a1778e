/*
 * Wraps the root of the qr_code_scan_activity layout, which must be a FrameLayout. There are no
 * child fields, so bind only rejects null and casts.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorverio.activity.R;

public final class QrCodeScanActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private QrCodeScanActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards when asked, so bind always receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.qr_code_scan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeScanActivityBinding bind(@NonNull View rootView) {
    // bind is public and takes any View, so a null is rejected here with a message naming the
    // parameter, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout fails this cast with ClassCastException.
    return new QrCodeScanActivityBinding((FrameLayout) rootView);
  }
}
