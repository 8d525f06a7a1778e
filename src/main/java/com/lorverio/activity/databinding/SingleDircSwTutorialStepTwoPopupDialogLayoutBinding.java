/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes five of its child views as
 * final fields. Callers either inflate the layout resource through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks the children up by id in a fixed order and builds the holder only when every one is found;
 * otherwise it throws, naming the first id that was missing.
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

public final class SingleDircSwTutorialStepTwoPopupDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RelativeLayout confirmButtonBgLayout;

  @NonNull
  public final RelativeLayout popupBG;

  @NonNull
  public final TextView popupLine;

  @NonNull
  public final TextView popupTitle;

  private SingleDircSwTutorialStepTwoPopupDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull RelativeLayout confirmButtonBgLayout,
      @NonNull RelativeLayout popupBG, @NonNull TextView popupLine, @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.confirmButtonBgLayout = confirmButtonBgLayout;
    this.popupBG = popupBG;
    this.popupLine = popupLine;
    this.popupTitle = popupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleDircSwTutorialStepTwoPopupDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleDircSwTutorialStepTwoPopupDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root itself rather than
    // the parent; attaching is then done by hand, and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.single_dirc_sw_tutorial_step_two_popup_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDircSwTutorialStepTwoPopupDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a failed lookup that breaks out of this block leaves id
    // naming the missing view for the throw below; e.g. with popupLine absent, confirmButton
    // through popupBG are found and the message names popupLine.
    missingId: {
      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmButtonBgLayout;
      RelativeLayout confirmButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.popupBG;
      RelativeLayout popupBG = ViewBindings.findChildViewById(rootView, id);
      if (popupBG == null) {
        break missingId;
      }

      id = R.id.popupLine;
      TextView popupLine = ViewBindings.findChildViewById(rootView, id);
      if (popupLine == null) {
        break missingId;
      }

      id = R.id.popupTitle;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new SingleDircSwTutorialStepTwoPopupDialogLayoutBinding((LinearLayout) rootView,
          confirmButton, confirmButtonBgLayout, popupBG, popupLine, popupTitle);
    }
    // Resolves the numeric id to its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
