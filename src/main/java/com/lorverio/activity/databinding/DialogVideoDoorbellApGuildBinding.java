/*
 * Binds the views of the dialog_video_doorbell_ap_guild layout to typed fields: a RelativeLayout
 * root, a guildView container, text views, and two SequenceViews (middle and right). The text
 * views are confirmAPButton, leftView, a line, a title and two numbered pairs of tip text and
 * arrow. Inflation hands the layout's own top view to bind, which looks up the eleven ids in field
 * order. bind throws a NullPointerException naming the first one missing and builds the binding
 * only when all are found, so each field is non-null.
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

public final class DialogVideoDoorbellApGuildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmAPButton;

  @NonNull
  public final RelativeLayout guildView;

  @NonNull
  public final TextView leftView;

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

  /**
   * Several TextView parameters sit side by side, such as popupTipsArrow1 and popupTipsArrow2 or
   * popupTipsText1 and popupTipsText2. A swapped argument in bind would compile and bind the wrong
   * view, so keep this order matched to the call below.
   */
  private DialogVideoDoorbellApGuildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmAPButton, @NonNull RelativeLayout guildView,
      @NonNull TextView leftView, @NonNull TextView popupLine, @NonNull TextView popupTipsArrow1,
      @NonNull TextView popupTipsArrow2, @NonNull TextView popupTipsText1,
      @NonNull TextView popupTipsText2, @NonNull TextView popupTitle,
      @NonNull SequenceView sequenceViewMiddle, @NonNull SequenceView sequenceViewRight) {
    this.rootView = rootView;
    this.confirmAPButton = confirmAPButton;
    this.guildView = guildView;
    this.leftView = leftView;
    this.popupLine = popupLine;
    this.popupTipsArrow1 = popupTipsArrow1;
    this.popupTipsArrow2 = popupTipsArrow2;
    this.popupTipsText1 = popupTipsText1;
    this.popupTipsText2 = popupTipsText2;
    this.popupTitle = popupTitle;
    this.sequenceViewMiddle = sequenceViewMiddle;
    this.sequenceViewRight = sequenceViewRight;
  }

  /**
   * Returns the root typed as RelativeLayout, narrower than the View that ViewBinding declares, so
   * no cast is needed for RelativeLayout methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoDoorbellApGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the parent only shapes the root's layout params. With
   * attachToParent true, parent must be non-null, and the root is added to it after inflation.
   */
  @NonNull
  public static DialogVideoDoorbellApGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's top view instead of the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_video_doorbell_ap_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top RelativeLayout of this layout. The lookups search beneath it, and the
   * cast at the return rejects any other root class.
   */
  @NonNull
  public static DialogVideoDoorbellApGuildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Only the first gap in lookup order is reported. If both popupTipsArrow2 and popupTipsText2
    // are absent, the block exits at popupTipsArrow2, and the popupTipsText2 gap surfaces only on
    // a later run after the first is restored.
    missingId: {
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

      id = R.id.leftView;
      TextView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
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

      // Both SequenceView lookups must find views of that class; any other class under these ids
      // makes the assignment throw ClassCastException.
      id = R.id.sequenceViewMiddle;
      SequenceView sequenceViewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (sequenceViewMiddle == null) {
        break missingId;
      }

      id = R.id.sequenceViewRight;
      SequenceView sequenceViewRight = ViewBindings.findChildViewById(rootView, id);
      if (sequenceViewRight == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups succeed. The root plus the eleven views fill
      // the twelve constructor parameters in order.
      return new DialogVideoDoorbellApGuildBinding((RelativeLayout) rootView, confirmAPButton,
          guildView, leftView, popupLine, popupTipsArrow1, popupTipsArrow2, popupTipsText1,
          popupTipsText2, popupTitle, sequenceViewMiddle, sequenceViewRight);
    }
    // Converts the id of the first missing view into its full resource name; this line is reached
    // only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, so the failure points at the absent view
    // instead of at a later null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
