/*
 * Binds holder_action_edit_rgbw_setting: a RelativeLayout root holding controlDisableLayout and an
 * RGBWColorConfigureLayout view from another package. Both inflate overloads end in bind, which
 * either returns a binding with both references or throws with the first ID it could not find.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWColorConfigureLayout;
import com.lorverio.activity.R;

public final class HolderActionEditRgbwSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout controlDisableLayout;

  /**
   * Typed as the custom class, so callers reach that class's own methods without casting.
   */
  @NonNull
  public final RGBWColorConfigureLayout rgbwColorConfigureLayout;

  private HolderActionEditRgbwSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout controlDisableLayout,
      @NonNull RGBWColorConfigureLayout rgbwColorConfigureLayout) {
    this.rootView = rootView;
    this.controlDisableLayout = controlDisableLayout;
    this.rgbwColorConfigureLayout = rgbwColorConfigureLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderActionEditRgbwSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes without LayoutParams, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderActionEditRgbwSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the parent shapes the layout parameters even when not attaching;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.holder_action_edit_rgbw_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderActionEditRgbwSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // controlDisableLayout is checked first, so when both views are absent the error names it.
      id = R.id.controlDisableLayout;
      RelativeLayout controlDisableLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlDisableLayout == null) {
        break missingId;
      }

      id = R.id.rgbwColorConfigureLayout;
      // A view with this ID but of another type throws ClassCastException at this assignment
      // rather than reaching the null check.
      RGBWColorConfigureLayout rgbwColorConfigureLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgbwColorConfigureLayout == null) {
        break missingId;
      }

      return new HolderActionEditRgbwSettingBinding((RelativeLayout) rootView,
          controlDisableLayout, rgbwColorConfigureLayout);
    }
    // Reached only by a break, while id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
