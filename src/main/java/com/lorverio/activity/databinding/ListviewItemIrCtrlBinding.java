/*
 * Binds an IR-control list row: a button text, its RelativeLayout and a name text, held as final
 * fields next to the RelativeLayout root. Inflation goes through bind, which resolves the three
 * ids in order and throws with the name of the first missing one. A returned binding therefore has
 * all three views.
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

public final class ListviewItemIrCtrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView irActiveButton;

  @NonNull
  public final RelativeLayout irBtnLayout;

  @NonNull
  public final TextView irBtnName;

  private ListviewItemIrCtrlBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView irActiveButton, @NonNull RelativeLayout irBtnLayout,
      @NonNull TextView irBtnName) {
    this.rootView = rootView;
    this.irActiveButton = irActiveButton;
    this.irBtnLayout = irBtnLayout;
    this.irBtnName = irBtnName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemIrCtrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemIrCtrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the view is attached below only on
    // request.
    View root = inflater.inflate(R.layout.listview_item_ir_ctrl, parent, false);
    // With attachToParent true, a null parent would fail at addView, so one must be supplied.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemIrCtrlBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; a break leaves it at the view that was not found.
    missingId: {
      id = R.id.irActiveButton;
      TextView irActiveButton = ViewBindings.findChildViewById(rootView, id);
      if (irActiveButton == null) {
        break missingId;
      }

      id = R.id.irBtnLayout;
      RelativeLayout irBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (irBtnLayout == null) {
        break missingId;
      }

      id = R.id.irBtnName;
      TextView irBtnName = ViewBindings.findChildViewById(rootView, id);
      if (irBtnName == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the bound view to be a RelativeLayout.
      return new ListviewItemIrCtrlBinding((RelativeLayout) rootView, irActiveButton, irBtnLayout,
          irBtnName);
    }
    // Example: a row without irBtnName passes the first two checks, and the message ends in
    // id/irBtnName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
