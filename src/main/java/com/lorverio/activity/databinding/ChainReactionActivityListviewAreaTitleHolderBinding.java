/*
 * Exposes the ImageView and TextView of a RelativeLayout-rooted layout as final fields, created
 * either by inflating the layout or by binding an existing root. bind checks the image first and
 * the text second, so when both are absent the error names the image view.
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

import com.lorverio.activity.R;

public final class ChainReactionActivityListviewAreaTitleHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView areaImageView;

  @NonNull
  public final TextView areaNameTextView;

  private ChainReactionActivityListviewAreaTitleHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView areaImageView, @NonNull TextView areaNameTextView) {
    this.rootView = rootView;
    this.areaImageView = areaImageView;
    this.areaNameTextView = areaNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainReactionActivityListviewAreaTitleHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, so the root carries no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainReactionActivityListviewAreaTitleHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself, which is
    // what bind expects. Attaching, if requested, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.chain_reaction_activity_listview_area_title_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChainReactionActivityListviewAreaTitleHolderBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.areaImageView;
      ImageView areaImageView = ViewBindings.findChildViewById(rootView, id);
      if (areaImageView == null) {
        break missingId;
      }

      id = R.id.areaNameTextView;
      TextView areaNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaNameTextView == null) {
        break missingId;
      }

      // The given view is cast to RelativeLayout only after both children were found, so a root of
      // another type fails here with ClassCastException.
      return new ChainReactionActivityListviewAreaTitleHolderBinding((RelativeLayout) rootView,
          areaImageView, areaNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
