/*
 * Gives typed access to a RelativeLayout root and its two children, a RelativeLayout and an
 * ImageView. The layout is either inflated here or already inflated and passed to bind.
 * Construction succeeds only if both ids resolve; the first one that does not is reported by name
 * in a NullPointerException.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class ChainReactionActivityListviewCommonOneApplianceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout applianceBgLayout;

  @NonNull
  public final ImageView applianceImageView;

  private ChainReactionActivityListviewCommonOneApplianceLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout applianceBgLayout,
      @NonNull ImageView applianceImageView) {
    this.rootView = rootView;
    this.applianceBgLayout = applianceBgLayout;
    this.applianceImageView = applianceImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainReactionActivityListviewCommonOneApplianceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainReactionActivityListviewCommonOneApplianceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chain_reaction_activity_listview_common_one_appliance_layout, parent, false);
    // Attaching is done by addView rather than by the inflater, so the inflater's return is the
    // layout root. A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChainReactionActivityListviewCommonOneApplianceLayoutBinding bind(
      @NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.applianceBgLayout;
      RelativeLayout applianceBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (applianceBgLayout == null) {
        break missingId;
      }

      id = R.id.applianceImageView;
      ImageView applianceImageView = ViewBindings.findChildViewById(rootView, id);
      if (applianceImageView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups passed, so a wrong root type
      // shows up as ClassCastException, not as a missing-view error.
      return new ChainReactionActivityListviewCommonOneApplianceLayoutBinding(
          (RelativeLayout) rootView, applianceBgLayout, applianceImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
