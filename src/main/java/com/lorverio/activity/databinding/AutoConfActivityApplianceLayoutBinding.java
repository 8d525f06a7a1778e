/*
 * Binds R.layout.auto_conf_activity_appliance_layout. inflate builds the tree, and bind finds the
 * applianceImageView and bgLayout children and wraps them with the RelativeLayout root. If either
 * child is missing, bind fails with a NullPointerException that names the first one not found.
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

public final class AutoConfActivityApplianceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView applianceImageView;

  @NonNull
  public final RelativeLayout bgLayout;

  private AutoConfActivityApplianceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView applianceImageView, @NonNull RelativeLayout bgLayout) {
    this.rootView = rootView;
    this.applianceImageView = applianceImageView;
    this.bgLayout = bgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoConfActivityApplianceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating with attachToRoot false keeps
   * the returned view as the layout root, which bind then casts to RelativeLayout.
   */
  @NonNull
  public static AutoConfActivityApplianceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_conf_activity_appliance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoConfActivityApplianceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    // If applianceImageView is found but bgLayout is not, id holds R.id.bgLayout at the break, and
    // the message names that resource.
    missingId: {
      id = R.id.applianceImageView;
      ImageView applianceImageView = ViewBindings.findChildViewById(rootView, id);
      if (applianceImageView == null) {
        break missingId;
      }

      id = R.id.bgLayout;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      // bgLayout comes from the ID lookup and the root comes from the cast, so the two
      // RelativeLayout fields are set independently.
      return new AutoConfActivityApplianceLayoutBinding((RelativeLayout) rootView,
          applianceImageView, bgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
