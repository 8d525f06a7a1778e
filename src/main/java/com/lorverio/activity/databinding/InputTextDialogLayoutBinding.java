/*
 * Binds the input_text_dialog_layout tree, giving typed access to two CardView buttons, an
 * EditText and a title TextView under a RelativeLayout root. bind looks each one up by id in
 * declaration order and constructs the holder only when all are present. Otherwise it throws with
 * the resource name of the first missing id. inflate just creates the tree and delegates to bind.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class InputTextDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cancelButtonCardView;

  @NonNull
  public final CardView confirmButtonCardView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView titleTextView;

  private InputTextDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cancelButtonCardView, @NonNull CardView confirmButtonCardView,
      @NonNull EditText inputEditText, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelButtonCardView = cancelButtonCardView;
    this.confirmButtonCardView = confirmButtonCardView;
    this.inputEditText = inputEditText;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputTextDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root has no layout params from a parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputTextDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only provides layout params; attaching happens below so that the
    // returned root, not the parent, is bound.
    View root = inflater.inflate(R.layout.input_text_dialog_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputTextDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from this block skips the return and lands on the error path, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.cancelButtonCardView;
      CardView cancelButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonCardView == null) {
        break missingId;
      }

      id = R.id.confirmButtonCardView;
      CardView confirmButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonCardView == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      // The generic result is cast on assignment, so a view with this id that is not an EditText
      // fails with ClassCastException rather than returning null.
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a RelativeLayout root.
      return new InputTextDialogLayoutBinding((RelativeLayout) rootView, cancelButtonCardView,
          confirmButtonCardView, inputEditText, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing id only; later lookups are never
    // attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
