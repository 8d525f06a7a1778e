/*
 * Binds the holder_action_edit_enable_disable_trigger_setting layout to typed fields; its root is
 * a LinearLayout rather than a RelativeLayout. The layout holds three groups named disable, enable
 * and trigger, each made of a frame layout, an inner layout and a text view, and each view gets
 * its own public final field. inflate builds the tree from the layout and passes its root to bind,
 * which looks up all nine views beneath the root and returns them with the root in a new instance.
 * A single missing view makes bind throw, so a binding is only ever made with every field set.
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

public final class HolderActionEditEnableDisableTriggerSettingBinding implements ViewBinding {
  /**
   * Held as a LinearLayout, so getRoot returns that type and bind must be given a LinearLayout
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three groups share one field pattern, with FrameLayout, Layout and TextView suffixes. Each
   * ...FrameLayout field is typed RelativeLayout.
   */
  @NonNull
  public final RelativeLayout disableButtonFrameLayout;

  @NonNull
  public final RelativeLayout disableButtonLayout;

  @NonNull
  public final TextView disableButtonTextView;

  @NonNull
  public final RelativeLayout enableButtonFrameLayout;

  @NonNull
  public final RelativeLayout enableButtonLayout;

  @NonNull
  public final TextView enableButtonTextView;

  @NonNull
  public final RelativeLayout triggerButtonFrameLayout;

  @NonNull
  public final RelativeLayout triggerButtonLayout;

  @NonNull
  public final TextView triggerButtonTextView;

  /**
   * Private and taking every view as a parameter, so only bind can create an instance, after it
   * has found all nine views.
   */
  private HolderActionEditEnableDisableTriggerSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout disableButtonFrameLayout,
      @NonNull RelativeLayout disableButtonLayout, @NonNull TextView disableButtonTextView,
      @NonNull RelativeLayout enableButtonFrameLayout,
      @NonNull RelativeLayout enableButtonLayout, @NonNull TextView enableButtonTextView,
      @NonNull RelativeLayout triggerButtonFrameLayout, @NonNull RelativeLayout triggerButtonLayout,
      @NonNull TextView triggerButtonTextView) {
    this.rootView = rootView;
    this.disableButtonFrameLayout = disableButtonFrameLayout;
    this.disableButtonLayout = disableButtonLayout;
    this.disableButtonTextView = disableButtonTextView;
    this.enableButtonFrameLayout = enableButtonFrameLayout;
    this.enableButtonLayout = enableButtonLayout;
    this.enableButtonTextView = enableButtonTextView;
    this.triggerButtonFrameLayout = triggerButtonFrameLayout;
    this.triggerButtonLayout = triggerButtonLayout;
    this.triggerButtonTextView = triggerButtonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderActionEditEnableDisableTriggerSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderActionEditEnableDisableTriggerSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's LinearLayout root;
    // attaching through the inflater would return parent instead.
    View root = inflater.inflate(R.layout.holder_action_edit_enable_disable_trigger_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderActionEditEnableDisableTriggerSettingBinding bind(@NonNull View rootView) {
    // The id of each looked-up view is kept so a missing one can be named in the error.
    int id;
    // Lookups run through the disable group first, then enable, then trigger. If, for example,
    // enableButtonLayout and triggerButtonTextView are both missing, the break happens at
    // enableButtonLayout, the fifth lookup, and only that id is named.
    missingId: {
      id = R.id.disableButtonFrameLayout;
      RelativeLayout disableButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.disableButtonLayout;
      RelativeLayout disableButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableButtonLayout == null) {
        break missingId;
      }

      id = R.id.disableButtonTextView;
      TextView disableButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (disableButtonTextView == null) {
        break missingId;
      }

      id = R.id.enableButtonFrameLayout;
      RelativeLayout enableButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.enableButtonLayout;
      RelativeLayout enableButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableButtonLayout == null) {
        break missingId;
      }

      id = R.id.enableButtonTextView;
      TextView enableButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (enableButtonTextView == null) {
        break missingId;
      }

      id = R.id.triggerButtonFrameLayout;
      RelativeLayout triggerButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (triggerButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.triggerButtonLayout;
      RelativeLayout triggerButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (triggerButtonLayout == null) {
        break missingId;
      }

      id = R.id.triggerButtonTextView;
      TextView triggerButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (triggerButtonTextView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new HolderActionEditEnableDisableTriggerSettingBinding((LinearLayout) rootView,
          disableButtonFrameLayout, disableButtonLayout, disableButtonTextView,
          enableButtonFrameLayout, enableButtonLayout, enableButtonTextView,
          triggerButtonFrameLayout, triggerButtonLayout, triggerButtonTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
