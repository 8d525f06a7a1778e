/*
 * Binds the on_off_bright_adj_speed_fragment_layout tree: a RelativeLayout root holding two
 * TextViews, a RelativeLayout, a DragBeelineADJSpeedV3 and a HeadBannerRelativeLayout. inflate
 * builds the tree and hands it to bind. bind looks up the five ids in order, stops at the first
 * absent one with a NullPointerException naming it, and otherwise passes all views to the private
 * constructor.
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
import com.obverio.view.myWidget.myDragButton.DragBeelineADJSpeedV3;
import com.lorverio.activity.R;

public final class OnOffBrightAdjSpeedFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView brightADJSpeedLabel;

  @NonNull
  public final RelativeLayout brightADJSpeedLayout;

  @NonNull
  public final TextView brightADJSpeedTime;

  @NonNull
  public final DragBeelineADJSpeedV3 brightAdjProgress;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  /**
   * brightADJSpeedLabel and brightADJSpeedTime share a type, so swapping them in bind's call would
   * compile yet bind each field to the other view.
   */
  private OnOffBrightAdjSpeedFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView brightADJSpeedLabel, @NonNull RelativeLayout brightADJSpeedLayout,
      @NonNull TextView brightADJSpeedTime, @NonNull DragBeelineADJSpeedV3 brightAdjProgress,
      @NonNull HeadBannerRelativeLayout headBannerLayout) {
    this.rootView = rootView;
    this.brightADJSpeedLabel = brightADJSpeedLabel;
    this.brightADJSpeedLayout = brightADJSpeedLayout;
    this.brightADJSpeedTime = brightADJSpeedTime;
    this.brightAdjProgress = brightAdjProgress;
    this.headBannerLayout = headBannerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnOffBrightAdjSpeedFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params derived from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnOffBrightAdjSpeedFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root. Attachment, if
    // asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.on_off_bright_adj_speed_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnOffBrightAdjSpeedFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Order decides the report: if both brightADJSpeedLabel and headBannerLayout are absent, the
      // message names brightADJSpeedLabel.
      id = R.id.brightADJSpeedLabel;
      TextView brightADJSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (brightADJSpeedLabel == null) {
        break missingId;
      }

      id = R.id.brightADJSpeedLayout;
      RelativeLayout brightADJSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (brightADJSpeedLayout == null) {
        break missingId;
      }

      id = R.id.brightADJSpeedTime;
      TextView brightADJSpeedTime = ViewBindings.findChildViewById(rootView, id);
      if (brightADJSpeedTime == null) {
        break missingId;
      }

      id = R.id.brightAdjProgress;
      // A view under this id of a different class throws ClassCastException at this assignment
      // rather than reaching the null check.
      DragBeelineADJSpeedV3 brightAdjProgress = ViewBindings.findChildViewById(rootView, id);
      if (brightAdjProgress == null) {
        break missingId;
      }

      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a root that is not a
      // RelativeLayout fails last.
      return new OnOffBrightAdjSpeedFragmentLayoutBinding((RelativeLayout) rootView,
          brightADJSpeedLabel, brightADJSpeedLayout, brightADJSpeedTime, brightAdjProgress,
          headBannerLayout);
    }
    // Reachable only by break, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
