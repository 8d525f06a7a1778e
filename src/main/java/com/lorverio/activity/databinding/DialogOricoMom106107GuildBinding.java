/*
 * Binds the dialog_orico_mom_106_107_guild layout to six public fields for its named child views.
 * Both inflate overloads produce the view tree and pass its root to bind. bind's lookups run in a
 * fixed order and must all succeed before the private constructor is called. The first failed
 * lookup ends binding with a NullPointerException naming that ID, and a root other than a
 * RelativeLayout ends it with a ClassCastException.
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

public final class DialogOricoMom106107GuildBinding implements ViewBinding {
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

  @NonNull
  public final SequenceView sequenceView;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, which is what backs the
   * NonNull marks on the fields.
   */
  private DialogOricoMom106107GuildBinding(@NonNull RelativeLayout rootView,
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
  public static DialogOricoMom106107GuildBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose own layout_ attributes get no parent to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOricoMom106107GuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout root instead of the parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.dialog_orico_mom_106_107_guild, parent, false);
    // Needs a non-null parent when true; addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOricoMom106107GuildBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Every null check breaks to the error path with id naming that lookup; for example, with only
    // popupTitle missing, four lookups pass and the fifth is reported.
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

      return new DialogOricoMom106107GuildBinding((RelativeLayout) rootView, confirmButton,
          guildView, popupTipsArrow1, popupTipsText1, popupTitle, sequenceView);
    }
    // getResourceName resolves the integer ID to its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
