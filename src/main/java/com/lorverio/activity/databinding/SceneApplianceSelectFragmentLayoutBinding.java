/*
 * Binds the scene appliance selection fragment: a head banner and a ListView under a
 * RelativeLayout root. inflate builds R.layout.scene_appliance_select_fragment_layout and hands
 * the root to bind, which finds both children by id and throws if either is absent.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

public final class SceneApplianceSelectFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  /**
   * The list is exposed as is; this class sets no adapter or listener on it, so its owner must
   * supply both.
   */
  @NonNull
  public final ListView sceneApplianceSelectedV3;

  private SceneApplianceSelectFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadBannerRelativeLayout headBannerLayout,
      @NonNull ListView sceneApplianceSelectedV3) {
    this.rootView = rootView;
    this.headBannerLayout = headBannerLayout;
    this.sceneApplianceSelectedV3 = sceneApplianceSelectedV3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, leaving the caller to add getRoot() to a container.
   */
  @NonNull
  public static SceneApplianceSelectFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneApplianceSelectFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scene_appliance_select_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneApplianceSelectFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // headBannerLayout is looked up first, so if both views are missing the exception names
    // headBannerLayout. If only the list is missing, id stays at R.id.sceneApplianceSelectedV3.
    missingId: {
      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.sceneApplianceSelectedV3;
      ListView sceneApplianceSelectedV3 = ViewBindings.findChildViewById(rootView, id);
      if (sceneApplianceSelectedV3 == null) {
        break missingId;
      }

      return new SceneApplianceSelectFragmentLayoutBinding((RelativeLayout) rootView,
          headBannerLayout, sceneApplianceSelectedV3);
    }
    // Reached only through break, with id holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
