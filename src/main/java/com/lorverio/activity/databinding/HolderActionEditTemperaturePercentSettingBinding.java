/*
 * Binds holder_action_edit_temperature_percent_setting: a RelativeLayout root with a
 * controlDisableLayout, a SeekBar and a TextView. A tree from either inflate overload, or one the
 * caller already has, goes through bind, which looks up the three views in order. It builds the
 * binding only when all three are found, and otherwise throws with the first missing ID.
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

public final class HolderActionEditTemperaturePercentSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout controlDisableLayout;

  /**
   * Exposed as a plain SeekBar; any listener or range is set by whoever holds this binding.
   */
  @NonNull
  public final SeekBar tempPercentSeekBar;

  @NonNull
  public final TextView tempPercentTextView;

  private HolderActionEditTemperaturePercentSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout controlDisableLayout, @NonNull SeekBar tempPercentSeekBar,
      @NonNull TextView tempPercentTextView) {
    this.rootView = rootView;
    this.controlDisableLayout = controlDisableLayout;
    this.tempPercentSeekBar = tempPercentSeekBar;
    this.tempPercentTextView = tempPercentTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderActionEditTemperaturePercentSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and false: detached, with the root's layout_*
    // attributes not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderActionEditTemperaturePercentSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so a parent can lend layout parameters without
    // receiving the view.
    View root = inflater.inflate(R.layout.holder_action_edit_temperature_percent_setting, parent, false);
    // addView throws NullPointerException if this is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderActionEditTemperaturePercentSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its ID first. For example, if the seek bar is absent, the first check
      // passes, the second breaks, and the text view is never searched for.
      id = R.id.controlDisableLayout;
      RelativeLayout controlDisableLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlDisableLayout == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new HolderActionEditTemperaturePercentSettingBinding((RelativeLayout) rootView,
          controlDisableLayout, tempPercentSeekBar, tempPercentTextView);
    }
    // Turns the recorded ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
