/*
 * Wraps the fragment_control_tablet layout: inflate builds the view tree, and bind looks up the
 * tab layout and view pager beneath the root. The resulting object keeps the root and both
 * children in final fields for the caller.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorverio.activity.R;

public final class FragmentControlTabletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout areaTabLayout;

  @NonNull
  public final ViewPager controlFragmentViewPager;

  private FragmentControlTabletBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout areaTabLayout, @NonNull ViewPager controlFragmentViewPager) {
    this.rootView = rootView;
    this.areaTabLayout = areaTabLayout;
    this.controlFragmentViewPager = controlFragmentViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_control_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlTabletBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Leaving this block by break skips the return and lands on the error path with id still set
    // to the lookup that failed; if the tabs are found but the pager is not, id is
    // R.id.controlFragmentViewPager there.
    missingId: {
      id = R.id.areaTabLayout;
      TabLayout areaTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaTabLayout == null) {
        break missingId;
      }

      id = R.id.controlFragmentViewPager;
      ViewPager controlFragmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (controlFragmentViewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type makes this
      // throw ClassCastException.
      return new FragmentControlTabletBinding((RelativeLayout) rootView, areaTabLayout,
          controlFragmentViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the resource name, not returned as
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
