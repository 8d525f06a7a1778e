/*
 * Binds a setting row with an image on the left inside its own RelativeLayout container, a label,
 * and an arrow image, all under a RelativeLayout root. The inflate overloads inflate the row,
 * attach it by hand when asked, and hand it to bind. bind resolves the four children in a fixed
 * order and stops at the first one that is missing, so a binding exists only when every field
 * refers to a real view.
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

public final class DeviceDetailSettingOneImageOnLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final RelativeLayout leftImageViewLayout;

  private DeviceDetailSettingOneImageOnLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull TextView labelTextView,
      @NonNull ImageView leftImageView, @NonNull RelativeLayout leftImageViewLayout) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.labelTextView = labelTextView;
    this.leftImageView = leftImageView;
    this.leftImageViewLayout = leftImageViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailSettingOneImageOnLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailSettingOneImageOnLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the explicit addView below keeps root as
    // the row itself for bind.
    View root = inflater.inflate(R.layout.device_detail_setting_one_image_on_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailSettingOneImageOnLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run arrow, label, left image, left image container; the break leaves id on the first
    // view that was not found.
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.leftImageView;
      // If the arrow and label are found but leftImageView is absent, the break fires here with id
      // equal to R.id.leftImageView, and the container lookup never runs.
      ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.leftImageViewLayout;
      // leftImageViewLayout is found by searching from rootView like the others, not from within
      // leftImageView.
      RelativeLayout leftImageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftImageViewLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null views; the root must be a
      // RelativeLayout for this cast to succeed.
      return new DeviceDetailSettingOneImageOnLeftBinding((RelativeLayout) rootView, arrowImageView,
          labelTextView, leftImageView, leftImageViewLayout);
    }
    // The full resource name of the failing id goes into the exception, for example the
    // leftImageView case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
