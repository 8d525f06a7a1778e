/*
 * Wraps the RGBW color setting layout, whose root is a RelativeLayout, and exposes a
 * RelativeLayout and a RGBWColorConfigureLayout found under it by id. inflate builds the tree and
 * hands its root to bind; bind returns an instance only when both views are found, and otherwise
 * throws naming the first absent one.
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

public final class ChainReactionDetailSettingPopupListviewRgbwColorSettingHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout controlDisableLayout;

  /**
   * Holds a view of the RGBWColorConfigureLayout class from another package, so the layout's
   * element with this id must be of that class or a subclass.
   */
  @NonNull
  public final RGBWColorConfigureLayout rgbwColorConfigureLayout;

  private ChainReactionDetailSettingPopupListviewRgbwColorSettingHolderLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout controlDisableLayout,
      @NonNull RGBWColorConfigureLayout rgbwColorConfigureLayout) {
    this.rootView = rootView;
    this.controlDisableLayout = controlDisableLayout;
    this.rgbwColorConfigureLayout = rgbwColorConfigureLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewRgbwColorSettingHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewRgbwColorSettingHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is this layout's root, not the parent; the optional
    // attach follows on the next lines.
    View root = inflater.inflate(R.layout.chain_reaction_detail_setting_popup_listview_rgbw_color_setting_holder_layout, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewRgbwColorSettingHolderLayoutBinding bind(
      @NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.controlDisableLayout;
      RelativeLayout controlDisableLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlDisableLayout == null) {
        break missingId;
      }

      id = R.id.rgbwColorConfigureLayout;
      // The lookup is generic, so a view with this id of another class throws ClassCastException
      // on assignment rather than reaching the missing-view path.
      RGBWColorConfigureLayout rgbwColorConfigureLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgbwColorConfigureLayout == null) {
        break missingId;
      }

      return new ChainReactionDetailSettingPopupListviewRgbwColorSettingHolderLayoutBinding(
          (RelativeLayout) rootView, controlDisableLayout, rgbwColorConfigureLayout);
    }
    // id names whichever lookup ran last, so it is controlDisableLayout if the first lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
