/*
 * Binds holder_action_edit_on_off_stop_setting: a LinearLayout root with ten required descendants,
 * three each for off and stop controls (frame, layout, text) and four for the on control, which
 * also has an image. A tree comes either from one of the inflate overloads or from the caller, and
 * bind resolves every descendant in field order before building the immutable binding. If any
 * lookup returns null, no binding exists and a NullPointerException names the first missing ID.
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

public final class HolderActionEditOnOffStopSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, and the same object that bind received.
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
  public final RelativeLayout onButtonFrameLayout;

  @NonNull
  public final ImageView onButtonImageView;

  @NonNull
  public final RelativeLayout onButtonLayout;

  @NonNull
  public final TextView onButtonTextView;

  @NonNull
  public final RelativeLayout stopButtonFrameLayout;

  @NonNull
  public final RelativeLayout stopButtonLayout;

  @NonNull
  public final TextView stopButtonTextView;

  /**
   * The parameters follow bind's lookup order. Several are RelativeLayout or TextView, so swapping
   * two of the same type would still compile but wire the wrong views.
   */
  private HolderActionEditOnOffStopSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout offButtonFrameLayout, @NonNull RelativeLayout offButtonLayout,
      @NonNull TextView offButtonTextView, @NonNull RelativeLayout onButtonFrameLayout,
      @NonNull ImageView onButtonImageView, @NonNull RelativeLayout onButtonLayout,
      @NonNull TextView onButtonTextView, @NonNull RelativeLayout stopButtonFrameLayout,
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
    this.stopButtonLayout = stopButtonLayout;
    this.stopButtonTextView = stopButtonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderActionEditOnOffStopSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderActionEditOnOffStopSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when a parent is given it only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.holder_action_edit_on_off_stop_setting, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderActionEditOnOffStopSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block lets any failed lookup jump straight past the constructor to the throw.
      // For example, if only stopButtonTextView is absent, nine lookups succeed, the tenth breaks,
      // and id ends as R.id.stopButtonTextView.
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
      // Assigning to ImageView casts the found view, so a view of another type with this ID throws
      // ClassCastException rather than being treated as missing.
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

      // Throws ClassCastException when the root handed to bind is not a LinearLayout.
      return new HolderActionEditOnOffStopSettingBinding((LinearLayout) rootView,
          offButtonFrameLayout, offButtonLayout, offButtonTextView, onButtonFrameLayout,
          onButtonImageView, onButtonLayout, onButtonTextView, stopButtonFrameLayout,
          stopButtonLayout, stopButtonTextView);
    }
    // The integer ID becomes its full resource name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
