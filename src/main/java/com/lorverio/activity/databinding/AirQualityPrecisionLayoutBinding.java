/*
 * Binds the root LinearLayout of the air_quality_precision_layout resource to three CardView and
 * TextView pairs, named daily, hourly and monthly, found by ID. Callers either inflate the
 * resource or pass an existing root to bind; both paths end in the same ordered lookup, which
 * returns a fully populated instance or throws before any instance exists.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class AirQualityPrecisionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView dailyCardView;

  @NonNull
  public final TextView dailyTextView;

  @NonNull
  public final CardView hourlyCardView;

  @NonNull
  public final TextView hourlyTextView;

  @NonNull
  public final CardView monthlyCardView;

  @NonNull
  public final TextView monthlyTextView;

  private AirQualityPrecisionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView dailyCardView, @NonNull TextView dailyTextView,
      @NonNull CardView hourlyCardView, @NonNull TextView hourlyTextView,
      @NonNull CardView monthlyCardView, @NonNull TextView monthlyTextView) {
    this.rootView = rootView;
    this.dailyCardView = dailyCardView;
    this.dailyTextView = dailyTextView;
    this.hourlyCardView = hourlyCardView;
    this.hourlyTextView = hourlyTextView;
    this.monthlyCardView = monthlyCardView;
    this.monthlyTextView = monthlyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root gets no layout params from a parent until it is
   * added to one.
   */
  @NonNull
  public static AirQualityPrecisionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirQualityPrecisionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.air_quality_precision_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each card and its text as a pair, daily, then hourly, then monthly; e.g. with
   * hourlyTextView absent, the first three lookups succeed, id holds R.id.hourlyTextView at the
   * break, and the monthly views are never looked up.
   */
  @NonNull
  public static AirQualityPrecisionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dailyCardView;
      CardView dailyCardView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCardView == null) {
        break missingId;
      }

      id = R.id.dailyTextView;
      TextView dailyTextView = ViewBindings.findChildViewById(rootView, id);
      if (dailyTextView == null) {
        break missingId;
      }

      id = R.id.hourlyCardView;
      CardView hourlyCardView = ViewBindings.findChildViewById(rootView, id);
      if (hourlyCardView == null) {
        break missingId;
      }

      id = R.id.hourlyTextView;
      TextView hourlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (hourlyTextView == null) {
        break missingId;
      }

      id = R.id.monthlyCardView;
      CardView monthlyCardView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCardView == null) {
        break missingId;
      }

      id = R.id.monthlyTextView;
      TextView monthlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTextView == null) {
        break missingId;
      }

      // Reached only with all six views non-null; the LinearLayout cast fails with
      // ClassCastException if rootView is another type.
      return new AirQualityPrecisionLayoutBinding((LinearLayout) rootView, dailyCardView,
          dailyTextView, hourlyCardView, hourlyTextView, monthlyCardView, monthlyTextView);
    }
    // getResourceName gives the package-qualified name of the missing ID for the exception text;
    // it throws Resources.NotFoundException instead if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
