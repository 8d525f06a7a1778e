/*
 * Binds the views of the fragment_control layout. The static factories either inflate that layout
 * or take a root that is already built, find its tab layout and view pager by ID, and return an
 * instance whose public final fields hold them. Callers then reach the RelativeLayout root through
 * getRoot and the two children through the fields, without repeating findViewById.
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

public final class FragmentControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout areaTabLayout;

  @NonNull
  public final ViewPager controlFragmentViewPager;

  /**
   * Private, so instances come only from bind, after each view has been found non-null.
   */
  private FragmentControlBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams from any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so parent only supplies LayoutParams. Attaching is done by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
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

      return new FragmentControlBinding((RelativeLayout) rootView, areaTabLayout,
          controlFragmentViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
