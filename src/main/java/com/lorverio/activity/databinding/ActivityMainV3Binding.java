/*
 * Binds the main layout, whose only named view is its root. bind checks for null and then uses the
 * root itself as mainActivityFrameLayout without any child lookup, so this binding cannot fail on
 * a missing child.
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

public final class ActivityMainV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainActivityFrameLayout;

  private ActivityMainV3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainActivityFrameLayout) {
    this.rootView = rootView;
    this.mainActivityFrameLayout = mainActivityFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainV3Binding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainActivityFrameLayout and rootView end up as the same object; a root of any class other
    // than RelativeLayout throws ClassCastException here.
    RelativeLayout mainActivityFrameLayout = (RelativeLayout) rootView;

    return new ActivityMainV3Binding((RelativeLayout) rootView, mainActivityFrameLayout);
  }
}
