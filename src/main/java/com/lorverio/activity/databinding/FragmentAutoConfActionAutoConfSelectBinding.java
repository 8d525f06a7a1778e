/*
 * Binds the auto conf select layout, giving typed access to a swipe recycler view and a top banner
 * under a RelativeLayout root. The inflate overloads create the tree and call bind. bind resolves
 * both children by id and returns the binding, or throws a NullPointerException naming the first
 * id it cannot find.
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

public final class FragmentAutoConfActionAutoConfSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MySwipeRecyclerView mySwipeRecyclerView;

  @NonNull
  public final TopBannerView topBannerView;

  private FragmentAutoConfActionAutoConfSelectBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentAutoConfActionAutoConfSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the full overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoConfActionAutoConfSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the attach step is explicit below.
    View root = inflater.inflate(R.layout.fragment_auto_conf_action_auto_conf_select, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoConfActionAutoConfSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // mySwipeRecyclerView is checked first, so it is the one named when both views are missing.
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

      // Reached only when both lookups returned views; the cast fails if the root is not a
      // RelativeLayout.
      return new FragmentAutoConfActionAutoConfSelectBinding((RelativeLayout) rootView,
          mySwipeRecyclerView, topBannerView);
    }
    // id holds the identifier of the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
