/*
 * Exposes two views of
 * R.layout.home_framework_control_listview_common_input_device_trigger_button_layout: a
 * RelativeLayout named triggerButtonLayout and a TextView named triggerButtonTextView. inflate
 * creates the tree and passes it to bind. bind looks up both ids in turn and returns a filled
 * binding, or throws a NullPointerException naming the first missing one.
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

public final class HomeFrameworkControlListviewCommonInputDeviceTriggerButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found under the root, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout triggerButtonLayout;

  @NonNull
  public final TextView triggerButtonTextView;

  /**
   * The constructor is private; bind supplies both views only after checking them for null.
   */
  private HomeFrameworkControlListviewCommonInputDeviceTriggerButtonLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout triggerButtonLayout,
      @NonNull TextView triggerButtonTextView) {
    this.rootView = rootView;
    this.triggerButtonLayout = triggerButtonLayout;
    this.triggerButtonTextView = triggerButtonTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonInputDeviceTriggerButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonInputDeviceTriggerButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is not attached here, so the addView below is the only place it joins parent.
    View root = inflater.inflate(R.layout.home_framework_control_listview_common_input_device_trigger_button_layout, parent, false);
    // A null parent with true fails at addView, so callers who attach must pass one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonInputDeviceTriggerButtonLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    // The layout is resolved before the text view, so a tree missing both reports
    // triggerButtonLayout.
    missingId: {
      id = R.id.triggerButtonLayout;
      RelativeLayout triggerButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (triggerButtonLayout == null) {
        break missingId;
      }

      id = R.id.triggerButtonTextView;
      TextView triggerButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (triggerButtonTextView == null) {
        break missingId;
      }

      // Requires both views to be found and the root to be a RelativeLayout, since the cast throws
      // ClassCastException for any other type.
      return new HomeFrameworkControlListviewCommonInputDeviceTriggerButtonLayoutBinding(
          (RelativeLayout) rootView, triggerButtonLayout, triggerButtonTextView);
    }
    // For example, if only the text view is absent, id holds R.id.triggerButtonTextView and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
