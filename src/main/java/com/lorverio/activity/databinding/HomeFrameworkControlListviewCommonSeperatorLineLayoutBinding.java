/*
 * Wraps a layout whose root RelativeLayout is the only view exposed. Because of that, bind makes
 * no child lookups; it only checks and casts the root that the inflate methods produce.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorverio.activity.R;

public final class HomeFrameworkControlListviewCommonSeperatorLineLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HomeFrameworkControlListviewCommonSeperatorLineLayoutBinding(
      @NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonSeperatorLineLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonSeperatorLineLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_framework_control_listview_common_seperator_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonSeperatorLineLayoutBinding bind(
      @NonNull View rootView) {
    // With no ids to look up, this check and the cast below are the only ways bind can fail. The
    // message carries just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is some other type.
    return new HomeFrameworkControlListviewCommonSeperatorLineLayoutBinding((RelativeLayout) rootView);
  }
}
