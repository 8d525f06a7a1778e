/*
 * Binds the fragment_auto_conf_classify_select layout, a RelativeLayout holding a
 * MySwipeRecyclerView and a TopBannerView, to public final fields. inflate builds the tree without
 * letting the inflater attach it, adds it to the parent if asked, then calls bind. bind resolves
 * both children by id and throws naming the first absent one, so no field of a returned binding is
 * null.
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

import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView;
import com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView.TopBannerView;
import com.lorverio.activity.R;

public final class FragmentAutoConfClassifySelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MySwipeRecyclerView mySwipeRecyclerView;

  @NonNull
  public final TopBannerView topBannerView;

  private FragmentAutoConfClassifySelectBinding(@NonNull RelativeLayout rootView,
      @NonNull MySwipeRecyclerView mySwipeRecyclerView, @NonNull TopBannerView topBannerView) {
    this.rootView = rootView;
    this.mySwipeRecyclerView = mySwipeRecyclerView;
    this.topBannerView = topBannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoConfClassifySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoConfClassifySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auto_conf_classify_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoConfClassifySelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in field order. When the list is missing, the banner is never searched for, and
    // id still holds R.id.mySwipeRecyclerView for the message.
    missingId: {
      id = R.id.mySwipeRecyclerView;
      MySwipeRecyclerView mySwipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mySwipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.topBannerView;
      TopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
      // here with ClassCastException.
      return new FragmentAutoConfClassifySelectBinding((RelativeLayout) rootView,
          mySwipeRecyclerView, topBannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
