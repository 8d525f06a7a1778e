/*
 * Gives typed access to the seven named child views of the dialog_keey_smartlink_guild layout. The
 * inflate overloads create the view tree and delegate to bind, which resolves each child by ID in
 * declaration order. bind constructs an instance only when all seven were found, so no public
 * field is ever null. Otherwise it throws a NullPointerException carrying the resource name of the
 * first ID that could not be found.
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

public final class DialogKeeySmartlinkGuildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmSmartlinkButton;

  @NonNull
  public final RelativeLayout guildView;

  @NonNull
  public final TextView popupLine;

  @NonNull
  public final TextView popupTipsArrow1;

  @NonNull
  public final TextView popupTipsText1;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final SequenceView sequenceView;

  private DialogKeeySmartlinkGuildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmSmartlinkButton, @NonNull RelativeLayout guildView,
      @NonNull TextView popupLine, @NonNull TextView popupTipsArrow1,
      @NonNull TextView popupTipsText1, @NonNull TextView popupTitle,
      @NonNull SequenceView sequenceView) {
    this.rootView = rootView;
    this.confirmSmartlinkButton = confirmSmartlinkButton;
    this.guildView = guildView;
    this.popupLine = popupLine;
    this.popupTipsArrow1 = popupTipsArrow1;
    this.popupTipsText1 = popupTipsText1;
    this.popupTitle = popupTitle;
    this.sequenceView = sequenceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeeySmartlinkGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root's layout_ attributes then
    // have no container to produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeeySmartlinkGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_keey_smartlink_guild, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeeySmartlinkGuildBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each failed check breaks to the code after this block, skipping the constructor call; for
    // instance, a layout lacking only sequenceView passes six lookups and then reports
    // sequenceView.
    missingId: {
      id = R.id.confirmSmartlinkButton;
      TextView confirmSmartlinkButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmSmartlinkButton == null) {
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

      id = R.id.popupTipsText1;
      TextView popupTipsText1 = ViewBindings.findChildViewById(rootView, id);
      if (popupTipsText1 == null) {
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

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top element
      // is some other type, even when every child was found.
      return new DialogKeeySmartlinkGuildBinding((RelativeLayout) rootView, confirmSmartlinkButton,
          guildView, popupLine, popupTipsArrow1, popupTipsText1, popupTitle, sequenceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
