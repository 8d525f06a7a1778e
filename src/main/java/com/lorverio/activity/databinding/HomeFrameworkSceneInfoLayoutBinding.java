/*
 * Binds the home_framework_scene_info_layout tree: a ListView plus an included empty-state layout,
 * which is wrapped in its own ListviewItemHomeSceneEmptyViewBinding. inflate builds the tree and
 * passes it to bind. bind resolves both children by id or throws, naming the first one missing.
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

import com.lorverio.activity.R;

public final class HomeFrameworkSceneInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListviewItemHomeSceneEmptyViewBinding sceneInfoEmptyLayout;

  @NonNull
  public final ListView sceneInfoListView;

  private HomeFrameworkSceneInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListviewItemHomeSceneEmptyViewBinding sceneInfoEmptyLayout,
      @NonNull ListView sceneInfoListView) {
    this.rootView = rootView;
    this.sceneInfoEmptyLayout = sceneInfoEmptyLayout;
    this.sceneInfoListView = sceneInfoListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFrameworkSceneInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkSceneInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so bind gets the inflated root; a given parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.home_framework_scene_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkSceneInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.sceneInfoEmptyLayout;
      // Looked up as a plain View because the included root goes straight to the nested binding,
      // which checks its own children.
      View sceneInfoEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneInfoEmptyLayout == null) {
        break missingId;
      }
      // The nested bind runs before the list view lookup. So a view missing inside the include
      // throws from there first, with that inner id in the message.
      ListviewItemHomeSceneEmptyViewBinding binding_sceneInfoEmptyLayout = ListviewItemHomeSceneEmptyViewBinding.bind(sceneInfoEmptyLayout);

      id = R.id.sceneInfoListView;
      ListView sceneInfoListView = ViewBindings.findChildViewById(rootView, id);
      // If only sceneInfoListView is missing, the nested binding has already been built and is
      // discarded when the exception is thrown below.
      if (sceneInfoListView == null) {
        break missingId;
      }

      return new HomeFrameworkSceneInfoLayoutBinding((RelativeLayout) rootView,
          binding_sceneInfoEmptyLayout, sceneInfoListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
