/*
 * Supplies typed, final references to the nine child views of the
 * dialog_doorbell_box_smartlink_guild layout and its RelativeLayout root. inflate turns the layout
 * into views and delegates to bind, which also works on a tree inflated elsewhere. bind requires
 * all nine IDs to be present under the root and throws with the first missing one. Only then does
 * the private constructor store them. There are no setters, so the references stay fixed for the
 * binding's lifetime.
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

import com.obverio.view.myWidget.myDynamicView.SequenceView;
import com.lorverio.activity.R;

public final class DialogDoorbellBoxSmartlinkGuildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmSmartlinkButton;

  @NonNull
  public final RelativeLayout guildTipsLayout;

  /**
   * Found by its own ID anywhere below the root, so its depth in the layout does not matter to
   * bind.
   */
  @NonNull
  public final RelativeLayout guildView;

  @NonNull
  public final TextView leftView;

  @NonNull
  public final TextView popupLine;

  @NonNull
  public final TextView popupTipsArrow;

  @NonNull
  public final TextView popupTipsText;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final SequenceView sequenceView;

  /**
   * Private, with bind as its only caller; several parameters are TextView, so their order in
   * bind's call has to match this signature exactly.
   */
  private DialogDoorbellBoxSmartlinkGuildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmSmartlinkButton, @NonNull RelativeLayout guildTipsLayout,
      @NonNull RelativeLayout guildView, @NonNull TextView leftView, @NonNull TextView popupLine,
      @NonNull TextView popupTipsArrow, @NonNull TextView popupTipsText,
      @NonNull TextView popupTitle, @NonNull SequenceView sequenceView) {
    this.rootView = rootView;
    this.confirmSmartlinkButton = confirmSmartlinkButton;
    this.guildTipsLayout = guildTipsLayout;
    this.guildView = guildView;
    this.leftView = leftView;
    this.popupLine = popupLine;
    this.popupTipsArrow = popupTipsArrow;
    this.popupTipsText = popupTipsText;
    this.popupTitle = popupTitle;
    this.sequenceView = sequenceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoorbellBoxSmartlinkGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the caller positions the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoorbellBoxSmartlinkGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent; parent,
    // when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_doorbell_box_smartlink_guild, parent, false);
    // A true attachToParent needs a non-null parent for this addView; attaching happens before
    // bind, so a throw from bind leaves the view added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoorbellBoxSmartlinkGuildBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed check breaks out with id holding the ID it tried, skipping the return at the end of
    // the block.
    missingId: {
      id = R.id.confirmSmartlinkButton;
      TextView confirmSmartlinkButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmSmartlinkButton == null) {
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

      id = R.id.leftView;
      TextView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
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

      id = R.id.sequenceView;
      SequenceView sequenceView = ViewBindings.findChildViewById(rootView, id);
      if (sequenceView == null) {
        break missingId;
      }

      // Checks run alphabetically, so with leftView and sequenceView both missing, leftView is the
      // one named. The root must be a RelativeLayout or this cast throws.
      return new DialogDoorbellBoxSmartlinkGuildBinding((RelativeLayout) rootView,
          confirmSmartlinkButton, guildTipsLayout, guildView, leftView, popupLine, popupTipsArrow,
          popupTipsText, popupTitle, sequenceView);
    }
    // Turns the numeric id into its full package:id/name resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
