/*
 * Holds typed references to the seven child views of the detail-info item layout, so callers never
 * look them up by id again. An instance comes either from inflate, which builds the layout and
 * hands its root to bind, or from bind alone on a view tree built elsewhere. bind finds every
 * child before it calls the private constructor, so every public field is non-null once an
 * instance exists. getRoot returns the RelativeLayout that the caller places on screen.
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

public final class ViewItemDeviceShowDetailInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applianceNameTextView;

  @NonNull
  public final RelativeLayout imageBgLayout;

  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final RelativeLayout statusButtonBgLayout;

  @NonNull
  public final TextView timerDescTextView;

  private ViewItemDeviceShowDetailInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applianceNameTextView, @NonNull RelativeLayout imageBgLayout,
      @NonNull ImageView leftImageView, @NonNull ImageView loadingImageView,
      @NonNull ImageView rightImageView, @NonNull RelativeLayout statusButtonBgLayout,
      @NonNull TextView timerDescTextView) {
    this.rootView = rootView;
    this.applianceNameTextView = applianceNameTextView;
    this.imageBgLayout = imageBgLayout;
    this.leftImageView = leftImageView;
    this.loadingImageView = loadingImageView;
    this.rightImageView = rightImageView;
    this.statusButtonBgLayout = statusButtonBgLayout;
    this.timerDescTextView = timerDescTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemDeviceShowDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemDeviceShowDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs; with
    // true the inflater would return the parent instead. Attaching is therefore done by hand, and
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_item_device_show_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemDeviceShowDetailInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup stores its id before the null check, so a break leaves id on the view that was
    // missing. Lookups run in field order, so if both applianceNameTextView and timerDescTextView
    // are absent, only applianceNameTextView is reported.
    missingId: {
      id = R.id.applianceNameTextView;
      TextView applianceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (applianceNameTextView == null) {
        break missingId;
      }

      id = R.id.imageBgLayout;
      RelativeLayout imageBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageBgLayout == null) {
        break missingId;
      }

      id = R.id.leftImageView;
      ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.rightImageView;
      ImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      id = R.id.statusButtonBgLayout;
      RelativeLayout statusButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.timerDescTextView;
      TextView timerDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerDescTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewItemDeviceShowDetailInfoBinding((RelativeLayout) rootView,
          applianceNameTextView, imageBgLayout, leftImageView, loadingImageView, rightImageView,
          statusButtonBgLayout, timerDescTextView);
    }
    // getResourceName yields the full "package:type/entry" form, such as
    // "com.lorverio.activity:id/timerDescTextView", so the message names the missing view instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
