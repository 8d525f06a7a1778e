/*
 * Binds the views of the holder_power_meters_detail_info layout to typed fields. inflate builds
 * the view tree and hands it to bind, which looks up eight TextViews by id and passes them, with
 * the root RelativeLayout, to the private constructor. A caller can inflate through this class or
 * pass an already inflated root to bind. Both routes end in bind, so a layout lacking any of the
 * ids fails the same way. Every field is final and set once, so a binding always reflects the tree
 * it was built from.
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

public final class HolderPowerMetersDetailInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the root to RelativeLayout, so getRoot can return it with
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView powerTotalUsedAreaNameNoticeTextView;

  @NonNull
  public final TextView powerTotalUsedDailyNoticeTextView;

  @NonNull
  public final TextView powerTotalUsedDailyTextView;

  @NonNull
  public final TextView powerTotalUsedMonthlyNoticeTextView;

  @NonNull
  public final TextView powerTotalUsedMonthlyTextView;

  @NonNull
  public final TextView powerTotalUsedTextView;

  @NonNull
  public final TextView powerTotalUsedYearlyNoticeTextView;

  @NonNull
  public final TextView powerTotalUsedYearlyTextView;

  private HolderPowerMetersDetailInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView powerTotalUsedAreaNameNoticeTextView,
      @NonNull TextView powerTotalUsedDailyNoticeTextView,
      @NonNull TextView powerTotalUsedDailyTextView,
      @NonNull TextView powerTotalUsedMonthlyNoticeTextView,
      @NonNull TextView powerTotalUsedMonthlyTextView, @NonNull TextView powerTotalUsedTextView,
      @NonNull TextView powerTotalUsedYearlyNoticeTextView,
      @NonNull TextView powerTotalUsedYearlyTextView) {
    this.rootView = rootView;
    this.powerTotalUsedAreaNameNoticeTextView = powerTotalUsedAreaNameNoticeTextView;
    this.powerTotalUsedDailyNoticeTextView = powerTotalUsedDailyNoticeTextView;
    this.powerTotalUsedDailyTextView = powerTotalUsedDailyTextView;
    this.powerTotalUsedMonthlyNoticeTextView = powerTotalUsedMonthlyNoticeTextView;
    this.powerTotalUsedMonthlyTextView = powerTotalUsedMonthlyTextView;
    this.powerTotalUsedTextView = powerTotalUsedTextView;
    this.powerTotalUsedYearlyNoticeTextView = powerTotalUsedYearlyNoticeTextView;
    this.powerTotalUsedYearlyTextView = powerTotalUsedYearlyTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static HolderPowerMetersDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPowerMetersDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches below instead. The parent only supplies layout
    // parameters for the root, and the inflater returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.holder_power_meters_detail_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPowerMetersDetailInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that when a lookup fails and the block is left,
    // it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, while success
    // returns from inside it. Lookups run in a fixed order, so if several ids are absent only the
    // first is reported.
    missingId: {
      id = R.id.powerTotalUsedAreaNameNoticeTextView;
      TextView powerTotalUsedAreaNameNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (powerTotalUsedAreaNameNoticeTextView == null) {
        break missingId;
      }

      id = R.id.powerTotalUsedDailyNoticeTextView;
      TextView powerTotalUsedDailyNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (powerTotalUsedDailyNoticeTextView == null) {
        break missingId;
      }

      id = R.id.powerTotalUsedDailyTextView;
      TextView powerTotalUsedDailyTextView = ViewBindings.findChildViewById(rootView, id);
      if (powerTotalUsedDailyTextView == null) {
        break missingId;
      }

      id = R.id.powerTotalUsedMonthlyNoticeTextView;
      TextView powerTotalUsedMonthlyNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (powerTotalUsedMonthlyNoticeTextView == null) {
        break missingId;
      }

      id = R.id.powerTotalUsedMonthlyTextView;
      TextView powerTotalUsedMonthlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (powerTotalUsedMonthlyTextView == null) {
        break missingId;
      }

      id = R.id.powerTotalUsedTextView;
      TextView powerTotalUsedTextView = ViewBindings.findChildViewById(rootView, id);
      if (powerTotalUsedTextView == null) {
        break missingId;
      }

      id = R.id.powerTotalUsedYearlyNoticeTextView;
      TextView powerTotalUsedYearlyNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (powerTotalUsedYearlyNoticeTextView == null) {
        break missingId;
      }

      id = R.id.powerTotalUsedYearlyTextView;
      TextView powerTotalUsedYearlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (powerTotalUsedYearlyTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root class fails here with
      // a ClassCastException rather than with the missing-id message.
      return new HolderPowerMetersDetailInfoBinding((RelativeLayout) rootView,
          powerTotalUsedAreaNameNoticeTextView, powerTotalUsedDailyNoticeTextView,
          powerTotalUsedDailyTextView, powerTotalUsedMonthlyNoticeTextView,
          powerTotalUsedMonthlyTextView, powerTotalUsedTextView, powerTotalUsedYearlyNoticeTextView,
          powerTotalUsedYearlyTextView);
    }
    // Turns the numeric id into its package:type/name resource string, so the message names the
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails at bind time, before any caller touches the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
