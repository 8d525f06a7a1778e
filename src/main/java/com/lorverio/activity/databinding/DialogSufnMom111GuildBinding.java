/*
 * Binds the views of the dialog_sufn_mom_111_guild layout, whose root is a RelativeLayout, to
 * typed fields: text views, a guildView container and one SequenceView. inflate builds the tree
 * and passes its top view to bind. bind checks all seven ids in order, throws a
 * NullPointerException naming the first one absent, and otherwise constructs the binding, so every
 * field is non-null.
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

public final class DialogSufnMom111GuildBinding implements ViewBinding {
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
   * The view under R.id.sequenceView must be a SequenceView or a subclass of it; any other class
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SequenceView sequenceView;

  private DialogSufnMom111GuildBinding(@NonNull RelativeLayout rootView,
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
  public static DialogSufnMom111GuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSufnMom111GuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is its own top view; parent only provides
    // layout params unless attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.dialog_sufn_mom_111_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's top RelativeLayout. If another view is passed, bind fails
   * either in a lookup or in the cast at the return.
   */
  @NonNull
  public static DialogSufnMom111GuildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // For example, if the first five views exist but popupTitle does not, the block exits at the
    // sixth check and the message names popupTitle; sequenceView is never looked up in that run.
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

      // This is reached only after all seven lookups succeed, and the cast requires the layout's
      // root element to be a RelativeLayout.
      return new DialogSufnMom111GuildBinding((RelativeLayout) rootView, confirmButton, guildView,
          popupLine, popupTipsArrow1, popupTipsText1, popupTitle, sequenceView);
    }
    // Converts the recorded id into its full resource name for the message; this line is reached
    // only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
