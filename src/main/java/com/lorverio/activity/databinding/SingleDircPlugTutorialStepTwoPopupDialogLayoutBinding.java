/*
 * Holds typed references to the eight child views, among them a GifView and an ImageView, and the
 * LinearLayout root of the single_dirc_plug_tutorial_step_two_popup_dialog_layout resource. The
 * inflate overloads inflate that layout and forward the root to bind. bind finds each child by
 * R.id in a fixed order and calls the private constructor only once all eight were found. A failed
 * lookup ends bind with a NullPointerException naming the missing id instead of returning an
 * instance.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.externalLib.gif.GifView;
import com.lorverio.activity.R;

/**
 * Instances exist only through bind because the constructor is private, so none of the public
 * fields is ever null.
 */
public final class SingleDircPlugTutorialStepTwoPopupDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout confirmButtonBgLayout;

  @NonNull
  public final TextView confirmButtonTextView;

  @NonNull
  public final RelativeLayout guildTipsLayout;

  @NonNull
  public final RelativeLayout guildView;

  @NonNull
  public final GifView plugBlinkGif;

  @NonNull
  public final ImageView popupTipsArrow;

  @NonNull
  public final TextView popupTipsText;

  @NonNull
  public final TextView popupTitle;

  private SingleDircPlugTutorialStepTwoPopupDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout confirmButtonBgLayout, @NonNull TextView confirmButtonTextView,
      @NonNull RelativeLayout guildTipsLayout, @NonNull RelativeLayout guildView,
      @NonNull GifView plugBlinkGif, @NonNull ImageView popupTipsArrow,
      @NonNull TextView popupTipsText, @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.confirmButtonBgLayout = confirmButtonBgLayout;
    this.confirmButtonTextView = confirmButtonTextView;
    this.guildTipsLayout = guildTipsLayout;
    this.guildView = guildView;
    this.plugBlinkGif = plugBlinkGif;
    this.popupTipsArrow = popupTipsArrow;
    this.popupTipsText = popupTipsText;
    this.popupTitle = popupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false, so the returned root
   * is not added to any view group.
   */
  @NonNull
  public static SingleDircPlugTutorialStepTwoPopupDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView itself when attachToParent is true, which
   * requires a non-null parent in that case. Otherwise a given parent only supplies LayoutParams
   * for the root.
   */
  @NonNull
  public static SingleDircPlugTutorialStepTwoPopupDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_dirc_plug_tutorial_step_two_popup_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDircPlugTutorialStepTwoPopupDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // If confirmButtonBgLayout and popupTitle were both missing, the error would name
      // confirmButtonBgLayout, since it is looked up first.
      id = R.id.confirmButtonBgLayout;
      RelativeLayout confirmButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.confirmButtonTextView;
      TextView confirmButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonTextView == null) {
        break missingId;
      }

      id = R.id.guildTipsLayout;
      RelativeLayout guildTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (guildTipsLayout == null) {
        break missingId;
      }

      id = R.id.guildView;
      RelativeLayout guildView = ViewBindings.findChildViewById(rootView, id);
      if (guildView == null) {
        break missingId;
      }

      id = R.id.plugBlinkGif;
      // The assignment casts the found view to GifView, so a view of another class under this id
      // throws ClassCastException rather than taking the missing-id path.
      GifView plugBlinkGif = ViewBindings.findChildViewById(rootView, id);
      if (plugBlinkGif == null) {
        break missingId;
      }

      id = R.id.popupTipsArrow;
      ImageView popupTipsArrow = ViewBindings.findChildViewById(rootView, id);
      if (popupTipsArrow == null) {
        break missingId;
      }

      id = R.id.popupTipsText;
      TextView popupTipsText = ViewBindings.findChildViewById(rootView, id);
      if (popupTipsText == null) {
        break missingId;
      }

      id = R.id.popupTitle;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new SingleDircPlugTutorialStepTwoPopupDialogLayoutBinding((LinearLayout) rootView,
          confirmButtonBgLayout, confirmButtonTextView, guildTipsLayout, guildView, plugBlinkGif,
          popupTipsArrow, popupTipsText, popupTitle);
    }
    // id keeps the value of the failed lookup, and getResourceName turns it into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
