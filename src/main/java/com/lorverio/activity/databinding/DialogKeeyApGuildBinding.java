/*
 * Binds the dialog_keey_ap_guild layout to typed final fields for its seven named child views.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks each child
 * up by ID in a fixed order and only then calls the private constructor, so every field of a
 * returned instance is non-null. A missing child makes bind throw a NullPointerException naming
 * the first absent ID, and a root that is not a RelativeLayout fails the cast.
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

public final class DialogKeeyApGuildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmAPButton;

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

  private DialogKeeyApGuildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmAPButton, @NonNull RelativeLayout guildView,
      @NonNull TextView popupLine, @NonNull TextView popupTipsArrow1,
      @NonNull TextView popupTipsText1, @NonNull TextView popupTitle,
      @NonNull SequenceView sequenceView) {
    this.rootView = rootView;
    this.confirmAPButton = confirmAPButton;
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
  public static DialogKeeyApGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeeyApGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent; the
    // parent only lets the inflater create matching layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_keey_ap_guild, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeeyApGuildBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Breaking out lands on the error path with id still holding the failed lookup; if both
    // popupLine and popupTitle were absent, the message names popupLine because it is checked
    // first.
    missingId: {
      id = R.id.confirmAPButton;
      TextView confirmAPButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmAPButton == null) {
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

      return new DialogKeeyApGuildBinding((RelativeLayout) rootView, confirmAPButton, guildView,
          popupLine, popupTipsArrow1, popupTipsText1, popupTitle, sequenceView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
