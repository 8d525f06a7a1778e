/*
 * Wraps the separator_holder layout, whose root is a RelativeLayout with no child views bound, so
 * the binding holds only that root.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorverio.activity.R;

public final class SeparatorHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SeparatorHolderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparatorHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.separator_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorHolderBinding bind(@NonNull View rootView) {
    // Since no child lookups happen, this check is the only validation. A view that is not a
    // RelativeLayout passes it and then fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SeparatorHolderBinding((RelativeLayout) rootView);
  }
}
