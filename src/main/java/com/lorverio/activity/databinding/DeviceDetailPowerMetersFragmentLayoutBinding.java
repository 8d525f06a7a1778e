/*
 * Holds direct references to the eight named views of the power meters fragment layout: three
 * RelativeLayout containers, two ImageViews, one TextView and the custom DeviceDetailPowerLayout
 * and StatusBarLayout, plus the RelativeLayout root. Callers either inflate the layout through one
 * of the two inflate overloads, both of which end in bind, or call bind on a tree that was
 * inflated elsewhere. bind resolves every id once, so the public fields can be read afterwards
 * without further lookups. All fields are final and set only in the private constructor.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.StatusBarLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.DeviceDetailPowerLayout;
import com.lorverio.activity.R;

public final class DeviceDetailPowerMetersFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout applianceStatusButtonLayout;

  @NonNull
  public final ImageView applianceStatusCycle;

  @NonNull
  public final ImageView areaImageView;

  @NonNull
  public final TextView areaNameTextView;

  @NonNull
  public final RelativeLayout backButtonLayout;

  @NonNull
  public final DeviceDetailPowerLayout deviceDetailPowerLayout;

  @NonNull
  public final StatusBarLayout statusBarLayout;

  @NonNull
  public final RelativeLayout topBannerLayout;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private DeviceDetailPowerMetersFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout applianceStatusButtonLayout,
      @NonNull ImageView applianceStatusCycle, @NonNull ImageView areaImageView,
      @NonNull TextView areaNameTextView, @NonNull RelativeLayout backButtonLayout,
      @NonNull DeviceDetailPowerLayout deviceDetailPowerLayout,
      @NonNull StatusBarLayout statusBarLayout, @NonNull RelativeLayout topBannerLayout) {
    this.rootView = rootView;
    this.applianceStatusButtonLayout = applianceStatusButtonLayout;
    this.applianceStatusCycle = applianceStatusCycle;
    this.areaImageView = areaImageView;
    this.areaNameTextView = areaNameTextView;
    this.backButtonLayout = backButtonLayout;
    this.deviceDetailPowerLayout = deviceDetailPowerLayout;
    this.statusBarLayout = statusBarLayout;
    this.topBannerLayout = topBannerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailPowerMetersFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to be resolved
    // against, so the caller must supply layout parameters when adding the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailPowerMetersFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent is passed only so that layout parameters are
    // generated for the root. Attaching by hand below keeps root as the layout's own root, because
    // inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.device_detail_power_meters_fragment_layout, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailPowerMetersFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null leaves this block through break, and the return inside it
    // is reached only when all eight lookups succeed.
    missingId: {
      id = R.id.applianceStatusButtonLayout;
      RelativeLayout applianceStatusButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (applianceStatusButtonLayout == null) {
        break missingId;
      }

      id = R.id.applianceStatusCycle;
      ImageView applianceStatusCycle = ViewBindings.findChildViewById(rootView, id);
      if (applianceStatusCycle == null) {
        break missingId;
      }

      id = R.id.areaImageView;
      // If areaImageView is absent, the first two lookups succeed, this one returns null, the
      // break skips the remaining five, and id still holds R.id.areaImageView for the message
      // below.
      ImageView areaImageView = ViewBindings.findChildViewById(rootView, id);
      if (areaImageView == null) {
        break missingId;
      }

      id = R.id.areaNameTextView;
      TextView areaNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaNameTextView == null) {
        break missingId;
      }

      id = R.id.backButtonLayout;
      RelativeLayout backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }

      id = R.id.deviceDetailPowerLayout;
      DeviceDetailPowerLayout deviceDetailPowerLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailPowerLayout == null) {
        break missingId;
      }

      id = R.id.statusBarLayout;
      StatusBarLayout statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }

      id = R.id.topBannerLayout;
      RelativeLayout topBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBannerLayout == null) {
        break missingId;
      }

      // The cast assumes that the layout root is a RelativeLayout; a root of any other type fails
      // here with ClassCastException.
      return new DeviceDetailPowerMetersFragmentLayoutBinding((RelativeLayout) rootView,
          applianceStatusButtonLayout, applianceStatusCycle, areaImageView, areaNameTextView,
          backButtonLayout, deviceDetailPowerLayout, statusBarLayout, topBannerLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so in the
    // areaImageView case above the message names that view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
