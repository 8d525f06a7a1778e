/*
 * Wraps the root RelativeLayout of the advanced_percent_fragment_layout resource together with
 * sixteen of its descendant views, each found by ID once, so callers use the public final fields
 * instead of repeated lookups. Both inflate overloads inflate the resource and hand the root to
 * bind, which resolves every required ID in a fixed order and only then calls the private
 * constructor. If an ID is absent, bind stops at the first one and throws NullPointerException
 * naming it, so no instance exists with a null field.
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
import com.obverio.view.myWidget.myDragButton.DimmerCircle;
import com.obverio.view.myWidget.myDragButton.DragBeelineProcessTemp;
import com.obverio.view.myWidget.myDragButton.DragBeelineProcessV3;
import com.obverio.view.myWidget.myLayout.MyRelativeLayout;
import com.lorverio.activity.R;

public final class AdvancedPercentFragmentLayoutBinding implements ViewBinding {
  /**
   * Not public, unlike the child fields; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout brightDetailLayout;

  @NonNull
  public final TextView brightPercentLabel;

  @NonNull
  public final RelativeLayout brightPercentLayout;

  @NonNull
  public final TextView brightPercentMaskingView;

  /**
   * Declared with the DragBeelineProcessV3 type, so the view under R.id.brightPercentProgress must
   * be that class or a subclass; bind assigns the generic lookup result straight to this type.
   */
  @NonNull
  public final DragBeelineProcessV3 brightPercentProgress;

  @NonNull
  public final DimmerCircle circleDimmerPercent;

  @NonNull
  public final TextView colorTempLabel;

  @NonNull
  public final RelativeLayout colorTempLayout;

  @NonNull
  public final TextView colorTempPercentMaskingView;

  @NonNull
  public final DragBeelineProcessTemp colorTempProgress;

  @NonNull
  public final MyRelativeLayout contentView;

  @NonNull
  public final TextView currentBrightPercent;

  @NonNull
  public final TextView currentColorTempPercent;

  @NonNull
  public final MyRelativeLayout dimmerPercentLayout;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final RelativeLayout tempColorLEDDetailLayout;

  /**
   * Private so that only bind can build an instance, and only after every argument has been
   * checked for null; the arguments follow the field order.
   */
  private AdvancedPercentFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout brightDetailLayout, @NonNull TextView brightPercentLabel,
      @NonNull RelativeLayout brightPercentLayout, @NonNull TextView brightPercentMaskingView,
      @NonNull DragBeelineProcessV3 brightPercentProgress, @NonNull DimmerCircle circleDimmerPercent,
      @NonNull TextView colorTempLabel, @NonNull RelativeLayout colorTempLayout,
      @NonNull TextView colorTempPercentMaskingView, @NonNull DragBeelineProcessTemp colorTempProgress,
      @NonNull MyRelativeLayout contentView, @NonNull TextView currentBrightPercent,
      @NonNull TextView currentColorTempPercent, @NonNull MyRelativeLayout dimmerPercentLayout,
      @NonNull HeadBannerRelativeLayout headBannerLayout,
      @NonNull RelativeLayout tempColorLEDDetailLayout) {
    this.rootView = rootView;
    this.brightDetailLayout = brightDetailLayout;
    this.brightPercentLabel = brightPercentLabel;
    this.brightPercentLayout = brightPercentLayout;
    this.brightPercentMaskingView = brightPercentMaskingView;
    this.brightPercentProgress = brightPercentProgress;
    this.circleDimmerPercent = circleDimmerPercent;
    this.colorTempLabel = colorTempLabel;
    this.colorTempLayout = colorTempLayout;
    this.colorTempPercentMaskingView = colorTempPercentMaskingView;
    this.colorTempProgress = colorTempProgress;
    this.contentView = contentView;
    this.currentBrightPercent = currentBrightPercent;
    this.currentColorTempPercent = currentColorTempPercent;
    this.dimmerPercentLayout = dimmerPercentLayout;
    this.headBannerLayout = headBannerLayout;
    this.tempColorLEDDetailLayout = tempColorLEDDetailLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater creates no
   * layout params for the root, so the layout_width and layout_height on the XML root are dropped
   * until the view is added somewhere.
   */
  @NonNull
  public static AdvancedPercentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedPercentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout params for the root;
    // attaching is done by hand below, which keeps root as the inflated view rather than the
    // parent the inflater would return on true.
    View root = inflater.inflate(R.layout.advanced_percent_fragment_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and a
    // NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in field order and stops at the first miss. For
   * example, if the layout lacks currentBrightPercent, the eleven earlier lookups succeed, id is
   * left at R.id.currentBrightPercent when the break runs, and the exception names that ID; later
   * IDs are never checked.
   */
  @NonNull
  public static AdvancedPercentFragmentLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the last ID tried after a break; each
    // lookup writes it before searching.
    int id;
    // Every break jumps past the return at the end of this block to the error path below; only a
    // complete set of views reaches the constructor.
    missingId: {
      id = R.id.brightDetailLayout;
      RelativeLayout brightDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (brightDetailLayout == null) {
        break missingId;
      }

      id = R.id.brightPercentLabel;
      TextView brightPercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (brightPercentLabel == null) {
        break missingId;
      }

      id = R.id.brightPercentLayout;
      RelativeLayout brightPercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (brightPercentLayout == null) {
        break missingId;
      }

      id = R.id.brightPercentMaskingView;
      TextView brightPercentMaskingView = ViewBindings.findChildViewById(rootView, id);
      if (brightPercentMaskingView == null) {
        break missingId;
      }

      id = R.id.brightPercentProgress;
      DragBeelineProcessV3 brightPercentProgress = ViewBindings.findChildViewById(rootView, id);
      if (brightPercentProgress == null) {
        break missingId;
      }

      id = R.id.circleDimmerPercent;
      DimmerCircle circleDimmerPercent = ViewBindings.findChildViewById(rootView, id);
      if (circleDimmerPercent == null) {
        break missingId;
      }

      id = R.id.colorTempLabel;
      TextView colorTempLabel = ViewBindings.findChildViewById(rootView, id);
      if (colorTempLabel == null) {
        break missingId;
      }

      id = R.id.colorTempLayout;
      RelativeLayout colorTempLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorTempLayout == null) {
        break missingId;
      }

      id = R.id.colorTempPercentMaskingView;
      TextView colorTempPercentMaskingView = ViewBindings.findChildViewById(rootView, id);
      if (colorTempPercentMaskingView == null) {
        break missingId;
      }

      id = R.id.colorTempProgress;
      DragBeelineProcessTemp colorTempProgress = ViewBindings.findChildViewById(rootView, id);
      if (colorTempProgress == null) {
        break missingId;
      }

      id = R.id.contentView;
      MyRelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.currentBrightPercent;
      TextView currentBrightPercent = ViewBindings.findChildViewById(rootView, id);
      if (currentBrightPercent == null) {
        break missingId;
      }

      id = R.id.currentColorTempPercent;
      TextView currentColorTempPercent = ViewBindings.findChildViewById(rootView, id);
      if (currentColorTempPercent == null) {
        break missingId;
      }

      id = R.id.dimmerPercentLayout;
      MyRelativeLayout dimmerPercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimmerPercentLayout == null) {
        break missingId;
      }

      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.tempColorLEDDetailLayout;
      RelativeLayout tempColorLEDDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempColorLEDDetailLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the cast requires the layout root to
      // be a RelativeLayout and throws ClassCastException otherwise.
      return new AdvancedPercentFragmentLayoutBinding((RelativeLayout) rootView, brightDetailLayout,
          brightPercentLabel, brightPercentLayout, brightPercentMaskingView, brightPercentProgress,
          circleDimmerPercent, colorTempLabel, colorTempLayout, colorTempPercentMaskingView,
          colorTempProgress, contentView, currentBrightPercent, currentColorTempPercent,
          dimmerPercentLayout, headBannerLayout, tempColorLEDDetailLayout);
    }
    // Turns the numeric ID into its full resource name, package plus type and entry, for the
    // message; the local String may share the label's name because Java keeps labels and variables
    // in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
