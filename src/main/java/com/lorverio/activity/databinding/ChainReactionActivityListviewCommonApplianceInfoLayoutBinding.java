/*
 * Binds a RelativeLayout-rooted layout to eleven child views: a name TextView, three
 * RelativeLayout, ImageView and TextView trios whose ids refer to a status and two parameter
 * values, and a CardView. bind resolves the ids in alphabetical field order, the same order as the
 * constructor parameters, and stops at the first absent id. A layout missing several views
 * therefore reports only the earliest one in that order. The constructor is private, so callers
 * get instances only through inflate or bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class ChainReactionActivityListviewCommonApplianceInfoLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot. bind produces it by casting the view it was
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applianceNameTextView;

  @NonNull
  public final ImageView applianceParaValue2IconImageView;

  @NonNull
  public final RelativeLayout applianceParaValue2Layout;

  @NonNull
  public final TextView applianceParaValue2TextView;

  @NonNull
  public final ImageView applianceParaValueIconImageView;

  @NonNull
  public final RelativeLayout applianceParaValueLayout;

  @NonNull
  public final TextView applianceParaValueTextView;

  @NonNull
  public final ImageView applianceStatusIconImageView;

  @NonNull
  public final RelativeLayout applianceStatusLayout;

  @NonNull
  public final TextView applianceStatusTextView;

  @NonNull
  public final CardView rgbColorCardView;

  /**
   * Reached only once bind has found every child. Each argument is stored unchanged in its
   * same-named field.
   */
  private ChainReactionActivityListviewCommonApplianceInfoLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull TextView applianceNameTextView,
      @NonNull ImageView applianceParaValue2IconImageView,
      @NonNull RelativeLayout applianceParaValue2Layout,
      @NonNull TextView applianceParaValue2TextView,
      @NonNull ImageView applianceParaValueIconImageView,
      @NonNull RelativeLayout applianceParaValueLayout,
      @NonNull TextView applianceParaValueTextView,
      @NonNull ImageView applianceStatusIconImageView,
      @NonNull RelativeLayout applianceStatusLayout, @NonNull TextView applianceStatusTextView,
      @NonNull CardView rgbColorCardView) {
    this.rootView = rootView;
    this.applianceNameTextView = applianceNameTextView;
    this.applianceParaValue2IconImageView = applianceParaValue2IconImageView;
    this.applianceParaValue2Layout = applianceParaValue2Layout;
    this.applianceParaValue2TextView = applianceParaValue2TextView;
    this.applianceParaValueIconImageView = applianceParaValueIconImageView;
    this.applianceParaValueLayout = applianceParaValueLayout;
    this.applianceParaValueTextView = applianceParaValueTextView;
    this.applianceStatusIconImageView = applianceStatusIconImageView;
    this.applianceStatusLayout = applianceStatusLayout;
    this.applianceStatusTextView = applianceStatusTextView;
    this.rgbColorCardView = rgbColorCardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainReactionActivityListviewCommonApplianceInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent sets the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainReactionActivityListviewCommonApplianceInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching happens in the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chain_reaction_activity_listview_common_appliance_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChainReactionActivityListviewCommonApplianceInfoLayoutBinding bind(
      @NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.applianceNameTextView;
      TextView applianceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (applianceNameTextView == null) {
        break missingId;
      }

      // The ParaValue2 ids sort before the ParaValue ids, so the second value's icon, layout and
      // text are checked before the first's.
      id = R.id.applianceParaValue2IconImageView;
      ImageView applianceParaValue2IconImageView = ViewBindings.findChildViewById(rootView, id);
      if (applianceParaValue2IconImageView == null) {
        break missingId;
      }

      id = R.id.applianceParaValue2Layout;
      RelativeLayout applianceParaValue2Layout = ViewBindings.findChildViewById(rootView, id);
      if (applianceParaValue2Layout == null) {
        break missingId;
      }

      id = R.id.applianceParaValue2TextView;
      TextView applianceParaValue2TextView = ViewBindings.findChildViewById(rootView, id);
      if (applianceParaValue2TextView == null) {
        break missingId;
      }

      id = R.id.applianceParaValueIconImageView;
      // As with every lookup, the returned view is cast to the declared type on assignment. A
      // same-id view of another class fails with ClassCastException instead of the missing-view
      // error.
      ImageView applianceParaValueIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (applianceParaValueIconImageView == null) {
        break missingId;
      }

      id = R.id.applianceParaValueLayout;
      RelativeLayout applianceParaValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (applianceParaValueLayout == null) {
        break missingId;
      }

      id = R.id.applianceParaValueTextView;
      TextView applianceParaValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (applianceParaValueTextView == null) {
        break missingId;
      }

      id = R.id.applianceStatusIconImageView;
      ImageView applianceStatusIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (applianceStatusIconImageView == null) {
        break missingId;
      }

      id = R.id.applianceStatusLayout;
      RelativeLayout applianceStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (applianceStatusLayout == null) {
        break missingId;
      }

      id = R.id.applianceStatusTextView;
      TextView applianceStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (applianceStatusTextView == null) {
        break missingId;
      }

      id = R.id.rgbColorCardView;
      // CardView comes from AndroidX. A plain FrameLayout or any other view with this id fails the
      // cast on this assignment.
      CardView rgbColorCardView = ViewBindings.findChildViewById(rootView, id);
      if (rgbColorCardView == null) {
        break missingId;
      }

      // The eleven non-null children are passed in the same order as the lookups above.
      return new ChainReactionActivityListviewCommonApplianceInfoLayoutBinding(
          (RelativeLayout) rootView, applianceNameTextView, applianceParaValue2IconImageView,
          applianceParaValue2Layout, applianceParaValue2TextView, applianceParaValueIconImageView,
          applianceParaValueLayout, applianceParaValueTextView, applianceStatusIconImageView,
          applianceStatusLayout, applianceStatusTextView, rgbColorCardView);
    }
    // Example: if every view is present except applianceStatusLayout and rgbColorCardView, the
    // block exits at applianceStatusLayout, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
