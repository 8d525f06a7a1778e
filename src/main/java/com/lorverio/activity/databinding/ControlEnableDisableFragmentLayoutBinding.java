/*
 * Binds the control enable/disable fragment layout, exposing its RelativeLayout root, an enable
 * and a disable RelativeLayout each paired with a TextView, and a HeadBannerRelativeLayout. Both
 * inflate methods end in bind, which looks up the five children in a fixed order and either builds
 * the binding or throws naming the first missing view.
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

public final class ControlEnableDisableFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout disableLayout;

  @NonNull
  public final TextView disableSelected;

  @NonNull
  public final RelativeLayout enableLayout;

  @NonNull
  public final TextView enableSelected;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  /**
   * Only bind calls this, after confirming each view is non-null, so every public field of a built
   * binding refers to a real view.
   */
  private ControlEnableDisableFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout disableLayout, @NonNull TextView disableSelected,
      @NonNull RelativeLayout enableLayout, @NonNull TextView enableSelected,
      @NonNull HeadBannerRelativeLayout headBannerLayout) {
    this.rootView = rootView;
    this.disableLayout = disableLayout;
    this.disableSelected = disableSelected;
    this.enableLayout = enableLayout;
    this.enableSelected = enableSelected;
    this.headBannerLayout = headBannerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlEnableDisableFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlEnableDisableFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false at inflation keeps the returned root the inflated layout itself; the
    // explicit add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.control_enable_disable_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlEnableDisableFragmentLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // Each lookup that returns null breaks out here with id naming that view; only a run with all
    // five found reaches the return.
    missingId: {
      id = R.id.disableLayout;
      RelativeLayout disableLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableLayout == null) {
        break missingId;
      }

      id = R.id.disableSelected;
      TextView disableSelected = ViewBindings.findChildViewById(rootView, id);
      if (disableSelected == null) {
        break missingId;
      }

      id = R.id.enableLayout;
      RelativeLayout enableLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableLayout == null) {
        break missingId;
      }

      id = R.id.enableSelected;
      TextView enableSelected = ViewBindings.findChildViewById(rootView, id);
      if (enableSelected == null) {
        break missingId;
      }

      // Being last, the banner is checked only after all four enable and disable views are found;
      // if it alone is missing, the message names headBannerLayout.
      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // here.
      return new ControlEnableDisableFragmentLayoutBinding((RelativeLayout) rootView, disableLayout,
          disableSelected, enableLayout, enableSelected, headBannerLayout);
    }
    // getResourceName resolves the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
