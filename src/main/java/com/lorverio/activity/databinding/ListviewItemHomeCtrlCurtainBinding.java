/*
 * Wraps one curtain list row so callers get typed references to its three CurtainButton controls,
 * its FourStatusRotateBtn head, its name, timer and line texts, and the row's layouts, without
 * repeated id lookups. Both inflate overloads end in bind. bind checks each required id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. The
 * binding only holds the views and adds no listeners or state, so callers set text and handlers on
 * the public fields after creation.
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

import com.obverio.view.myWidget.myStatusButton.CurtainButton;
import com.obverio.view.myWidget.myStatusButton.FourStatusRotateBtn;
import com.lorverio.activity.R;

/**
 * Every field is final and set once in the private constructor, so an instance can only come from
 * bind and refers to one view tree. A newly inflated row needs a new binding.
 */
public final class ListviewItemHomeCtrlCurtainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CurtainButton itemCurtainCloseButton;

  @NonNull
  public final RelativeLayout itemCurtainDetailLayout;

  @NonNull
  public final FourStatusRotateBtn itemCurtainDevHead;

  @NonNull
  public final RelativeLayout itemCurtainDevHeadGg;

  @NonNull
  public final TextView itemCurtainDevName;

  @NonNull
  public final CurtainButton itemCurtainOpenButton;

  @NonNull
  public final RelativeLayout itemCurtainSWLayout;

  @NonNull
  public final CurtainButton itemCurtainStopButton;

  @NonNull
  public final TextView itemCurtainTimerTips;

  @NonNull
  public final TextView line;

  private ListviewItemHomeCtrlCurtainBinding(@NonNull RelativeLayout rootView,
      @NonNull CurtainButton itemCurtainCloseButton,
      @NonNull RelativeLayout itemCurtainDetailLayout,
      @NonNull FourStatusRotateBtn itemCurtainDevHead,
      @NonNull RelativeLayout itemCurtainDevHeadGg, @NonNull TextView itemCurtainDevName,
      @NonNull CurtainButton itemCurtainOpenButton, @NonNull RelativeLayout itemCurtainSWLayout,
      @NonNull CurtainButton itemCurtainStopButton, @NonNull TextView itemCurtainTimerTips,
      @NonNull TextView line) {
    this.rootView = rootView;
    this.itemCurtainCloseButton = itemCurtainCloseButton;
    this.itemCurtainDetailLayout = itemCurtainDetailLayout;
    this.itemCurtainDevHead = itemCurtainDevHead;
    this.itemCurtainDevHeadGg = itemCurtainDevHeadGg;
    this.itemCurtainDevName = itemCurtainDevName;
    this.itemCurtainOpenButton = itemCurtainOpenButton;
    this.itemCurtainSWLayout = itemCurtainSWLayout;
    this.itemCurtainStopButton = itemCurtainStopButton;
    this.itemCurtainTimerTips = itemCurtainTimerTips;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemHomeCtrlCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching: the root comes back
    // detached, and the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemHomeCtrlCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it; attach is false here, and
    // adding happens below only when asked.
    View root = inflater.inflate(R.layout.listview_item_home_ctrl_curtain, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemHomeCtrlCurtainBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the id whose
    // lookup failed, which the code after the block turns into the message.
    int id;
    missingId: {
      id = R.id.itemCurtainCloseButton;
      // findChildViewById yields null when no descendant of rootView has this id; assigning the
      // generic result to CurtainButton fails with ClassCastException if the view under this id is
      // another type.
      CurtainButton itemCurtainCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (itemCurtainCloseButton == null) {
        break missingId;
      }

      id = R.id.itemCurtainDetailLayout;
      RelativeLayout itemCurtainDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCurtainDetailLayout == null) {
        break missingId;
      }

      id = R.id.itemCurtainDevHead;
      FourStatusRotateBtn itemCurtainDevHead = ViewBindings.findChildViewById(rootView, id);
      if (itemCurtainDevHead == null) {
        break missingId;
      }

      id = R.id.itemCurtainDevHeadGg;
      RelativeLayout itemCurtainDevHeadGg = ViewBindings.findChildViewById(rootView, id);
      if (itemCurtainDevHeadGg == null) {
        break missingId;
      }

      id = R.id.itemCurtainDevName;
      TextView itemCurtainDevName = ViewBindings.findChildViewById(rootView, id);
      if (itemCurtainDevName == null) {
        break missingId;
      }

      id = R.id.itemCurtainOpenButton;
      CurtainButton itemCurtainOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (itemCurtainOpenButton == null) {
        break missingId;
      }

      id = R.id.itemCurtainSWLayout;
      RelativeLayout itemCurtainSWLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCurtainSWLayout == null) {
        break missingId;
      }

      id = R.id.itemCurtainStopButton;
      CurtainButton itemCurtainStopButton = ViewBindings.findChildViewById(rootView, id);
      if (itemCurtainStopButton == null) {
        break missingId;
      }

      id = R.id.itemCurtainTimerTips;
      TextView itemCurtainTimerTips = ViewBindings.findChildViewById(rootView, id);
      if (itemCurtainTimerTips == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires bind to have been given the
      // row's RelativeLayout root, not a child or another container type.
      return new ListviewItemHomeCtrlCurtainBinding((RelativeLayout) rootView,
          itemCurtainCloseButton, itemCurtainDetailLayout, itemCurtainDevHead, itemCurtainDevHeadGg,
          itemCurtainDevName, itemCurtainOpenButton, itemCurtainSWLayout, itemCurtainStopButton,
          itemCurtainTimerTips, line);
    }
    // Example: if only the stop button is absent, the seven earlier lookups pass, id still equals
    // R.id.itemCurtainStopButton, and the name in package:type/entry form ends in
    // id/itemCurtainStopButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result and guarantees that every
    // public field of a returned binding is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
