/*
 * Binds the popup_input_name layout, rooted at a LinearLayout, to typed final fields for nine
 * id-bearing views. An instance comes from inflate, which inflates the layout and hands the root
 * to bind, or from calling bind on a view inflated elsewhere. bind resolves the nine ids in a
 * fixed order and throws on the first one it cannot find, so a binding is built only when all nine
 * are found.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class PopupInputNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView cancelButtonInput;

  @NonNull
  public final RelativeLayout cancelLayoutInput;

  @NonNull
  public final TextView confirmButtonInput;

  @NonNull
  public final RelativeLayout confirmLayoutInput;

  @NonNull
  public final TextView confrimButtonHorizontalLine;

  /**
   * The view with this id must be an EditText, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView inputPopupTitle;

  /**
   * Private so construction goes through bind, where every argument is null-checked first.
   */
  private PopupInputNameBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgLayout,
      @NonNull LinearLayout buttonLayout, @NonNull TextView cancelButtonInput,
      @NonNull RelativeLayout cancelLayoutInput, @NonNull TextView confirmButtonInput,
      @NonNull RelativeLayout confirmLayoutInput, @NonNull TextView confrimButtonHorizontalLine,
      @NonNull EditText inputEditText, @NonNull TextView inputPopupTitle) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.buttonLayout = buttonLayout;
    this.cancelButtonInput = cancelButtonInput;
    this.cancelLayoutInput = cancelLayoutInput;
    this.confirmButtonInput = confirmButtonInput;
    this.confirmLayoutInput = confirmLayoutInput;
    this.confrimButtonHorizontalLine = confrimButtonHorizontalLine;
    this.inputEditText = inputEditText;
    this.inputPopupTitle = inputPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInputNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only sets layout parameters
    // and the add below is the only one.
    View root = inflater.inflate(R.layout.popup_input_name, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInputNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup leaves it on the missing view when the break fires; lookup
      // halts there.
      id = R.id.bgLayout;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancelButtonInput;
      TextView cancelButtonInput = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonInput == null) {
        break missingId;
      }

      id = R.id.cancelLayoutInput;
      RelativeLayout cancelLayoutInput = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayoutInput == null) {
        break missingId;
      }

      id = R.id.confirmButtonInput;
      TextView confirmButtonInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonInput == null) {
        break missingId;
      }

      id = R.id.confirmLayoutInput;
      RelativeLayout confirmLayoutInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayoutInput == null) {
        break missingId;
      }

      id = R.id.confrimButtonHorizontalLine;
      TextView confrimButtonHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (confrimButtonHorizontalLine == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.inputPopupTitle;
      TextView inputPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputPopupTitle == null) {
        break missingId;
      }

      // The cast requires the root view given to bind to be a LinearLayout.
      return new PopupInputNameBinding((LinearLayout) rootView, bgLayout, buttonLayout,
          cancelButtonInput, cancelLayoutInput, confirmButtonInput, confirmLayoutInput,
          confrimButtonHorizontalLine, inputEditText, inputPopupTitle);
    }
    // Example: with bgLayout, buttonLayout and cancelButtonInput found but cancelLayoutInput
    // absent, id is R.id.cancelLayoutInput, and the five later ids are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
