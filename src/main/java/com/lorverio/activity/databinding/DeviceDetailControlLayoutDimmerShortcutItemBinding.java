/*
 * Binds one shortcut item row, exposing six children of a RelativeLayout root: two LinearLayouts,
 * two TextViews and two RelativeLayouts. inflate inflates the item layout and passes it to bind.
 * bind looks up the children in a fixed order and constructs the binding only when all six are
 * present. Each binding holds references into exactly one inflated row, so every inflated row
 * needs its own binding.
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

public final class DeviceDetailControlLayoutDimmerShortcutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout brightPercentLayout;

  @NonNull
  public final TextView brightPercentTextView;

  @NonNull
  public final RelativeLayout deleteButtonLayout;

  @NonNull
  public final RelativeLayout editButtonLayout;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView remarkTextView;

  private DeviceDetailControlLayoutDimmerShortcutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout brightPercentLayout, @NonNull TextView brightPercentTextView,
      @NonNull RelativeLayout deleteButtonLayout, @NonNull RelativeLayout editButtonLayout,
      @NonNull LinearLayout editLayout, @NonNull TextView remarkTextView) {
    this.rootView = rootView;
    this.brightPercentLayout = brightPercentLayout;
    this.brightPercentTextView = brightPercentTextView;
    this.deleteButtonLayout = deleteButtonLayout;
    this.editButtonLayout = editButtonLayout;
    this.editLayout = editLayout;
    this.remarkTextView = remarkTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailControlLayoutDimmerShortcutItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailControlLayoutDimmerShortcutItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. With false, parent may be null and the result is returned unattached.
    View root = inflater.inflate(R.layout.device_detail_control_layout_dimmer_shortcut_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailControlLayoutDimmerShortcutItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order, and the first null one ends the block. For example, if both
    // editLayout and remarkTextView are missing, id still equals R.id.editLayout at the throw,
    // because remarkTextView is never searched.
    missingId: {
      id = R.id.brightPercentLayout;
      LinearLayout brightPercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (brightPercentLayout == null) {
        break missingId;
      }

      id = R.id.brightPercentTextView;
      TextView brightPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (brightPercentTextView == null) {
        break missingId;
      }

      id = R.id.deleteButtonLayout;
      RelativeLayout deleteButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonLayout == null) {
        break missingId;
      }

      id = R.id.editButtonLayout;
      RelativeLayout editButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (editButtonLayout == null) {
        break missingId;
      }

      id = R.id.editLayout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.remarkTextView;
      TextView remarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextView == null) {
        break missingId;
      }

      // All six lookups succeeded. The root is cast to RelativeLayout, so a different root type
      // throws ClassCastException here.
      return new DeviceDetailControlLayoutDimmerShortcutItemBinding((RelativeLayout) rootView,
          brightPercentLayout, brightPercentTextView, deleteButtonLayout, editButtonLayout,
          editLayout, remarkTextView);
    }
    // Only a break reaches this point, and id then holds the id of the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
