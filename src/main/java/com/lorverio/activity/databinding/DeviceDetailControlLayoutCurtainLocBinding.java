/*
 * Binds the curtain layout, whose only required child is a CurtainLocControlAnimationLayout found
 * by id under a RelativeLayout root. inflate inflates the resource, optionally adds the result to
 * a parent, and hands it to bind. bind either returns a binding whose fields are all non-null or
 * throws naming the absent id.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.CurtainLocControlItemHolderPackage.CurtainLocControlAnimationLayout;
import com.lorverio.activity.R;

public final class DeviceDetailControlLayoutCurtainLocBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CurtainLocControlAnimationLayout curtainLocControlAnimationLayout;

  private DeviceDetailControlLayoutCurtainLocBinding(@NonNull RelativeLayout rootView,
      @NonNull CurtainLocControlAnimationLayout curtainLocControlAnimationLayout) {
    this.rootView = rootView;
    this.curtainLocControlAnimationLayout = curtainLocControlAnimationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailControlLayoutCurtainLocBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailControlLayoutCurtainLocBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are separate steps. With attachToParent false the caller gets a
    // detached view that it can add later itself.
    View root = inflater.inflate(R.layout.device_detail_control_layout_curtain_loc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailControlLayoutCurtainLocBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // With one lookup there is only one id that can reach the throw below.
    missingId: {
      id = R.id.curtainLocControlAnimationLayout;
      CurtainLocControlAnimationLayout curtainLocControlAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (curtainLocControlAnimationLayout == null) {
        break missingId;
      }

      return new DeviceDetailControlLayoutCurtainLocBinding((RelativeLayout) rootView,
          curtainLocControlAnimationLayout);
    }
    // Reached only through the break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
