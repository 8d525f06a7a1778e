/*
 * Binds the holder_action_edit_curtain_loc_setting layout to typed fields: a RelativeLayout root
 * containing a nested RelativeLayout and a CurtainLocControlAnimationLayout. Either inflate
 * overload builds the view tree and passes its root to bind, which finds both views beneath the
 * root and returns them with the root in a new instance. Both views are required. The first absent
 * one, checked in the order controlDisableLayout then curtainLocControlAnimationLayout, makes bind
 * throw with its resource name.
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

public final class HolderActionEditCurtainLocSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout controlDisableLayout;

  @NonNull
  public final CurtainLocControlAnimationLayout curtainLocControlAnimationLayout;

  private HolderActionEditCurtainLocSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout controlDisableLayout,
      @NonNull CurtainLocControlAnimationLayout curtainLocControlAnimationLayout) {
    this.rootView = rootView;
    this.controlDisableLayout = controlDisableLayout;
    this.curtainLocControlAnimationLayout = curtainLocControlAnimationLayout;
  }

  /**
   * Returns the RelativeLayout that bind received and cast, the top of this layout's view tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderActionEditCurtainLocSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderActionEditCurtainLocSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root pointing at the layout's root. If it attached, the inflater
    // would return parent instead, and bind would then try to cast that.
    View root = inflater.inflate(R.layout.holder_action_edit_curtain_loc_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderActionEditCurtainLocSettingBinding bind(@NonNull View rootView) {
    // The id of each looked-up view is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.controlDisableLayout;
      RelativeLayout controlDisableLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlDisableLayout == null) {
        break missingId;
      }

      // findChildViewById returns the view typed to the assigned variable. A view with this id but
      // of another class fails with ClassCastException rather than giving null.
      id = R.id.curtainLocControlAnimationLayout;
      CurtainLocControlAnimationLayout curtainLocControlAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (curtainLocControlAnimationLayout == null) {
        break missingId;
      }

      return new HolderActionEditCurtainLocSettingBinding((RelativeLayout) rootView,
          controlDisableLayout, curtainLocControlAnimationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
