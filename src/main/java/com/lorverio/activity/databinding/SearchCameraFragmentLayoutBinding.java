/*
 * Gives typed access to the four required views of search_camera_fragment_layout: a title, a list,
 * a SmartRefreshLayout and a TopBannerView. The inflate overloads produce the root and delegate to
 * bind. bind looks up each child by id and either returns a complete binding or throws, naming the
 * first id it could not find.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView.TopBannerView;
import com.lorverio.activity.R;

public final class SearchCameraFragmentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind casts the passed view to this type, so the
   * layout's outer element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cameraListTitle;

  @NonNull
  public final ListView cameraListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopBannerView topBannerView;

  private SearchCameraFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cameraListTitle, @NonNull ListView cameraListView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TopBannerView topBannerView) {
    this.rootView = rootView;
    this.cameraListTitle = cameraListTitle;
    this.cameraListView = cameraListView;
    this.refreshLayout = refreshLayout;
    this.topBannerView = topBannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCameraFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCameraFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by the addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_camera_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCameraFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run title, list, refresh container, then banner. If, for example, refreshLayout is
    // missing, id holds R.id.refreshLayout at the break and topBannerView is never searched.
    missingId: {
      id = R.id.cameraListTitle;
      TextView cameraListTitle = ViewBindings.findChildViewById(rootView, id);
      if (cameraListTitle == null) {
        break missingId;
      }

      id = R.id.cameraListView;
      ListView cameraListView = ViewBindings.findChildViewById(rootView, id);
      if (cameraListView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topBannerView;
      TopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerView == null) {
        break missingId;
      }

      return new SearchCameraFragmentLayoutBinding((RelativeLayout) rootView, cameraListTitle,
          cameraListView, refreshLayout, topBannerView);
    }
    // Converts the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
