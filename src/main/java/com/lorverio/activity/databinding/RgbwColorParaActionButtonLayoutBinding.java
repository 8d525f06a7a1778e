/*
 * Wraps one inflated action-button view tree and keeps direct references to eight RelativeLayout
 * children. The inflate overloads build R.layout.rgbw_color_para_action_button_layout and pass its
 * root to bind. bind also accepts a root inflated elsewhere: it looks up each child by id and
 * passes them all to the private constructor, so each binding stays tied to one view tree.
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

import com.lorverio.activity.R;

/**
 * The constructor is private, so instances come only from bind; every view field is final and set
 * once, so a binding never switches to other views.
 */
public final class RgbwColorParaActionButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public layout below comes from the bind lookup with the same id name, and bind returns
   * only after all eight are found, so none of these fields is ever null.
   */
  @NonNull
  public final RelativeLayout randomQuickBorderLayout;

  @NonNull
  public final RelativeLayout randomQuickButtonLayout;

  @NonNull
  public final RelativeLayout randomSlowBorderLayout;

  @NonNull
  public final RelativeLayout randomSlowButtonLayout;

  @NonNull
  public final RelativeLayout rgbSwitchQuickBorderLayout;

  @NonNull
  public final RelativeLayout rgbSwitchQuickButtonLayout;

  @NonNull
  public final RelativeLayout rgbSwitchSlowBorderLayout;

  @NonNull
  public final RelativeLayout rgbSwitchSlowButtonLayout;

  private RgbwColorParaActionButtonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout randomQuickBorderLayout,
      @NonNull RelativeLayout randomQuickButtonLayout,
      @NonNull RelativeLayout randomSlowBorderLayout,
      @NonNull RelativeLayout randomSlowButtonLayout,
      @NonNull RelativeLayout rgbSwitchQuickBorderLayout,
      @NonNull RelativeLayout rgbSwitchQuickButtonLayout,
      @NonNull RelativeLayout rgbSwitchSlowBorderLayout,
      @NonNull RelativeLayout rgbSwitchSlowButtonLayout) {
    this.rootView = rootView;
    this.randomQuickBorderLayout = randomQuickBorderLayout;
    this.randomQuickButtonLayout = randomQuickButtonLayout;
    this.randomSlowBorderLayout = randomSlowBorderLayout;
    this.randomSlowButtonLayout = randomSlowButtonLayout;
    this.rgbSwitchQuickBorderLayout = rgbSwitchQuickBorderLayout;
    this.rgbSwitchQuickButtonLayout = rgbSwitchQuickButtonLayout;
    this.rgbSwitchSlowBorderLayout = rgbSwitchSlowBorderLayout;
    this.rgbSwitchSlowButtonLayout = rgbSwitchSlowButtonLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_ attributes against, so
   * the caller must supply layout params when adding the view.
   */
  @NonNull
  public static RgbwColorParaActionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false even when a parent is given, so the parent only shapes the
   * root's layout params and the separate addView step does the adding. When attachToParent is
   * true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static RgbwColorParaActionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rgbw_color_para_action_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RgbwColorParaActionButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step stores its id before searching, and the first null result jumps
    // past the return, so id then names exactly the absent view and later ids are never checked.
    missingId: {
      id = R.id.randomQuickBorderLayout;
      RelativeLayout randomQuickBorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (randomQuickBorderLayout == null) {
        break missingId;
      }

      id = R.id.randomQuickButtonLayout;
      RelativeLayout randomQuickButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (randomQuickButtonLayout == null) {
        break missingId;
      }

      id = R.id.randomSlowBorderLayout;
      RelativeLayout randomSlowBorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (randomSlowBorderLayout == null) {
        break missingId;
      }

      id = R.id.randomSlowButtonLayout;
      RelativeLayout randomSlowButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (randomSlowButtonLayout == null) {
        break missingId;
      }

      id = R.id.rgbSwitchQuickBorderLayout;
      RelativeLayout rgbSwitchQuickBorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgbSwitchQuickBorderLayout == null) {
        break missingId;
      }

      id = R.id.rgbSwitchQuickButtonLayout;
      RelativeLayout rgbSwitchQuickButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgbSwitchQuickButtonLayout == null) {
        break missingId;
      }

      id = R.id.rgbSwitchSlowBorderLayout;
      RelativeLayout rgbSwitchSlowBorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgbSwitchSlowBorderLayout == null) {
        break missingId;
      }

      id = R.id.rgbSwitchSlowButtonLayout;
      RelativeLayout rgbSwitchSlowButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgbSwitchSlowButtonLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of another class fails here with
      // ClassCastException, after every lookup has already succeeded.
      return new RgbwColorParaActionButtonLayoutBinding((RelativeLayout) rootView,
          randomQuickBorderLayout, randomQuickButtonLayout, randomSlowBorderLayout,
          randomSlowButtonLayout, rgbSwitchQuickBorderLayout, rgbSwitchQuickButtonLayout,
          rgbSwitchSlowBorderLayout, rgbSwitchSlowButtonLayout);
    }
    // Example: if only rgbSwitchSlowBorderLayout is absent, the first six lookups pass, id holds
    // R.id.rgbSwitchSlowBorderLayout, and the message ends with that id's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
