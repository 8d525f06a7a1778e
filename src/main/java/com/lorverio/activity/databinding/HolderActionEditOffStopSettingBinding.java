/*
 * Binds the holder_action_edit_off_stop_setting layout: a LinearLayout root and seven required
 * descendants, three for an off control and four for a stop control, exposed as public final
 * fields. A caller either inflates a fresh tree through one of the inflate overloads or passes an
 * existing tree to bind, and both routes end in bind. The fields are final, so each instance stays
 * tied to the tree it was resolved from.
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

public final class HolderActionEditOffStopSettingBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it as a LinearLayout rather than a plain
   * View.
   */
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
  public final ImageView stopButtonImageView;

  @NonNull
  public final RelativeLayout stopButtonLayout;

  @NonNull
  public final TextView stopButtonTextView;

  private HolderActionEditOffStopSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout offButtonFrameLayout, @NonNull RelativeLayout offButtonLayout,
      @NonNull TextView offButtonTextView, @NonNull RelativeLayout stopButtonFrameLayout,
      @NonNull ImageView stopButtonImageView, @NonNull RelativeLayout stopButtonLayout,
      @NonNull TextView stopButtonTextView) {
    this.rootView = rootView;
    this.offButtonFrameLayout = offButtonFrameLayout;
    this.offButtonLayout = offButtonLayout;
    this.offButtonTextView = offButtonTextView;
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
  public static HolderActionEditOffStopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which yields a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderActionEditOffStopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; a parent still lends its layout parameters even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.holder_action_edit_off_stop_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderActionEditOffStopSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null result breaks out of this labeled block,
    // skipping the constructor. For example, if offButtonFrameLayout is found but offButtonLayout
    // is not, id equals R.id.offButtonLayout and the five later lookups never run.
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

      id = R.id.stopButtonFrameLayout;
      RelativeLayout stopButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.stopButtonImageView;
      // The result is assigned to an ImageView, so a view of another type with this ID throws
      // ClassCastException here rather than reaching the null check.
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

      return new HolderActionEditOffStopSettingBinding((LinearLayout) rootView,
          offButtonFrameLayout, offButtonLayout, offButtonTextView, stopButtonFrameLayout,
          stopButtonImageView, stopButtonLayout, stopButtonTextView);
    }
    // getResourceName turns the integer ID into its full resource name for the message. This local
    // and the block label share the name missingId without clashing, because Java keeps labels and
    // variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
