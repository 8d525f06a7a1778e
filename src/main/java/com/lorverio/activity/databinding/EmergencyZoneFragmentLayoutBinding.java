/*
 * Gives typed access to five child views of the emergency_zone_fragment_layout layout: two
 * RelativeLayout containers, two TextView fields and a HeadBannerRelativeLayout from another
 * package. inflate produces the view tree, and bind resolves every id in a fixed order. bind
 * returns the filled object or throws for the first id it cannot find. getRoot returns the
 * RelativeLayout root for a caller to display.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

public final class EmergencyZoneFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emergencyZoneLayout;

  @NonNull
  public final TextView emergencyZoneSelected;

  /**
   * The element with this id must be a HeadBannerRelativeLayout; a plain RelativeLayout there
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final RelativeLayout notEmergencyZoneLayout;

  @NonNull
  public final TextView notEmergencyZoneSelected;

  private EmergencyZoneFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emergencyZoneLayout, @NonNull TextView emergencyZoneSelected,
      @NonNull HeadBannerRelativeLayout headBannerLayout,
      @NonNull RelativeLayout notEmergencyZoneLayout, @NonNull TextView notEmergencyZoneSelected) {
    this.rootView = rootView;
    this.emergencyZoneLayout = emergencyZoneLayout;
    this.emergencyZoneSelected = emergencyZoneSelected;
    this.headBannerLayout = headBannerLayout;
    this.notEmergencyZoneLayout = notEmergencyZoneLayout;
    this.notEmergencyZoneSelected = notEmergencyZoneSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyZoneFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyZoneFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns the layout root, not parent, which bind needs. parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.emergency_zone_fragment_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyZoneFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If emergencyZoneLayout and emergencyZoneSelected are found but headBannerLayout is not, id
    // holds R.id.headBannerLayout at the break and the last two views are never searched.
    missingId: {
      id = R.id.emergencyZoneLayout;
      RelativeLayout emergencyZoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (emergencyZoneLayout == null) {
        break missingId;
      }

      id = R.id.emergencyZoneSelected;
      TextView emergencyZoneSelected = ViewBindings.findChildViewById(rootView, id);
      if (emergencyZoneSelected == null) {
        break missingId;
      }

      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.notEmergencyZoneLayout;
      RelativeLayout notEmergencyZoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (notEmergencyZoneLayout == null) {
        break missingId;
      }

      id = R.id.notEmergencyZoneSelected;
      TextView notEmergencyZoneSelected = ViewBindings.findChildViewById(rootView, id);
      if (notEmergencyZoneSelected == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast assumes the root element is a
      // RelativeLayout.
      return new EmergencyZoneFragmentLayoutBinding((RelativeLayout) rootView, emergencyZoneLayout,
          emergencyZoneSelected, headBannerLayout, notEmergencyZoneLayout,
          notEmergencyZoneSelected);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
