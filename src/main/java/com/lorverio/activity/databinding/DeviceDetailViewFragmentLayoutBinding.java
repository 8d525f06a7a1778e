/*
 * Binds the device detail screen layout: a custom head banner, a custom option banner, a
 * ConfigurableViewPager and a StatusBarLayout under a RelativeLayout root. Both inflate overloads
 * lead to bind, which resolves the four views in declaration order and throws NullPointerException
 * with the name of the first missing id. The resulting instance gives direct typed access to these
 * views without repeated searches.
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

import com.obverio.view.activity.activityCommItemPackage.StatusBarLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailHeadBannerLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.DeviceDetailOptionBannerLayout;
import com.obverio.view.myWidget.myViewPager.ConfigurableViewPager;
import com.lorverio.activity.R;

public final class DeviceDetailViewFragmentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view that callers place into a hierarchy or return as a
   * fragment's content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DeviceDetailHeadBannerLayout deviceDetailHeadBannerLayout;

  @NonNull
  public final DeviceDetailOptionBannerLayout deviceDetailOptionBannerLayout;

  @NonNull
  public final ConfigurableViewPager deviceDetailViewPager;

  @NonNull
  public final StatusBarLayout statusBarLayout;

  /**
   * Private, so every instance comes from bind with all four views already checked to be non-null.
   */
  private DeviceDetailViewFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull DeviceDetailHeadBannerLayout deviceDetailHeadBannerLayout,
      @NonNull DeviceDetailOptionBannerLayout deviceDetailOptionBannerLayout,
      @NonNull ConfigurableViewPager deviceDetailViewPager,
      @NonNull StatusBarLayout statusBarLayout) {
    this.rootView = rootView;
    this.deviceDetailHeadBannerLayout = deviceDetailHeadBannerLayout;
    this.deviceDetailOptionBannerLayout = deviceDetailOptionBannerLayout;
    this.deviceDetailViewPager = deviceDetailViewPager;
    this.statusBarLayout = statusBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailViewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailViewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that the inflater returns the layout root; when attachToParent
    // is true, the root is added to the parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.device_detail_view_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailViewFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run head banner, option banner, view pager, status bar; the first null result breaks
    // out with id still naming that view.
    missingId: {
      id = R.id.deviceDetailHeadBannerLayout;
      DeviceDetailHeadBannerLayout deviceDetailHeadBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailHeadBannerLayout == null) {
        break missingId;
      }

      id = R.id.deviceDetailOptionBannerLayout;
      DeviceDetailOptionBannerLayout deviceDetailOptionBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailOptionBannerLayout == null) {
        break missingId;
      }

      id = R.id.deviceDetailViewPager;
      // If both banners are present but the pager is absent, this lookup returns null, the break
      // skips the status bar lookup, and the message reports R.id.deviceDetailViewPager.
      ConfigurableViewPager deviceDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailViewPager == null) {
        break missingId;
      }

      id = R.id.statusBarLayout;
      StatusBarLayout statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }

      // Only reached when all four views were found; a root that is not a RelativeLayout fails
      // this cast.
      return new DeviceDetailViewFragmentLayoutBinding((RelativeLayout) rootView,
          deviceDetailHeadBannerLayout, deviceDetailOptionBannerLayout, deviceDetailViewPager,
          statusBarLayout);
    }
    // getResourceName converts the numeric id into package:type/entry form so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
