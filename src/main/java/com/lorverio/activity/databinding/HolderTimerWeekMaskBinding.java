/*
 * Binds the holder_timer_week_mask layout, a LinearLayout root holding one TextView, through
 * inflate then bind. The id weekMaskTextView is also used in holder_timer_info, and this binding
 * looks it up only inside its own root.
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

public final class HolderTimerWeekMaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView weekMaskTextView;

  private HolderTimerWeekMaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView weekMaskTextView) {
    this.rootView = rootView;
    this.weekMaskTextView = weekMaskTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTimerWeekMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTimerWeekMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attaching, when asked, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_timer_week_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTimerWeekMaskBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the error path below can name the view that was not found.
    int id;
    missingId: {
      id = R.id.weekMaskTextView;
      TextView weekMaskTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekMaskTextView == null) {
        break missingId;
      }

      return new HolderTimerWeekMaskBinding((LinearLayout) rootView, weekMaskTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, so the failure points at a layout
    // without weekMaskTextView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
