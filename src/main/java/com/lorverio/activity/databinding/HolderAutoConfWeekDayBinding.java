/*
 * Binds the holder_auto_conf_week_day layout, a RelativeLayout with one image view and one text
 * view, to an object with direct references to both. inflate builds the tree and calls bind, which
 * finds the two children by ID and throws if either is missing.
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

public final class HolderAutoConfWeekDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView selectedImageView;

  @NonNull
  public final TextView weekDayTextView;

  private HolderAutoConfWeekDayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView selectedImageView, @NonNull TextView weekDayTextView) {
    this.rootView = rootView;
    this.selectedImageView = selectedImageView;
    this.weekDayTextView = weekDayTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAutoConfWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAutoConfWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated root itself. When attachToParent is set,
    // the root is added to the parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_auto_conf_week_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAutoConfWeekDayBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // The image view is checked first, so when both children are absent the thrown message names
      // selectedImageView.
      id = R.id.selectedImageView;
      ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageView == null) {
        break missingId;
      }

      id = R.id.weekDayTextView;
      TextView weekDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekDayTextView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root is cast to RelativeLayout, matching the
      // getRoot return type.
      return new HolderAutoConfWeekDayBinding((RelativeLayout) rootView, selectedImageView,
          weekDayTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
