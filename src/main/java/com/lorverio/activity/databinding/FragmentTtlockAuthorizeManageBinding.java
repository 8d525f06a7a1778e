/*
 * Binds a fixed layout's RelativeLayout root and three child views: a banner layout, a
 * SmartRefreshLayout and a SwipeRecyclerView. Both inflate overloads lead to bind. bind searches
 * for each id in turn and either builds the instance from all three views or throws, naming the
 * first id that was not found. Fields are final and set only by the private constructor.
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
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.SwipeRecyclerView;
import com.lorverio.activity.R;

public final class FragmentTtlockAuthorizeManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerRelativeLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentTtlockAuthorizeManageBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadBannerRelativeLayout headBannerRelativeLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.headBannerRelativeLayout = headBannerRelativeLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTtlockAuthorizeManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtlockAuthorizeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned root is always this layout's own
    // view. Attaching happens below only when requested, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ttlock_authorize_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTtlockAuthorizeManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.headBannerRelativeLayout;
      HeadBannerRelativeLayout headBannerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The generic result of findChildViewById is cast to the assigned type. A view with this id
      // but of another class would throw ClassCastException rather than break.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeeded. The root itself must be a
      // RelativeLayout for the cast to succeed.
      return new FragmentTtlockAuthorizeManageBinding((RelativeLayout) rootView,
          headBannerRelativeLayout, smartRefreshLayout, swipeRecyclerView);
    }
    // id still holds the value from the lookup that broke out, so the name in the message points
    // to that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
