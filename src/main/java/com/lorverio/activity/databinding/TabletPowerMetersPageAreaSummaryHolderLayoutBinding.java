/*
 * Binds one area-summary row layout, exposing eight TextViews and three RelativeLayouts as fields.
 * inflate inflates the row's layout resource and hands its root to bind. bind looks up the eleven
 * ids in a fixed order and stops at the first missing one. Only when all of them resolve does it
 * call the private constructor, so every field of a returned instance is set.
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

/**
 * Every field is final and is assigned once, so a binding stays tied to the single view tree it
 * was built from.
 */
public final class TabletPowerMetersPageAreaSummaryHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView powerTotalUsedAreaNameNoticeTextView;

  @NonNull
  public final TextView powerTotalUsedDailyNoticeTextView;

  @NonNull
  public final TextView powerTotalUsedDailyTextView;

  @NonNull
  public final TextView powerTotalUsedMonthlyNoticeTextView;

  @NonNull
  public final TextView powerTotalUsedMonthlyTextView;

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
  public final RelativeLayout totalPowerStatisticBgLayout;

  /**
   * Parameter order matches the lookup order in bind; since eight parameters share the TextView
   * type, swapping two arguments would still compile but wire the wrong views to fields.
   */
  private TabletPowerMetersPageAreaSummaryHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView powerTotalUsedAreaNameNoticeTextView,
      @NonNull TextView powerTotalUsedDailyNoticeTextView,
      @NonNull TextView powerTotalUsedDailyTextView,
      @NonNull TextView powerTotalUsedMonthlyNoticeTextView,
      @NonNull TextView powerTotalUsedMonthlyTextView, @NonNull TextView powerTotalUsedTextView,
      @NonNull TextView powerTotalUsedYearlyNoticeTextView,
      @NonNull TextView powerTotalUsedYearlyTextView, @NonNull RelativeLayout selectedFillBgLayout,
      @NonNull RelativeLayout selectedStrokeBgLayout,
      @NonNull RelativeLayout totalPowerStatisticBgLayout) {
    this.rootView = rootView;
    this.powerTotalUsedAreaNameNoticeTextView = powerTotalUsedAreaNameNoticeTextView;
    this.powerTotalUsedDailyNoticeTextView = powerTotalUsedDailyNoticeTextView;
    this.powerTotalUsedDailyTextView = powerTotalUsedDailyTextView;
    this.powerTotalUsedMonthlyNoticeTextView = powerTotalUsedMonthlyNoticeTextView;
    this.powerTotalUsedMonthlyTextView = powerTotalUsedMonthlyTextView;
    this.powerTotalUsedTextView = powerTotalUsedTextView;
    this.powerTotalUsedYearlyNoticeTextView = powerTotalUsedYearlyNoticeTextView;
    this.powerTotalUsedYearlyTextView = powerTotalUsedYearlyTextView;
    this.selectedFillBgLayout = selectedFillBgLayout;
    this.selectedStrokeBgLayout = selectedStrokeBgLayout;
    this.totalPowerStatisticBgLayout = totalPowerStatisticBgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletPowerMetersPageAreaSummaryHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletPowerMetersPageAreaSummaryHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the row root rather than the parent; attaching is
    // handled just below.
    View root = inflater.inflate(R.layout.tablet_power_meters_page_area_summary_holder_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletPowerMetersPageAreaSummaryHolderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in alphabetical order of their names, not in the order they appear on
      // screen.
      id = R.id.powerTotalUsedAreaNameNoticeTextView;
      TextView powerTotalUsedAreaNameNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (powerTotalUsedAreaNameNoticeTextView == null) {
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

      // powerTotalUsedTextView comes after the monthly pair only because of that alphabetical
      // order; reordering these checks changes which id a failure reports when several are
      // missing.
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

      // The three RelativeLayout lookups come last, so a missing layout is reported only after all
      // eight TextViews have been found.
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

      id = R.id.totalPowerStatisticBgLayout;
      RelativeLayout totalPowerStatisticBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPowerStatisticBgLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws a ClassCastException
      // instead of returning a binding.
      return new TabletPowerMetersPageAreaSummaryHolderLayoutBinding((RelativeLayout) rootView,
          powerTotalUsedAreaNameNoticeTextView, powerTotalUsedDailyNoticeTextView,
          powerTotalUsedDailyTextView, powerTotalUsedMonthlyNoticeTextView,
          powerTotalUsedMonthlyTextView, powerTotalUsedTextView,
          powerTotalUsedYearlyNoticeTextView, powerTotalUsedYearlyTextView, selectedFillBgLayout,
          selectedStrokeBgLayout, totalPowerStatisticBgLayout);
    }
    // For example, if all eight TextViews resolve but selectedStrokeBgLayout is absent, id holds
    // R.id.selectedStrokeBgLayout, its resource name is put into the message, and
    // totalPowerStatisticBgLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
