/*
 * Gives typed access to one row of the home_framework_left_menu_listview_controller_info_item
 * layout, whose root is a LinearLayout. inflate builds the row, and bind resolves its four child
 * views by id, returning a binding only when all four exist and otherwise throwing with the first
 * missing id.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class HomeFrameworkLeftMenuListviewControllerInfoItemBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a LinearLayout, and getRoot returns it as that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView controllerIconImageView;

  @NonNull
  public final TextView controllerNameTextView;

  @NonNull
  public final RelativeLayout itemBgLayout;

  @NonNull
  public final ImageView onlineStatusImageView;

  private HomeFrameworkLeftMenuListviewControllerInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView controllerIconImageView, @NonNull TextView controllerNameTextView,
      @NonNull RelativeLayout itemBgLayout, @NonNull ImageView onlineStatusImageView) {
    this.rootView = rootView;
    this.controllerIconImageView = controllerIconImageView;
    this.controllerNameTextView = controllerNameTextView;
    this.itemBgLayout = itemBgLayout;
    this.onlineStatusImageView = onlineStatusImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFrameworkLeftMenuListviewControllerInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkLeftMenuListviewControllerInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row's own root; a non-null parent only
    // contributes layout params, and a true attachToParent needs one for addView.
    View root = inflater.inflate(R.layout.home_framework_left_menu_listview_controller_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkLeftMenuListviewControllerInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With four lookups, a missing itemBgLayout means controllerIconImageView and
    // controllerNameTextView were found, onlineStatusImageView is never searched, and the error
    // names itemBgLayout.
    missingId: {
      id = R.id.controllerIconImageView;
      ImageView controllerIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (controllerIconImageView == null) {
        break missingId;
      }

      id = R.id.controllerNameTextView;
      TextView controllerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (controllerNameTextView == null) {
        break missingId;
      }

      id = R.id.itemBgLayout;
      RelativeLayout itemBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBgLayout == null) {
        break missingId;
      }

      id = R.id.onlineStatusImageView;
      ImageView onlineStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatusImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HomeFrameworkLeftMenuListviewControllerInfoItemBinding((LinearLayout) rootView,
          controllerIconImageView, controllerNameTextView, itemBgLayout, onlineStatusImageView);
    }
    // Converts the numeric id kept from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
