/*
 * Binds the popup_add_son_plug_1s_guild_2 layout: a LinearLayout root and seven child views, one
 * of them a GifView. The inflate overloads create the tree and hand it to bind, which checks each
 * id in a fixed order and builds the binding only when all are present. If a view is missing it
 * throws NullPointerException naming that id, so no instance ever holds a partial set of views.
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

import com.obverio.externalLib.gif.GifView;
import com.lorverio.activity.R;

public final class PopupAddSonPlug1sGuild2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RelativeLayout guildTipsLayout;

  @NonNull
  public final RelativeLayout guildView;

  /**
   * Typed as GifView, so the view under plugBlinkGif must be of that class or bind throws
   * ClassCastException at the lookup.
   */
  @NonNull
  public final GifView plugBlinkGif;

  @NonNull
  public final TextView popupTipsArrow;

  @NonNull
  public final TextView popupTipsText;

  @NonNull
  public final TextView popupTitle;

  /**
   * Reachable only from bind, which supplies every view after its null check.
   */
  private PopupAddSonPlug1sGuild2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull RelativeLayout guildTipsLayout,
      @NonNull RelativeLayout guildView, @NonNull GifView plugBlinkGif,
      @NonNull TextView popupTipsArrow, @NonNull TextView popupTipsText,
      @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.guildTipsLayout = guildTipsLayout;
    this.guildView = guildView;
    this.plugBlinkGif = plugBlinkGif;
    this.popupTipsArrow = popupTipsArrow;
    this.popupTipsText = popupTipsText;
    this.popupTitle = popupTitle;
  }

  /**
   * The same view passed to bind, returned with its LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddSonPlug1sGuild2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root's layout_ attributes then apply only
    // once it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddSonPlug1sGuild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the view returned is the layout's root,
    // never the parent.
    View root = inflater.inflate(R.layout.popup_add_son_plug_1s_guild_2, parent, false);
    // Adding is done by hand, so a null parent with the flag set throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddSonPlug1sGuild2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.guildView;
      RelativeLayout guildView = ViewBindings.findChildViewById(rootView, id);
      if (guildView == null) {
        break missingId;
      }

      // This lookup runs after guildView and before popupTipsArrow, so with plugBlinkGif and
      // popupTitle both missing, the reported id is plugBlinkGif.
      id = R.id.plugBlinkGif;
      GifView plugBlinkGif = ViewBindings.findChildViewById(rootView, id);
      if (plugBlinkGif == null) {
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

      // The root is cast to LinearLayout only once all seven children are resolved, so a wrong
      // root type shows up here as ClassCastException.
      return new PopupAddSonPlug1sGuild2Binding((LinearLayout) rootView, confirmButton,
          guildTipsLayout, guildView, plugBlinkGif, popupTipsArrow, popupTipsText, popupTitle);
    }
    // The name looked up here is the id of the first missing view, so the message points to one
    // view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
