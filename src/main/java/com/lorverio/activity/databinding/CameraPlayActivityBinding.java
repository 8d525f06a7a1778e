/*
 * Binds the camera_play_activity resource, whose only bound view is its RelativeLayout root. bind
 * performs no child lookup, so activityLayout and the private rootView refer to the same object,
 * and getRoot() and activityLayout are interchangeable.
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

public final class CameraPlayActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityLayout;

  private CameraPlayActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLayout) {
    this.rootView = rootView;
    this.activityLayout = activityLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_play_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPlayActivityBinding bind(@NonNull View rootView) {
    // Explicit null check, since there is no ID lookup here that would fail first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout. The same reference becomes
    // both fields.
    RelativeLayout activityLayout = (RelativeLayout) rootView;

    return new CameraPlayActivityBinding((RelativeLayout) rootView, activityLayout);
  }
}
