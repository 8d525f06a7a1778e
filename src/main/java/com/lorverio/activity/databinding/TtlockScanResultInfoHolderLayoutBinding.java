/*
 * Binds the ttlock_scan_result_info_holder_layout layout to a RelativeLayout root plus four named
 * children. Both inflate variants end in bind, which resolves addLockButtonBgLayout,
 * countDownTextView, lockMacTextView and lockNameTextView in that order. It stops at the first one
 * missing and throws with that id's resource name instead of returning an incomplete binding.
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

import com.lorverio.activity.R;

/**
 * A view binding class for the layout {@code R.layout.ttlock_scan_result_info_holder_layout}.
 */
public final class TtlockScanResultInfoHolderLayoutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the cast in bind requires the inflated or supplied view to
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addLockButtonBgLayout;

  @NonNull
  public final TextView countDownTextView;

  @NonNull
  public final TextView lockMacTextView;

  @NonNull
  public final TextView lockNameTextView;

  /**
   * Only bind calls this, after each child lookup has returned a non-null view.
   */
  private TtlockScanResultInfoHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addLockButtonBgLayout, @NonNull TextView countDownTextView,
      @NonNull TextView lockMacTextView, @NonNull TextView lockNameTextView) {
    this.rootView = rootView;
    this.addLockButtonBgLayout = addLockButtonBgLayout;
    this.countDownTextView = countDownTextView;
    this.lockMacTextView = lockMacTextView;
    this.lockNameTextView = lockNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlockScanResultInfoHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlockScanResultInfoHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view equal to the layout root so bind receives it.
    // Attaching is done by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ttlock_scan_result_info_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlockScanResultInfoHolderLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor and lands on the throw with id still set to
    // the failing lookup. If only lockMacTextView is absent, the message names lockMacTextView.
    missingId: {
      id = R.id.addLockButtonBgLayout;
      RelativeLayout addLockButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLockButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.countDownTextView;
      TextView countDownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countDownTextView == null) {
        break missingId;
      }

      id = R.id.lockMacTextView;
      TextView lockMacTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockMacTextView == null) {
        break missingId;
      }

      id = R.id.lockNameTextView;
      TextView lockNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockNameTextView == null) {
        break missingId;
      }

      return new TtlockScanResultInfoHolderLayoutBinding((RelativeLayout) rootView,
          addLockButtonBgLayout, countDownTextView, lockMacTextView, lockNameTextView);
    }
    // Converts the failed id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
