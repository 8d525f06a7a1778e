/*
 * Holds typed references to the views of a home control list row. The row has separate on and off
 * switch buttons, a FourStatusRotateBtn head, name and timer text, a text view with ID line, and
 * three RelativeLayout containers. Both inflate overloads go through bind, which looks up nine
 * children by ID in field order. It returns a holder of final fields or throws a
 * NullPointerException naming the first child not found. Because every field is required, a layout
 * that omits either switch button cannot be bound by this class.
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
import com.obverio.view.myWidget.myStatusButton.TwoStatusOffButtonV3;
import com.obverio.view.myWidget.myStatusButton.TwoStatusOnButtonV3;
import com.lorverio.activity.R;

public final class ListviewItemHomeCtrl1sV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout item1SDetailLayout;

  @NonNull
  public final FourStatusRotateBtn item1SDevHead;

  @NonNull
  public final RelativeLayout item1SDevHeadGg;

  @NonNull
  public final TextView item1SDevName;

  /**
   * This container is looked up by its own ID, but the two switch buttons are still searched for
   * from the root, not from within this layout.
   */
  @NonNull
  public final RelativeLayout item1SSWLayout;

  @NonNull
  public final TwoStatusOffButtonV3 item1SSWOffButtonV3;

  @NonNull
  public final TwoStatusOnButtonV3 item1SSWOnButtonV3;

  @NonNull
  public final TextView item1STimerTips;

  @NonNull
  public final TextView line;

  private ListviewItemHomeCtrl1sV3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout item1SDetailLayout, @NonNull FourStatusRotateBtn item1SDevHead,
      @NonNull RelativeLayout item1SDevHeadGg, @NonNull TextView item1SDevName,
      @NonNull RelativeLayout item1SSWLayout, @NonNull TwoStatusOffButtonV3 item1SSWOffButtonV3,
      @NonNull TwoStatusOnButtonV3 item1SSWOnButtonV3, @NonNull TextView item1STimerTips,
      @NonNull TextView line) {
    this.rootView = rootView;
    this.item1SDetailLayout = item1SDetailLayout;
    this.item1SDevHead = item1SDevHead;
    this.item1SDevHeadGg = item1SDevHeadGg;
    this.item1SDevName = item1SDevName;
    this.item1SSWLayout = item1SSWLayout;
    this.item1SSWOffButtonV3 = item1SSWOffButtonV3;
    this.item1SSWOnButtonV3 = item1SSWOnButtonV3;
    this.item1STimerTips = item1STimerTips;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for detached inflation: no parent is used and nothing is added, so the caller must
   * put getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ListviewItemHomeCtrl1sV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemHomeCtrl1sV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are split so that the return value is always the row. A true
    // attachToParent with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.listview_item_home_ctrl_1s_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemHomeCtrl1sV3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    // The nine lookups run in order, each one overwriting id first. If item1SSWOnButtonV3 is
    // missing, the first six succeed, the seventh breaks out, and id holds that button's ID.
    missingId: {
      id = R.id.item1SDetailLayout;
      RelativeLayout item1SDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (item1SDetailLayout == null) {
        break missingId;
      }

      id = R.id.item1SDevHead;
      FourStatusRotateBtn item1SDevHead = ViewBindings.findChildViewById(rootView, id);
      if (item1SDevHead == null) {
        break missingId;
      }

      id = R.id.item1SDevHeadGg;
      RelativeLayout item1SDevHeadGg = ViewBindings.findChildViewById(rootView, id);
      if (item1SDevHeadGg == null) {
        break missingId;
      }

      id = R.id.item1SDevName;
      TextView item1SDevName = ViewBindings.findChildViewById(rootView, id);
      if (item1SDevName == null) {
        break missingId;
      }

      id = R.id.item1SSWLayout;
      RelativeLayout item1SSWLayout = ViewBindings.findChildViewById(rootView, id);
      if (item1SSWLayout == null) {
        break missingId;
      }

      id = R.id.item1SSWOffButtonV3;
      TwoStatusOffButtonV3 item1SSWOffButtonV3 = ViewBindings.findChildViewById(rootView, id);
      if (item1SSWOffButtonV3 == null) {
        break missingId;
      }

      id = R.id.item1SSWOnButtonV3;
      TwoStatusOnButtonV3 item1SSWOnButtonV3 = ViewBindings.findChildViewById(rootView, id);
      if (item1SSWOnButtonV3 == null) {
        break missingId;
      }

      id = R.id.item1STimerTips;
      TextView item1STimerTips = ViewBindings.findChildViewById(rootView, id);
      if (item1STimerTips == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // All nine children were found. The root itself is cast rather than searched for, so it must
      // be a RelativeLayout.
      return new ListviewItemHomeCtrl1sV3Binding((RelativeLayout) rootView, item1SDetailLayout,
          item1SDevHead, item1SDevHeadGg, item1SDevName, item1SSWLayout, item1SSWOffButtonV3,
          item1SSWOnButtonV3, item1STimerTips, line);
    }
    // Reached only through a break. The resulting message carries the full resource name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
