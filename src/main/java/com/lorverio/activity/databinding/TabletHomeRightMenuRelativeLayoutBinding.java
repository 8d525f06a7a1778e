/*
 * Binds the right-menu layout, whose only required child is a container exposed as
 * rightMenuFragmentLayout. inflate builds the tree and hands the root to bind, which checks for
 * that child and wraps the RelativeLayout root.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class TabletHomeRightMenuRelativeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rightMenuFragmentLayout;

  private TabletHomeRightMenuRelativeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rightMenuFragmentLayout) {
    this.rootView = rootView;
    this.rightMenuFragmentLayout = rightMenuFragmentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletHomeRightMenuRelativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletHomeRightMenuRelativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root and not the parent, so bind receives the layout it
    // expects.
    View root = inflater.inflate(R.layout.tablet_home_right_menu_relative_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletHomeRightMenuRelativeLayoutBinding bind(@NonNull View rootView) {
    RelativeLayout rightMenuFragmentLayout = ViewBindings.findChildViewById(rootView,
        R.id.rightMenuFragmentLayout);
    // With a single required view there is no labeled block; the missing id is already known and
    // is reported directly.
    if (rightMenuFragmentLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rightMenuFragmentLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, otherwise this cast throws a ClassCastException.
    return new TabletHomeRightMenuRelativeLayoutBinding((RelativeLayout) rootView,
        rightMenuFragmentLayout);
  }
}
