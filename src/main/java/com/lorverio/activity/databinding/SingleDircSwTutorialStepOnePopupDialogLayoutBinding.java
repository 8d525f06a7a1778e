/*
 * Holds typed references to the five child views and the LinearLayout root of the
 * single_dirc_sw_tutorial_step_one_popup_dialog_layout resource. Both inflate overloads inflate
 * that layout and pass its root to bind. bind finds each child by R.id in order and builds an
 * instance through the private constructor only when all five exist; otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

/**
 * Final, and constructible only from bind, so a returned instance never has a null field.
 */
public final class SingleDircSwTutorialStepOnePopupDialogLayoutBinding implements ViewBinding {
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

  private SingleDircSwTutorialStepOnePopupDialogLayoutBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent, leaving the root unattached and without LayoutParams from a parent.
   */
  @NonNull
  public static SingleDircSwTutorialStepOnePopupDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView; the inflater
   * itself is never asked to attach.
   */
  @NonNull
  public static SingleDircSwTutorialStepOnePopupDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_dirc_sw_tutorial_step_one_popup_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDircSwTutorialStepOnePopupDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // This is the first lookup, so a layout missing both confirmButton and popupTitle is
      // reported as missing confirmButton.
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

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new SingleDircSwTutorialStepOnePopupDialogLayoutBinding((LinearLayout) rootView,
          confirmButton, confirmButtonBgLayout, popupBG, popupLine, popupTitle);
    }
    // getResourceName gives a package:id/entry name for the message and throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
