/*
 * Holds typed, final references to the twelve child views of the dialog_alarm_test layout plus its
 * LinearLayout root. The inflate overloads turn the layout into a view tree and delegate to bind.
 * bind searches beneath the root for each ID and stops at the first one not found; otherwise it
 * builds the instance through the private constructor. Construction happens only after all twelve
 * lookups succeed, so every public field is non-null for the object's whole life.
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

public final class DialogAlarmTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmTestTitle;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView confrimButtonHorizontalLine;

  @NonNull
  public final TextView ctrlConfirmButton;

  @NonNull
  public final RelativeLayout ctrlConfirmLayout;

  @NonNull
  public final RelativeLayout jackCtrlLayout;

  /**
   * Typed as RelativeLayout, as is shortWarningBtn, so bind casts whatever view carries this ID to
   * that class.
   */
  @NonNull
  public final RelativeLayout longWarningBtn;

  @NonNull
  public final TextView popupLine;

  @NonNull
  public final TextView popupSWTestTitle;

  @NonNull
  public final TextView reConfigButton;

  @NonNull
  public final RelativeLayout reConfigLayout;

  @NonNull
  public final RelativeLayout shortWarningBtn;

  /**
   * Many parameters share the TextView or RelativeLayout type, so swapping two of them would still
   * compile; bind's call has to follow this exact order.
   */
  private DialogAlarmTestBinding(@NonNull LinearLayout rootView, @NonNull TextView alarmTestTitle,
      @NonNull LinearLayout buttonLayout, @NonNull TextView confrimButtonHorizontalLine,
      @NonNull TextView ctrlConfirmButton, @NonNull RelativeLayout ctrlConfirmLayout,
      @NonNull RelativeLayout jackCtrlLayout, @NonNull RelativeLayout longWarningBtn,
      @NonNull TextView popupLine, @NonNull TextView popupSWTestTitle,
      @NonNull TextView reConfigButton, @NonNull RelativeLayout reConfigLayout,
      @NonNull RelativeLayout shortWarningBtn) {
    this.rootView = rootView;
    this.alarmTestTitle = alarmTestTitle;
    this.buttonLayout = buttonLayout;
    this.confrimButtonHorizontalLine = confrimButtonHorizontalLine;
    this.ctrlConfirmButton = ctrlConfirmButton;
    this.ctrlConfirmLayout = ctrlConfirmLayout;
    this.jackCtrlLayout = jackCtrlLayout;
    this.longWarningBtn = longWarningBtn;
    this.popupLine = popupLine;
    this.popupSWTestTitle = popupSWTestTitle;
    this.reConfigButton = reConfigButton;
    this.reConfigLayout = reConfigLayout;
    this.shortWarningBtn = shortWarningBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params; the three-argument form
    // places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params,
    // and the inflater then returns the layout root, not parent, for bind to use.
    View root = inflater.inflate(R.layout.dialog_alarm_test, parent, false);
    // Requires a non-null parent when attachToParent is true; the view is added before bind runs,
    // so it stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmTestBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // break leaves this block with id naming the view just looked for; the return at its end is
    // the only normal exit, so falling past the block means a lookup failed.
    missingId: {
      id = R.id.alarmTestTitle;
      // Searches below rootView; if the ID occurs more than once, the first match found is used.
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

      id = R.id.longWarningBtn;
      RelativeLayout longWarningBtn = ViewBindings.findChildViewById(rootView, id);
      if (longWarningBtn == null) {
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

      id = R.id.reConfigLayout;
      RelativeLayout reConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (reConfigLayout == null) {
        break missingId;
      }

      id = R.id.shortWarningBtn;
      RelativeLayout shortWarningBtn = ViewBindings.findChildViewById(rootView, id);
      if (shortWarningBtn == null) {
        break missingId;
      }

      // IDs are checked in alphabetical order, so with both popupLine and shortWarningBtn absent
      // only popupLine is reported. The root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new DialogAlarmTestBinding((LinearLayout) rootView, alarmTestTitle, buttonLayout,
          confrimButtonHorizontalLine, ctrlConfirmButton, ctrlConfirmLayout, jackCtrlLayout,
          longWarningBtn, popupLine, popupSWTestTitle, reConfigButton, reConfigLayout,
          shortWarningBtn);
    }
    // id still holds the failing lookup's ID, which getResourceName expands to its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
