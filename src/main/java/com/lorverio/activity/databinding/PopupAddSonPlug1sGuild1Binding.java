/*
 * Binds the popup_add_son_plug_1s_guild_1 layout: a LinearLayout root and six child views held in
 * final fields. inflate builds the tree without attaching it and passes it to bind, which looks up
 * each child in order, fails on the first one it cannot find, and otherwise builds the binding
 * through the private constructor.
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

public final class PopupAddSonPlug1sGuild1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RelativeLayout guildTipsLayout;

  @NonNull
  public final RelativeLayout guildView;

  @NonNull
  public final TextView popupTipsArrow;

  @NonNull
  public final TextView popupTipsText;

  @NonNull
  public final TextView popupTitle;

  /**
   * Private, so every instance comes from bind with all six views already confirmed non-null.
   */
  private PopupAddSonPlug1sGuild1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull RelativeLayout guildTipsLayout,
      @NonNull RelativeLayout guildView, @NonNull TextView popupTipsArrow,
      @NonNull TextView popupTipsText, @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.guildTipsLayout = guildTipsLayout;
    this.guildView = guildView;
    this.popupTipsArrow = popupTipsArrow;
    this.popupTipsText = popupTipsText;
    this.popupTitle = popupTitle;
  }

  /**
   * Returns the bound root with the LinearLayout type kept, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddSonPlug1sGuild1Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its layout_ attributes are ignored until it is added
    // to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddSonPlug1sGuild1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this return the layout root even when a parent is
    // given; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.popup_add_son_plug_1s_guild_1, parent, false);
    // Attaching adds the root to parent directly, so parent must be non-null when the flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddSonPlug1sGuild1Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirmButton;
      // The found view is cast to TextView on assignment, so a view of another class under this id
      // throws ClassCastException rather than being reported as missing.
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.guildTipsLayout;
      RelativeLayout guildTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (guildTipsLayout == null) {
        break missingId;
      }

      // Order sets which id is reported: with guildView and popupTitle both absent, the exception
      // names guildView.
      id = R.id.guildView;
      RelativeLayout guildView = ViewBindings.findChildViewById(rootView, id);
      if (guildView == null) {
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

      // The root must itself be a LinearLayout, which this cast checks only after all six lookups
      // have passed.
      return new PopupAddSonPlug1sGuild1Binding((LinearLayout) rootView, confirmButton,
          guildTipsLayout, guildView, popupTipsArrow, popupTipsText, popupTitle);
    }
    // The message carries the resource name of the first missing id, found from the id left by the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
