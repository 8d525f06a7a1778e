/*
 * Inflates the delete-button row layout of the more-settings screen and holds its RelativeLayout
 * root, the deleteButtonBgLayout container and deleteButtonTextView. Both inflate overloads feed
 * the new view into bind. bind finds the two children and only then calls the private constructor.
 * A missing child stops binding with an exception naming it.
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

import com.lorverio.activity.R;

public final class TtlockMoreSettingDeleteButtonHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout deleteButtonBgLayout;

  @NonNull
  public final TextView deleteButtonTextView;

  private TtlockMoreSettingDeleteButtonHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout deleteButtonBgLayout, @NonNull TextView deleteButtonTextView) {
    this.rootView = rootView;
    this.deleteButtonBgLayout = deleteButtonBgLayout;
    this.deleteButtonTextView = deleteButtonTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlockMoreSettingDeleteButtonHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params, since no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlockMoreSettingDeleteButtonHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand. A caller passing attachToParent true must also pass a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ttlock_more_setting_delete_button_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlockMoreSettingDeleteButtonHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share id, so a break carries the failing id out of the block. If
    // deleteButtonBgLayout is missing, the second lookup never runs and the message names
    // deleteButtonBgLayout.
    missingId: {
      id = R.id.deleteButtonBgLayout;
      RelativeLayout deleteButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.deleteButtonTextView;
      TextView deleteButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonTextView == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout and throws ClassCastException otherwise.
      return new TtlockMoreSettingDeleteButtonHolderLayoutBinding((RelativeLayout) rootView,
          deleteButtonBgLayout, deleteButtonTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
