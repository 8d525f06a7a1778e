/*
 * Binds a horizontal layout whose LinearLayout root holds three pairs of a background layout and a
 * text view, one pair each for day, week and month. inflate builds the view tree and hands it to
 * bind, which finds all six children by id and throws if any is absent, so every public field is
 * non-null once an instance exists.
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

public final class PowerPrecisionLayoutHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dayBgLayout;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final RelativeLayout monthBgLayout;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final RelativeLayout weekBgLayout;

  @NonNull
  public final TextView weekTextView;

  /**
   * Only bind calls this, after all six lookups returned non-null views.
   */
  private PowerPrecisionLayoutHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dayBgLayout, @NonNull TextView dayTextView,
      @NonNull RelativeLayout monthBgLayout, @NonNull TextView monthTextView,
      @NonNull RelativeLayout weekBgLayout, @NonNull TextView weekTextView) {
    this.rootView = rootView;
    this.dayBgLayout = dayBgLayout;
    this.dayTextView = dayTextView;
    this.monthBgLayout = monthBgLayout;
    this.monthTextView = monthTextView;
    this.weekBgLayout = weekBgLayout;
    this.weekTextView = weekTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerPrecisionLayoutHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout_ attributes are dropped; use the three-argument form
    // when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerPrecisionLayoutHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, and addView below does it instead, so the root is never
    // added twice.
    View root = inflater.inflate(R.layout.power_precision_layout_horizontal, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerPrecisionLayoutHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so a null result leaves id naming the missing child
    // and the lookups after it never run.
    missingId: {
      // The order only decides the error message: if both dayBgLayout and weekTextView are absent,
      // dayBgLayout is the one named.
      id = R.id.dayBgLayout;
      RelativeLayout dayBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayBgLayout == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.monthBgLayout;
      RelativeLayout monthBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthBgLayout == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.weekBgLayout;
      RelativeLayout weekBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekBgLayout == null) {
        break missingId;
      }

      id = R.id.weekTextView;
      TextView weekTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new PowerPrecisionLayoutHorizontalBinding((LinearLayout) rootView, dayBgLayout,
          dayTextView, monthBgLayout, monthTextView, weekBgLayout, weekTextView);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
