/*
 * Gives typed access to a TextView and an ImageView inside a RelativeLayout root. The inflate
 * methods create the tree from its layout resource and defer to bind. bind resolves both views by
 * id, then builds the binding or throws a NullPointerException naming the first id it could not
 * find.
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

public final class HomeFrameworkControlListviewCommonPowerDisplayItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView powerTextView;

  @NonNull
  public final ImageView seperatorLineImageView;

  private HomeFrameworkControlListviewCommonPowerDisplayItemLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull TextView powerTextView,
      @NonNull ImageView seperatorLineImageView) {
    this.rootView = rootView;
    this.powerTextView = powerTextView;
    this.seperatorLineImageView = seperatorLineImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonPowerDisplayItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonPowerDisplayItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it by hand afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_framework_control_listview_common_power_display_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonPowerDisplayItemLayoutBinding bind(
      @NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.powerTextView;
      TextView powerTextView = ViewBindings.findChildViewById(rootView, id);
      if (powerTextView == null) {
        break missingId;
      }

      // Checked only after powerTextView was found, so when both views are absent the error names
      // powerTextView.
      id = R.id.seperatorLineImageView;
      ImageView seperatorLineImageView = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLineImageView == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or the cast throws ClassCastException instead of
      // the missing-view error.
      return new HomeFrameworkControlListviewCommonPowerDisplayItemLayoutBinding((RelativeLayout) rootView, powerTextView, seperatorLineImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
