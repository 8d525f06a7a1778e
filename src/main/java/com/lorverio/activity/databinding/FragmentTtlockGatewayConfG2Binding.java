/*
 * Gives typed access to the views of the fragment_ttlock_gateway_conf_g2 layout: a RelativeLayout
 * root holding a SmartRefreshLayout, a MySwipeRecyclerView, a TopBannerView, a CardView and two
 * RelativeLayout and TextView pairs. Both inflate overloads finish in bind, which can also be
 * called on a view that is already inflated. bind resolves all eight ids under the root in a fixed
 * order and builds the binding only if none is missing.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obverio.userInterfaceV3.viewUtility.mySwipeRecyclerView.MySwipeRecyclerView;
import com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView.TopBannerView;
import com.lorverio.activity.R;

public final class FragmentTtlockGatewayConfG2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is the view with the matching id, of the class bind asks for; a layout that
   * declares a different class under that id would fail at the typed assignment in bind.
   */
  @NonNull
  public final MySwipeRecyclerView mySwipeRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CardView startSearchButtonCardView;

  @NonNull
  public final RelativeLayout stepOneBgLayout;

  @NonNull
  public final TextView stepOneTitle;

  @NonNull
  public final RelativeLayout stepTwoBgLayout;

  @NonNull
  public final TextView stepTwoTitle;

  @NonNull
  public final TopBannerView topBannerView;

  private FragmentTtlockGatewayConfG2Binding(@NonNull RelativeLayout rootView,
      @NonNull MySwipeRecyclerView mySwipeRecyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CardView startSearchButtonCardView, @NonNull RelativeLayout stepOneBgLayout,
      @NonNull TextView stepOneTitle, @NonNull RelativeLayout stepTwoBgLayout,
      @NonNull TextView stepTwoTitle, @NonNull TopBannerView topBannerView) {
    this.rootView = rootView;
    this.mySwipeRecyclerView = mySwipeRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.startSearchButtonCardView = startSearchButtonCardView;
    this.stepOneBgLayout = stepOneBgLayout;
    this.stepOneTitle = stepOneTitle;
    this.stepTwoBgLayout = stepTwoBgLayout;
    this.stepTwoTitle = stepTwoTitle;
    this.topBannerView = topBannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTtlockGatewayConfG2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtlockGatewayConfG2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, which is what bind needs;
    // parent, when non-null, only provides layout params here.
    View root = inflater.inflate(R.layout.fragment_ttlock_gateway_conf_g2, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTtlockGatewayConfG2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label scopes every lookup so a single break reaches the error path; if stepTwoTitle is
    // missing, id is R.id.stepTwoTitle when the block is left and topBannerView is never searched
    // for.
    missingId: {
      id = R.id.mySwipeRecyclerView;
      MySwipeRecyclerView mySwipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mySwipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.startSearchButtonCardView;
      CardView startSearchButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (startSearchButtonCardView == null) {
        break missingId;
      }

      id = R.id.stepOneBgLayout;
      RelativeLayout stepOneBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepOneBgLayout == null) {
        break missingId;
      }

      id = R.id.stepOneTitle;
      TextView stepOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepOneTitle == null) {
        break missingId;
      }

      id = R.id.stepTwoBgLayout;
      RelativeLayout stepTwoBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoBgLayout == null) {
        break missingId;
      }

      id = R.id.stepTwoTitle;
      TextView stepTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoTitle == null) {
        break missingId;
      }

      id = R.id.topBannerView;
      TopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerView == null) {
        break missingId;
      }

      // Only reached with all eight views non-null; the cast requires the root passed in to be a
      // RelativeLayout.
      return new FragmentTtlockGatewayConfG2Binding((RelativeLayout) rootView, mySwipeRecyclerView,
          smartRefreshLayout, startSearchButtonCardView, stepOneBgLayout, stepOneTitle,
          stepTwoBgLayout, stepTwoTitle, topBannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so it reaches whoever called bind or inflate, with the
    // missing id's resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
