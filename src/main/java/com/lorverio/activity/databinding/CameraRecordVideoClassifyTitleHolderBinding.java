/*
 * Binds R.layout.camera_record_video_classify_title_holder, which holds one TextView under a
 * RelativeLayout root. Either inflate overload leads to bind, which requires dateTextView and
 * otherwise throws, so a constructed binding always holds both views.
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

public final class CameraRecordVideoClassifyTitleHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTextView;

  private CameraRecordVideoClassifyTitleHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraRecordVideoClassifyTitleHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraRecordVideoClassifyTitleHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get layout params and never lets the inflater attach, so
    // root is the layout's own root view. Attaching then happens by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.camera_record_video_classify_title_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraRecordVideoClassifyTitleHolderBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block; the failing ID is named directly in the error
    // path.
    TextView dateTextView = ViewBindings.findChildViewById(rootView, R.id.dateTextView);
    if (dateTextView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.dateTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a RelativeLayout; it runs only
    // after the TextView is found.
    return new CameraRecordVideoClassifyTitleHolderBinding((RelativeLayout) rootView, dateTextView);
  }
}
