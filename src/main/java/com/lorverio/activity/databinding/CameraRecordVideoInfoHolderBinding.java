/*
 * Binds R.layout.camera_record_video_info_holder, holding its time-period TextView and its
 * ImageView under a RelativeLayout root. inflate builds the view tree and hands it to bind. bind
 * resolves both children in a fixed order and only then builds the object; a missing child ends in
 * an exception instead.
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

public final class CameraRecordVideoInfoHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView timePeriodTextView;

  @NonNull
  public final ImageView videoImageView;

  private CameraRecordVideoInfoHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView timePeriodTextView, @NonNull ImageView videoImageView) {
    this.rootView = rootView;
    this.timePeriodTextView = timePeriodTextView;
    this.videoImageView = videoImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraRecordVideoInfoHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraRecordVideoInfoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Passing true here would make inflate return the parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.camera_record_video_info_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraRecordVideoInfoHolderBinding bind(@NonNull View rootView) {
    // Set only just before a break, so it always holds the ID whose lookup failed when the
    // exception code runs.
    int id;
    missingId: {
      // timePeriodTextView is checked first, so if both views are absent only its ID is reported.
      TextView timePeriodTextView = ViewBindings.findChildViewById(rootView, R.id.timePeriodTextView);
      if (timePeriodTextView == null) {
        id = R.id.timePeriodTextView;
        break missingId;
      }

      ImageView videoImageView = ViewBindings.findChildViewById(rootView, R.id.videoImageView);
      if (videoImageView == null) {
        id = R.id.videoImageView;
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a RelativeLayout; it runs only
      // after both lookups pass.
      return new CameraRecordVideoInfoHolderBinding((RelativeLayout) rootView, timePeriodTextView,
          videoImageView);
    }
    // Converts the failed ID to its resource name for the message, so the log names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
