/*
 * Binds the top-line warning tip layout. Its LinearLayout root is also exposed as linearLayout,
 * and its single looked-up child is the warningTip TextView.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class DialogViewTopLineWarningTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView warningTip;

  /**
   * rootView and linearLayout receive the same object from bind.
   */
  private DialogViewTopLineWarningTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView warningTip) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.warningTip = warningTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewTopLineWarningTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewTopLineWarningTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does so only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_view_top_line_warning_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewTopLineWarningTipBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The root itself fills linearLayout with no id lookup, so it can never be the missing view.
      // A root that is not a LinearLayout throws ClassCastException here, before warningTip is
      // searched.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // warningTip is the only lookup that can break out, so any error message names it.
      id = R.id.warningTip;
      TextView warningTip = ViewBindings.findChildViewById(rootView, id);
      if (warningTip == null) {
        break missingId;
      }

      return new DialogViewTopLineWarningTipBinding((LinearLayout) rootView, linearLayout,
          warningTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
