/*
 * Binds a panel-info list row under a RelativeLayout root: a detail text, on and off button
 * layouts, and a combined on/off layout with its text. Either inflate overload creates the row and
 * passes it to bind. bind resolves five ids in order and returns the binding, or throws naming the
 * first absent id. The binding only stores references; this code attaches no listeners or state to
 * the on and off layouts it exposes.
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

import com.lorverio.activity.R;

public final class ListviewItemPanelInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView detailInfoTextView;

  @NonNull
  public final RelativeLayout offButtonLayout;

  @NonNull
  public final RelativeLayout onButtonLayout;

  @NonNull
  public final RelativeLayout onOffButtonLayout;

  @NonNull
  public final TextView onOffButtonLayoutTextView;

  private ListviewItemPanelInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView detailInfoTextView, @NonNull RelativeLayout offButtonLayout,
      @NonNull RelativeLayout onButtonLayout, @NonNull RelativeLayout onOffButtonLayout,
      @NonNull TextView onOffButtonLayoutTextView) {
    this.rootView = rootView;
    this.detailInfoTextView = detailInfoTextView;
    this.offButtonLayout = offButtonLayout;
    this.onButtonLayout = onButtonLayout;
    this.onOffButtonLayout = onOffButtonLayout;
    this.onOffButtonLayoutTextView = onOffButtonLayoutTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemPanelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemPanelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params here, because attach is false in the inflate
    // call.
    View root = inflater.inflate(R.layout.listview_item_panel_info, parent, false);
    // Attachment happens only on request, and then parent must be non-null, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemPanelInfoBinding bind(@NonNull View rootView) {
    // Declared before the block so it still holds the failing id after a break.
    int id;
    missingId: {
      // Each step sets id first, then looks the view up among rootView's descendants; a null
      // result breaks out at once, skipping later steps.
      id = R.id.detailInfoTextView;
      TextView detailInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoTextView == null) {
        break missingId;
      }

      id = R.id.offButtonLayout;
      RelativeLayout offButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (offButtonLayout == null) {
        break missingId;
      }

      id = R.id.onButtonLayout;
      RelativeLayout onButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (onButtonLayout == null) {
        break missingId;
      }

      // The combined on/off layout is checked separately from the on and off layouts, so each of
      // the three ids must exist on its own.
      id = R.id.onOffButtonLayout;
      RelativeLayout onOffButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (onOffButtonLayout == null) {
        break missingId;
      }

      id = R.id.onOffButtonLayoutTextView;
      TextView onOffButtonLayoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (onOffButtonLayoutTextView == null) {
        break missingId;
      }

      // Reached only with all five views found; the cast requires rootView to be a RelativeLayout.
      return new ListviewItemPanelInfoBinding((RelativeLayout) rootView, detailInfoTextView,
          offButtonLayout, onButtonLayout, onOffButtonLayout, onOffButtonLayoutTextView);
    }
    // Example: if only onOffButtonLayoutTextView is missing, four lookups pass and the name ends
    // in id/onOffButtonLayoutTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name, rather than a null return, keeps bind's
    // result and fields non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
