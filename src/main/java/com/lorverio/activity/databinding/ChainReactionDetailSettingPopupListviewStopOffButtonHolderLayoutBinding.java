/*
 * Binds a layout with a LinearLayout root by checking that six child views exist: two
 * RelativeLayouts and a TextView for an off group, and the same three for a stop group. It then
 * keeps them in public final fields. The static inflate methods build the tree from the layout
 * resource and end in bind, which can also be called on an existing tree. The off group uses the
 * same ids as the on/off binding, so code reading the offButton fields finds views with the same
 * ids in both layouts.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

/**
 * Keeps only references to views found at bind time, so reading a field reads the live view in the
 * tree.
 */
public final class ChainReactionDetailSettingPopupListviewStopOffButtonHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout offButtonFrameLayout;

  @NonNull
  public final RelativeLayout offButtonLayout;

  @NonNull
  public final TextView offButtonTextView;

  @NonNull
  public final RelativeLayout stopButtonFrameLayout;

  @NonNull
  public final RelativeLayout stopButtonLayout;

  @NonNull
  public final TextView stopButtonTextView;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ChainReactionDetailSettingPopupListviewStopOffButtonHolderLayoutBinding(
      @NonNull LinearLayout rootView, @NonNull RelativeLayout offButtonFrameLayout,
      @NonNull RelativeLayout offButtonLayout, @NonNull TextView offButtonTextView,
      @NonNull RelativeLayout stopButtonFrameLayout, @NonNull RelativeLayout stopButtonLayout,
      @NonNull TextView stopButtonTextView) {
    this.rootView = rootView;
    this.offButtonFrameLayout = offButtonFrameLayout;
    this.offButtonLayout = offButtonLayout;
    this.offButtonTextView = offButtonTextView;
    this.stopButtonFrameLayout = stopButtonFrameLayout;
    this.stopButtonLayout = stopButtonLayout;
    this.stopButtonTextView = stopButtonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewStopOffButtonHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewStopOffButtonHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent while keeping
    // the returned view as the layout's own root, which bind then searches.
    View root = inflater.inflate(R.layout.chain_reaction_detail_setting_popup_listview_stop_off_button_holder_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewStopOffButtonHolderLayoutBinding bind(
      @NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run through the off group first, then the stop group; the first null decides which
    // id is reported.
    missingId: {
      id = R.id.offButtonFrameLayout;
      RelativeLayout offButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (offButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.offButtonLayout;
      RelativeLayout offButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (offButtonLayout == null) {
        break missingId;
      }

      id = R.id.offButtonTextView;
      TextView offButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (offButtonTextView == null) {
        break missingId;
      }

      // From here on the stop views are checked, so a missing stop view is reported only when all
      // three off views were found.
      id = R.id.stopButtonFrameLayout;
      RelativeLayout stopButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.stopButtonLayout;
      RelativeLayout stopButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopButtonLayout == null) {
        break missingId;
      }

      id = R.id.stopButtonTextView;
      TextView stopButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopButtonTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new ChainReactionDetailSettingPopupListviewStopOffButtonHolderLayoutBinding(
          (LinearLayout) rootView, offButtonFrameLayout, offButtonLayout, offButtonTextView,
          stopButtonFrameLayout, stopButtonLayout, stopButtonTextView);
    }
    // Example: with stopButtonLayout absent, id is R.id.stopButtonLayout and the message ends with
    // its resource name in the form package:id/stopButtonLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
