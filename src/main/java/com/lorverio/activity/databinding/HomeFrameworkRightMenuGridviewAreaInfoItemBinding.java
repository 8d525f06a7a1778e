/*
 * Gives typed access to one cell of the home_framework_right_menu_gridview_area_info_item layout:
 * a RelativeLayout root with an ImageView and a TextView. inflate creates the cell, and bind looks
 * both up by id, building a binding only when both are present.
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

public final class HomeFrameworkRightMenuGridviewAreaInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView areaImageView;

  @NonNull
  public final TextView areaNameTextView;

  private HomeFrameworkRightMenuGridviewAreaInfoItemBinding(@NonNull RelativeLayout rootView,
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
  public static HomeFrameworkRightMenuGridviewAreaInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the cell is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkRightMenuGridviewAreaInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the cell's root; a true attachToParent then adds
    // it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_framework_right_menu_gridview_area_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkRightMenuGridviewAreaInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // areaImageView is searched first; if it is missing, areaNameTextView is never looked up and
    // the message names areaImageView.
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

      return new HomeFrameworkRightMenuGridviewAreaInfoItemBinding((RelativeLayout) rootView,
          areaImageView, areaNameTextView);
    }
    // Turns the failing id into its full resource name so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
