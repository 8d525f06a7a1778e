/*
 * Binds the root LinearLayout of the alarm_tutorial_step_one_popup_dialog_layout resource to eight
 * descendant views of LinearLayout, ImageView, RelativeLayout and TextView types. The static
 * inflate overloads create the view tree, bind resolves the eight IDs in declaration order, and
 * the private constructor only stores what bind found. No field can be null after construction,
 * because bind throws NullPointerException at the first missing ID instead of building a partial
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

import com.lorverio.activity.R;

public final class AlarmTutorialStepOnePopupDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final ImageView seperater2LineImageView;

  @NonNull
  public final ImageView seperaterLineImageView;

  @NonNull
  public final RelativeLayout tutoriaLayout;

  @NonNull
  public final RelativeLayout tutorialButtonBgLayout;

  @NonNull
  public final TextView tutorialButtonTextView;

  @NonNull
  public final ImageView tutorialImageView;

  @NonNull
  public final TextView tutorialTextView;

  /**
   * Only bind calls this, and only after all eight lookups returned non-null views; the fields are
   * final, so the set of views never changes after construction.
   */
  private AlarmTutorialStepOnePopupDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countDownLayout, @NonNull ImageView seperater2LineImageView,
      @NonNull ImageView seperaterLineImageView, @NonNull RelativeLayout tutoriaLayout,
      @NonNull RelativeLayout tutorialButtonBgLayout, @NonNull TextView tutorialButtonTextView,
      @NonNull ImageView tutorialImageView, @NonNull TextView tutorialTextView) {
    this.rootView = rootView;
    this.countDownLayout = countDownLayout;
    this.seperater2LineImageView = seperater2LineImageView;
    this.seperaterLineImageView = seperaterLineImageView;
    this.tutoriaLayout = tutoriaLayout;
    this.tutorialButtonBgLayout = tutorialButtonBgLayout;
    this.tutorialButtonTextView = tutorialButtonTextView;
    this.tutorialImageView = tutorialImageView;
    this.tutorialTextView = tutorialTextView;
  }

  /**
   * Always returns the view bind was given, which for inflate is the freshly inflated root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmTutorialStepOnePopupDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmTutorialStepOnePopupDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, because the inflater is told not
    // to attach; attaching happens below so bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.alarm_tutorial_step_one_popup_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if tutoriaLayout is missing, countDownLayout and both line image views are found
   * first, id is left at R.id.tutoriaLayout, and the exception names it; the four later IDs are
   * never searched.
   */
  @NonNull
  public static AlarmTutorialStepOnePopupDialogLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the error path can read which ID the last lookup used.
    int id;
    missingId: {
      id = R.id.countDownLayout;
      LinearLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.seperater2LineImageView;
      ImageView seperater2LineImageView = ViewBindings.findChildViewById(rootView, id);
      if (seperater2LineImageView == null) {
        break missingId;
      }

      id = R.id.seperaterLineImageView;
      ImageView seperaterLineImageView = ViewBindings.findChildViewById(rootView, id);
      if (seperaterLineImageView == null) {
        break missingId;
      }

      id = R.id.tutoriaLayout;
      RelativeLayout tutoriaLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutoriaLayout == null) {
        break missingId;
      }

      id = R.id.tutorialButtonBgLayout;
      RelativeLayout tutorialButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.tutorialButtonTextView;
      TextView tutorialButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialButtonTextView == null) {
        break missingId;
      }

      id = R.id.tutorialImageView;
      ImageView tutorialImageView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImageView == null) {
        break missingId;
      }

      id = R.id.tutorialTextView;
      TextView tutorialTextView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTextView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; several parameters share a
      // type, so a swap would compile but attach views to the wrong fields.
      return new AlarmTutorialStepOnePopupDialogLayoutBinding((LinearLayout) rootView,
          countDownLayout, seperater2LineImageView, seperaterLineImageView, tutoriaLayout,
          tutorialButtonBgLayout, tutorialButtonTextView, tutorialImageView, tutorialTextView);
    }
    // The root view's resources resolve the ID to its name; the String reuses the label's name,
    // which Java allows because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
