/*
 * Binds the shortcut button layout: after R.layout.rgbw_color_shortcut_button_layout is inflated,
 * bind finds one ImageView, two RelativeLayouts, two TextViews and one PercentRelativeLayout under
 * the root and keeps them as final public fields. Callers reach the root through getRoot and the
 * children through the fields. Any lookup that finds nothing stops binding with an exception, so
 * no field is left null.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

public final class RgbwColorShortcutButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addShortcutImageView;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final RelativeLayout deleteButtonLayout;

  @NonNull
  public final TextView shortcutBrightPercentTextView;

  @NonNull
  public final TextView shortcutEnhanceBrightPercentTextView;

  /**
   * bind assigns the generic lookup result straight to this library type, so a view of another
   * class at this id raises ClassCastException there rather than the missing-view error.
   */
  @NonNull
  public final PercentRelativeLayout topBgLayout;

  private RgbwColorShortcutButtonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addShortcutImageView, @NonNull RelativeLayout bgLayout,
      @NonNull RelativeLayout deleteButtonLayout,
      @NonNull TextView shortcutBrightPercentTextView,
      @NonNull TextView shortcutEnhanceBrightPercentTextView,
      @NonNull PercentRelativeLayout topBgLayout) {
    this.rootView = rootView;
    this.addShortcutImageView = addShortcutImageView;
    this.bgLayout = bgLayout;
    this.deleteButtonLayout = deleteButtonLayout;
    this.shortcutBrightPercentTextView = shortcutBrightPercentTextView;
    this.shortcutEnhanceBrightPercentTextView = shortcutEnhanceBrightPercentTextView;
    this.topBgLayout = topBgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RgbwColorShortcutButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Behaves like the one-argument form except for the parent, which shapes the root's layout
   * params. The parent is touched by addView only when attachToParent is true, so null is allowed
   * only together with false.
   */
  @NonNull
  public static RgbwColorShortcutButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rgbw_color_shortcut_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RgbwColorShortcutButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from addShortcutImageView to topBgLayout. The first one that
    // returns null ends the block, with id still set to that view's id.
    missingId: {
      id = R.id.addShortcutImageView;
      ImageView addShortcutImageView = ViewBindings.findChildViewById(rootView, id);
      if (addShortcutImageView == null) {
        break missingId;
      }

      id = R.id.bgLayout;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.deleteButtonLayout;
      RelativeLayout deleteButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonLayout == null) {
        break missingId;
      }

      id = R.id.shortcutBrightPercentTextView;
      TextView shortcutBrightPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutBrightPercentTextView == null) {
        break missingId;
      }

      id = R.id.shortcutEnhanceBrightPercentTextView;
      TextView shortcutEnhanceBrightPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutEnhanceBrightPercentTextView == null) {
        break missingId;
      }

      id = R.id.topBgLayout;
      PercentRelativeLayout topBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBgLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView itself must be a RelativeLayout for
      // this cast to pass.
      return new RgbwColorShortcutButtonLayoutBinding((RelativeLayout) rootView,
          addShortcutImageView, bgLayout, deleteButtonLayout, shortcutBrightPercentTextView,
          shortcutEnhanceBrightPercentTextView, topBgLayout);
    }
    // getResourceName turns the failed id into a readable name. For example, if
    // addShortcutImageView and bgLayout are found but deleteButtonLayout is not, the message names
    // the deleteButtonLayout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
