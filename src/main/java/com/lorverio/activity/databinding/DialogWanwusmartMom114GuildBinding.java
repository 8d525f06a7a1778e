/*
 * Wraps the dialog_wanwusmart_mom_114_guild layout in an object whose final fields point at its
 * seven named child views, one of them a SequenceView from another package. inflate builds the
 * view tree and passes its root to bind. bind resolves each child by id in declaration order and
 * either returns the filled object or throws for the first absent id. getRoot hands back the root
 * RelativeLayout for display.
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

public final class DialogWanwusmartMom114GuildBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to RelativeLayout; the cast throws
   * ClassCastException if the layout's top element is another type.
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

  /**
   * The layout element with this id must be a SequenceView; any other view class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SequenceView sequenceView;

  private DialogWanwusmartMom114GuildBinding(@NonNull RelativeLayout rootView,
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
  public static DialogWanwusmartMom114GuildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWanwusmartMom114GuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is the literal false, so the inflater returns the root itself rather than
    // parent. parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_wanwusmart_mom_114_guild, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWanwusmartMom114GuildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A missing view ends the lookups at once, so later ids are not checked. For example, if
    // confirmButton and guildView exist but popupLine does not, the message names popupLine and
    // the remaining four are never searched.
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

      return new DialogWanwusmartMom114GuildBinding((RelativeLayout) rootView, confirmButton,
          guildView, popupLine, popupTipsArrow1, popupTipsText1, popupTitle, sequenceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
