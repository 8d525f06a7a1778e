/*
 * Binds the left_menu_ttlock_info_holder_layout layout to five typed views, three TextViews and
 * two ImageViews, plus its RelativeLayout root. The inflate overloads inflate the layout and
 * delegate to bind, which looks each view up by id in declaration order and constructs the holder
 * only after all five are found. Callers get final, non-null fields or a NullPointerException
 * naming the first id that could not be found.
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

import com.lorverio.activity.R;

public final class LeftMenuTtlockInfoHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView batteryTextView;

  @NonNull
  public final ImageView isAdminIconImageView;

  @NonNull
  public final ImageView lockIconImageView;

  @NonNull
  public final TextView lockNameTextView;

  @NonNull
  public final TextView validTimeTextView;

  private LeftMenuTtlockInfoHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView batteryTextView, @NonNull ImageView isAdminIconImageView,
      @NonNull ImageView lockIconImageView, @NonNull TextView lockNameTextView,
      @NonNull TextView validTimeTextView) {
    this.rootView = rootView;
    this.batteryTextView = batteryTextView;
    this.isAdminIconImageView = isAdminIconImageView;
    this.lockIconImageView = lockIconImageView;
    this.lockNameTextView = lockNameTextView;
    this.validTimeTextView = validTimeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftMenuTtlockInfoHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): the root is created without a parent's
    // layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftMenuTtlockInfoHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.left_menu_ttlock_info_holder_layout, parent, false);
    if (attachToParent) {
      // The root is added only after inflation with attachToRoot false, so the binding still wraps
      // the inflated root. parent must be non-null on this path or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftMenuTtlockInfoHolderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break out of this labeled block lands on the error path below with id still holding
    // the failed lookup. For instance, if only validTimeTextView is absent, the four earlier
    // lookups succeed and the exception names validTimeTextView.
    missingId: {
      id = R.id.batteryTextView;
      TextView batteryTextView = ViewBindings.findChildViewById(rootView, id);
      if (batteryTextView == null) {
        break missingId;
      }

      id = R.id.isAdminIconImageView;
      ImageView isAdminIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (isAdminIconImageView == null) {
        break missingId;
      }

      id = R.id.lockIconImageView;
      ImageView lockIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockIconImageView == null) {
        break missingId;
      }

      id = R.id.lockNameTextView;
      TextView lockNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockNameTextView == null) {
        break missingId;
      }

      id = R.id.validTimeTextView;
      TextView validTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (validTimeTextView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other root class
      // fails here with ClassCastException.
      return new LeftMenuTtlockInfoHolderLayoutBinding((RelativeLayout) rootView, batteryTextView,
          isAdminIconImageView, lockIconImageView, lockNameTextView, validTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
