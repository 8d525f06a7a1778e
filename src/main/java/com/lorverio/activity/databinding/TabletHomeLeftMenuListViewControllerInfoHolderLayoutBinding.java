/*
 * Binds a layout with a RelativeLayout root and three children: a TextView, a RelativeLayout and
 * an ImageView. Both inflate overloads create the view from its resource and hand it to bind. bind
 * looks the three children up by id in declaration order and builds the holder only when all are
 * found; the first id it cannot find is reported in a NullPointerException.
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

public final class TabletHomeLeftMenuListViewControllerInfoHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView controllerNameTextView;

  @NonNull
  public final RelativeLayout controllerUpdateButtonBg;

  @NonNull
  public final ImageView onlineStatusImageView;

  private TabletHomeLeftMenuListViewControllerInfoHolderLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull TextView controllerNameTextView,
      @NonNull RelativeLayout controllerUpdateButtonBg,
      @NonNull ImageView onlineStatusImageView) {
    this.rootView = rootView;
    this.controllerNameTextView = controllerNameTextView;
    this.controllerUpdateButtonBg = controllerUpdateButtonBg;
    this.onlineStatusImageView = onlineStatusImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletHomeLeftMenuListViewControllerInfoHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the caller adds getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletHomeLeftMenuListViewControllerInfoHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so root is the layout's own view and can be handed to
    // bind unchanged.
    View root = inflater.inflate(R.layout.tablet_home_left_menu_list_view_controller_info_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletHomeLeftMenuListViewControllerInfoHolderLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    // If onlineStatusImageView alone is missing, the first two lookups succeed, id is left at
    // R.id.onlineStatusImageView and the message names that view.
    missingId: {
      id = R.id.controllerNameTextView;
      TextView controllerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (controllerNameTextView == null) {
        break missingId;
      }

      id = R.id.controllerUpdateButtonBg;
      RelativeLayout controllerUpdateButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (controllerUpdateButtonBg == null) {
        break missingId;
      }

      id = R.id.onlineStatusImageView;
      ImageView onlineStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatusImageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new TabletHomeLeftMenuListViewControllerInfoHolderLayoutBinding(
          (RelativeLayout) rootView, controllerNameTextView, controllerUpdateButtonBg,
          onlineStatusImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
