/*
 * Binds the speaker management layout, exposing a swipe recycler view, a refresh layout and a top
 * banner beside the RelativeLayout root. Both inflate overloads funnel into bind. bind resolves
 * the three children by id one after another and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView.TopBannerView;
import com.lorverio.activity.R;

public final class FragmentAiSpeakerManageBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed as RelativeLayout because bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MySwipeRecyclerView mySwipeRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopBannerView topBannerLayout;

  private FragmentAiSpeakerManageBinding(@NonNull RelativeLayout rootView,
      @NonNull MySwipeRecyclerView mySwipeRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TopBannerView topBannerLayout) {
    this.rootView = rootView;
    this.mySwipeRecyclerView = mySwipeRecyclerView;
    this.refreshLayout = refreshLayout;
    this.topBannerLayout = topBannerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiSpeakerManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiSpeakerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the false flag keeps inflate from attaching, so
    // the step below decides.
    View root = inflater.inflate(R.layout.fragment_ai_speaker_manage, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiSpeakerManageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order, so mySwipeRecyclerView is reported ahead of the other two if
      // several are absent.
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

      id = R.id.topBannerLayout;
      TopBannerView topBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBannerLayout == null) {
        break missingId;
      }

      // All three locals are non-null at this point; the cast needs the root to be a
      // RelativeLayout.
      return new FragmentAiSpeakerManageBinding((RelativeLayout) rootView, mySwipeRecyclerView,
          refreshLayout, topBannerLayout);
    }
    // id still holds the identifier of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
