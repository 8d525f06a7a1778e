/*
 * Holds typed references to the fourteen child views and the LinearLayout root of the
 * single_dirc_sw_tutorial_step_three_popup_dialog_layout resource. Its field names and types match
 * those of SingleDircPlugTutorialStepThreePopupDialogLayoutBinding, but it inflates a different
 * layout, so the two classes are not interchangeable. The inflate overloads hand the inflated root
 * to bind. bind checks every id in a fixed order before calling the private constructor and throws
 * a NullPointerException naming the first id it could not find.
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
 * Only bind can create an instance, so every public field is a view that was found and checked
 * non-null.
 */
public final class SingleDircSwTutorialStepThreePopupDialogLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, stored after the cast to LinearLayout and exposed by getRoot.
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
   * Assigns the references unchanged; all validation happens in bind before this is called.
   */
  private SingleDircSwTutorialStepThreePopupDialogLayoutBinding(@NonNull LinearLayout rootView,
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
   * Gives the stored LinearLayout, the parent tree of all other fields, unchanged on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller receives a detached root with no
   * LayoutParams from a parent.
   */
  @NonNull
  public static SingleDircSwTutorialStepThreePopupDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; parent, if given, supplies LayoutParams only. With
   * attachToParent true, addView adds the root and throws NullPointerException if parent is null.
   * The root then goes through bind, so a missing id fails right after inflating.
   */
  @NonNull
  public static SingleDircSwTutorialStepThreePopupDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_dirc_sw_tutorial_step_three_popup_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDircSwTutorialStepThreePopupDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The order here decides which id an error names: with both jackCtrlName and reConfigButton
      // absent, jackCtrlName, checked seventh, is reported.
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
      // Assigning the found view casts it to TwoStatusCloseButton, so a view of another class
      // under this id throws ClassCastException, not the missing-view error.
      TwoStatusCloseButton turnOffButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOffButton == null) {
        break missingId;
      }

      id = R.id.turnOnButton;
      TwoStatusOpenButton turnOnButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOnButton == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new SingleDircSwTutorialStepThreePopupDialogLayoutBinding((LinearLayout) rootView,
          buttonLayout, closeButtonLayout, confirmButtonBgLayout, confrimButtonHorizontalLine,
          ctrlConfirmButton, jackCtrlLayout, jackCtrlName, line1, openButtonLayout, popupSWTestTitle,
          reConfigButton, reConfigureButtonBgLayout, turnOffButton, turnOnButton);
    }
    // id holds the value whose lookup failed; getResourceName yields a package:id/entry name and
    // throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
