/*
 * Binds the views of the alarm_tutorial_step_two_popup_dialog_layout resource to typed final
 * fields, so callers reach its twelve children without their own lookups. Both inflate overloads
 * build the view tree and hand it to bind. bind finds every child by id and stops at the first one
 * absent, throwing an error that names it; otherwise it passes all of them to the private
 * constructor. Only bind calls that constructor, so every public field holds a non-null view from
 * the same tree that getRoot returns.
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

import com.lorverio.activity.R;

public final class AlarmTutorialStepTwoPopupDialogLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it, so a root of any other type fails
   * with ClassCastException after the child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addSucceedButtonBgLayout;

  @NonNull
  public final TextView alarmTestTitle;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView confrimButtonHorizontalLine;

  @NonNull
  public final TextView ctrlConfirmButton;

  @NonNull
  public final RelativeLayout jackCtrlLayout;

  @NonNull
  public final RelativeLayout longWarningButtonBgLayout;

  @NonNull
  public final TextView popupLine;

  @NonNull
  public final TextView popupSWTestTitle;

  @NonNull
  public final TextView reConfigButton;

  @NonNull
  public final RelativeLayout reConfigButtonBgLayout;

  @NonNull
  public final RelativeLayout shortWarningButtonBgLayout;

  /**
   * Does no checks of its own; the non-null guarantee on each field rests on bind having rejected
   * every null lookup first.
   */
  private AlarmTutorialStepTwoPopupDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addSucceedButtonBgLayout, @NonNull TextView alarmTestTitle,
      @NonNull LinearLayout buttonLayout, @NonNull TextView confrimButtonHorizontalLine,
      @NonNull TextView ctrlConfirmButton, @NonNull RelativeLayout jackCtrlLayout,
      @NonNull RelativeLayout longWarningButtonBgLayout, @NonNull TextView popupLine,
      @NonNull TextView popupSWTestTitle, @NonNull TextView reConfigButton,
      @NonNull RelativeLayout reConfigButtonBgLayout,
      @NonNull RelativeLayout shortWarningButtonBgLayout) {
    this.rootView = rootView;
    this.addSucceedButtonBgLayout = addSucceedButtonBgLayout;
    this.alarmTestTitle = alarmTestTitle;
    this.buttonLayout = buttonLayout;
    this.confrimButtonHorizontalLine = confrimButtonHorizontalLine;
    this.ctrlConfirmButton = ctrlConfirmButton;
    this.jackCtrlLayout = jackCtrlLayout;
    this.longWarningButtonBgLayout = longWarningButtonBgLayout;
    this.popupLine = popupLine;
    this.popupSWTestTitle = popupSWTestTitle;
    this.reConfigButton = reConfigButton;
    this.reConfigButtonBgLayout = reConfigButtonBgLayout;
    this.shortWarningButtonBgLayout = shortWarningButtonBgLayout;
  }

  /**
   * Returns the field itself, the same object bind received, so changes made through it show in
   * the live layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmTutorialStepTwoPopupDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmTutorialStepTwoPopupDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.alarm_tutorial_step_two_popup_dialog_layout, parent, false);
    // When true, parent must be non-null; the root is added as the parent's last child before the
    // lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so the same view objects are bound whether or not the root
    // was attached.
    return bind(root);
  }

  @NonNull
  public static AlarmTutorialStepTwoPopupDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // break skips the return and lands on the error path with id still holding the failed lookup.
    // For example, if popupLine is absent, id holds R.id.popupLine and reConfigButton and the
    // later views are never searched.
    missingId: {
      id = R.id.addSucceedButtonBgLayout;
      RelativeLayout addSucceedButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSucceedButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.alarmTestTitle;
      TextView alarmTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmTestTitle == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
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

      id = R.id.longWarningButtonBgLayout;
      RelativeLayout longWarningButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (longWarningButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.popupLine;
      TextView popupLine = ViewBindings.findChildViewById(rootView, id);
      if (popupLine == null) {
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

      id = R.id.reConfigButtonBgLayout;
      RelativeLayout reConfigButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (reConfigButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.shortWarningButtonBgLayout;
      RelativeLayout shortWarningButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortWarningButtonBgLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast to LinearLayout becomes
      // rootView.
      return new AlarmTutorialStepTwoPopupDialogLayoutBinding((LinearLayout) rootView,
          addSucceedButtonBgLayout, alarmTestTitle, buttonLayout, confrimButtonHorizontalLine,
          ctrlConfirmButton, jackCtrlLayout, longWarningButtonBgLayout, popupLine, popupSWTestTitle,
          reConfigButton, reConfigButtonBgLayout, shortWarningButtonBgLayout);
    }
    // Turns the numeric id left from the failed lookup into its resource name, so the message
    // names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a missing child always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
