/*
 * Holds typed references to the children of one inflated tree whose root is a RelativeLayout:
 * addCameraTitle, gifGuildLayout, headBannerLayout, retryButton and sequenceView. Both inflate
 * overloads inflate add_camera_step_two_fragment_layout and pass its root to bind, which can also
 * be called directly on an existing root. bind looks each child up by id in a fixed order and
 * either builds the binding or throws, so a returned instance has no null fields.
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

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.myWidget.myDynamicView.SequenceView;
import com.lorverio.activity.R;

public final class AddCameraStepTwoFragmentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument, so a root of any other view type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addCameraTitle;

  @NonNull
  public final RelativeLayout gifGuildLayout;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final SequenceView sequenceView;

  private AddCameraStepTwoFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addCameraTitle, @NonNull RelativeLayout gifGuildLayout,
      @NonNull HeadBannerRelativeLayout headBannerLayout, @NonNull TextView retryButton,
      @NonNull SequenceView sequenceView) {
    this.rootView = rootView;
    this.addCameraTitle = addCameraTitle;
    this.gifGuildLayout = gifGuildLayout;
    this.headBannerLayout = headBannerLayout;
    this.retryButton = retryButton;
    this.sequenceView = sequenceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCameraStepTwoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCameraStepTwoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; a non-null parent only supplies layout
    // parameters, and the inflated root itself is returned and bound.
    View root = inflater.inflate(R.layout.add_camera_step_two_fragment_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here; the one-argument overload passes null
      // and false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCameraStepTwoFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.addCameraTitle;
      TextView addCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCameraTitle == null) {
        break missingId;
      }

      id = R.id.gifGuildLayout;
      RelativeLayout gifGuildLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifGuildLayout == null) {
        break missingId;
      }

      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.retryButton;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.sequenceView;
      SequenceView sequenceView = ViewBindings.findChildViewById(rootView, id);
      if (sequenceView == null) {
        break missingId;
      }

      return new AddCameraStepTwoFragmentLayoutBinding((RelativeLayout) rootView, addCameraTitle,
          gifGuildLayout, headBannerLayout, retryButton, sequenceView);
    }
    // Reached only through a break, so id names the first failed lookup: if addCameraTitle and
    // gifGuildLayout are found but headBannerLayout is not, the message carries headBannerLayout's
    // resource name and retryButton is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
