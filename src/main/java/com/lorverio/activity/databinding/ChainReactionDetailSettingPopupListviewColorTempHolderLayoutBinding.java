/*
 * Binds the colour-temperature holder layout: a LinearLayout root whose required children are the
 * RelativeLayout controlDisableLayout, the SeekBar tempPercentSeekBar and the TextView
 * tempPercentTextView. Inflation goes through inflate, which always ends in bind. bind finds each
 * child beneath the root and either builds the binding or reports the first missing id. The
 * references stay fixed for the binding's lifetime.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class ChainReactionDetailSettingPopupListviewColorTempHolderLayoutBinding implements ViewBinding {
  /**
   * The root view given to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout controlDisableLayout;

  @NonNull
  public final SeekBar tempPercentSeekBar;

  @NonNull
  public final TextView tempPercentTextView;

  private ChainReactionDetailSettingPopupListviewColorTempHolderLayoutBinding(
      @NonNull LinearLayout rootView, @NonNull RelativeLayout controlDisableLayout,
      @NonNull SeekBar tempPercentSeekBar, @NonNull TextView tempPercentTextView) {
    this.rootView = rootView;
    this.controlDisableLayout = controlDisableLayout;
    this.tempPercentSeekBar = tempPercentSeekBar;
    this.tempPercentTextView = tempPercentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewColorTempHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays detached, and its layout_ attributes produce
    // no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewColorTempHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached guarantees the returned view is the layout root. Attaching afterwards
    // by hand requires parent to be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.chain_reaction_detail_setting_popup_listview_color_temp_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewColorTempHolderLayoutBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Here the order is controlDisableLayout, then tempPercentSeekBar, then tempPercentTextView.
    // id tracks whichever lookup is current, so a break reports that one.
    missingId: {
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

      // This throws ClassCastException if rootView is not a LinearLayout, after all three children
      // were found.
      return new ChainReactionDetailSettingPopupListviewColorTempHolderLayoutBinding(
          (LinearLayout) rootView, controlDisableLayout, tempPercentSeekBar, tempPercentTextView);
    }
    // For example, a layout lacking tempPercentSeekBar stops at the second check, and the message
    // ends with id/tempPercentSeekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
