/*
 * Binds an inflated RelativeLayout tree to controllerNameTextView, noticeTextView and
 * seperaterLineLayout. inflate reads add_device_tutorial_seperater_holder_layout, adds it to
 * parent only on request, and hands the root to bind. bind resolves the three children in declared
 * order and returns a binding only if none is missing, so callers can use the fields without null
 * checks.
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

public final class AddDeviceTutorialSeperaterHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView controllerNameTextView;

  @NonNull
  public final TextView noticeTextView;

  @NonNull
  public final RelativeLayout seperaterLineLayout;

  private AddDeviceTutorialSeperaterHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView controllerNameTextView, @NonNull TextView noticeTextView,
      @NonNull RelativeLayout seperaterLineLayout) {
    this.rootView = rootView;
    this.controllerNameTextView = controllerNameTextView;
    this.noticeTextView = noticeTextView;
    this.seperaterLineLayout = seperaterLineLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDeviceTutorialSeperaterHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDeviceTutorialSeperaterHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view; parent, if
    // non-null, just supplies layout parameters.
    View root = inflater.inflate(R.layout.add_device_tutorial_seperater_holder_layout, parent, false);
    if (attachToParent) {
      // Callers asking to attach must pass a non-null parent, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeviceTutorialSeperaterHolderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.controllerNameTextView;
      TextView controllerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (controllerNameTextView == null) {
        break missingId;
      }

      id = R.id.noticeTextView;
      TextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      id = R.id.seperaterLineLayout;
      RelativeLayout seperaterLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (seperaterLineLayout == null) {
        break missingId;
      }

      // rootView is cast without a check, so bind expects the RelativeLayout at the top of this
      // layout and throws ClassCastException for any other view type.
      return new AddDeviceTutorialSeperaterHolderLayoutBinding((RelativeLayout) rootView,
          controllerNameTextView, noticeTextView, seperaterLineLayout);
    }
    // A tree lacking noticeTextView fails after controllerNameTextView is found, and the exception
    // message carries noticeTextView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
