/*
 * Exposes two TextViews from
 * R.layout.home_framework_control_listview_common_appliance_info_layout. The inflate overloads
 * create the view tree, optionally add it to a parent, and pass it to bind. bind resolves
 * applianceNameTextView and then applianceTimerTextView, returning a binding only when both exist
 * under a RelativeLayout root.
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

public final class HomeFrameworkControlListviewCommonApplianceInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applianceNameTextView;

  @NonNull
  public final TextView applianceTimerTextView;

  /**
   * Reached only from bind, which guarantees neither TextView argument is null.
   */
  private HomeFrameworkControlListviewCommonApplianceInfoLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull TextView applianceNameTextView,
      @NonNull TextView applianceTimerTextView) {
    this.rootView = rootView;
    this.applianceNameTextView = applianceNameTextView;
    this.applianceTimerTextView = applianceTimerTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonApplianceInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonApplianceInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is not added twice; the explicit addView below is the only
    // place it joins parent.
    View root = inflater.inflate(R.layout.home_framework_control_listview_common_appliance_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonApplianceInfoLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    // Lookups go name first, then timer. A break carries id out of the block, and the first absent
    // view decides the message.
    missingId: {
      id = R.id.applianceNameTextView;
      TextView applianceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (applianceNameTextView == null) {
        break missingId;
      }

      id = R.id.applianceTimerTextView;
      TextView applianceTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (applianceTimerTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException here.
      return new HomeFrameworkControlListviewCommonApplianceInfoLayoutBinding((RelativeLayout) rootView,
          applianceNameTextView, applianceTimerTextView);
    }
    // For example, a missing timer view leaves id equal to R.id.applianceTimerTextView, so the
    // thrown message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
