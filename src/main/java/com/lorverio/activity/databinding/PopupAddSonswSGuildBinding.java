/*
 * Binds the views of the popup_add_sonsw_s_guild layout to typed final fields, so callers reach
 * them without their own id lookups. Both inflate methods end in bind, which callers may also call
 * on a view they inflated themselves. bind looks up seven ids in a fixed order and builds the
 * instance only when every one is found; otherwise it throws.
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

public final class PopupAddSonswSGuildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RelativeLayout guildTipsLayout;

  @NonNull
  public final RelativeLayout popupBG;

  @NonNull
  public final TextView popupLine;

  @NonNull
  public final TextView popupTipsArrow;

  @NonNull
  public final TextView popupTipsText;

  @NonNull
  public final TextView popupTitle;

  /**
   * Private, so every instance comes from bind, after all seven views were found non-null.
   */
  private PopupAddSonswSGuildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull RelativeLayout guildTipsLayout,
      @NonNull RelativeLayout popupBG, @NonNull TextView popupLine,
      @NonNull TextView popupTipsArrow, @NonNull TextView popupTipsText,
      @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.guildTipsLayout = guildTipsLayout;
    this.popupBG = popupBG;
    this.popupLine = popupLine;
    this.popupTipsArrow = popupTipsArrow;
    this.popupTipsText = popupTipsText;
    this.popupTitle = popupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddSonswSGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddSonswSGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for its layout parameters; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.popup_add_sonsw_s_guild, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddSonswSGuildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Storing each id before its lookup keeps id naming the absent view after the break; once
      // one view is missing, views later in the order are not checked.
      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.guildTipsLayout;
      RelativeLayout guildTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (guildTipsLayout == null) {
        break missingId;
      }

      id = R.id.popupBG;
      RelativeLayout popupBG = ViewBindings.findChildViewById(rootView, id);
      if (popupBG == null) {
        break missingId;
      }

      id = R.id.popupLine;
      TextView popupLine = ViewBindings.findChildViewById(rootView, id);
      if (popupLine == null) {
        break missingId;
      }

      id = R.id.popupTipsArrow;
      TextView popupTipsArrow = ViewBindings.findChildViewById(rootView, id);
      if (popupTipsArrow == null) {
        break missingId;
      }

      id = R.id.popupTipsText;
      TextView popupTipsText = ViewBindings.findChildViewById(rootView, id);
      if (popupTipsText == null) {
        break missingId;
      }

      id = R.id.popupTitle;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, else it throws
      // ClassCastException.
      return new PopupAddSonswSGuildBinding((LinearLayout) rootView, confirmButton, guildTipsLayout,
          popupBG, popupLine, popupTipsArrow, popupTipsText, popupTitle);
    }
    // Example: with confirmButton found but guildTipsLayout absent, id still holds
    // R.id.guildTipsLayout, so the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
