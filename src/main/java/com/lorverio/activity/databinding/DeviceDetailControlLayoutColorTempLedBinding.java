/*
 * Wraps the layout with one SeekBar and TextView pair for brightness and one for temperature,
 * exposing the four children as final fields. Both inflate overloads inflate the layout resource
 * and pass the root to bind. bind resolves each child by id and calls the private constructor, and
 * it can also be used directly on a view inflated elsewhere. Fields are set once and never change
 * afterwards.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class DeviceDetailControlLayoutColorTempLedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar brightPercentSeekBar;

  @NonNull
  public final TextView brightPercentTextView;

  @NonNull
  public final SeekBar tempPercentSeekBar;

  @NonNull
  public final TextView tempPercentTextView;

  private DeviceDetailControlLayoutColorTempLedBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar brightPercentSeekBar, @NonNull TextView brightPercentTextView,
      @NonNull SeekBar tempPercentSeekBar, @NonNull TextView tempPercentTextView) {
    this.rootView = rootView;
    this.brightPercentSeekBar = brightPercentSeekBar;
    this.brightPercentTextView = brightPercentTextView;
    this.tempPercentSeekBar = tempPercentSeekBar;
    this.tempPercentTextView = tempPercentTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailControlLayoutColorTempLedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout parameters
   * and the view is not added. Adding happens below only when attachToParent is true, and then
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DeviceDetailControlLayoutColorTempLedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_detail_control_layout_color_temp_led, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailControlLayoutColorTempLedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed. For
    // example, if only brightPercentTextView is absent, id equals R.id.brightPercentTextView when
    // the exception is built.
    missingId: {
      id = R.id.brightPercentSeekBar;
      SeekBar brightPercentSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brightPercentSeekBar == null) {
        break missingId;
      }

      id = R.id.brightPercentTextView;
      TextView brightPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (brightPercentTextView == null) {
        break missingId;
      }

      id = R.id.tempPercentSeekBar;
      SeekBar tempPercentSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (tempPercentSeekBar == null) {
        break missingId;
      }

      id = R.id.tempPercentTextView;
      TextView tempPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (tempPercentTextView == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new DeviceDetailControlLayoutColorTempLedBinding((RelativeLayout) rootView,
          brightPercentSeekBar, brightPercentTextView, tempPercentSeekBar, tempPercentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
