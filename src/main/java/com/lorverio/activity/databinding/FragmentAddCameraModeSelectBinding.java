/*
 * Wraps the inflated camera mode select layout so the caller gets its root RelativeLayout and four
 * child views as typed fields. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required child by id and fails with a NullPointerException naming the
 * first id it cannot find. Once built, the object only holds references and does no further
 * lookups.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView.TopBannerView;
import com.lorverio.activity.R;

public final class FragmentAddCameraModeSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView startLanConfigButtonCardView;

  @NonNull
  public final CardView startWifiConfigButtonCardView;

  @NonNull
  public final TopBannerView topBannerView;

  @NonNull
  public final RelativeLayout wifiConfigBgLayout;

  private FragmentAddCameraModeSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView startLanConfigButtonCardView, @NonNull CardView startWifiConfigButtonCardView,
      @NonNull TopBannerView topBannerView, @NonNull RelativeLayout wifiConfigBgLayout) {
    this.rootView = rootView;
    this.startLanConfigButtonCardView = startLanConfigButtonCardView;
    this.startWifiConfigButtonCardView = startWifiConfigButtonCardView;
    this.topBannerView = topBannerView;
    this.wifiConfigBgLayout = wifiConfigBgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCameraModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCameraModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params while
    // leaving attachment to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_add_camera_mode_select, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCameraModeSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.startLanConfigButtonCardView;
      CardView startLanConfigButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (startLanConfigButtonCardView == null) {
        break missingId;
      }

      id = R.id.startWifiConfigButtonCardView;
      CardView startWifiConfigButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (startWifiConfigButtonCardView == null) {
        break missingId;
      }

      id = R.id.topBannerView;
      TopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerView == null) {
        break missingId;
      }

      id = R.id.wifiConfigBgLayout;
      RelativeLayout wifiConfigBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigBgLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws a ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentAddCameraModeSelectBinding((RelativeLayout) rootView,
          startLanConfigButtonCardView, startWifiConfigButtonCardView, topBannerView,
          wifiConfigBgLayout);
    }
    // id still holds the identifier of the lookup that failed, so if only the banner is absent the
    // message names something like "<package>:id/topBannerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
