/*
 * Binds a RelativeLayout-rooted layout to six typed view fields: three TextViews, a
 * RelativeLayout, a HeadBannerRelativeLayout and a ListView. Callers either inflate the layout
 * here or pass an existing root to bind. Both paths resolve each id once, in field order, and
 * either return a complete binding or throw before any object exists, so no caller sees a partly
 * filled instance.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

public final class CameraWifiSettingFragmentLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree. getRoot hands it out typed as RelativeLayout, matching the cast made in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView curWifiLabel;

  @NonNull
  public final RelativeLayout curWifiSSDLayout;

  @NonNull
  public final TextView curWifiSSDText;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final TextView otherWifiLabel;

  @NonNull
  public final ListView otherWifiListView;

  private CameraWifiSettingFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView curWifiLabel, @NonNull RelativeLayout curWifiSSDLayout,
      @NonNull TextView curWifiSSDText, @NonNull HeadBannerRelativeLayout headBannerLayout,
      @NonNull TextView otherWifiLabel, @NonNull ListView otherWifiListView) {
    this.rootView = rootView;
    this.curWifiLabel = curWifiLabel;
    this.curWifiSSDLayout = curWifiSSDLayout;
    this.curWifiSSDText = curWifiSSDText;
    this.headBannerLayout = headBannerLayout;
    this.otherWifiLabel = otherWifiLabel;
    this.otherWifiListView = otherWifiListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraWifiSettingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root gets no parent-derived layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraWifiSettingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_wifi_setting_fragment_layout, parent, false);
    // Attaching by hand after inflation keeps the returned root equal to the inflated layout
    // itself. With attachToRoot true, the inflater would have returned the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraWifiSettingFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.curWifiLabel;
      TextView curWifiLabel = ViewBindings.findChildViewById(rootView, id);
      if (curWifiLabel == null) {
        break missingId;
      }

      id = R.id.curWifiSSDLayout;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but of another class raises ClassCastException here rather than a
      // missing-view error.
      RelativeLayout curWifiSSDLayout = ViewBindings.findChildViewById(rootView, id);
      if (curWifiSSDLayout == null) {
        break missingId;
      }

      id = R.id.curWifiSSDText;
      TextView curWifiSSDText = ViewBindings.findChildViewById(rootView, id);
      if (curWifiSSDText == null) {
        break missingId;
      }

      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.otherWifiLabel;
      TextView otherWifiLabel = ViewBindings.findChildViewById(rootView, id);
      if (otherWifiLabel == null) {
        break missingId;
      }

      id = R.id.otherWifiListView;
      ListView otherWifiListView = ViewBindings.findChildViewById(rootView, id);
      if (otherWifiListView == null) {
        break missingId;
      }

      // All six lookups passed, so each field gets a non-null view.
      return new CameraWifiSettingFragmentLayoutBinding((RelativeLayout) rootView, curWifiLabel,
          curWifiSSDLayout, curWifiSSDText, headBannerLayout, otherWifiLabel, otherWifiListView);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, it gives the name of otherWifiListView when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
