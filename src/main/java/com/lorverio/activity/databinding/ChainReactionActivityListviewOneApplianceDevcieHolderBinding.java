/*
 * Wraps the tree of the chain_reaction_activity_listview_one_appliance_devcie_holder layout: a
 * RelativeLayout root and three required children typed as ApplianceInfoLayout,
 * OneApplianceSelectStatusLayout and SelectionButtonLayout. Both inflate overloads build the tree
 * and pass it to bind, and a caller that already has an inflated root can call bind directly. bind
 * is the only place an instance is created. The binding keeps final references taken at bind time
 * and never looks them up again, so views swapped into the tree later are not seen through it.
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
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.CommonItems.OneApplianceSelectStatusLayout;
import com.obverio.view.activity.deviceDetailSettingPackage.chainReactionPackage.chainReactionActivityPackage.CommonItems.SelectionButtonPackage.SelectionButtonLayout;
import com.lorverio.activity.R;

public final class ChainReactionActivityListviewOneApplianceDevcieHolderBinding implements ViewBinding {
  /**
   * The exact view passed to bind. It is kept so that getRoot can hand it back for the caller to
   * place or attach.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ApplianceInfoLayout applianceInfoLayout;

  @NonNull
  public final OneApplianceSelectStatusLayout applianceStatusLayout;

  @NonNull
  public final SelectionButtonLayout selectionButtonLayout;

  private ChainReactionActivityListviewOneApplianceDevcieHolderBinding(
      @NonNull RelativeLayout rootView, @NonNull ApplianceInfoLayout applianceInfoLayout,
      @NonNull OneApplianceSelectStatusLayout applianceStatusLayout,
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
  public static ChainReactionActivityListviewOneApplianceDevcieHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attach returns the root detached, and the root's layout_ attributes
    // have no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainReactionActivityListviewOneApplianceDevcieHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than parent,
    // while parent still supplies LayoutParams. The add is then done by hand, and with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.chain_reaction_activity_listview_one_appliance_devcie_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChainReactionActivityListviewOneApplianceDevcieHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a check breaks out of this block id names the
    // view that was absent. The checks run in order and stop at the first miss. findChildViewById
    // searches below rootView, not rootView itself.
    missingId: {
      id = R.id.applianceInfoLayout;
      ApplianceInfoLayout applianceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (applianceInfoLayout == null) {
        break missingId;
      }

      id = R.id.applianceStatusLayout;
      OneApplianceSelectStatusLayout applianceStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (applianceStatusLayout == null) {
        break missingId;
      }

      id = R.id.selectionButtonLayout;
      SelectionButtonLayout selectionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionButtonLayout == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout. Any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ChainReactionActivityListviewOneApplianceDevcieHolderBinding((RelativeLayout) rootView,
          applianceInfoLayout, applianceStatusLayout, selectionButtonLayout);
    }
    // For example, if the first two views are found but selectionButtonLayout is not, id is
    // R.id.selectionButtonLayout and the message ends with its full resource name in
    // package:id/selectionButtonLayout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
