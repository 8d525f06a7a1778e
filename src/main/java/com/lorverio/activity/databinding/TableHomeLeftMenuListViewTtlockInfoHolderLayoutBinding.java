/*
 * Binds a layout with a RelativeLayout root and five children: three TextViews and two ImageViews.
 * The inflate overloads create the view from its resource, optionally add it to a parent, and pass
 * it to bind. bind resolves the five children by id one after another, each failure breaking out
 * of a labeled block whose remaining code turns the last tried id into an exception message.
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

public final class TableHomeLeftMenuListViewTtlockInfoHolderLayoutBinding implements ViewBinding {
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

  private TableHomeLeftMenuListViewTtlockInfoHolderLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static TableHomeLeftMenuListViewTtlockInfoHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableHomeLeftMenuListViewTtlockInfoHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the root itself; attaching afterwards,
    // when requested, leaves bind with the same view.
    View root = inflater.inflate(R.layout.table_home_left_menu_list_view_ttlock_info_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableHomeLeftMenuListViewTtlockInfoHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it names exactly the view that
    // failed; e.g. if lockNameTextView is missing, batteryTextView, isAdminIconImageView and
    // lockIconImageView are found first and the message names lockNameTextView.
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

      // All five lookups succeeded here; the cast requires the layout's root to be a
      // RelativeLayout.
      return new TableHomeLeftMenuListViewTtlockInfoHolderLayoutBinding((RelativeLayout) rootView,
          batteryTextView, isAdminIconImageView, lockIconImageView, lockNameTextView,
          validTimeTextView);
    }
    // Lookup stops at the first absent view, so only one missing id is reported even when several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
