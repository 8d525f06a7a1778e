/*
 * Holds typed references into the chain_reaction_activity_listview_two_appliance_device_holder
 * layout: a RelativeLayout root with an ApplianceInfoLayout, a TwoApplianceSelectStatusLayout and
 * a SelectionButtonLayout beneath it. Control runs from either inflate overload into bind, or
 * straight into bind for a root inflated elsewhere. bind either returns a complete binding or
 * throws, so a caller never gets one with a null field. The references are fixed when bind runs
 * and are not refreshed afterwards.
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

import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.CommonItems.ApplianceInfoLayout;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.CommonItems.SelectionButtonPackage.SelectionButtonLayout;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.CommonItems.TwoApplianceSelectStatusLayout;
import com.lorverio.activity.R;

public final class ChainReactionActivityListviewTwoApplianceDeviceHolderBinding implements ViewBinding {
  /**
   * The root exactly as passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ApplianceInfoLayout applianceInfoLayout;

  @NonNull
  public final TwoApplianceSelectStatusLayout applianceStatusLayout;

  @NonNull
  public final SelectionButtonLayout selectionButtonLayout;

  private ChainReactionActivityListviewTwoApplianceDeviceHolderBinding(
      @NonNull RelativeLayout rootView, @NonNull ApplianceInfoLayout applianceInfoLayout,
      @NonNull TwoApplianceSelectStatusLayout applianceStatusLayout,
      @NonNull SelectionButtonLayout selectionButtonLayout) {
    this.rootView = rootView;
    this.applianceInfoLayout = applianceInfoLayout;
    this.applianceStatusLayout = applianceStatusLayout;
    this.selectionButtonLayout = selectionButtonLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainReactionActivityListviewTwoApplianceDeviceHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root comes back detached. Without a parent, LayoutInflater cannot turn the root's
    // layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainReactionActivityListviewTwoApplianceDeviceHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout root and not parent.
    // It is then added explicitly when asked, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.chain_reaction_activity_listview_two_appliance_device_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChainReactionActivityListviewTwoApplianceDeviceHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to search for, so a break leaves id pointing at the
    // missing view. Earlier views found before the miss are simply discarded.
    missingId: {
      id = R.id.applianceInfoLayout;
      ApplianceInfoLayout applianceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (applianceInfoLayout == null) {
        break missingId;
      }

      id = R.id.applianceStatusLayout;
      TwoApplianceSelectStatusLayout applianceStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (applianceStatusLayout == null) {
        break missingId;
      }

      id = R.id.selectionButtonLayout;
      SelectionButtonLayout selectionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionButtonLayout == null) {
        break missingId;
      }

      // rootView must actually be a RelativeLayout. Otherwise this cast throws ClassCastException
      // even though every child was found.
      return new ChainReactionActivityListviewTwoApplianceDeviceHolderBinding((RelativeLayout) rootView,
          applianceInfoLayout, applianceStatusLayout, selectionButtonLayout);
    }
    // The id left by the failed step becomes a resource name. For example, a missing
    // applianceStatusLayout gives a message ending in id/applianceStatusLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
