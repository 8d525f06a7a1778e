/*
 * Wraps R.layout.home_framework_control_listview_area_title_holder and exposes its ImageView and
 * TextView as final fields. inflate creates the tree and delegates to bind. bind finds both
 * children under a RelativeLayout root, or throws a NullPointerException naming the missing id.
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

public final class HomeFrameworkControlListviewAreaTitleHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView areaImageView;

  @NonNull
  public final TextView areaNameTextView;

  /**
   * Only bind calls this constructor, after both views have been found.
   */
  private HomeFrameworkControlListviewAreaTitleHolderBinding(@NonNull RelativeLayout rootView,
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
  public static HomeFrameworkControlListviewAreaTitleHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkControlListviewAreaTitleHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_framework_control_listview_area_title_holder, parent, false);
    // A true flag with a null parent reaches addView on null, so callers that attach must supply
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkControlListviewAreaTitleHolderBinding bind(@NonNull View rootView) {
    int id;
    // The image view is looked up before the text view. If both are missing, only the image view's
    // id appears in the error.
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

      // The cast requires the layout's root element to be a RelativeLayout.
      return new HomeFrameworkControlListviewAreaTitleHolderBinding((RelativeLayout) rootView,
          areaImageView, areaNameTextView);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
