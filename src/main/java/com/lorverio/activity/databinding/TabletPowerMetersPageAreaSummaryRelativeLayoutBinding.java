/*
 * Binds the tablet power-meters area-summary layout and exposes its thirteen child views, a grid,
 * eight text views, three relative layouts and an image view, as public final fields. Both inflate
 * overloads inflate the layout resource and pass the result to bind. bind looks up every required
 * id under the root in a fixed order and calls the private constructor only when all thirteen are
 * found; otherwise it throws. Once built, a binding only holds view references and never changes
 * them.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

/**
 * Instances come only from bind, because the constructor is private, so every field of an existing
 * binding refers to a view that was found.
 */
public final class TabletPowerMetersPageAreaSummaryRelativeLayoutBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to RelativeLayout; getRoot hands it back.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView powerMetersPageAreaSummaryGridView;

  @NonNull
  public final TextView powerTotalUsedDailyNoticeTextView;

  @NonNull
  public final TextView powerTotalUsedDailyTextView;

  @NonNull
  public final TextView powerTotalUsedMonthlyNoticeTextView;

  @NonNull
  public final TextView powerTotalUsedMonthlyTextView;

  @NonNull
  public final TextView powerTotalUsedNoticeTextView;

  @NonNull
  public final TextView powerTotalUsedTextView;

  @NonNull
  public final TextView powerTotalUsedYearlyNoticeTextView;

  @NonNull
  public final TextView powerTotalUsedYearlyTextView;

  @NonNull
  public final RelativeLayout selectedFillBgLayout;

  @NonNull
  public final RelativeLayout selectedStrokeBgLayout;

  @NonNull
  public final ImageView seperatorLineImageView;

  @NonNull
  public final RelativeLayout totalPowerStatisticBgLayout;

  /**
   * Stores the references only and does no lookup or null check of its own, relying on bind having
   * found each view first.
   */
  private TabletPowerMetersPageAreaSummaryRelativeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView powerMetersPageAreaSummaryGridView,
      @NonNull TextView powerTotalUsedDailyNoticeTextView,
      @NonNull TextView powerTotalUsedDailyTextView,
      @NonNull TextView powerTotalUsedMonthlyNoticeTextView,
      @NonNull TextView powerTotalUsedMonthlyTextView,
      @NonNull TextView powerTotalUsedNoticeTextView, @NonNull TextView powerTotalUsedTextView,
      @NonNull TextView powerTotalUsedYearlyNoticeTextView,
      @NonNull TextView powerTotalUsedYearlyTextView, @NonNull RelativeLayout selectedFillBgLayout,
      @NonNull RelativeLayout selectedStrokeBgLayout, @NonNull ImageView seperatorLineImageView,
      @NonNull RelativeLayout totalPowerStatisticBgLayout) {
    this.rootView = rootView;
    this.powerMetersPageAreaSummaryGridView = powerMetersPageAreaSummaryGridView;
    this.powerTotalUsedDailyNoticeTextView = powerTotalUsedDailyNoticeTextView;
    this.powerTotalUsedDailyTextView = powerTotalUsedDailyTextView;
    this.powerTotalUsedMonthlyNoticeTextView = powerTotalUsedMonthlyNoticeTextView;
    this.powerTotalUsedMonthlyTextView = powerTotalUsedMonthlyTextView;
    this.powerTotalUsedNoticeTextView = powerTotalUsedNoticeTextView;
    this.powerTotalUsedTextView = powerTotalUsedTextView;
    this.powerTotalUsedYearlyNoticeTextView = powerTotalUsedYearlyNoticeTextView;
    this.powerTotalUsedYearlyTextView = powerTotalUsedYearlyTextView;
    this.selectedFillBgLayout = selectedFillBgLayout;
    this.selectedStrokeBgLayout = selectedStrokeBgLayout;
    this.seperatorLineImageView = seperatorLineImageView;
    this.totalPowerStatisticBgLayout = totalPowerStatisticBgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the concrete RelativeLayout type rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static TabletPowerMetersPageAreaSummaryRelativeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletPowerMetersPageAreaSummaryRelativeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply, but attaching stays false here. With
    // true, LayoutInflater would return the parent instead of the inflated root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.tablet_power_meters_page_area_summary_relative_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static TabletPowerMetersPageAreaSummaryRelativeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each check below sets id before it looks up the view, so a break leaves id naming the view
    // that failed. For example, if the first nine ids resolve but selectedFillBgLayout is absent,
    // id holds R.id.selectedFillBgLayout when control leaves the block, and the last three views
    // are never looked up.
    missingId: {
      id = R.id.powerMetersPageAreaSummaryGridView;
      // Assigning the result to a GridView casts it, so a view with this id but of another class
      // throws ClassCastException here rather than breaking out.
      GridView powerMetersPageAreaSummaryGridView = ViewBindings.findChildViewById(rootView, id);
      if (powerMetersPageAreaSummaryGridView == null) {
        break missingId;
      }

      id = R.id.powerTotalUsedDailyNoticeTextView;
      TextView powerTotalUsedDailyNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (powerTotalUsedDailyNoticeTextView == null) {
        break missingId;
      }

      id = R.id.powerTotalUsedDailyTextView;
      TextView powerTotalUsedDailyTextView = ViewBindings.findChildViewById(rootView, id);
      if (powerTotalUsedDailyTextView == null) {
        break missingId;
      }

      id = R.id.powerTotalUsedMonthlyNoticeTextView;
      TextView powerTotalUsedMonthlyNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (powerTotalUsedMonthlyNoticeTextView == null) {
        break missingId;
      }

      id = R.id.powerTotalUsedMonthlyTextView;
      TextView powerTotalUsedMonthlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (powerTotalUsedMonthlyTextView == null) {
        break missingId;
      }

      id = R.id.powerTotalUsedNoticeTextView;
      TextView powerTotalUsedNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (powerTotalUsedNoticeTextView == null) {
        break missingId;
      }

      id = R.id.powerTotalUsedTextView;
      TextView powerTotalUsedTextView = ViewBindings.findChildViewById(rootView, id);
      if (powerTotalUsedTextView == null) {
        break missingId;
      }

      id = R.id.powerTotalUsedYearlyNoticeTextView;
      TextView powerTotalUsedYearlyNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (powerTotalUsedYearlyNoticeTextView == null) {
        break missingId;
      }

      id = R.id.powerTotalUsedYearlyTextView;
      TextView powerTotalUsedYearlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (powerTotalUsedYearlyTextView == null) {
        break missingId;
      }

      id = R.id.selectedFillBgLayout;
      RelativeLayout selectedFillBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedFillBgLayout == null) {
        break missingId;
      }

      id = R.id.selectedStrokeBgLayout;
      RelativeLayout selectedStrokeBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedStrokeBgLayout == null) {
        break missingId;
      }

      id = R.id.seperatorLineImageView;
      ImageView seperatorLineImageView = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLineImageView == null) {
        break missingId;
      }

      id = R.id.totalPowerStatisticBgLayout;
      RelativeLayout totalPowerStatisticBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPowerStatisticBgLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even when all thirteen children are present.
      return new TabletPowerMetersPageAreaSummaryRelativeLayoutBinding((RelativeLayout) rootView,
          powerMetersPageAreaSummaryGridView, powerTotalUsedDailyNoticeTextView,
          powerTotalUsedDailyTextView, powerTotalUsedMonthlyNoticeTextView,
          powerTotalUsedMonthlyTextView, powerTotalUsedNoticeTextView, powerTotalUsedTextView,
          powerTotalUsedYearlyNoticeTextView, powerTotalUsedYearlyTextView, selectedFillBgLayout,
          selectedStrokeBgLayout, seperatorLineImageView, totalPowerStatisticBgLayout);
    }
    // Reached only through a break. The resource name of the id that failed is turned into the
    // exception message, so the report names the first missing view in check order and no other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
