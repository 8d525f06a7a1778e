/*
 * Gives typed access to the fragment_ttlock_gateway_select layout, a RelativeLayout root holding
 * three RelativeLayout views and a TopBannerView. Callers inflate through either overload, which
 * both end in bind, or bind an existing view directly. bind resolves all four ids under the root
 * and builds the binding only when every one is found. The binding holds view references only and
 * adds no behaviour to them.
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

import com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView.TopBannerView;
import com.lorverio.activity.R;

public final class FragmentTtlockGatewaySelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the other public fields are the views with matching ids, non-null once bind returns
   * and never reassigned.
   */
  @NonNull
  public final RelativeLayout gatewayG1BgLayout;

  @NonNull
  public final RelativeLayout gatewayG2BgLayout;

  @NonNull
  public final RelativeLayout separatorLayout;

  @NonNull
  public final TopBannerView topBannerView;

  private FragmentTtlockGatewaySelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout gatewayG1BgLayout, @NonNull RelativeLayout gatewayG2BgLayout,
      @NonNull RelativeLayout separatorLayout, @NonNull TopBannerView topBannerView) {
    this.rootView = rootView;
    this.gatewayG1BgLayout = gatewayG1BgLayout;
    this.gatewayG2BgLayout = gatewayG2BgLayout;
    this.separatorLayout = separatorLayout;
    this.topBannerView = topBannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTtlockGatewaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtlockGatewaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the value bind receives, while a non-null parent
    // still sets its layout params.
    View root = inflater.inflate(R.layout.fragment_ttlock_gateway_select, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTtlockGatewaySelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If separatorLayout is missing, gatewayG1BgLayout and gatewayG2BgLayout are found first, the
    // break leaves id at R.id.separatorLayout, and topBannerView is not looked up.
    missingId: {
      id = R.id.gatewayG1BgLayout;
      RelativeLayout gatewayG1BgLayout = ViewBindings.findChildViewById(rootView, id);
      if (gatewayG1BgLayout == null) {
        break missingId;
      }

      id = R.id.gatewayG2BgLayout;
      RelativeLayout gatewayG2BgLayout = ViewBindings.findChildViewById(rootView, id);
      if (gatewayG2BgLayout == null) {
        break missingId;
      }

      id = R.id.separatorLayout;
      RelativeLayout separatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (separatorLayout == null) {
        break missingId;
      }

      id = R.id.topBannerView;
      TopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerView == null) {
        break missingId;
      }

      // Reached only with all four views found; rootView must be a RelativeLayout for the cast.
      return new FragmentTtlockGatewaySelectBinding((RelativeLayout) rootView, gatewayG1BgLayout,
          gatewayG2BgLayout, separatorLayout, topBannerView);
    }
    // The message names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
