/*
 * Wraps the view tree of R.layout.single_dirc_plug_tutorial_step_one_popup_dialog_layout, whose
 * root must be a LinearLayout, and exposes seven child views as final fields. The inflate methods
 * create the tree and then call bind. bind looks up each child by id in order and builds the
 * binding only if all seven are found; otherwise it throws with the name of the first missing id.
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

/**
 * Instances exist only through bind because the constructor is private, so every field is a view
 * that was found under the given root.
 */
public final class SingleDircPlugTutorialStepOnePopupDialogLayoutBinding implements ViewBinding {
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
  public final ImageView popupTipsArrow;

  @NonNull
  public final TextView popupTipsText;

  @NonNull
  public final TextView popupTitle;

  /**
   * Argument order matches bind's lookup order; several arguments share a type, so a swap would
   * still compile and bind the wrong view.
   */
  private SingleDircPlugTutorialStepOnePopupDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout confirmButtonBgLayout, @NonNull TextView confirmButtonTextView,
      @NonNull RelativeLayout guildTipsLayout, @NonNull RelativeLayout guildView,
      @NonNull ImageView popupTipsArrow, @NonNull TextView popupTipsText,
      @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.confirmButtonBgLayout = confirmButtonBgLayout;
    this.confirmButtonTextView = confirmButtonTextView;
    this.guildTipsLayout = guildTipsLayout;
    this.guildView = guildView;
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
   * Delegates with a null parent and no attachment, so the root gets no LayoutParams from its
   * layout attributes.
   */
  @NonNull
  public static SingleDircPlugTutorialStepOnePopupDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleDircPlugTutorialStepOnePopupDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the LayoutParams only. attachToRoot is false so that the inflated view, not
    // parent, comes back for bind. Attaching happens in the next step, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.single_dirc_plug_tutorial_step_one_popup_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDircPlugTutorialStepOnePopupDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // A break here leaves id on the lookup that failed; for example, a missing guildView leaves id
    // at R.id.guildView and skips the popupTipsArrow, popupTipsText and popupTitle lookups.
    missingId: {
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

      // Runs only when all seven lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new SingleDircPlugTutorialStepOnePopupDialogLayoutBinding((LinearLayout) rootView,
          confirmButtonBgLayout, confirmButtonTextView, guildTipsLayout, guildView, popupTipsArrow,
          popupTipsText, popupTitle);
    }
    // The failed id becomes its full resource name for the NullPointerException message thrown on
    // the next line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
