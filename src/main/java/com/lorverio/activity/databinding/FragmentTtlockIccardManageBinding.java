/*
 * Binds the fragment_ttlock_iccard_manage layout. inflate creates the view tree and hands its root
 * to bind, which finds the head banner layout and the swipe recycler view beneath that root and
 * keeps both, with the root, in a new instance. Both views are required and the root must be a
 * RelativeLayout, so bind either returns a complete binding or throws.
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

public final class FragmentTtlockIccardManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerRelativeLayout;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentTtlockIccardManageBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadBannerRelativeLayout headBannerRelativeLayout,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.headBannerRelativeLayout = headBannerRelativeLayout;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached to one.
   */
  @NonNull
  public static FragmentTtlockIccardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtlockIccardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ttlock_iccard_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTtlockIccardManageBinding bind(@NonNull View rootView) {
    // The id of each looked-up view is kept so a missing one can be named in the error.
    int id;
    // A failed lookup jumps past the return to the throw below. id is set before each lookup, so
    // it always names the view that was not found.
    missingId: {
      id = R.id.headBannerRelativeLayout;
      HeadBannerRelativeLayout headBannerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root of another view type.
      return new FragmentTtlockIccardManageBinding((RelativeLayout) rootView,
          headBannerRelativeLayout, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
