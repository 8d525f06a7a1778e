/*
 * Binds the fragment_auto_conf layout, whose root is a FrameLayout, to typed references for a
 * MySwipeRecyclerView and a SmartRefreshLayout. The inflate overloads create the tree and pass it
 * to bind, which looks up both children by id before constructing the binding. A returned binding
 * therefore has both views set.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView;
import com.lorverio.activity.R;

public final class FragmentAutoConfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MySwipeRecyclerView mySwipeRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentAutoConfBinding(@NonNull FrameLayout rootView,
      @NonNull MySwipeRecyclerView mySwipeRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mySwipeRecyclerView = mySwipeRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoConfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens below through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auto_conf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoConfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The list is checked first, so if both views are absent the error names mySwipeRecyclerView;
    // refreshLayout is only checked once the list has been found.
    missingId: {
      id = R.id.mySwipeRecyclerView;
      MySwipeRecyclerView mySwipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mySwipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentAutoConfBinding((FrameLayout) rootView, mySwipeRecyclerView, refreshLayout);
    }
    // getResourceName turns the recorded int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
