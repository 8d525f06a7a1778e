/*
 * Binds the confirm alert dialog layout, whose root is a CardView holding two CardViews and a
 * TextView. inflate produces the view and optionally adds it to a parent, then bind looks up the
 * three children in order and builds the binding; a missing child raises NullPointerException
 * naming it, so an instance always has all three views.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class ConfirmAlertDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cancelButtonCardView;

  @NonNull
  public final CardView confirmButtonCardView;

  @NonNull
  public final TextView noticeTextView;

  private ConfirmAlertDialogLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView cancelButtonCardView, @NonNull CardView confirmButtonCardView,
      @NonNull TextView noticeTextView) {
    this.rootView = rootView;
    this.cancelButtonCardView = cancelButtonCardView;
    this.confirmButtonCardView = confirmButtonCardView;
    this.noticeTextView = noticeTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets the root's layout params here; adding the view happens on
    // request just below, and then parent must not be null.
    View root = inflater.inflate(R.layout.confirm_alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmAlertDialogLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // A break from this block carries id to the error code below, so the reported name is always
    // the first lookup in order that returned null.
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

      // If both button cards are found but the notice text view is not, id is left at
      // R.id.noticeTextView and that name appears in the exception message.
      id = R.id.noticeTextView;
      TextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      // The cast requires a CardView root; another root type raises ClassCastException instead of
      // the missing-view error.
      return new ConfirmAlertDialogLayoutBinding((CardView) rootView, cancelButtonCardView,
          confirmButtonCardView, noticeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
