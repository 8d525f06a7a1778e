/*
 * Binds the common device fragment layout, exposing its RelativeLayout root and five child views
 * as final fields. Two RelativeLayout and TextView pairs sit beside a HeadBannerRelativeLayout.
 * Inflation goes through inflate, which passes the inflated root to bind; bind checks each child
 * in turn and constructs the binding only when all five are found, else it throws naming the first
 * one missing.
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

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

public final class CommonDeviceFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout commonDeviceLayout;

  @NonNull
  public final TextView commonDeviceSelected;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final RelativeLayout notCommonDeviceLayout;

  @NonNull
  public final TextView notCommonDeviceSelected;

  /**
   * Private, so a binding exists only after bind has found every view it is given.
   */
  private CommonDeviceFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commonDeviceLayout, @NonNull TextView commonDeviceSelected,
      @NonNull HeadBannerRelativeLayout headBannerLayout,
      @NonNull RelativeLayout notCommonDeviceLayout, @NonNull TextView notCommonDeviceSelected) {
    this.rootView = rootView;
    this.commonDeviceLayout = commonDeviceLayout;
    this.commonDeviceSelected = commonDeviceSelected;
    this.headBannerLayout = headBannerLayout;
    this.notCommonDeviceLayout = notCommonDeviceLayout;
    this.notCommonDeviceSelected = notCommonDeviceSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDeviceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDeviceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; when true, the view is
    // added below and parent must be non-null.
    View root = inflater.inflate(R.layout.common_device_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDeviceFragmentLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // Leaving this labeled block by break skips the constructor and leads to the throw, with id
    // holding the view that was not found.
    missingId: {
      id = R.id.commonDeviceLayout;
      RelativeLayout commonDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonDeviceLayout == null) {
        break missingId;
      }

      id = R.id.commonDeviceSelected;
      TextView commonDeviceSelected = ViewBindings.findChildViewById(rootView, id);
      if (commonDeviceSelected == null) {
        break missingId;
      }

      // For example, if both common device views are present but the banner is absent, the two
      // lookups above succeed, id becomes R.id.headBannerLayout, and the error names it; the two
      // not-common lookups never run.
      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.notCommonDeviceLayout;
      RelativeLayout notCommonDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (notCommonDeviceLayout == null) {
        break missingId;
      }

      id = R.id.notCommonDeviceSelected;
      TextView notCommonDeviceSelected = ViewBindings.findChildViewById(rootView, id);
      if (notCommonDeviceSelected == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new CommonDeviceFragmentLayoutBinding((RelativeLayout) rootView, commonDeviceLayout,
          commonDeviceSelected, headBannerLayout, notCommonDeviceLayout, notCommonDeviceSelected);
    }
    // The integer id is resolved to its resource name so the NullPointerException message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
