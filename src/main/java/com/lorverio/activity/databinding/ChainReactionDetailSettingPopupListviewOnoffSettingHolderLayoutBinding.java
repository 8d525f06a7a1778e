/*
 * Turns the on/off setting layout into a typed object holding its LinearLayout root and six child
 * views: two RelativeLayouts and a TextView for an off group, and the same three for an on group.
 * Callers go through inflate, which builds the view tree from the layout resource and passes its
 * root to bind, or they call bind directly on a tree built elsewhere. bind looks each view up by
 * id and builds an instance only when all six are present, so each field refers to a view inside
 * the tree that getRoot returns.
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
 * Instances come only from bind, so a caller never holds one with a null field.
 */
public final class ChainReactionDetailSettingPopupListviewOnoffSettingHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout offButtonFrameLayout;

  @NonNull
  public final RelativeLayout offButtonLayout;

  @NonNull
  public final TextView offButtonTextView;

  @NonNull
  public final RelativeLayout onButtonFrameLayout;

  @NonNull
  public final RelativeLayout onButtonLayout;

  @NonNull
  public final TextView onButtonTextView;

  private ChainReactionDetailSettingPopupListviewOnoffSettingHolderLayoutBinding(
      @NonNull LinearLayout rootView, @NonNull RelativeLayout offButtonFrameLayout,
      @NonNull RelativeLayout offButtonLayout, @NonNull TextView offButtonTextView,
      @NonNull RelativeLayout onButtonFrameLayout, @NonNull RelativeLayout onButtonLayout,
      @NonNull TextView onButtonTextView) {
    this.rootView = rootView;
    this.offButtonFrameLayout = offButtonFrameLayout;
    this.offButtonLayout = offButtonLayout;
    this.offButtonTextView = offButtonTextView;
    this.onButtonFrameLayout = onButtonFrameLayout;
    this.onButtonLayout = onButtonLayout;
    this.onButtonTextView = onButtonTextView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewOnoffSettingHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root XML's layout params are dropped and the root is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewOnoffSettingHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because LayoutInflater would then return
    // parent instead of this layout's root, and bind needs that root; parent still supplies layout
    // params here.
    View root = inflater.inflate(R.layout.chain_reaction_detail_setting_popup_listview_onoff_setting_holder_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewOnoffSettingHolderLayoutBinding bind(
      @NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each successful lookup falls through to the return inside this block; a break leaves id
    // holding the id that failed.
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

      id = R.id.onButtonFrameLayout;
      RelativeLayout onButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (onButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.onButtonLayout;
      RelativeLayout onButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (onButtonLayout == null) {
        break missingId;
      }

      id = R.id.onButtonTextView;
      TextView onButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (onButtonTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ChainReactionDetailSettingPopupListviewOnoffSettingHolderLayoutBinding(
          (LinearLayout) rootView, offButtonFrameLayout, offButtonLayout, offButtonTextView,
          onButtonFrameLayout, onButtonLayout, onButtonTextView);
    }
    // For a missing offButtonTextView, id is still R.id.offButtonTextView here and the message
    // ends with its name in the package:id/offButtonTextView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
