/*
 * Wraps one inflated summary layout whose root is a RelativeLayout and gives typed, non-null
 * access to the text views and the background layout inside it. A caller gets an instance from
 * either inflate overload, both of which end in bind, or by calling bind on a view that was
 * inflated elsewhere. bind looks up every required child by id in a fixed order and builds the
 * object only when all of them are found; otherwise it throws, naming the first missing id. After
 * construction the public fields and the root never change, so a holder can keep the binding and
 * write into its views repeatedly.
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

public final class PowerMetersAreaSummaryHolderLayoutBinding implements ViewBinding {
  /**
   * The inflated root; every other field is a view found beneath it, so all of them belong to this
   * one view tree.
   */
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
  public final RelativeLayout totalPowerStatisticBgLayout;

  /**
   * Stores views that bind has already checked for null; it does no lookups or checks of its own,
   * and being private it can only be reached through bind.
   */
  private PowerMetersAreaSummaryHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView powerTotalUsedAreaNameNoticeTextView,
      @NonNull TextView powerTotalUsedDailyNoticeTextView,
      @NonNull TextView powerTotalUsedDailyTextView,
      @NonNull TextView powerTotalUsedMonthlyNoticeTextView,
      @NonNull TextView powerTotalUsedMonthlyTextView, @NonNull TextView powerTotalUsedTextView,
      @NonNull TextView powerTotalUsedYearlyNoticeTextView,
      @NonNull TextView powerTotalUsedYearlyTextView,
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
    this.totalPowerStatisticBgLayout = totalPowerStatisticBgLayout;
  }

  /**
   * Returns the same root object that was handed to bind, not a new inflation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's own layout_ attributes from the XML are not turned into layout
   * parameters, and nothing is attached.
   */
  @NonNull
  public static PowerMetersAreaSummaryHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerMetersAreaSummaryHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so fitting layout parameters are built for it; attaching is always
    // false here and is done by addView below, so the view is added once.
    View root = inflater.inflate(R.layout.power_meters_area_summary_holder_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static PowerMetersAreaSummaryHolderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id always holds the id of the lookup in progress, so when a lookup returns null and the
    // block is left, id names exactly that child; every break follows an assignment, which keeps
    // id definitely assigned at the throw.
    missingId: {
      // Lookups run in this order, so if several views are missing only the first in this sequence
      // is reported, and the rest are never searched.
      id = R.id.powerTotalUsedAreaNameNoticeTextView;
      // findChildViewById searches below rootView and returns the match cast to the variable's
      // type, so a view with this id but another class throws ClassCastException here instead of
      // the missing-view error.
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

      id = R.id.totalPowerStatisticBgLayout;
      RelativeLayout totalPowerStatisticBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPowerStatisticBgLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new PowerMetersAreaSummaryHolderLayoutBinding((RelativeLayout) rootView,
          powerTotalUsedAreaNameNoticeTextView, powerTotalUsedDailyNoticeTextView,
          powerTotalUsedDailyTextView, powerTotalUsedMonthlyNoticeTextView,
          powerTotalUsedMonthlyTextView, powerTotalUsedTextView, powerTotalUsedYearlyNoticeTextView,
          powerTotalUsedYearlyTextView, totalPowerStatisticBgLayout);
    }
    // Turns the numeric id back into its resource name so the message says which view is absent;
    // if only the fourth lookup fails, the name of powerTotalUsedMonthlyNoticeTextView is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
