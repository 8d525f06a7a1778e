/*
 * Binds the listview_item_scene_ir_btn row: a RelativeLayout root holding irBtnLayout, irBtnName,
 * irItemLayout, irSelectButton and line. inflate creates the row, attaches it to parent only when
 * asked, and passes it to bind. bind either finds all five views beneath the root or throws naming
 * the first missing one. bind can also be called directly on a row view built elsewhere.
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

import com.lorverio.activity.R;

public final class ListviewItemSceneIrBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout irBtnLayout;

  @NonNull
  public final TextView irBtnName;

  @NonNull
  public final RelativeLayout irItemLayout;

  @NonNull
  public final TextView irSelectButton;

  @NonNull
  public final TextView line;

  private ListviewItemSceneIrBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout irBtnLayout, @NonNull TextView irBtnName,
      @NonNull RelativeLayout irItemLayout, @NonNull TextView irSelectButton,
      @NonNull TextView line) {
    this.rootView = rootView;
    this.irBtnLayout = irBtnLayout;
    this.irBtnName = irBtnName;
    this.irItemLayout = irItemLayout;
    this.irSelectButton = irSelectButton;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemSceneIrBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemSceneIrBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is left to addView, so true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.listview_item_scene_ir_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemSceneIrBtnBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so if irItemLayout and line are both absent the
    // exception names irItemLayout, the earlier one.
    missingId: {
      id = R.id.irBtnLayout;
      // findChildViewById searches the root's descendants, not the root itself. A match of the
      // wrong class fails this assignment with ClassCastException instead of the missing-id
      // message.
      RelativeLayout irBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (irBtnLayout == null) {
        break missingId;
      }

      id = R.id.irBtnName;
      TextView irBtnName = ViewBindings.findChildViewById(rootView, id);
      if (irBtnName == null) {
        break missingId;
      }

      id = R.id.irItemLayout;
      RelativeLayout irItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (irItemLayout == null) {
        break missingId;
      }

      id = R.id.irSelectButton;
      TextView irSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (irSelectButton == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a non-RelativeLayout root that still
      // contains all ids fails here.
      return new ListviewItemSceneIrBtnBinding((RelativeLayout) rootView, irBtnLayout, irBtnName,
          irItemLayout, irSelectButton, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
