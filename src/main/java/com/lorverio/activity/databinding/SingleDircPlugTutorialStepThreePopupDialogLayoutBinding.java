/*
 * Holds typed references to the fourteen child views and the LinearLayout root of the
 * single_dirc_plug_tutorial_step_three_popup_dialog_layout resource. Either inflate overload
 * inflates that layout and passes the root to bind, and callers with a tree they already inflated
 * can call bind directly. bind looks up each child by its R.id in a fixed order and calls the
 * private constructor only after every lookup found a view, so no partly filled instance is
 * returned. The first lookup that finds nothing ends the call with a NullPointerException whose
 * message names that id.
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
 * The class is final and its constructor private, so every instance comes from bind and each
 * public field refers to a view that bind found and checked against null.
 */
public final class SingleDircPlugTutorialStepThreePopupDialogLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout closeButtonLayout;

  @NonNull
  public final RelativeLayout confirmButtonBgLayout;

  @NonNull
  public final TextView confrimButtonHorizontalLine;

  @NonNull
  public final TextView ctrlConfirmButton;

  @NonNull
  public final RelativeLayout jackCtrlLayout;

  @NonNull
  public final TextView jackCtrlName;

  @NonNull
  public final TextView line1;

  @NonNull
  public final LinearLayout openButtonLayout;

  @NonNull
  public final TextView popupSWTestTitle;

  @NonNull
  public final TextView reConfigButton;

  @NonNull
  public final RelativeLayout reConfigureButtonBgLayout;

  @NonNull
  public final TwoStatusCloseButton turnOffButton;

  @NonNull
  public final TwoStatusOpenButton turnOnButton;

  /**
   * Does no checks itself and only stores the references, relying on bind to have rejected any
   * null before calling it.
   */
  private SingleDircPlugTutorialStepThreePopupDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout closeButtonLayout,
      @NonNull RelativeLayout confirmButtonBgLayout, @NonNull TextView confrimButtonHorizontalLine,
      @NonNull TextView ctrlConfirmButton, @NonNull RelativeLayout jackCtrlLayout,
      @NonNull TextView jackCtrlName, @NonNull TextView line1, @NonNull LinearLayout openButtonLayout,
      @NonNull TextView popupSWTestTitle, @NonNull TextView reConfigButton,
      @NonNull RelativeLayout reConfigureButtonBgLayout, @NonNull TwoStatusCloseButton turnOffButton,
      @NonNull TwoStatusOpenButton turnOnButton) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.closeButtonLayout = closeButtonLayout;
    this.confirmButtonBgLayout = confirmButtonBgLayout;
    this.confrimButtonHorizontalLine = confrimButtonHorizontalLine;
    this.ctrlConfirmButton = ctrlConfirmButton;
    this.jackCtrlLayout = jackCtrlLayout;
    this.jackCtrlName = jackCtrlName;
    this.line1 = line1;
    this.openButtonLayout = openButtonLayout;
    this.popupSWTestTitle = popupSWTestTitle;
    this.reConfigButton = reConfigButton;
    this.reConfigureButtonBgLayout = reConfigureButtonBgLayout;
    this.turnOffButton = turnOffButton;
    this.turnOnButton = turnOnButton;
  }

  /**
   * Returns the stored root, which is the top of the tree holding every other field, and the same
   * object on each call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is attached nowhere and gets no LayoutParams from
   * a parent; the caller must place it.
   */
  @NonNull
  public static SingleDircPlugTutorialStepThreePopupDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only gives the inflater a
   * source of LayoutParams for the root. Attaching is done afterwards with addView, which needs a
   * non-null parent whenever attachToParent is true, or it throws NullPointerException. The result
   * always passes through bind, so a layout lacking any expected id fails here.
   */
  @NonNull
  public static SingleDircPlugTutorialStepThreePopupDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_dirc_plug_tutorial_step_three_popup_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDircPlugTutorialStepThreePopupDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and only the first failure is reported; if line1 and
      // turnOnButton were both absent, line1, the eighth lookup, would be named.
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.closeButtonLayout;
      LinearLayout closeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonLayout == null) {
        break missingId;
      }

      id = R.id.confirmButtonBgLayout;
      RelativeLayout confirmButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonBgLayout == null) {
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

      id = R.id.openButtonLayout;
      LinearLayout openButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (openButtonLayout == null) {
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

      id = R.id.reConfigureButtonBgLayout;
      RelativeLayout reConfigureButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (reConfigureButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.turnOffButton;
      // The generic result is cast to the variable's type on assignment, so a view with this id
      // but of another class throws ClassCastException here instead of reaching the missing-id
      // path.
      TwoStatusCloseButton turnOffButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOffButton == null) {
        break missingId;
      }

      id = R.id.turnOnButton;
      TwoStatusOpenButton turnOnButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOnButton == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new SingleDircPlugTutorialStepThreePopupDialogLayoutBinding((LinearLayout) rootView,
          buttonLayout, closeButtonLayout, confirmButtonBgLayout, confrimButtonHorizontalLine,
          ctrlConfirmButton, jackCtrlLayout, jackCtrlName, line1, openButtonLayout, popupSWTestTitle,
          reConfigButton, reConfigureButtonBgLayout, turnOffButton, turnOnButton);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // name of the form package:id/entry and throws Resources.NotFoundException if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
