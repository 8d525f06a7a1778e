/*
 * Binds the camera_password_input_dialog resource under a RelativeLayout root. It exposes a
 * background layout, a title, a password EditText, the seperaterLineImageView, the delete, confirm
 * and cancel button layouts, and the LinearLayout confirmCancelButtonLayout. Either inflate
 * overload inflates the resource unattached and passes the root to bind, which resolves the eight
 * child views by ID in a fixed order. An instance exists only when all eight were found and the
 * root is a RelativeLayout; otherwise bind throws, naming the first missing ID.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

/**
 * camera password input dialog
 *
 *
 */
public final class CameraPasswordInputDialogBinding implements ViewBinding {
  /**
   * Root view, distinct from bgLayout, which is a descendant found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final RelativeLayout cancelButtonLayout;

  @NonNull
  public final RelativeLayout confirmButtonLayout;

  /**
   * Typed as LinearLayout while the other button layouts are RelativeLayout. A view of another
   * class under this ID makes bind throw ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout confirmCancelButtonLayout;

  @NonNull
  public final RelativeLayout deleteButtonLayout;

  @NonNull
  public final EditText passwordInputEditText;

  @NonNull
  public final ImageView seperaterLineImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private. bind is its only caller and passes views it has already checked for null.
   */
  private CameraPasswordInputDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull RelativeLayout cancelButtonLayout,
      @NonNull RelativeLayout confirmButtonLayout,
      @NonNull LinearLayout confirmCancelButtonLayout,
      @NonNull RelativeLayout deleteButtonLayout, @NonNull EditText passwordInputEditText,
      @NonNull ImageView seperaterLineImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.cancelButtonLayout = cancelButtonLayout;
    this.confirmButtonLayout = confirmButtonLayout;
    this.confirmCancelButtonLayout = confirmCancelButtonLayout;
    this.deleteButtonLayout = deleteButtonLayout;
    this.passwordInputEditText = passwordInputEditText;
    this.seperaterLineImageView = seperaterLineImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPasswordInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. Attach stays false so bind receives the dialog's own root,
   * and attachToParent true requires a non-null parent.
   */
  @NonNull
  public static CameraPasswordInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_password_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is bgLayout, cancelButtonLayout, confirmButtonLayout, confirmCancelButtonLayout,
   * deleteButtonLayout, passwordInputEditText, seperaterLineImageView, titleTextView. With both
   * cancelButtonLayout and titleTextView absent, the message names cancelButtonLayout.
   */
  @NonNull
  public static CameraPasswordInputDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.bgLayout;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.cancelButtonLayout;
      RelativeLayout cancelButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonLayout == null) {
        break missingId;
      }

      id = R.id.confirmButtonLayout;
      RelativeLayout confirmButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonLayout == null) {
        break missingId;
      }

      id = R.id.confirmCancelButtonLayout;
      LinearLayout confirmCancelButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmCancelButtonLayout == null) {
        break missingId;
      }

      id = R.id.deleteButtonLayout;
      RelativeLayout deleteButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonLayout == null) {
        break missingId;
      }

      id = R.id.passwordInputEditText;
      EditText passwordInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputEditText == null) {
        break missingId;
      }

      id = R.id.seperaterLineImageView;
      ImageView seperaterLineImageView = ViewBindings.findChildViewById(rootView, id);
      if (seperaterLineImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new CameraPasswordInputDialogBinding((RelativeLayout) rootView, bgLayout,
          cancelButtonLayout, confirmButtonLayout, confirmCancelButtonLayout, deleteButtonLayout,
          passwordInputEditText, seperaterLineImageView, titleTextView);
    }
    // getResourceName gives the full package:id/entry name of the ID that was set when the block
    // was broken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
