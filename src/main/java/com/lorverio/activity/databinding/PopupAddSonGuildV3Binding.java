/*
 * Holds typed references into the popup_add_son_guild_v3 layout: a LinearLayout root and nine
 * child views, among them the custom SequenceView. The two inflate overloads build the tree and
 * pass it to bind, which resolves every child by id before calling the private constructor.
 * Because all fields are final and set once, one instance always refers to the same tree.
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

import com.obverio.view.myWidget.myDynamicView.SequenceView;
import com.lorverio.activity.R;

public final class PopupAddSonGuildV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addSonConfirmButtonV3;

  @NonNull
  public final TextView addSonGuildTextView;

  @NonNull
  public final RelativeLayout guildView;

  @NonNull
  public final TextView popupLine;

  @NonNull
  public final TextView popupTimerV3;

  @NonNull
  public final LinearLayout popupTitleLayout;

  @NonNull
  public final TextView popupTitleV3;

  /**
   * Declared as SequenceView, so the view found under this id must be of that class, or assigning
   * it in bind throws ClassCastException.
   */
  @NonNull
  public final SequenceView sequenceView;

  @NonNull
  public final TextView staticView;

  /**
   * Only bind calls this, and it passes views it has already checked for null.
   */
  private PopupAddSonGuildV3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView addSonConfirmButtonV3, @NonNull TextView addSonGuildTextView,
      @NonNull RelativeLayout guildView, @NonNull TextView popupLine, @NonNull TextView popupTimerV3,
      @NonNull LinearLayout popupTitleLayout, @NonNull TextView popupTitleV3,
      @NonNull SequenceView sequenceView, @NonNull TextView staticView) {
    this.rootView = rootView;
    this.addSonConfirmButtonV3 = addSonConfirmButtonV3;
    this.addSonGuildTextView = addSonGuildTextView;
    this.guildView = guildView;
    this.popupLine = popupLine;
    this.popupTimerV3 = popupTimerV3;
    this.popupTitleLayout = popupTitleLayout;
    this.popupTitleV3 = popupTitleV3;
    this.sequenceView = sequenceView;
    this.staticView = staticView;
  }

  /**
   * Returns the LinearLayout that was passed to bind, typed so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddSonGuildV3Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is built with no parent, so its layout_ attributes have no effect until it is added
    // to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddSonGuildV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the actual attaching is the manual
    // addView below, so the returned tree always starts at the layout's own root.
    View root = inflater.inflate(R.layout.popup_add_son_guild_v3, parent, false);
    // A true flag with a null parent fails at addView, so parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddSonGuildV3Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addSonConfirmButtonV3;
      TextView addSonConfirmButtonV3 = ViewBindings.findChildViewById(rootView, id);
      if (addSonConfirmButtonV3 == null) {
        break missingId;
      }

      // A missing view is reported only if every earlier lookup succeeded: with
      // addSonGuildTextView and staticView both absent, the message names addSonGuildTextView.
      id = R.id.addSonGuildTextView;
      TextView addSonGuildTextView = ViewBindings.findChildViewById(rootView, id);
      if (addSonGuildTextView == null) {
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

      id = R.id.popupTimerV3;
      TextView popupTimerV3 = ViewBindings.findChildViewById(rootView, id);
      if (popupTimerV3 == null) {
        break missingId;
      }

      id = R.id.popupTitleLayout;
      LinearLayout popupTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupTitleLayout == null) {
        break missingId;
      }

      id = R.id.popupTitleV3;
      TextView popupTitleV3 = ViewBindings.findChildViewById(rootView, id);
      if (popupTitleV3 == null) {
        break missingId;
      }

      id = R.id.sequenceView;
      SequenceView sequenceView = ViewBindings.findChildViewById(rootView, id);
      if (sequenceView == null) {
        break missingId;
      }

      id = R.id.staticView;
      TextView staticView = ViewBindings.findChildViewById(rootView, id);
      if (staticView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine children are found, so a root of
      // another type throws ClassCastException here.
      return new PopupAddSonGuildV3Binding((LinearLayout) rootView, addSonConfirmButtonV3,
          addSonGuildTextView, guildView, popupLine, popupTimerV3, popupTitleLayout, popupTitleV3,
          sequenceView, staticView);
    }
    // The numeric id is turned into its resource name so the exception text shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
