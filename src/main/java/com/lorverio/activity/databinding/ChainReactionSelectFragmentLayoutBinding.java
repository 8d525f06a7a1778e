/*
 * Binds the chain reaction select fragment layout, exposing its RelativeLayout root, a ListView
 * and a HeadBannerRelativeLayout as final fields. The single-argument inflate delegates to the
 * three-argument one, which inflates the layout, optionally adds it to the parent, and hands the
 * root to bind. bind looks up both child views in a fixed order and builds the binding only when
 * both exist; otherwise it throws with the missing view's resource name.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

public final class ChainReactionSelectFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView chainReactionSelectListView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  private ChainReactionSelectFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView chainReactionSelectListView,
      @NonNull HeadBannerRelativeLayout headBannerLayout) {
    this.rootView = rootView;
    this.chainReactionSelectListView = chainReactionSelectListView;
    this.headBannerLayout = headBannerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainReactionSelectFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainReactionSelectFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; when attachToParent is true it is added
    // explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chain_reaction_select_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChainReactionSelectFragmentLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the view that was
    // not found; a full run returns from inside and never reaches the throw below.
    missingId: {
      id = R.id.chainReactionSelectListView;
      ListView chainReactionSelectListView = ViewBindings.findChildViewById(rootView, id);
      if (chainReactionSelectListView == null) {
        break missingId;
      }

      // Lookups run in this order, so the first absent view is the one reported: if the list view
      // exists but the banner does not, the message names headBannerLayout.
      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      return new ChainReactionSelectFragmentLayoutBinding((RelativeLayout) rootView,
          chainReactionSelectListView, headBannerLayout);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
