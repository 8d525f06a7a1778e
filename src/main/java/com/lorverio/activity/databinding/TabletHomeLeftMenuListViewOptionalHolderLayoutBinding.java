/*
 * Wraps the views of the optional-holder row layout: a background RelativeLayout, an ImageView and
 * a TextView, exposed as fields. Callers get an instance from inflate, which inflates the layout
 * resource and passes its root to bind, or they call bind on a view that is already inflated. bind
 * resolves every child id before it runs the private constructor, so a returned object always
 * holds all three views.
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

public final class TabletHomeLeftMenuListViewOptionalHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final ImageView optionalTypeImageView;

  @NonNull
  public final TextView optionalTypeTextView;

  private TabletHomeLeftMenuListViewOptionalHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull ImageView optionalTypeImageView,
      @NonNull TextView optionalTypeTextView) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.optionalTypeImageView = optionalTypeImageView;
    this.optionalTypeTextView = optionalTypeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletHomeLeftMenuListViewOptionalHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletHomeLeftMenuListViewOptionalHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root rather than the parent, while the
    // parent can still supply layout parameters; any attaching happens separately below, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.tablet_home_left_menu_list_view_optional_holder_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletHomeLeftMenuListViewOptionalHolderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bgLayout;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.optionalTypeImageView;
      ImageView optionalTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (optionalTypeImageView == null) {
        break missingId;
      }

      id = R.id.optionalTypeTextView;
      TextView optionalTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionalTypeTextView == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout; any other root type fails with
      // a ClassCastException.
      return new TabletHomeLeftMenuListViewOptionalHolderLayoutBinding((RelativeLayout) rootView,
          bgLayout, optionalTypeImageView, optionalTypeTextView);
    }
    // Reached only through a break, with id holding the first id not found. For example, if
    // bgLayout resolves but optionalTypeImageView does not, the message names the
    // optionalTypeImageView resource and optionalTypeTextView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
