/*
 * Gives typed, final references to the views of the dialog_add_son_s_guild_test layout. Either
 * inflate overload builds the view tree and passes it to bind. bind can also be called on a tree
 * inflated elsewhere. It looks up fourteen views by ID beneath the root and hands them, with the
 * root cast to LinearLayout, to the private constructor. An instance exists only when every lookup
 * succeeded, so no field is ever null, and nothing changes after construction.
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

import com.obverio.view.myWidget.myStatusButton.TwoStatusCloseButton;
import com.obverio.view.myWidget.myStatusButton.TwoStatusOpenButton;
import com.lorverio.activity.R;

/**
 * Implements ViewBinding so code can reach the root through getRoot without knowing the concrete
 * layout; the root type is LinearLayout, which bind enforces with a cast.
 */
public final class DialogAddSonSGuildTestBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and exposed only through getRoot; it is the same object that
   * was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TwoStatusCloseButton closeButton1S;

  @NonNull
  public final LinearLayout closeLayout1S;

  @NonNull
  public final TextView confrimButtonHorizontalLine;

  @NonNull
  public final TextView ctrlConfirmButton;

  @NonNull
  public final RelativeLayout ctrlConfirmLayout;

  @NonNull
  public final RelativeLayout jackCtrlLayout;

  @NonNull
  public final TextView jackCtrlName;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TwoStatusOpenButton openButton1S;

  @NonNull
  public final LinearLayout openLayout1S;

  @NonNull
  public final TextView popupSWTestTitle;

  @NonNull
  public final TextView reConfigButton;

  @NonNull
  public final RelativeLayout reConfigLayout;

  private DialogAddSonSGuildTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull TwoStatusCloseButton closeButton1S,
      @NonNull LinearLayout closeLayout1S, @NonNull TextView confrimButtonHorizontalLine,
      @NonNull TextView ctrlConfirmButton, @NonNull RelativeLayout ctrlConfirmLayout,
      @NonNull RelativeLayout jackCtrlLayout, @NonNull TextView jackCtrlName,
      @NonNull TextView line1, @NonNull TwoStatusOpenButton openButton1S,
      @NonNull LinearLayout openLayout1S, @NonNull TextView popupSWTestTitle,
      @NonNull TextView reConfigButton, @NonNull RelativeLayout reConfigLayout) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.closeButton1S = closeButton1S;
    this.closeLayout1S = closeLayout1S;
    this.confrimButtonHorizontalLine = confrimButtonHorizontalLine;
    this.ctrlConfirmButton = ctrlConfirmButton;
    this.ctrlConfirmLayout = ctrlConfirmLayout;
    this.jackCtrlLayout = jackCtrlLayout;
    this.jackCtrlName = jackCtrlName;
    this.line1 = line1;
    this.openButton1S = openButton1S;
    this.openLayout1S = openLayout1S;
    this.popupSWTestTitle = popupSWTestTitle;
    this.reConfigButton = reConfigButton;
    this.reConfigLayout = reConfigLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSonSGuildTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no parent-specific layout params, so the layout_
    // attributes on the root tag are not applied and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSonSGuildTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here: a non-null parent lets the inflater build layout
    // params of the parent's type, and attachToRoot false makes it return the layout root itself
    // instead of parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_add_son_s_guild_test, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSonSGuildTestBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried; the
    // return at the block's end is reached only when all fourteen lookups succeed.
    missingId: {
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.closeButton1S;
      // The generic result is cast to TwoStatusCloseButton on assignment, so a view of another
      // class under this ID throws ClassCastException here instead of the missing-view error.
      TwoStatusCloseButton closeButton1S = ViewBindings.findChildViewById(rootView, id);
      if (closeButton1S == null) {
        break missingId;
      }

      id = R.id.closeLayout1S;
      LinearLayout closeLayout1S = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout1S == null) {
        break missingId;
      }

      id = R.id.confrimButtonHorizontalLine;
      TextView confrimButtonHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (confrimButtonHorizontalLine == null) {
        break missingId;
      }

      id = R.id.ctrlConfirmButton;
      TextView ctrlConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (ctrlConfirmButton == null) {
        break missingId;
      }

      id = R.id.ctrlConfirmLayout;
      RelativeLayout ctrlConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctrlConfirmLayout == null) {
        break missingId;
      }

      id = R.id.jackCtrlLayout;
      RelativeLayout jackCtrlLayout = ViewBindings.findChildViewById(rootView, id);
      if (jackCtrlLayout == null) {
        break missingId;
      }

      id = R.id.jackCtrlName;
      TextView jackCtrlName = ViewBindings.findChildViewById(rootView, id);
      if (jackCtrlName == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.openButton1S;
      TwoStatusOpenButton openButton1S = ViewBindings.findChildViewById(rootView, id);
      if (openButton1S == null) {
        break missingId;
      }

      id = R.id.openLayout1S;
      LinearLayout openLayout1S = ViewBindings.findChildViewById(rootView, id);
      if (openLayout1S == null) {
        break missingId;
      }

      id = R.id.popupSWTestTitle;
      TextView popupSWTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupSWTestTitle == null) {
        break missingId;
      }

      id = R.id.reConfigButton;
      TextView reConfigButton = ViewBindings.findChildViewById(rootView, id);
      if (reConfigButton == null) {
        break missingId;
      }

      id = R.id.reConfigLayout;
      RelativeLayout reConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (reConfigLayout == null) {
        break missingId;
      }

      // Lookups run in alphabetical ID order, so when several views are absent only the first in
      // that order is named. The cast to LinearLayout throws ClassCastException if the root is
      // another type.
      return new DialogAddSonSGuildTestBinding((LinearLayout) rootView, buttonLayout,
          closeButton1S, closeLayout1S, confrimButtonHorizontalLine, ctrlConfirmButton,
          ctrlConfirmLayout, jackCtrlLayout, jackCtrlName, line1, openButton1S, openLayout1S,
          popupSWTestTitle, reConfigButton, reConfigLayout);
    }
    // getResourceName yields the full package:type/entry form; for example, a tree holding
    // buttonLayout and closeButton1S but lacking closeLayout1S stops at the third check and
    // reports a name ending in :id/closeLayout1S.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
