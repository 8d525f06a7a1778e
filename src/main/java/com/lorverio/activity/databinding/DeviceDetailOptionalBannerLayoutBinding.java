/*
 * Binds the optional banner layout, whose only field is its LinearLayout root exposed under a
 * second name. inflate inflates the resource and passes the result to bind. bind performs no child
 * lookups, so it fails only on a null root or one that is not a LinearLayout.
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

public final class DeviceDetailOptionalBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  private DeviceDetailOptionalBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayout) {
    // rootView and bgLayout always hold the same object here, because bind passes the root for
    // both.
    this.rootView = rootView;
    this.bgLayout = bgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailOptionalBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailOptionalBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.device_detail_optional_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailOptionalBannerLayoutBinding bind(@NonNull View rootView) {
    // This explicit check gives a named NullPointerException if a null view reaches bind despite
    // the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bgLayout is the root itself, so there is no missing-view case. A root of any type other than
    // LinearLayout throws ClassCastException here.
    LinearLayout bgLayout = (LinearLayout) rootView;

    return new DeviceDetailOptionalBannerLayoutBinding((LinearLayout) rootView, bgLayout);
  }
}
