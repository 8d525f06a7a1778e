/*
 * Binds the confirm-delete button holder layout: a LinearLayout root with a RelativeLayout
 * buttonLayout and a TextView buttonTextView. The inflate overloads inflate the tree and hand it
 * to bind. bind looks up both children and either returns a binding with both set or throws naming
 * the absent one.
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

public final class ChainReactionDetailSettingPopupListviewConfirmDeleteButtonHolderLayoutBinding implements ViewBinding {
  /**
   * The root as given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final TextView buttonTextView;

  private ChainReactionDetailSettingPopupListviewConfirmDeleteButtonHolderLayoutBinding(
      @NonNull LinearLayout rootView, @NonNull RelativeLayout buttonLayout,
      @NonNull TextView buttonTextView) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.buttonTextView = buttonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewConfirmDeleteButtonHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewConfirmDeleteButtonHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return this layout's root. The manual add only happens
    // for attachToParent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.chain_reaction_detail_setting_popup_listview_confirm_delete_button_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewConfirmDeleteButtonHolderLayoutBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only two lookups. buttonLayout is checked first, so if both views are missing the message
    // names buttonLayout.
    missingId: {
      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.buttonTextView;
      TextView buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ChainReactionDetailSettingPopupListviewConfirmDeleteButtonHolderLayoutBinding(
          (LinearLayout) rootView, buttonLayout, buttonTextView);
    }
    // The failed id becomes a name, so a missing buttonTextView gives a message ending with
    // id/buttonTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
