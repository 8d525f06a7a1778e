/*
 * Binds the RGBW colour configuration layout to typed fields: two brightness groups, a colour
 * picker background and three custom RGBW controls. inflate builds the tree and hands it to bind.
 * bind resolves each required child in a fixed order and throws on the first one that is missing.
 * The private constructor is reached only after every lookup has succeeded, so every field of an
 * instance is non-null.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWColorParaActionButtonLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWColorPickerLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWColorShortcutLayout;
import com.lorverio.activity.R;

public final class RgbwColorConfigureFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The brightPercent and enhanceBrightPercent groups each hold a RelativeLayout, a SeekBar and a
   * TextView. The last three fields are custom layout classes the layout file must declare under
   * these ids.
   */
  @NonNull
  public final RelativeLayout brightPercentAdjustLayout;

  @NonNull
  public final SeekBar brightPercentSeekBar;

  @NonNull
  public final TextView brightPercentTextView;

  @NonNull
  public final RelativeLayout colorPickerBgLayout;

  @NonNull
  public final RelativeLayout enhanceBrightPercentAdjustLayout;

  @NonNull
  public final SeekBar enhanceBrightPercentSeekBar;

  @NonNull
  public final TextView enhanceBrightPercentTextView;

  @NonNull
  public final RGBWColorParaActionButtonLayout rgbwColorParaActionButtonLayout;

  @NonNull
  public final RGBWColorPickerLayout rgbwColorPickerLayout;

  @NonNull
  public final RGBWColorShortcutLayout rgbwColorShortcutLayout;

  /**
   * Called only from bind, after every argument has been null-checked.
   */
  private RgbwColorConfigureFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout brightPercentAdjustLayout, @NonNull SeekBar brightPercentSeekBar,
      @NonNull TextView brightPercentTextView, @NonNull RelativeLayout colorPickerBgLayout,
      @NonNull RelativeLayout enhanceBrightPercentAdjustLayout,
      @NonNull SeekBar enhanceBrightPercentSeekBar,
      @NonNull TextView enhanceBrightPercentTextView,
      @NonNull RGBWColorParaActionButtonLayout rgbwColorParaActionButtonLayout,
      @NonNull RGBWColorPickerLayout rgbwColorPickerLayout,
      @NonNull RGBWColorShortcutLayout rgbwColorShortcutLayout) {
    this.rootView = rootView;
    this.brightPercentAdjustLayout = brightPercentAdjustLayout;
    this.brightPercentSeekBar = brightPercentSeekBar;
    this.brightPercentTextView = brightPercentTextView;
    this.colorPickerBgLayout = colorPickerBgLayout;
    this.enhanceBrightPercentAdjustLayout = enhanceBrightPercentAdjustLayout;
    this.enhanceBrightPercentSeekBar = enhanceBrightPercentSeekBar;
    this.enhanceBrightPercentTextView = enhanceBrightPercentTextView;
    this.rgbwColorParaActionButtonLayout = rgbwColorParaActionButtonLayout;
    this.rgbwColorPickerLayout = rgbwColorPickerLayout;
    this.rgbwColorShortcutLayout = rgbwColorShortcutLayout;
  }

  /**
   * The returned root is typed as RelativeLayout because bind casts the bound root to that class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RgbwColorConfigureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params. The caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RgbwColorConfigureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the inflated root as the
    // result while still using the parent's layout params.
    View root = inflater.inflate(R.layout.rgbw_color_configure_fragment, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing id in field order. Changing the layout's required views means
   * changing the lookups, the constructor and the fields together.
   */
  @NonNull
  public static RgbwColorConfigureFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.brightPercentAdjustLayout;
      RelativeLayout brightPercentAdjustLayout = ViewBindings.findChildViewById(rootView, id);
      if (brightPercentAdjustLayout == null) {
        break missingId;
      }

      id = R.id.brightPercentSeekBar;
      SeekBar brightPercentSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brightPercentSeekBar == null) {
        break missingId;
      }

      id = R.id.brightPercentTextView;
      TextView brightPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (brightPercentTextView == null) {
        break missingId;
      }

      id = R.id.colorPickerBgLayout;
      RelativeLayout colorPickerBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerBgLayout == null) {
        break missingId;
      }

      id = R.id.enhanceBrightPercentAdjustLayout;
      RelativeLayout enhanceBrightPercentAdjustLayout = ViewBindings.findChildViewById(rootView, id);
      if (enhanceBrightPercentAdjustLayout == null) {
        break missingId;
      }

      id = R.id.enhanceBrightPercentSeekBar;
      SeekBar enhanceBrightPercentSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (enhanceBrightPercentSeekBar == null) {
        break missingId;
      }

      id = R.id.enhanceBrightPercentTextView;
      TextView enhanceBrightPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (enhanceBrightPercentTextView == null) {
        break missingId;
      }

      id = R.id.rgbwColorParaActionButtonLayout;
      // The custom layout type comes from the local variable. A view of another class under this
      // id throws ClassCastException instead of yielding null.
      RGBWColorParaActionButtonLayout rgbwColorParaActionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgbwColorParaActionButtonLayout == null) {
        break missingId;
      }

      id = R.id.rgbwColorPickerLayout;
      RGBWColorPickerLayout rgbwColorPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgbwColorPickerLayout == null) {
        break missingId;
      }

      id = R.id.rgbwColorShortcutLayout;
      RGBWColorShortcutLayout rgbwColorShortcutLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgbwColorShortcutLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException after all children are found.
      return new RgbwColorConfigureFragmentBinding((RelativeLayout) rootView,
          brightPercentAdjustLayout, brightPercentSeekBar, brightPercentTextView,
          colorPickerBgLayout, enhanceBrightPercentAdjustLayout, enhanceBrightPercentSeekBar,
          enhanceBrightPercentTextView, rgbwColorParaActionButtonLayout, rgbwColorPickerLayout,
          rgbwColorShortcutLayout);
    }
    // The id holds the last lookup tried, which is the missing one. A missing
    // brightPercentSeekBar, for example, yields its full name, package:id/brightPercentSeekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
