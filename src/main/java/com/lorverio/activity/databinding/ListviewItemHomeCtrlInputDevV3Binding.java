/*
 * Gives typed access to the views of an input-device list row: a FourStatusRotateBtn head, the
 * name, enable, disable and timer texts, a line text and the row's layouts. Callers either inflate
 * a new row through one of the two inflate overloads or bind a row already inflated. Both routes
 * end in bind, which resolves nine ids in order. It then builds the immutable binding, or throws
 * with the name of the first missing id.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.myWidget.myStatusButton.FourStatusRotateBtn;
import com.lorverio.activity.R;

/**
 * Holds references to a single view tree; all fields are final, so the only way to get an instance
 * is through bind.
 */
public final class ListviewItemHomeCtrlInputDevV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemInputDetailLayout;

  @NonNull
  public final FourStatusRotateBtn itemInputDevHead;

  @NonNull
  public final RelativeLayout itemInputDevHeadGg;

  @NonNull
  public final TextView itemInputDevName;

  @NonNull
  public final TextView itemInputDisableText;

  @NonNull
  public final TextView itemInputEnableText;

  @NonNull
  public final RelativeLayout itemInputStateLayout;

  @NonNull
  public final TextView itemInputTimerTips;

  @NonNull
  public final TextView line;

  private ListviewItemHomeCtrlInputDevV3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemInputDetailLayout, @NonNull FourStatusRotateBtn itemInputDevHead,
      @NonNull RelativeLayout itemInputDevHeadGg, @NonNull TextView itemInputDevName,
      @NonNull TextView itemInputDisableText, @NonNull TextView itemInputEnableText,
      @NonNull RelativeLayout itemInputStateLayout, @NonNull TextView itemInputTimerTips,
      @NonNull TextView line) {
    this.rootView = rootView;
    this.itemInputDetailLayout = itemInputDetailLayout;
    this.itemInputDevHead = itemInputDevHead;
    this.itemInputDevHeadGg = itemInputDevHeadGg;
    this.itemInputDevName = itemInputDevName;
    this.itemInputDisableText = itemInputDisableText;
    this.itemInputEnableText = itemInputEnableText;
    this.itemInputStateLayout = itemInputStateLayout;
    this.itemInputTimerTips = itemInputTimerTips;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemHomeCtrlInputDevV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is attached nowhere and gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemHomeCtrlInputDevV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.listview_item_home_ctrl_input_dev_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemHomeCtrlInputDevV3Binding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so a break leaves it pointing at the view that was not
    // found.
    int id;
    missingId: {
      // The checks run in field order, and each break jumps past the return, skipping the
      // remaining lookups.
      id = R.id.itemInputDetailLayout;
      RelativeLayout itemInputDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemInputDetailLayout == null) {
        break missingId;
      }

      id = R.id.itemInputDevHead;
      FourStatusRotateBtn itemInputDevHead = ViewBindings.findChildViewById(rootView, id);
      if (itemInputDevHead == null) {
        break missingId;
      }

      id = R.id.itemInputDevHeadGg;
      RelativeLayout itemInputDevHeadGg = ViewBindings.findChildViewById(rootView, id);
      if (itemInputDevHeadGg == null) {
        break missingId;
      }

      id = R.id.itemInputDevName;
      TextView itemInputDevName = ViewBindings.findChildViewById(rootView, id);
      if (itemInputDevName == null) {
        break missingId;
      }

      id = R.id.itemInputDisableText;
      TextView itemInputDisableText = ViewBindings.findChildViewById(rootView, id);
      if (itemInputDisableText == null) {
        break missingId;
      }

      id = R.id.itemInputEnableText;
      TextView itemInputEnableText = ViewBindings.findChildViewById(rootView, id);
      if (itemInputEnableText == null) {
        break missingId;
      }

      id = R.id.itemInputStateLayout;
      RelativeLayout itemInputStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemInputStateLayout == null) {
        break missingId;
      }

      id = R.id.itemInputTimerTips;
      TextView itemInputTimerTips = ViewBindings.findChildViewById(rootView, id);
      if (itemInputTimerTips == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // All nine references are non-null at this point, matching the @NonNull fields; rootView
      // must itself be a RelativeLayout or this cast throws.
      return new ListviewItemHomeCtrlInputDevV3Binding((RelativeLayout) rootView,
          itemInputDetailLayout, itemInputDevHead, itemInputDevHeadGg, itemInputDevName,
          itemInputDisableText, itemInputEnableText, itemInputStateLayout, itemInputTimerTips, line);
    }
    // Turns the id left from the failed step into its resource name; a missing enable label, for
    // instance, yields a name ending in id/itemInputEnableText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
