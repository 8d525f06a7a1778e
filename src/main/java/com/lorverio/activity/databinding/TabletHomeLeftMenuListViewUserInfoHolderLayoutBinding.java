/*
 * Binds the user-info row layout, looking up its two text views once so callers set text through
 * fields instead of repeated lookups. inflate creates the view tree and hands its root to bind.
 * bind either returns a fully populated instance or throws, so the fields are never null.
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

public final class TabletHomeLeftMenuListViewUserInfoHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nickNameTextView;

  @NonNull
  public final TextView suffixTextView;

  private TabletHomeLeftMenuListViewUserInfoHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nickNameTextView, @NonNull TextView suffixTextView) {
    this.rootView = rootView;
    this.nickNameTextView = nickNameTextView;
    this.suffixTextView = suffixTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletHomeLeftMenuListViewUserInfoHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletHomeLeftMenuListViewUserInfoHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the new root itself and not the parent;
    // attaching, when asked for, is done after.
    View root = inflater.inflate(R.layout.tablet_home_left_menu_list_view_user_info_holder_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletHomeLeftMenuListViewUserInfoHolderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nickNameTextView;
      TextView nickNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTextView == null) {
        break missingId;
      }

      id = R.id.suffixTextView;
      TextView suffixTextView = ViewBindings.findChildViewById(rootView, id);
      if (suffixTextView == null) {
        break missingId;
      }

      // Only a RelativeLayout root can be bound; another root type throws a ClassCastException on
      // this cast.
      return new TabletHomeLeftMenuListViewUserInfoHolderLayoutBinding((RelativeLayout) rootView,
          nickNameTextView, suffixTextView);
    }
    // If nickNameTextView exists but suffixTextView does not, id still holds R.id.suffixTextView,
    // and that resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
