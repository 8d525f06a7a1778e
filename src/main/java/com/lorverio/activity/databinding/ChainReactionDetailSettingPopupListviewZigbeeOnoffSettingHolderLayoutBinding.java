/*
 * Binds a layout of three button groups on a LinearLayout root. Eleven child views must exist
 * beneath it: the off, on and onOff groups each have a frame RelativeLayout, an inner
 * RelativeLayout and a TextView, and the on and onOff groups also have an ImageView. Both inflate
 * overloads create the tree from the layout resource and end in bind, which can also be called on
 * a tree built elsewhere. bind checks the views in field order and builds an instance only when
 * all are present, so the public final fields are never null.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

/**
 * Reading a field gives the live view in the tree under getRoot, not a snapshot, since only
 * references are stored.
 */
public final class ChainReactionDetailSettingPopupListviewZigbeeOnoffSettingHolderLayoutBinding implements ViewBinding {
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
  public final ImageView onButtonImageView;

  @NonNull
  public final RelativeLayout onButtonLayout;

  @NonNull
  public final TextView onButtonTextView;

  /**
   * The onOff group repeats the on group's four views under separate ids, and both groups must be
   * present for bind to succeed.
   */
  @NonNull
  public final RelativeLayout onOffButtonFrameLayout;

  @NonNull
  public final ImageView onOffButtonImageView;

  @NonNull
  public final RelativeLayout onOffButtonLayout;

  @NonNull
  public final TextView onOffButtonTextView;

  /**
   * Only bind calls this, and only after checking every argument for null; the parameter order
   * matches the order of the bind lookups.
   */
  private ChainReactionDetailSettingPopupListviewZigbeeOnoffSettingHolderLayoutBinding(
      @NonNull LinearLayout rootView, @NonNull RelativeLayout offButtonFrameLayout,
      @NonNull RelativeLayout offButtonLayout, @NonNull TextView offButtonTextView,
      @NonNull RelativeLayout onButtonFrameLayout, @NonNull ImageView onButtonImageView,
      @NonNull RelativeLayout onButtonLayout, @NonNull TextView onButtonTextView,
      @NonNull RelativeLayout onOffButtonFrameLayout, @NonNull ImageView onOffButtonImageView,
      @NonNull RelativeLayout onOffButtonLayout, @NonNull TextView onOffButtonTextView) {
    this.rootView = rootView;
    this.offButtonFrameLayout = offButtonFrameLayout;
    this.offButtonLayout = offButtonLayout;
    this.offButtonTextView = offButtonTextView;
    this.onButtonFrameLayout = onButtonFrameLayout;
    this.onButtonImageView = onButtonImageView;
    this.onButtonLayout = onButtonLayout;
    this.onButtonTextView = onButtonTextView;
    this.onOffButtonFrameLayout = onOffButtonFrameLayout;
    this.onOffButtonImageView = onOffButtonImageView;
    this.onOffButtonLayout = onOffButtonLayout;
    this.onOffButtonTextView = onOffButtonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewZigbeeOnoffSettingHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewZigbeeOnoffSettingHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as this layout's root; with true,
    // LayoutInflater would return parent and bind would search from it.
    View root = inflater.inflate(R.layout.chain_reaction_detail_setting_popup_listview_zigbee_onoff_setting_holder_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent for addView.
      parent.addView(root);
    }
    // Runs after addView, so a failing bind leaves the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewZigbeeOnoffSettingHolderLayoutBinding bind(
      @NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Eleven lookups share one id variable; a break carries the last assigned id to the exception
    // code below the block.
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

      id = R.id.onButtonImageView;
      ImageView onButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (onButtonImageView == null) {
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

      // The onOff lookups start only after all seven off and on views were found, so an onOff view
      // is reported missing only when both earlier groups are complete.
      id = R.id.onOffButtonFrameLayout;
      RelativeLayout onOffButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (onOffButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.onOffButtonImageView;
      ImageView onOffButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (onOffButtonImageView == null) {
        break missingId;
      }

      id = R.id.onOffButtonLayout;
      RelativeLayout onOffButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (onOffButtonLayout == null) {
        break missingId;
      }

      id = R.id.onOffButtonTextView;
      TextView onOffButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (onOffButtonTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ChainReactionDetailSettingPopupListviewZigbeeOnoffSettingHolderLayoutBinding(
          (LinearLayout) rootView, offButtonFrameLayout, offButtonLayout, offButtonTextView,
          onButtonFrameLayout, onButtonImageView, onButtonLayout, onButtonTextView,
          onOffButtonFrameLayout, onOffButtonImageView, onOffButtonLayout, onOffButtonTextView);
    }
    // Example: with onOffButtonImageView absent, the first eight lookups succeed, id is
    // R.id.onOffButtonImageView, and the message ends with a name like
    // package:id/onOffButtonImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
