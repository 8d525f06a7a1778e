/*
 * Binds the holder_timer_notice layout, a LinearLayout root with a single TextView, through the
 * inflate-then-bind path. bind throws a NullPointerException naming the id when that TextView is
 * absent.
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

public final class HolderTimerNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timerNoticeTextView;

  private HolderTimerNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timerNoticeTextView) {
    this.rootView = rootView;
    this.timerNoticeTextView = timerNoticeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTimerNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTimerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, and attaching is left to addView. A true attachToParent
    // with a null parent would throw there.
    View root = inflater.inflate(R.layout.holder_timer_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTimerNoticeBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the block either returns the binding or breaks straight to the error path.
    missingId: {
      id = R.id.timerNoticeTextView;
      TextView timerNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerNoticeTextView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout with another root class throws
      // ClassCastException.
      return new HolderTimerNoticeBinding((LinearLayout) rootView, timerNoticeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
