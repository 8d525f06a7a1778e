/*
 * Binds the fragment_auto_conf_detail_info layout to seven typed views under a RelativeLayout
 * root: a banner, a list, and several text and image views. inflate builds the tree, attaches it
 * to the parent only when asked, and passes it to bind, which resolves each view by id in a fixed
 * order. The first lookup that returns null ends the search, and an exception names that view.
 * Otherwise the private constructor stores all seven, so callers can use any field without null
 * checks.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView;
import com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView.TopBannerView;
import com.lorverio.activity.R;

public final class FragmentAutoConfDetailInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the exact view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout availableTimeBgLayout;

  @NonNull
  public final TextView availableTimeTextView;

  @NonNull
  public final TextView availableTimeTitleTextView;

  @NonNull
  public final TextView availableWeekMaskTextView;

  @NonNull
  public final MySwipeRecyclerView mySwipeRecyclerView;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final TopBannerView topBannerView;

  private FragmentAutoConfDetailInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout availableTimeBgLayout, @NonNull TextView availableTimeTextView,
      @NonNull TextView availableTimeTitleTextView, @NonNull TextView availableWeekMaskTextView,
      @NonNull MySwipeRecyclerView mySwipeRecyclerView, @NonNull ImageView rightArrowImageView,
      @NonNull TopBannerView topBannerView) {
    this.rootView = rootView;
    this.availableTimeBgLayout = availableTimeBgLayout;
    this.availableTimeTextView = availableTimeTextView;
    this.availableTimeTitleTextView = availableTimeTitleTextView;
    this.availableWeekMaskTextView = availableWeekMaskTextView;
    this.mySwipeRecyclerView = mySwipeRecyclerView;
    this.rightArrowImageView = rightArrowImageView;
    this.topBannerView = topBannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoConfDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoConfDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps root as the inflated layout itself.
    // With true, the inflater would return the parent instead, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.fragment_auto_conf_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoConfDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Seven lookups run in declaration order. For example, if availableTimeBgLayout and
    // availableTimeTextView are found but availableTimeTitleTextView is not, the break leaves id
    // equal to R.id.availableTimeTitleTextView. The remaining four views are never searched, and
    // the message names that title view.
    missingId: {
      id = R.id.availableTimeBgLayout;
      RelativeLayout availableTimeBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableTimeBgLayout == null) {
        break missingId;
      }

      id = R.id.availableTimeTextView;
      TextView availableTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableTimeTextView == null) {
        break missingId;
      }

      id = R.id.availableTimeTitleTextView;
      TextView availableTimeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableTimeTitleTextView == null) {
        break missingId;
      }

      id = R.id.availableWeekMaskTextView;
      TextView availableWeekMaskTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableWeekMaskTextView == null) {
        break missingId;
      }

      id = R.id.mySwipeRecyclerView;
      MySwipeRecyclerView mySwipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mySwipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.rightArrowImageView;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.topBannerView;
      TopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerView == null) {
        break missingId;
      }

      return new FragmentAutoConfDetailInfoBinding((RelativeLayout) rootView,
          availableTimeBgLayout, availableTimeTextView, availableTimeTitleTextView,
          availableWeekMaskTextView, mySwipeRecyclerView, rightArrowImageView, topBannerView);
    }
    // getResourceName converts the int id to its full resource name; the thrown
    // NullPointerException stops construction, so a partial binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
