/*
 * Binds a layout with three button groups on a LinearLayout root and exposes eleven child views.
 * The off, on and stop groups each have a frame RelativeLayout, an inner RelativeLayout and a
 * TextView, and the on and stop groups also have an ImageView. inflate creates the view tree from
 * the layout resource and passes its root to bind. bind looks up all eleven views by id in a fixed
 * order and throws on the first that is absent. Only a complete set produces an instance, so
 * callers can use every field without null checks.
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
 * The fields are assigned once in the constructor and point at views in the tree returned by
 * getRoot.
 */
public final class ChainReactionDetailSettingPopupListviewStopOpenCloseButtonHolderLayoutBinding implements ViewBinding {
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

  /**
   * Present in the on and stop groups only; the off group here has no ImageView, so code treating
   * the three groups alike cannot expect one for off.
   */
  @NonNull
  public final ImageView onButtonImageView;

  @NonNull
  public final RelativeLayout onButtonLayout;

  @NonNull
  public final TextView onButtonTextView;

  @NonNull
  public final RelativeLayout stopButtonFrameLayout;

  @NonNull
  public final ImageView stopButtonImageView;

  @NonNull
  public final RelativeLayout stopButtonLayout;

  @NonNull
  public final TextView stopButtonTextView;

  /**
   * Argument order follows the bind lookups: off, then on, then stop, each as frame, image, layout
   * and text where present. Swapping two arguments of the same type would still compile and assign
   * views to the wrong fields.
   */
  private ChainReactionDetailSettingPopupListviewStopOpenCloseButtonHolderLayoutBinding(
      @NonNull LinearLayout rootView, @NonNull RelativeLayout offButtonFrameLayout,
      @NonNull RelativeLayout offButtonLayout, @NonNull TextView offButtonTextView,
      @NonNull RelativeLayout onButtonFrameLayout, @NonNull ImageView onButtonImageView,
      @NonNull RelativeLayout onButtonLayout, @NonNull TextView onButtonTextView,
      @NonNull RelativeLayout stopButtonFrameLayout, @NonNull ImageView stopButtonImageView,
      @NonNull RelativeLayout stopButtonLayout, @NonNull TextView stopButtonTextView) {
    this.rootView = rootView;
    this.offButtonFrameLayout = offButtonFrameLayout;
    this.offButtonLayout = offButtonLayout;
    this.offButtonTextView = offButtonTextView;
    this.onButtonFrameLayout = onButtonFrameLayout;
    this.onButtonImageView = onButtonImageView;
    this.onButtonLayout = onButtonLayout;
    this.onButtonTextView = onButtonTextView;
    this.stopButtonFrameLayout = stopButtonFrameLayout;
    this.stopButtonImageView = stopButtonImageView;
    this.stopButtonLayout = stopButtonLayout;
    this.stopButtonTextView = stopButtonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewStopOpenCloseButtonHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root XML's layout params are dropped, so the caller sets them when adding
    // getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewStopOpenCloseButtonHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when the caller asks to attach, because LayoutInflater would
    // otherwise return parent instead of this layout's root.
    View root = inflater.inflate(R.layout.chain_reaction_detail_setting_popup_listview_stop_open_close_button_holder_layout, parent, false);
    if (attachToParent) {
      // addView on a null parent throws NullPointerException, so attachToParent true requires a
      // parent.
      parent.addView(root);
    }
    // bind follows addView, so if bind throws the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewStopOpenCloseButtonHolderLayoutBinding bind(
      @NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The block's only normal exit is the return; each break skips it with id naming the failed
    // lookup.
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

      // First ImageView lookup; an element with this id that is not an ImageView throws
      // ClassCastException on assignment instead of the missing-view exception.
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

      id = R.id.stopButtonFrameLayout;
      RelativeLayout stopButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopButtonFrameLayout == null) {
        break missingId;
      }

      // As with onButtonImageView, this lookup needs an ImageView, or a subclass, under this id.
      id = R.id.stopButtonImageView;
      ImageView stopButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (stopButtonImageView == null) {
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

      // The cast fails with ClassCastException when the root handed to bind is not a LinearLayout.
      return new ChainReactionDetailSettingPopupListviewStopOpenCloseButtonHolderLayoutBinding(
          (LinearLayout) rootView, offButtonFrameLayout, offButtonLayout, offButtonTextView,
          onButtonFrameLayout, onButtonImageView, onButtonLayout, onButtonTextView,
          stopButtonFrameLayout, stopButtonImageView, stopButtonLayout, stopButtonTextView);
    }
    // Example: if onButtonFrameLayout is absent, the three off lookups succeed, id is
    // R.id.onButtonFrameLayout, and the message ends with a name like
    // package:id/onButtonFrameLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
