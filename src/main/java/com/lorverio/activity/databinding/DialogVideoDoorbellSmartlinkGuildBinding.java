/*
 * Holds typed references to the nine required child views of the smartlink guide dialog layout.
 * Either inflate overload builds the view tree and hands its root to bind. bind also accepts a
 * root inflated elsewhere, looks up each child by id, and passes them all to the private
 * constructor. The root must be a RelativeLayout. The instance keeps no state beyond these final
 * references, set once.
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

public final class DialogVideoDoorbellSmartlinkGuildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmSmartlinkButton;

  @NonNull
  public final RelativeLayout guildTipsLayout;

  @NonNull
  public final RelativeLayout guildView;

  @NonNull
  public final TextView leftView;

  @NonNull
  public final TextView popupLine;

  @NonNull
  public final TextView popupTipsArrow;

  @NonNull
  public final TextView popupTipsText;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final SequenceView sequenceView;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; it stores
   * the views as given without further checks.
   */
  private DialogVideoDoorbellSmartlinkGuildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmSmartlinkButton, @NonNull RelativeLayout guildTipsLayout,
      @NonNull RelativeLayout guildView, @NonNull TextView leftView, @NonNull TextView popupLine,
      @NonNull TextView popupTipsArrow, @NonNull TextView popupTipsText,
      @NonNull TextView popupTitle, @NonNull SequenceView sequenceView) {
    this.rootView = rootView;
    this.confirmSmartlinkButton = confirmSmartlinkButton;
    this.guildTipsLayout = guildTipsLayout;
    this.guildView = guildView;
    this.leftView = leftView;
    this.popupLine = popupLine;
    this.popupTipsArrow = popupTipsArrow;
    this.popupTipsText = popupTipsText;
    this.popupTitle = popupTitle;
    this.sequenceView = sequenceView;
  }

  /**
   * Returns the same object bind received, typed as the RelativeLayout it was cast to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static DialogVideoDoorbellSmartlinkGuildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static DialogVideoDoorbellSmartlinkGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; passing parent only lets the root get layout params suited to
    // it. The addView below does the attaching, and the inflated root, not the parent, is what
    // bind receives either way.
    View root = inflater.inflate(R.layout.dialog_video_doorbell_smartlink_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in field order and binding stops at the first absent one. For example, if
   * both leftView and popupTitle are missing, id still holds leftView's id when the block is left,
   * so only leftView is reported.
   */
  @NonNull
  public static DialogVideoDoorbellSmartlinkGuildBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.confirmSmartlinkButton;
      TextView confirmSmartlinkButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmSmartlinkButton == null) {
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

      id = R.id.popupTipsArrow;
      TextView popupTipsArrow = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.sequenceView;
      SequenceView sequenceView = ViewBindings.findChildViewById(rootView, id);
      if (sequenceView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout; it runs only after
      // all nine lookups succeed.
      return new DialogVideoDoorbellSmartlinkGuildBinding((RelativeLayout) rootView,
          confirmSmartlinkButton, guildTipsLayout, guildView, leftView, popupLine, popupTipsArrow,
          popupTipsText, popupTitle, sequenceView);
    }
    // getResourceName yields the full package:id/entry form rather than the bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
