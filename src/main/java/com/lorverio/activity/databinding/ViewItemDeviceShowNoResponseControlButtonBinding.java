/*
 * Binds the no-response control button layout, which holds an off and an on image inside a
 * RelativeLayout root. inflate creates the view tree and defers to bind, and bind returns an
 * instance only when both images are present. Otherwise it throws with the name of the first
 * missing one, so callers can use both fields without null checks.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class ViewItemDeviceShowNoResponseControlButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView offButtonImageView;

  @NonNull
  public final ImageView onButtonImageView;

  private ViewItemDeviceShowNoResponseControlButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView offButtonImageView, @NonNull ImageView onButtonImageView) {
    this.rootView = rootView;
    this.offButtonImageView = offButtonImageView;
    this.onButtonImageView = onButtonImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemDeviceShowNoResponseControlButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemDeviceShowNoResponseControlButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns this layout's own RelativeLayout, which bind
    // casts below. Attaching afterwards through addView keeps that return value the same either
    // way.
    View root = inflater.inflate(R.layout.view_item_device_show_no_response_control_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemDeviceShowNoResponseControlButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The off image is checked before the on image, so if both are missing the error names
    // offButtonImageView.
    missingId: {
      id = R.id.offButtonImageView;
      ImageView offButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (offButtonImageView == null) {
        break missingId;
      }

      id = R.id.onButtonImageView;
      ImageView onButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (onButtonImageView == null) {
        break missingId;
      }

      // Both images were found; the root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new ViewItemDeviceShowNoResponseControlButtonBinding((RelativeLayout) rootView,
          offButtonImageView, onButtonImageView);
    }
    // The message uses the resource entry name, e.g. "com.lorverio.activity:id/onButtonImageView",
    // looked up from the id left by the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
