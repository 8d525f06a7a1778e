/*
 * Wraps a layout made of a RelativeLayout root, an inner RelativeLayout and an ImageView, whose
 * ids are named for a button background and image, in a binding with final view fields. bind
 * checks buttonBgLayout before buttonImageView, so when both are missing the error names
 * buttonBgLayout.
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

public final class ChainReactionActivityListviewCommonSelectionButtonLayoutBinding implements ViewBinding {
  /**
   * Kept only for getRoot, which returns it as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonBgLayout;

  @NonNull
  public final ImageView buttonImageView;

  private ChainReactionActivityListviewCommonSelectionButtonLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout buttonBgLayout,
      @NonNull ImageView buttonImageView) {
    this.rootView = rootView;
    this.buttonBgLayout = buttonBgLayout;
    this.buttonImageView = buttonImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainReactionActivityListviewCommonSelectionButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainReactionActivityListviewCommonSelectionButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. It must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.chain_reaction_activity_listview_common_selection_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChainReactionActivityListviewCommonSelectionButtonLayoutBinding bind(
      @NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.buttonBgLayout;
      // findChildViewById is generic, so a view with this id that is not a RelativeLayout fails
      // the cast on assignment rather than being reported as missing.
      RelativeLayout buttonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonBgLayout == null) {
        break missingId;
      }

      id = R.id.buttonImageView;
      ImageView buttonImageView = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageView == null) {
        break missingId;
      }

      return new ChainReactionActivityListviewCommonSelectionButtonLayoutBinding(
          (RelativeLayout) rootView, buttonBgLayout, buttonImageView);
    }
    // Builds the message from the resource name of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
