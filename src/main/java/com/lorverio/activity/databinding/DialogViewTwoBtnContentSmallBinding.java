/*
 * Binds the small two-button content dialog: a LinearLayout root with seven required children.
 * These are the buttonLayout row, the cancel and confirm TextViews with their RelativeLayout
 * containers, confrimButtonHorizontalLine and dialogTitle. inflate builds the view tree, and bind
 * resolves each child by id, in field order, into final fields through the private constructor. A
 * missing child stops binding with a NullPointerException naming it; the class keeps no other
 * state.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class DialogViewTwoBtnContentSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView cancelButton2Btn;

  @NonNull
  public final RelativeLayout cancelLayout2Btn;

  @NonNull
  public final TextView confirmButton2Btn;

  @NonNull
  public final RelativeLayout confirmLayout2Btn;

  @NonNull
  public final TextView confrimButtonHorizontalLine;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Called only by bind after all seven lookups succeed; the fields are final, so a binding never
   * points at different views later.
   */
  private DialogViewTwoBtnContentSmallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull TextView cancelButton2Btn,
      @NonNull RelativeLayout cancelLayout2Btn, @NonNull TextView confirmButton2Btn,
      @NonNull RelativeLayout confirmLayout2Btn, @NonNull TextView confrimButtonHorizontalLine,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cancelButton2Btn = cancelButton2Btn;
    this.cancelLayout2Btn = cancelLayout2Btn;
    this.confirmButton2Btn = confirmButton2Btn;
    this.confirmLayout2Btn = confirmLayout2Btn;
    this.confrimButtonHorizontalLine = confrimButtonHorizontalLine;
    this.dialogTitle = dialogTitle;
  }

  /**
   * Returns the LinearLayout that bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attach.
   */
  @NonNull
  public static DialogViewTwoBtnContentSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewTwoBtnContentSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only shapes the root's layout params, and the explicit
    // addView attaches on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_view_two_btn_content_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewTwoBtnContentSmallBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    // Lookups run in field order. With both cancelLayout2Btn and dialogTitle missing, id holds
    // cancelLayout2Btn's id when the block exits, and that is the name reported.
    missingId: {
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton2Btn;
      TextView cancelButton2Btn = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton2Btn == null) {
        break missingId;
      }

      id = R.id.cancelLayout2Btn;
      RelativeLayout cancelLayout2Btn = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout2Btn == null) {
        break missingId;
      }

      id = R.id.confirmButton2Btn;
      TextView confirmButton2Btn = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton2Btn == null) {
        break missingId;
      }

      id = R.id.confirmLayout2Btn;
      RelativeLayout confirmLayout2Btn = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout2Btn == null) {
        break missingId;
      }

      id = R.id.confrimButtonHorizontalLine;
      TextView confrimButtonHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (confrimButtonHorizontalLine == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new DialogViewTwoBtnContentSmallBinding((LinearLayout) rootView, buttonLayout,
          cancelButton2Btn, cancelLayout2Btn, confirmButton2Btn, confirmLayout2Btn,
          confrimButtonHorizontalLine, dialogTitle);
    }
    // Only reached through a break, so id is the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
