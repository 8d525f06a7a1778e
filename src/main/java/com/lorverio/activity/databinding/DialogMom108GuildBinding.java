/*
 * Maps the dialog_mom_108_guild layout onto seven public, non-null view fields. Callers either
 * inflate through one of the two inflate methods or pass an existing root to bind. Both routes end
 * in bind, which checks each expected child by ID before the private constructor runs. The first
 * child that cannot be found aborts binding with a NullPointerException naming its resource ID.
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

public final class DialogMom108GuildBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RelativeLayout guildView;

  @NonNull
  public final TextView popupLine;

  @NonNull
  public final TextView popupTipsArrow1;

  @NonNull
  public final TextView popupTipsText1;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final SequenceView sequenceView;

  private DialogMom108GuildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmButton, @NonNull RelativeLayout guildView,
      @NonNull TextView popupLine, @NonNull TextView popupTipsArrow1,
      @NonNull TextView popupTipsText1, @NonNull TextView popupTitle,
      @NonNull SequenceView sequenceView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.guildView = guildView;
    this.popupLine = popupLine;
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
  public static DialogMom108GuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMom108GuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root rather than the
    // parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_mom_108_guild, parent, false);
    // Attaching when parent is null fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, and succeeds only if all seven children with the expected
   * IDs are found under it.
   */
  @NonNull
  public static DialogMom108GuildBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A break jumps past the return to the error path, with id left at the lookup that returned
    // null; confirmButton is checked first, so it is the one reported when every child is missing.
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

      id = R.id.popupLine;
      TextView popupLine = ViewBindings.findChildViewById(rootView, id);
      if (popupLine == null) {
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

      return new DialogMom108GuildBinding((RelativeLayout) rootView, confirmButton, guildView,
          popupLine, popupTipsArrow1, popupTipsText1, popupTitle, sequenceView);
    }
    // Resolving the name uses the root's Resources, and getResourceName throws
    // Resources.NotFoundException if the ID is unknown to them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
