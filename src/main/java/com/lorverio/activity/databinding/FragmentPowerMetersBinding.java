/*
 * Binds a layout with a RelativeLayout root containing a MySwipeRecyclerView and a
 * SmartRefreshLayout, exposing them as final fields set once by the private constructor. Callers
 * either inflate a fresh tree, optionally adding it to a parent, or call bind on an existing root.
 * Both paths end in bind, which fails fast with the first missing id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView;
import com.lorverio.activity.R;

public final class FragmentPowerMetersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MySwipeRecyclerView mySwipeRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentPowerMetersBinding(@NonNull RelativeLayout rootView,
      @NonNull MySwipeRecyclerView mySwipeRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mySwipeRecyclerView = mySwipeRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerMetersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerMetersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_power_meters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerMetersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mySwipeRecyclerView;
      // findChildViewById yields null when no view under rootView has this id; a view of another
      // class under this id fails the assignment with ClassCastException.
      MySwipeRecyclerView mySwipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mySwipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentPowerMetersBinding((RelativeLayout) rootView, mySwipeRecyclerView,
          refreshLayout);
    }
    // Ids are checked in field order, so when both views are absent the message names
    // mySwipeRecyclerView's resource, not refreshLayout's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
