/*
 * Binds an inflated RelativeLayout tree to its two required children, headBannerLayout and
 * recycleView, typed as HeadBannerRelativeLayout and SwipeRecyclerView. inflate reads
 * add_device_tutorial_fragment_layout, attaches it only when asked, and hands the root to bind.
 * bind either returns a binding with both children set or throws a NullPointerException naming the
 * first missing id.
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
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.SwipeRecyclerView;
import com.lorverio.activity.R;

public final class AddDeviceTutorialFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final SwipeRecyclerView recycleView;

  private AddDeviceTutorialFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadBannerRelativeLayout headBannerLayout,
      @NonNull SwipeRecyclerView recycleView) {
    this.rootView = rootView;
    this.headBannerLayout = headBannerLayout;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDeviceTutorialFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDeviceTutorialFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so root is the inflated view even when
    // parent is given.
    View root = inflater.inflate(R.layout.add_device_tutorial_fragment_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeviceTutorialFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.recycleView;
      SwipeRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast assumes the caller passed the layout's root; a view of another type fails here
      // with a ClassCastException after both lookups succeed.
      return new AddDeviceTutorialFragmentLayoutBinding((RelativeLayout) rootView, headBannerLayout,
          recycleView);
    }
    // headBannerLayout is checked first, so if both children are absent only its id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
