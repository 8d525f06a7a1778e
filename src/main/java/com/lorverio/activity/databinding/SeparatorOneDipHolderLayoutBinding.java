/*
 * Wraps separator_one_dip_holder_layout the same way: bind checks for null, casts the root to
 * RelativeLayout and stores it, and no child views are looked up.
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

public final class SeparatorOneDipHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SeparatorOneDipHolderLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorOneDipHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparatorOneDipHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attaching; with the single-argument inflate
    // it is null, so the root's own layout attributes are not applied.
    View root = inflater.inflate(R.layout.separator_one_dip_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorOneDipHolderLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null argument
    // into a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SeparatorOneDipHolderLayoutBinding((RelativeLayout) rootView);
  }
}
