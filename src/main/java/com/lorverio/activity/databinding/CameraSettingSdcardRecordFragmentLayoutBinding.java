/*
 * Binds R.layout.camera_setting_sdcard_record_fragment_layout, which holds a header banner and a
 * SwipeRecyclerView under a RelativeLayout root. inflate turns the layout into views, and bind
 * resolves the two children, throwing for the first missing one; a binding is produced only when
 * both are found.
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

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.SwipeRecyclerView;
import com.lorverio.activity.R;

public final class CameraSettingSdcardRecordFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private CameraSettingSdcardRecordFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadBannerRelativeLayout headBannerLayout,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.headBannerLayout = headBannerLayout;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraSettingSdcardRecordFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraSettingSdcardRecordFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root. Attaching happens next
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.camera_setting_sdcard_record_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraSettingSdcardRecordFragmentLayoutBinding bind(@NonNull View rootView) {
    // Carries the failed lookup's ID from inside the block to the throw below.
    int id;
    missingId: {
      // headBannerLayout is checked first, so when both views are absent only its ID appears in
      // the message.
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, R.id.headBannerLayout);
      if (headBannerLayout == null) {
        id = R.id.headBannerLayout;
        break missingId;
      }

      // A view with this ID that is not a SwipeRecyclerView throws ClassCastException at this
      // assignment.
      SwipeRecyclerView swipeRecyclerView = ViewBindings.findChildViewById(rootView, R.id.swipeRecyclerView);
      if (swipeRecyclerView == null) {
        id = R.id.swipeRecyclerView;
        break missingId;
      }

      // The root cast runs after both lookups, so a root that is not a RelativeLayout is detected
      // only when both children exist.
      return new CameraSettingSdcardRecordFragmentLayoutBinding((RelativeLayout) rootView,
          headBannerLayout, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
