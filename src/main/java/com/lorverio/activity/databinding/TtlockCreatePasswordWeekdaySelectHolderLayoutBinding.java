/*
 * Inflates the weekday-selection row layout and exposes its RelativeLayout root,
 * recycleTypeTextView and rightArrowImageView as final fields. The inflate methods delegate to
 * bind, which is also usable on an already inflated view. Fields are only assigned through the
 * private constructor after bind has located each child, so a returned binding never holds a null
 * view.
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

public final class TtlockCreatePasswordWeekdaySelectHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView recycleTypeTextView;

  @NonNull
  public final ImageView rightArrowImageView;

  private TtlockCreatePasswordWeekdaySelectHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView recycleTypeTextView, @NonNull ImageView rightArrowImageView) {
    this.rootView = rootView;
    this.recycleTypeTextView = recycleTypeTextView;
    this.rightArrowImageView = rightArrowImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlockCreatePasswordWeekdaySelectHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is returned detached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlockCreatePasswordWeekdaySelectHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Adding afterwards with addView gives the same result as attaching,
    // but requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ttlock_create_password_weekday_select_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlockCreatePasswordWeekdaySelectHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // Example: with recycleTypeTextView present and rightArrowImageView absent, the exception
    // names rightArrowImageView.
    missingId: {
      id = R.id.recycleTypeTextView;
      TextView recycleTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (recycleTypeTextView == null) {
        break missingId;
      }

      id = R.id.rightArrowImageView;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout root of this layout; any other view type fails this
      // cast with ClassCastException.
      return new TtlockCreatePasswordWeekdaySelectHolderLayoutBinding((RelativeLayout) rootView,
          recycleTypeTextView, rightArrowImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
