/*
 * Binds the holder_no_timer_notice layout, which exposes no child views, so the binding only
 * carries the LinearLayout root returned by getRoot.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorverio.activity.R;

public final class HolderNoTimerNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HolderNoTimerNoticeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNoTimerNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNoTimerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_no_timer_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNoTimerNoticeBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, bind makes only two checks. This null test throws with the
    // message rootView, and the LinearLayout cast below throws ClassCastException for any other
    // root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HolderNoTimerNoticeBinding((LinearLayout) rootView);
  }
}
