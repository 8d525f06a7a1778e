/*
 * Binds activity_camera_sdcard_record_play, exposing its root RelativeLayout both through getRoot
 * and as the public field activityLayout. No child lookups are done, so bind only checks for null
 * and casts.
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

public final class ActivityCameraSdcardRecordPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, not to a child view; bind takes it from the root cast
   * rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout activityLayout;

  private ActivityCameraSdcardRecordPlayBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityCameraSdcardRecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraSdcardRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_sdcard_record_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraSdcardRecordPlayBinding bind(@NonNull View rootView) {
    // Needed because the casts below accept null, and a null root would otherwise reach both
    // fields without any error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken from the root itself, so activityLayout and getRoot() return the same instance; a root
    // that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout activityLayout = (RelativeLayout) rootView;

    return new ActivityCameraSdcardRecordPlayBinding((RelativeLayout) rootView, activityLayout);
  }
}
