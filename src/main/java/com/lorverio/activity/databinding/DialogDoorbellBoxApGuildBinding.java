/*
 * Keeps typed, final references to the eleven child views of the dialog_doorbell_box_ap_guild
 * layout, whose root is a RelativeLayout. inflate creates the tree and calls bind. bind finds each
 * ID under the root and leaves its labeled block at the first miss to throw with that ID's name.
 * Otherwise it passes all views to the private constructor. Callers read the public fields
 * directly and get the root from getRoot.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.myWidget.myDynamicView.SequenceView;
import com.lorverio.activity.R;

/**
 * getRoot narrows the interface's return type to RelativeLayout, so callers need no cast.
 */
public final class DialogDoorbellBoxApGuildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arrowView;

  @NonNull
  public final TextView confirmAPButton;

  @NonNull
  public final RelativeLayout guildView;

  @NonNull
  public final TextView popupLine;

  @NonNull
  public final TextView popupTipsArrow1;

  @NonNull
  public final TextView popupTipsArrow2;

  @NonNull
  public final TextView popupTipsText1;

  @NonNull
  public final TextView popupTipsText2;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final SequenceView sequenceViewMiddle;

  @NonNull
  public final SequenceView sequenceViewRight;

  private DialogDoorbellBoxApGuildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView arrowView, @NonNull TextView confirmAPButton,
      @NonNull RelativeLayout guildView, @NonNull TextView popupLine,
      @NonNull TextView popupTipsArrow1, @NonNull TextView popupTipsArrow2,
      @NonNull TextView popupTipsText1, @NonNull TextView popupTipsText2,
      @NonNull TextView popupTitle, @NonNull SequenceView sequenceViewMiddle,
      @NonNull SequenceView sequenceViewRight) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.confirmAPButton = confirmAPButton;
    this.guildView = guildView;
    this.popupLine = popupLine;
    this.popupTipsArrow1 = popupTipsArrow1;
    this.popupTipsArrow2 = popupTipsArrow2;
    this.popupTipsText1 = popupTipsText1;
    this.popupTipsText2 = popupTipsText2;
    this.popupTitle = popupTitle;
    this.sequenceViewMiddle = sequenceViewMiddle;
    this.sequenceViewRight = sequenceViewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoorbellBoxApGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoorbellBoxApGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing attachToRoot false lets the inflater size the root with the
    // parent's layout params yet still return the root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_doorbell_box_ap_guild, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoorbellBoxApGuildBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every lookup either breaks out with id set to the ID it tried or falls through to the next;
    // the return inside the block is reached only after all eleven succeed.
    missingId: {
      id = R.id.arrowView;
      TextView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.confirmAPButton;
      TextView confirmAPButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmAPButton == null) {
        break missingId;
      }

      id = R.id.guildView;
      RelativeLayout guildView = ViewBindings.findChildViewById(rootView, id);
      if (guildView == null) {
        break missingId;
      }

      id = R.id.popupLine;
      TextView popupLine = ViewBindings.findChildViewById(rootView, id);
      if (popupLine == null) {
        break missingId;
      }

      id = R.id.popupTipsArrow1;
      TextView popupTipsArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (popupTipsArrow1 == null) {
        break missingId;
      }

      id = R.id.popupTipsArrow2;
      TextView popupTipsArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (popupTipsArrow2 == null) {
        break missingId;
      }

      id = R.id.popupTipsText1;
      TextView popupTipsText1 = ViewBindings.findChildViewById(rootView, id);
      if (popupTipsText1 == null) {
        break missingId;
      }

      id = R.id.popupTipsText2;
      TextView popupTipsText2 = ViewBindings.findChildViewById(rootView, id);
      if (popupTipsText2 == null) {
        break missingId;
      }

      id = R.id.popupTitle;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.sequenceViewMiddle;
      // The result is cast to SequenceView on assignment, so a different view class under this ID
      // throws ClassCastException rather than taking the missing-view path.
      SequenceView sequenceViewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (sequenceViewMiddle == null) {
        break missingId;
      }

      id = R.id.sequenceViewRight;
      SequenceView sequenceViewRight = ViewBindings.findChildViewById(rootView, id);
      if (sequenceViewRight == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child lookup has passed; a tree
      // with another root type throws at this point.
      return new DialogDoorbellBoxApGuildBinding((RelativeLayout) rootView, arrowView,
          confirmAPButton, guildView, popupLine, popupTipsArrow1, popupTipsArrow2, popupTipsText1,
          popupTipsText2, popupTitle, sequenceViewMiddle, sequenceViewRight);
    }
    // Reached only via break. For example, if popupTipsText1 and popupTitle are both absent, the
    // alphabetical lookup order means popupTipsText1's full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
