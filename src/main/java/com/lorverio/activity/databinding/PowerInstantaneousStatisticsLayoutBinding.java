/*
 * Binds the power_instantaneous_statistics_layout layout, whose RelativeLayout root holds a
 * HoverView and a MPAndroidChart LineChart. Both inflate overloads end in bind, which returns an
 * instance only when both views are found below the root with matching types.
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

import com.github.mikephil.charting.charts.LineChart;
import com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.HoverView;
import com.lorverio.activity.R;

public final class PowerInstantaneousStatisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HoverView hoverView;

  @NonNull
  public final LineChart lineChart;

  private PowerInstantaneousStatisticsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HoverView hoverView, @NonNull LineChart lineChart) {
    this.rootView = rootView;
    this.hoverView = hoverView;
    this.lineChart = lineChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerInstantaneousStatisticsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerInstantaneousStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root; attachment to the parent happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.power_instantaneous_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerInstantaneousStatisticsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // HoverView is looked up first, so when both views are absent the error names hoverView.
      id = R.id.hoverView;
      HoverView hoverView = ViewBindings.findChildViewById(rootView, id);
      if (hoverView == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the unchecked cast still requires the root to be
      // a RelativeLayout.
      return new PowerInstantaneousStatisticsLayoutBinding((RelativeLayout) rootView, hoverView,
          lineChart);
    }
    // The id left by the failed lookup is turned into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
