/*
 * Binds the IR button holder layout: a LinearLayout root holding a TextView irButtonRemark and a
 * RelativeLayout irSelectButtonLayout. Both inflate overloads end in bind, which finds the two
 * children beneath the root and either returns a binding or throws naming the missing one. The
 * references do not change after construction.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class ChainReactionDetailSettingPopupListviewIrButtonHolderLayoutBinding implements ViewBinding {
  /**
   * The root given to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView irButtonRemark;

  @NonNull
  public final RelativeLayout irSelectButtonLayout;

  private ChainReactionDetailSettingPopupListviewIrButtonHolderLayoutBinding(
      @NonNull LinearLayout rootView, @NonNull TextView irButtonRemark,
      @NonNull RelativeLayout irSelectButtonLayout) {
    this.rootView = rootView;
    this.irButtonRemark = irButtonRemark;
    this.irSelectButtonLayout = irSelectButtonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewIrButtonHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root comes back on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewIrButtonHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the return value is the layout root. It is then added to
    // parent on request, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.chain_reaction_detail_setting_popup_listview_ir_button_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewIrButtonHolderLayoutBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // irButtonRemark is looked up before irSelectButtonLayout. If both are absent, only
    // irButtonRemark is reported.
    missingId: {
      id = R.id.irButtonRemark;
      TextView irButtonRemark = ViewBindings.findChildViewById(rootView, id);
      if (irButtonRemark == null) {
        break missingId;
      }

      id = R.id.irSelectButtonLayout;
      RelativeLayout irSelectButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (irSelectButtonLayout == null) {
        break missingId;
      }

      // This throws ClassCastException when rootView is not a LinearLayout.
      return new ChainReactionDetailSettingPopupListviewIrButtonHolderLayoutBinding(
          (LinearLayout) rootView, irButtonRemark, irSelectButtonLayout);
    }
    // A layout without irSelectButtonLayout reaches the second check, and the message ends with
    // id/irSelectButtonLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
