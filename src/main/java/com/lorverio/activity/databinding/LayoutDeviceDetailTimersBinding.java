/*
 * Holds typed references to the views of layout_device_detail_timers. The inflate overloads
 * inflate that layout and hand the root to bind, which finds addTimerLayout,
 * deviceDetailTimerConfigureLayout and swipeRecyclerView by id under the root and stores them with
 * the root RelativeLayout in final fields. Lookups run in a fixed order and stop at the first one
 * that returns null, which becomes a NullPointerException carrying that view's resource name.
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

import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.SwipeRecyclerView;
import com.lorverio.activity.R;

public final class LayoutDeviceDetailTimersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addTimerLayout;

  @NonNull
  public final RelativeLayout deviceDetailTimerConfigureLayout;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private LayoutDeviceDetailTimersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addTimerLayout,
      @NonNull RelativeLayout deviceDetailTimerConfigureLayout,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.addTimerLayout = addTimerLayout;
    this.deviceDetailTimerConfigureLayout = deviceDetailTimerConfigureLayout;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceDetailTimersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceDetailTimersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_device_detail_timers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceDetailTimersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and leaves id set to the lookup that failed. For
    // example, if addTimerLayout is found but deviceDetailTimerConfigureLayout is not, the error
    // names deviceDetailTimerConfigureLayout and swipeRecyclerView is never looked up.
    missingId: {
      id = R.id.addTimerLayout;
      RelativeLayout addTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTimerLayout == null) {
        break missingId;
      }

      id = R.id.deviceDetailTimerConfigureLayout;
      RelativeLayout deviceDetailTimerConfigureLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailTimerConfigureLayout == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      // findChildViewById returns the declared local type through a generic cast, so a view with
      // this id of another class fails with ClassCastException rather than reaching the null
      // check.
      SwipeRecyclerView swipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new LayoutDeviceDetailTimersBinding((RelativeLayout) rootView, addTimerLayout,
          deviceDetailTimerConfigureLayout, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
