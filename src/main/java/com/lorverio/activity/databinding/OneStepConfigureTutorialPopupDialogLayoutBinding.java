/*
 * Wraps the tutorial popup dialog layout so callers can reach its nine named child views as typed
 * final fields instead of looking each one up by id. Callers either inflate the layout, which
 * passes the new view tree on to bind, or hand an already inflated tree straight to bind. bind
 * resolves the children in a fixed order and builds an instance only when every one is found. If
 * any is missing, it throws an exception that names the first missing id. The instance holds
 * nothing but these references, and they never change after construction.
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

public final class OneStepConfigureTutorialPopupDialogLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that type; callers reach
   * it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final TextView countDownTextView;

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
   * Private, so instances come only from bind, which has already confirmed that every reference
   * passed here is non-null.
   */
  private OneStepConfigureTutorialPopupDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countDownLayout, @NonNull TextView countDownTextView,
      @NonNull ImageView seperater2LineImageView, @NonNull ImageView seperaterLineImageView,
      @NonNull RelativeLayout tutoriaLayout, @NonNull RelativeLayout tutorialButtonBgLayout,
      @NonNull TextView tutorialButtonTextView, @NonNull ImageView tutorialImageView,
      @NonNull TextView tutorialTextView) {
    this.rootView = rootView;
    this.countDownLayout = countDownLayout;
    this.countDownTextView = countDownTextView;
    this.seperater2LineImageView = seperater2LineImageView;
    this.seperaterLineImageView = seperaterLineImageView;
    this.tutoriaLayout = tutoriaLayout;
    this.tutorialButtonBgLayout = tutorialButtonBgLayout;
    this.tutorialButtonTextView = tutorialButtonTextView;
    this.tutorialImageView = tutorialImageView;
    this.tutorialTextView = tutorialTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneStepConfigureTutorialPopupDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneStepConfigureTutorialPopupDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params; attaching is done
    // separately below so that bind receives the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.one_step_configure_tutorial_popup_dialog_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneStepConfigureTutorialPopupDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the exception below; the block
    // returns only after all nine lookups succeed.
    missingId: {
      id = R.id.countDownLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id.
      LinearLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.countDownTextView;
      TextView countDownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countDownTextView == null) {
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

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new OneStepConfigureTutorialPopupDialogLayoutBinding((LinearLayout) rootView,
          countDownLayout, countDownTextView, seperater2LineImageView, seperaterLineImageView,
          tutoriaLayout, tutorialButtonBgLayout, tutorialButtonTextView, tutorialImageView,
          tutorialTextView);
    }
    // Example: if countDownLayout and tutorialTextView are both absent, the search stops at
    // countDownLayout, so the message ends with its resource name in package:type/entry form,
    // ending in id/countDownLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
