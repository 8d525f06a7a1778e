/*
 * Provides typed handles to the views of one air-quality item under a RelativeLayout root.
 * Platform widgets sit alongside custom view classes: histogram, precision, colour and scaling
 * text views. The item is built through inflate, which reads the layout resource and forwards its
 * root to bind, or by calling bind on a view obtained elsewhere. bind checks all sixteen children
 * in a fixed order and constructs the binding only when every one is present, so no field is ever
 * null. The binding only holds references; it sets no text, listeners or visibility.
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

import com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.AirQualityHistogramThumbnailsLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.AirQualityHistoryHistogramLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.airQualityPackage.AirQualityPrecisionLayout;
import com.obverio.view.myWidget.myTextView.ColorTextView;
import com.obverio.view.myWidget.myTextView.ScaleTextView;
import com.lorverio.activity.R;

public final class DeviceDetailAirQualityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the custom histogram class, so bind requires the layout to declare that exact class,
   * or a subclass, under this id.
   */
  @NonNull
  public final AirQualityHistogramThumbnailsLayout airQualityHistogramThumbnailsLayout;

  @NonNull
  public final ColorTextView airQualityLevelTextView;

  @NonNull
  public final TextView airQualityNameTextView;

  @NonNull
  public final AirQualityPrecisionLayout airQualityPrecisionLayout;

  @NonNull
  public final RelativeLayout airQualityValueLayout;

  @NonNull
  public final TextView dividerTextView;

  @NonNull
  public final RelativeLayout historyAirQualityLayout;

  @NonNull
  public final AirQualityHistoryHistogramLayout hostoryAirQualityHistoryHistogramLayout;

  @NonNull
  public final RelativeLayout labelLayout;

  @NonNull
  public final RelativeLayout newAirQualityHistogramLayout;

  @NonNull
  public final RelativeLayout newAirQualityLayout;

  @NonNull
  public final TextView newAirQualityUnitTextView;

  @NonNull
  public final ScaleTextView newAirQualityValutTextView;

  @NonNull
  public final TextView timeStampStartTextView;

  @NonNull
  public final ImageView unfoldedImageView;

  @NonNull
  public final RelativeLayout unfoldedRelativeLayout;

  /**
   * Private: instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private DeviceDetailAirQualityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AirQualityHistogramThumbnailsLayout airQualityHistogramThumbnailsLayout,
      @NonNull ColorTextView airQualityLevelTextView, @NonNull TextView airQualityNameTextView,
      @NonNull AirQualityPrecisionLayout airQualityPrecisionLayout,
      @NonNull RelativeLayout airQualityValueLayout, @NonNull TextView dividerTextView,
      @NonNull RelativeLayout historyAirQualityLayout,
      @NonNull AirQualityHistoryHistogramLayout hostoryAirQualityHistoryHistogramLayout,
      @NonNull RelativeLayout labelLayout, @NonNull RelativeLayout newAirQualityHistogramLayout,
      @NonNull RelativeLayout newAirQualityLayout, @NonNull TextView newAirQualityUnitTextView,
      @NonNull ScaleTextView newAirQualityValutTextView,
      @NonNull TextView timeStampStartTextView, @NonNull ImageView unfoldedImageView,
      @NonNull RelativeLayout unfoldedRelativeLayout) {
    this.rootView = rootView;
    this.airQualityHistogramThumbnailsLayout = airQualityHistogramThumbnailsLayout;
    this.airQualityLevelTextView = airQualityLevelTextView;
    this.airQualityNameTextView = airQualityNameTextView;
    this.airQualityPrecisionLayout = airQualityPrecisionLayout;
    this.airQualityValueLayout = airQualityValueLayout;
    this.dividerTextView = dividerTextView;
    this.historyAirQualityLayout = historyAirQualityLayout;
    this.hostoryAirQualityHistoryHistogramLayout = hostoryAirQualityHistoryHistogramLayout;
    this.labelLayout = labelLayout;
    this.newAirQualityHistogramLayout = newAirQualityHistogramLayout;
    this.newAirQualityLayout = newAirQualityLayout;
    this.newAirQualityUnitTextView = newAirQualityUnitTextView;
    this.newAirQualityValutTextView = newAirQualityValutTextView;
    this.timeStampStartTextView = timeStampStartTextView;
    this.unfoldedImageView = unfoldedImageView;
    this.unfoldedRelativeLayout = unfoldedRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailAirQualityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailAirQualityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the item root. If true were
    // passed, the inflater would return parent, and bind would search the wrong view and cast it.
    View root = inflater.inflate(R.layout.device_detail_air_quality_item, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailAirQualityItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Labelled block acting as a single exit for every failed lookup. For example, if the layout
    // lacks labelLayout, eight lookups succeed, the ninth breaks out with id equal to
    // R.id.labelLayout, and the last seven are never attempted.
    missingId: {
      id = R.id.airQualityHistogramThumbnailsLayout;
      // findChildViewById is generic, so assigning its result to a custom type inserts a cast. If
      // the layout holds a different class under this id, this line throws ClassCastException
      // instead of reaching the null check.
      AirQualityHistogramThumbnailsLayout airQualityHistogramThumbnailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (airQualityHistogramThumbnailsLayout == null) {
        break missingId;
      }

      id = R.id.airQualityLevelTextView;
      // The same cast rule applies to the app's ColorTextView here and to ScaleTextView further
      // down.
      ColorTextView airQualityLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (airQualityLevelTextView == null) {
        break missingId;
      }

      id = R.id.airQualityNameTextView;
      TextView airQualityNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (airQualityNameTextView == null) {
        break missingId;
      }

      id = R.id.airQualityPrecisionLayout;
      AirQualityPrecisionLayout airQualityPrecisionLayout = ViewBindings.findChildViewById(rootView, id);
      if (airQualityPrecisionLayout == null) {
        break missingId;
      }

      id = R.id.airQualityValueLayout;
      RelativeLayout airQualityValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (airQualityValueLayout == null) {
        break missingId;
      }

      id = R.id.dividerTextView;
      TextView dividerTextView = ViewBindings.findChildViewById(rootView, id);
      if (dividerTextView == null) {
        break missingId;
      }

      id = R.id.historyAirQualityLayout;
      RelativeLayout historyAirQualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyAirQualityLayout == null) {
        break missingId;
      }

      id = R.id.hostoryAirQualityHistoryHistogramLayout;
      // The id is looked up exactly as spelled here, so the layout resource must declare the same
      // id name.
      AirQualityHistoryHistogramLayout hostoryAirQualityHistoryHistogramLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostoryAirQualityHistoryHistogramLayout == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      RelativeLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.newAirQualityHistogramLayout;
      RelativeLayout newAirQualityHistogramLayout = ViewBindings.findChildViewById(rootView, id);
      if (newAirQualityHistogramLayout == null) {
        break missingId;
      }

      id = R.id.newAirQualityLayout;
      RelativeLayout newAirQualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (newAirQualityLayout == null) {
        break missingId;
      }

      id = R.id.newAirQualityUnitTextView;
      TextView newAirQualityUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (newAirQualityUnitTextView == null) {
        break missingId;
      }

      id = R.id.newAirQualityValutTextView;
      ScaleTextView newAirQualityValutTextView = ViewBindings.findChildViewById(rootView, id);
      if (newAirQualityValutTextView == null) {
        break missingId;
      }

      id = R.id.timeStampStartTextView;
      TextView timeStampStartTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeStampStartTextView == null) {
        break missingId;
      }

      id = R.id.unfoldedImageView;
      ImageView unfoldedImageView = ViewBindings.findChildViewById(rootView, id);
      if (unfoldedImageView == null) {
        break missingId;
      }

      id = R.id.unfoldedRelativeLayout;
      RelativeLayout unfoldedRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (unfoldedRelativeLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. rootView must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new DeviceDetailAirQualityItemBinding((RelativeLayout) rootView,
          airQualityHistogramThumbnailsLayout, airQualityLevelTextView, airQualityNameTextView,
          airQualityPrecisionLayout, airQualityValueLayout, dividerTextView,
          historyAirQualityLayout, hostoryAirQualityHistoryHistogramLayout, labelLayout,
          newAirQualityHistogramLayout, newAirQualityLayout, newAirQualityUnitTextView,
          newAirQualityValutTextView, timeStampStartTextView, unfoldedImageView,
          unfoldedRelativeLayout);
    }
    // Resolves the id left by the break into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so code that catches failures from bind
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
