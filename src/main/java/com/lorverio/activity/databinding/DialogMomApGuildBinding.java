/*
 * Binds the dialog_mom_ap_guild layout, exposing just two TextViews, confirmAPButton and popupBG,
 * beside the RelativeLayout root. The inflate overloads feed the new root into bind. bind needs
 * both children present before constructing an instance and otherwise throws a
 * NullPointerException naming the missing ID.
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

public final class DialogMomApGuildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmAPButton;

  @NonNull
  public final TextView popupBG;

  private DialogMomApGuildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmAPButton, @NonNull TextView popupBG) {
    this.rootView = rootView;
    this.confirmAPButton = confirmAPButton;
    this.popupBG = popupBG;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMomApGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMomApGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind; a true attachToParent
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mom_ap_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMomApGuildBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // With only two lookups, a missing confirmAPButton is reported even if popupBG is also absent,
    // because the check order decides which ID the message names.
    missingId: {
      id = R.id.confirmAPButton;
      TextView confirmAPButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmAPButton == null) {
        break missingId;
      }

      id = R.id.popupBG;
      TextView popupBG = ViewBindings.findChildViewById(rootView, id);
      if (popupBG == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogMomApGuildBinding((RelativeLayout) rootView, confirmAPButton, popupBG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
