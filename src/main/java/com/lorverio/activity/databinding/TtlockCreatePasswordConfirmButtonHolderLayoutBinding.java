/*
 * Binds a confirm-button layout: a RelativeLayout root holding a background RelativeLayout and the
 * button's TextView. The inflate overloads inflate the layout detached, optionally add it to a
 * parent, and pass the root to bind. bind finds the two children by ID and constructs the binding
 * only when both exist. Otherwise it throws a NullPointerException naming the missing ID.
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

public final class TtlockCreatePasswordConfirmButtonHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout confirmButtonBgLayout;

  @NonNull
  public final TextView confirmButtonTextView;

  /**
   * Private so that instances come only from bind, after both child views have been found.
   */
  private TtlockCreatePasswordConfirmButtonHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout confirmButtonBgLayout, @NonNull TextView confirmButtonTextView) {
    this.rootView = rootView;
    this.confirmButtonBgLayout = confirmButtonBgLayout;
    this.confirmButtonTextView = confirmButtonTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlockCreatePasswordConfirmButtonHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlockCreatePasswordConfirmButtonHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the returned View is this layout's root; addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ttlock_create_password_confirm_button_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlockCreatePasswordConfirmButtonHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmButtonBgLayout;
      RelativeLayout confirmButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.confirmButtonTextView;
      TextView confirmButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new TtlockCreatePasswordConfirmButtonHolderLayoutBinding((RelativeLayout) rootView,
          confirmButtonBgLayout, confirmButtonTextView);
    }
    // The ID still held in id is the one whose lookup returned null; getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
