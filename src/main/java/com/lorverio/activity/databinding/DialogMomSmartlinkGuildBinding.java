/*
 * Gives typed access to the dialog_mom_smartlink_guild layout's RelativeLayout root and its two
 * TextViews, confirmSmartlinkButton and popupBG. Inflating and binding an existing root both
 * finish in bind. bind returns an instance only after finding both children and otherwise throws a
 * NullPointerException with the missing ID's resource name.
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

public final class DialogMomSmartlinkGuildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmSmartlinkButton;

  @NonNull
  public final TextView popupBG;

  private DialogMomSmartlinkGuildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmSmartlinkButton, @NonNull TextView popupBG) {
    this.rootView = rootView;
    this.confirmSmartlinkButton = confirmSmartlinkButton;
    this.popupBG = popupBG;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMomSmartlinkGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMomSmartlinkGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view equal to this layout's root, which bind
    // expects; attaching follows only on request.
    View root = inflater.inflate(R.layout.dialog_mom_smartlink_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMomSmartlinkGuildBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // confirmSmartlinkButton is looked up before popupBG, so when both are absent the error names
    // confirmSmartlinkButton.
    missingId: {
      id = R.id.confirmSmartlinkButton;
      TextView confirmSmartlinkButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmSmartlinkButton == null) {
        break missingId;
      }

      id = R.id.popupBG;
      TextView popupBG = ViewBindings.findChildViewById(rootView, id);
      if (popupBG == null) {
        break missingId;
      }

      return new DialogMomSmartlinkGuildBinding((RelativeLayout) rootView, confirmSmartlinkButton,
          popupBG);
    }
    // The resource name gives package, type and entry, which reads better in the message than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
