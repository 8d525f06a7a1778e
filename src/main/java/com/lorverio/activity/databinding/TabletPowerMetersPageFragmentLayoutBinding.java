/*
 * Binds the tablet power-meters page fragment layout, whose root RelativeLayout holds two custom
 * views: a device power layout and an area-summary layout. inflate creates the view tree, and bind
 * looks up both ids in order. It builds the binding only when both are found, and otherwise throws
 * with the name of the first one missing.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.DeviceDetailPowerLayout;
import com.obverio.view.activity_tablet.TabletFragments.TabletPowerMetersFragmentPackage.TabletPowerMetersAreaSummaryPackage.TabletPowerMetersAreaSummaryRelativeLayout;
import com.lorverio.activity.R;

public final class TabletPowerMetersPageFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DeviceDetailPowerLayout deviceDetailPowerLayout;

  @NonNull
  public final TabletPowerMetersAreaSummaryRelativeLayout tabletPowerMetersAreaSummaryRelativeLayout;

  /**
   * Only stores the two views that bind has already found and type-checked.
   */
  private TabletPowerMetersPageFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull DeviceDetailPowerLayout deviceDetailPowerLayout,
      @NonNull TabletPowerMetersAreaSummaryRelativeLayout tabletPowerMetersAreaSummaryRelativeLayout) {
    this.rootView = rootView;
    this.deviceDetailPowerLayout = deviceDetailPowerLayout;
    this.tabletPowerMetersAreaSummaryRelativeLayout = tabletPowerMetersAreaSummaryRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletPowerMetersPageFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletPowerMetersPageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so that the inflated root, and not the parent,
    // is what reaches bind.
    View root = inflater.inflate(R.layout.tablet_power_meters_page_fragment_layout, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletPowerMetersPageFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The device power layout is checked first, so if both views are missing only its id appears
    // in the exception.
    missingId: {
      id = R.id.deviceDetailPowerLayout;
      // Assigning to the custom type casts the found view, so a different view class under this id
      // throws ClassCastException instead of breaking out.
      DeviceDetailPowerLayout deviceDetailPowerLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailPowerLayout == null) {
        break missingId;
      }

      id = R.id.tabletPowerMetersAreaSummaryRelativeLayout;
      TabletPowerMetersAreaSummaryRelativeLayout tabletPowerMetersAreaSummaryRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabletPowerMetersAreaSummaryRelativeLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new TabletPowerMetersPageFragmentLayoutBinding((RelativeLayout) rootView,
          deviceDetailPowerLayout, tabletPowerMetersAreaSummaryRelativeLayout);
    }
    // id still holds the value from the check that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
