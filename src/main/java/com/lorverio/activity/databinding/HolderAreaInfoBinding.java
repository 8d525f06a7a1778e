/*
 * Gives typed access to the holder_area_info layout: a RelativeLayout root with two image views, a
 * text view and a nested RelativeLayout. Whether the tree comes from inflate or the caller, bind
 * resolves the four children in field order and builds an immutable binding only if all are
 * present. Otherwise it throws a NullPointerException naming the first ID not found.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class HolderAreaInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView labelTextView;

  /**
   * Sits inside or beside leftImageViewLayout; both are bound separately so either can be changed
   * on its own.
   */
  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final RelativeLayout leftImageViewLayout;

  private HolderAreaInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull TextView labelTextView,
      @NonNull ImageView leftImageView, @NonNull RelativeLayout leftImageViewLayout) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.labelTextView = labelTextView;
    this.leftImageView = leftImageView;
    this.leftImageViewLayout = leftImageViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAreaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the caller gets a detached root whose layout_* attributes were not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAreaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes layout parameters here even when attachToParent is false; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_area_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAreaInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is set before each search so that a break leaves it naming the failed view. For
      // example, if labelTextView is absent, arrowImageView passes, the second check breaks, and
      // the two later lookups are skipped.
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.leftImageView;
      ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.leftImageViewLayout;
      RelativeLayout leftImageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftImageViewLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new HolderAreaInfoBinding((RelativeLayout) rootView, arrowImageView, labelTextView,
          leftImageView, leftImageViewLayout);
    }
    // Reached only after a break, and turns id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
