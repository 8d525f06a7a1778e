/*
 * Binds the warning-tips layout, whose RelativeLayout root holds two nested RelativeLayouts and
 * the warning text. Callers get an instance from inflate, which creates the tree and forwards its
 * root to bind, or from bind on an existing tree. bind resolves the three children in order and
 * constructs the binding only when all exist, so every public field is non-null afterwards.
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

public final class WarningTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView warningTipsTextView;

  private WarningTipsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView warningTipsTextView) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.topLayout = topLayout;
    this.warningTipsTextView = warningTipsTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the value returned is this layout's root, which bind
    // expects. A true attachToParent adds it to parent afterwards, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.warning_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningTipsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order is bgLayout, topLayout, warningTipsTextView; the first one missing is the one
    // reported.
    missingId: {
      id = R.id.bgLayout;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // RelativeLayout throws ClassCastException on assignment instead of breaking out.
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.warningTipsTextView;
      TextView warningTipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningTipsTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new WarningTipsLayoutBinding((RelativeLayout) rootView, bgLayout, topLayout,
          warningTipsTextView);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a name such as
    // "com.lorverio.activity:id/topLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
