/*
 * Looks up the two required children of the inflated turn_on_color_setting_fragment_layout tree, a
 * HeadBannerRelativeLayout and an RGBWColorConfigureLayout, and holds them with the RelativeLayout
 * root in final fields. Both inflate overloads end in bind. bind reaches the private constructor
 * only after every child has been found, so no instance ever holds a null view.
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

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWColorConfigureLayout;
import com.lorverio.activity.R;

public final class TurnOnColorSettingFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final RGBWColorConfigureLayout rgbwColorConfigureLayout;

  private TurnOnColorSettingFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadBannerRelativeLayout headBannerLayout,
      @NonNull RGBWColorConfigureLayout rgbwColorConfigureLayout) {
    this.rootView = rootView;
    this.headBannerLayout = headBannerLayout;
    this.rgbwColorConfigureLayout = rgbwColorConfigureLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TurnOnColorSettingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent and the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurnOnColorSettingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root,
    // which is what bind expects. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.turn_on_color_setting_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurnOnColorSettingFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. If only
    // rgbwColorConfigureLayout is absent, the message ends with its resource name in
    // package:id/rgbwColorConfigureLayout form.
    missingId: {
      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.rgbwColorConfigureLayout;
      RGBWColorConfigureLayout rgbwColorConfigureLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgbwColorConfigureLayout == null) {
        break missingId;
      }

      return new TurnOnColorSettingFragmentLayoutBinding((RelativeLayout) rootView, headBannerLayout,
          rgbwColorConfigureLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
