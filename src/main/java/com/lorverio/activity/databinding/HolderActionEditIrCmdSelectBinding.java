/*
 * Gives typed access to the RelativeLayout root and two descendants of the
 * holder_action_edit_ir_cmd_select layout. Both inflate overloads end in bind, which resolves each
 * required child once and either builds the binding or throws, naming the first ID it could not
 * find.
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

public final class HolderActionEditIrCmdSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView irRemarkTextView;

  @NonNull
  public final RelativeLayout irSelectButtonLayout;

  private HolderActionEditIrCmdSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView irRemarkTextView, @NonNull RelativeLayout irSelectButtonLayout) {
    this.rootView = rootView;
    this.irRemarkTextView = irRemarkTextView;
    this.irSelectButtonLayout = irSelectButtonLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so layout_* attributes on the root get no parent LayoutParams and
   * the view stays detached.
   */
  @NonNull
  public static HolderActionEditIrCmdSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderActionEditIrCmdSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so a given parent only supplies layout parameters;
    // when attachToParent is true the parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.holder_action_edit_ir_cmd_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderActionEditIrCmdSelectBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that failed, so the exception names that exact
    // view.
    int id;
    missingId: {
      id = R.id.irRemarkTextView;
      TextView irRemarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (irRemarkTextView == null) {
        break missingId;
      }

      id = R.id.irSelectButtonLayout;
      RelativeLayout irSelectButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (irSelectButtonLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a RelativeLayout.
      return new HolderActionEditIrCmdSelectBinding((RelativeLayout) rootView, irRemarkTextView,
          irSelectButtonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
