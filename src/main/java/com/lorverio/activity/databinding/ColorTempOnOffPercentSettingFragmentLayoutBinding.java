/*
 * Binds the color temperature on/off percent setting fragment layout, holding its RelativeLayout
 * root and five child views: two SeekBars, two TextViews and a HeadBannerRelativeLayout. Callers
 * either inflate through one of the two inflate methods or hand an already inflated root to bind.
 * bind checks the five children one after another and constructs the binding only when every one
 * is present, so a binding that exists always holds non-null references for all fields. A missing
 * child stops the checks at that point and raises NullPointerException naming its resource.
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

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

public final class ColorTempOnOffPercentSettingFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar brightPercentSeekBar;

  @NonNull
  public final TextView brightPercentTextView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final SeekBar tempPercentSeekBar;

  @NonNull
  public final TextView tempPercentTextView;

  private ColorTempOnOffPercentSettingFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar brightPercentSeekBar, @NonNull TextView brightPercentTextView,
      @NonNull HeadBannerRelativeLayout headBannerLayout, @NonNull SeekBar tempPercentSeekBar,
      @NonNull TextView tempPercentTextView) {
    this.rootView = rootView;
    this.brightPercentSeekBar = brightPercentSeekBar;
    this.brightPercentTextView = brightPercentTextView;
    this.headBannerLayout = headBannerLayout;
    this.tempPercentSeekBar = tempPercentSeekBar;
    this.tempPercentTextView = tempPercentTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorTempOnOffPercentSettingFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorTempOnOffPercentSettingFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the inflated root's layout params here; whether the view is added to
    // it is decided by attachToParent just below.
    View root = inflater.inflate(R.layout.color_temp_on_off_percent_setting_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorTempOnOffPercentSettingFragmentLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // Breaking out of this label skips the constructor call and lands on the error path with id
    // set to the lookup that failed.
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

      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.tempPercentSeekBar;
      SeekBar tempPercentSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (tempPercentSeekBar == null) {
        break missingId;
      }

      // As an example, if every view but the temperature text view is found, the four earlier
      // checks pass, id is left at R.id.tempPercentTextView, and the message names that resource.
      id = R.id.tempPercentTextView;
      TextView tempPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (tempPercentTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type raises ClassCastException
      // rather than the missing-view error.
      return new ColorTempOnOffPercentSettingFragmentLayoutBinding((RelativeLayout) rootView,
          brightPercentSeekBar, brightPercentTextView, headBannerLayout, tempPercentSeekBar,
          tempPercentTextView);
    }
    // The lookup of the name uses the root's resources, so the id must belong to this package's
    // resources for the name to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
