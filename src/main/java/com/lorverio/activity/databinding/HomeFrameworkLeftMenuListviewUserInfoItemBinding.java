/*
 * Gives typed access to a row of the home_framework_left_menu_listview_user_info_item layout, with
 * a RelativeLayout root and two required TextViews. inflate builds the row, and bind finds both by
 * id, throwing with the first id it cannot find.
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

public final class HomeFrameworkLeftMenuListviewUserInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView suffixTextView;

  @NonNull
  public final TextView userNameTextView;

  private HomeFrameworkLeftMenuListviewUserInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView suffixTextView, @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.suffixTextView = suffixTextView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFrameworkLeftMenuListviewUserInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkLeftMenuListviewUserInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the row's own root; parent, if given, only supplies
    // layout params, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.home_framework_left_menu_listview_user_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkLeftMenuListviewUserInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // suffixTextView is checked first, so when both text views are missing, the error names
    // suffixTextView.
    missingId: {
      id = R.id.suffixTextView;
      TextView suffixTextView = ViewBindings.findChildViewById(rootView, id);
      if (suffixTextView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      // A view with this id that is not a TextView fails the cast in this assignment instead of
      // being reported as missing.
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // Casting the root requires the row's top element to be a RelativeLayout.
      return new HomeFrameworkLeftMenuListviewUserInfoItemBinding((RelativeLayout) rootView,
          suffixTextView, userNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
