/*
 * Maps the dialog_winnal_mom_guild layout onto six typed child fields plus its RelativeLayout
 * root. Either inflate overload builds the view tree and passes it to bind. bind resolves each id
 * in order and stops at the first one absent, turning it into a NullPointerException that carries
 * the id's resource name.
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

public final class DialogWinnalMomGuildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RelativeLayout guildView;

  @NonNull
  public final TextView popupTipsArrow1;

  @NonNull
  public final TextView popupTipsText1;

  @NonNull
  public final TextView popupTitle;

  /**
   * The layout element with this id must be a SequenceView; any other class makes the assignment
   * in bind fail with ClassCastException.
   */
  @NonNull
  public final SequenceView sequenceView;

  private DialogWinnalMomGuildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmButton, @NonNull RelativeLayout guildView,
      @NonNull TextView popupTipsArrow1, @NonNull TextView popupTipsText1,
      @NonNull TextView popupTitle, @NonNull SequenceView sequenceView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.guildView = guildView;
    this.popupTipsArrow1 = popupTipsArrow1;
    this.popupTipsText1 = popupTipsText1;
    this.popupTitle = popupTitle;
    this.sequenceView = sequenceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWinnalMomGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWinnalMomGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false here and adding the view separately keeps the returned view the
    // inflated layout root, which bind needs to cast, rather than parent.
    View root = inflater.inflate(R.layout.dialog_winnal_mom_guild, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWinnalMomGuildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // For example, if every view but popupTitle is found, the first four lookups succeed, id is
    // left at R.id.popupTitle, and sequenceView is never looked up.
    missingId: {
      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.guildView;
      RelativeLayout guildView = ViewBindings.findChildViewById(rootView, id);
      if (guildView == null) {
        break missingId;
      }

      id = R.id.popupTipsArrow1;
      TextView popupTipsArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (popupTipsArrow1 == null) {
        break missingId;
      }

      id = R.id.popupTipsText1;
      TextView popupTipsText1 = ViewBindings.findChildViewById(rootView, id);
      if (popupTipsText1 == null) {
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

      return new DialogWinnalMomGuildBinding((RelativeLayout) rootView, confirmButton, guildView,
          popupTipsArrow1, popupTipsText1, popupTitle, sequenceView);
    }
    // Converts the numeric id to its full resource name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
