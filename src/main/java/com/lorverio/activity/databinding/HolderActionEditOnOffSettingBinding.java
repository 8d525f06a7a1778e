/*
 * Exposes the views of holder_action_edit_on_off_setting: a LinearLayout root with seven required
 * descendants, three for an off control (frame, layout, text) and four for an on control (frame,
 * image, layout, text). Instances are built only inside bind, which each inflate overload calls,
 * so every field holds the view found under the given root. Lookups run in field order, and that
 * order decides which ID the error names when several are absent.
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

public final class HolderActionEditOnOffSettingBinding implements ViewBinding {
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
   * The only ImageView here; a view of another type with this ID makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final ImageView onButtonImageView;

  @NonNull
  public final RelativeLayout onButtonLayout;

  @NonNull
  public final TextView onButtonTextView;

  /**
   * Private, so bind is the only place that decides which found view goes into which field.
   */
  private HolderActionEditOnOffSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout offButtonFrameLayout, @NonNull RelativeLayout offButtonLayout,
      @NonNull TextView offButtonTextView, @NonNull RelativeLayout onButtonFrameLayout,
      @NonNull ImageView onButtonImageView, @NonNull RelativeLayout onButtonLayout,
      @NonNull TextView onButtonTextView) {
    this.rootView = rootView;
    this.offButtonFrameLayout = offButtonFrameLayout;
    this.offButtonLayout = offButtonLayout;
    this.offButtonTextView = offButtonTextView;
    this.onButtonFrameLayout = onButtonFrameLayout;
    this.onButtonImageView = onButtonImageView;
    this.onButtonLayout = onButtonLayout;
    this.onButtonTextView = onButtonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderActionEditOnOffSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into LayoutParams, and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderActionEditOnOffSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters even when attachToParent is false; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_action_edit_on_off_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderActionEditOnOffSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its ID before searching, so a break leaves id pointing at the failed
      // lookup. For example, a tree lacking only onButtonLayout passes five checks, breaks on the
      // sixth, and never builds a binding.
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

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new HolderActionEditOnOffSettingBinding((LinearLayout) rootView, offButtonFrameLayout,
          offButtonLayout, offButtonTextView, onButtonFrameLayout, onButtonImageView,
          onButtonLayout, onButtonTextView);
    }
    // Reached only through a break, and reports the resource name of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
