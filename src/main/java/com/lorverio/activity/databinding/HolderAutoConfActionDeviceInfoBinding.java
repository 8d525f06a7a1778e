/*
 * Binds the holder_auto_conf_action_device_info layout, whose LinearLayout root holds an
 * ApplianceDetailInfoLayout and a nested right-menu binding. inflate creates the views and
 * delegates to bind. bind finds both children, wraps the include in its own binding, and throws
 * with the missing ID's name if either lookup fails.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.userInterfaceV3.fragments.autoConfDetailPackage.autoConfDetailInfoFragmentPackage.commViewItem.ApplianceDetailInfoLayout;
import com.lorverio.activity.R;

public final class HolderAutoConfActionDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom view found by ID; if the view at that ID is of another class, the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ApplianceDetailInfoLayout detailInfoLayout;

  @NonNull
  public final LayoutAutoConfActionRightMenuBinding includeLayout;

  private HolderAutoConfActionDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ApplianceDetailInfoLayout detailInfoLayout,
      @NonNull LayoutAutoConfActionRightMenuBinding includeLayout) {
    this.rootView = rootView;
    this.detailInfoLayout = detailInfoLayout;
    this.includeLayout = includeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAutoConfActionDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is left to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAutoConfActionDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params; adding to it happens only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_auto_conf_action_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAutoConfActionDeviceInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.detailInfoLayout;
      ApplianceDetailInfoLayout detailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoLayout == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The include's view is wrapped in its own binding before the outer object is built.
      LayoutAutoConfActionRightMenuBinding binding__includeLayout = LayoutAutoConfActionRightMenuBinding.bind(includeLayout);

      return new HolderAutoConfActionDeviceInfoBinding((LinearLayout) rootView, detailInfoLayout,
          binding__includeLayout);
    }
    // id still holds the failed lookup, either detailInfoLayout or includeLayout, and its full
    // resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
