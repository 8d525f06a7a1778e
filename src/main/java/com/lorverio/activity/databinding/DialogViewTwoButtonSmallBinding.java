/*
 * Binds the small two-button dialog layout. Its LinearLayout root carries seven required children
 * stored in final fields: buttonLayout, two TextView buttons, their RelativeLayout wrappers,
 * confrimButtonHorizontalLine and dialogTitle. inflate creates the tree and bind resolves each
 * child by id before calling the private constructor. When a child cannot be found, bind throws a
 * NullPointerException carrying that child's resource name, and no binding is created.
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

public final class DialogViewTwoButtonSmallBinding implements ViewBinding {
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
   * Only bind constructs this, after confirming none of the seven views is null.
   */
  private DialogViewTwoButtonSmallBinding(@NonNull LinearLayout rootView,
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
   * Returns the LinearLayout root that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false, so the root is neither parented nor given
   * container layout params.
   */
  @NonNull
  public static DialogViewTwoButtonSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewTwoButtonSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the inflated root. The
    // conditional addView performs the attach, so a null parent with attachToParent true fails at
    // that call.
    View root = inflater.inflate(R.layout.dialog_view_two_button_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewTwoButtonSmallBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    // Search order follows the fields. If buttonLayout and dialogTitle are both absent, the first
    // check already breaks out and only buttonLayout is named.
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

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new DialogViewTwoButtonSmallBinding((LinearLayout) rootView, buttonLayout,
          cancelButton2Btn, cancelLayout2Btn, confirmButton2Btn, confirmLayout2Btn,
          confrimButtonHorizontalLine, dialogTitle);
    }
    // Only a break reaches this line, and id then holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
