/*
 * Binds the input-device button item layout: a LinearLayout root holding a status text, a trigger
 * button background and the trigger button's label. inflate builds the layout and passes its root
 * to bind. bind resolves the three children in order and fails on the first one absent, so a
 * returned binding always carries all three views.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class ViewItemDeviceShowInputDeviceButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final RelativeLayout triggerButtonBgLayout;

  @NonNull
  public final TextView triggerButtonTextView;

  private ViewItemDeviceShowInputDeviceButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusTextView, @NonNull RelativeLayout triggerButtonBgLayout,
      @NonNull TextView triggerButtonTextView) {
    this.rootView = rootView;
    this.statusTextView = statusTextView;
    this.triggerButtonBgLayout = triggerButtonBgLayout;
    this.triggerButtonTextView = triggerButtonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemDeviceShowInputDeviceButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemDeviceShowInputDeviceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the returned view is the layout root rather
    // than the parent. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.view_item_device_show_input_device_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemDeviceShowInputDeviceButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Three lookups run in order; whichever breaks first decides the reported id.
    missingId: {
      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.triggerButtonBgLayout;
      RelativeLayout triggerButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (triggerButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.triggerButtonTextView;
      TextView triggerButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (triggerButtonTextView == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ViewItemDeviceShowInputDeviceButtonBinding((LinearLayout) rootView, statusTextView,
          triggerButtonBgLayout, triggerButtonTextView);
    }
    // Only runs after a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
