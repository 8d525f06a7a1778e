/*
 * Binds the ttlock_unlock_result_dialog_layout layout: a RelativeLayout root with
 * confirmButtonBgLayout, unlockResultImageView and unlockResultTextView. inflate hands the
 * inflated root to bind. bind looks the three children up in that order and builds the binding
 * only when all three are present. Otherwise it throws, naming the first missing id.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

/**
 * A view binding class for the layout {@code R.layout.ttlock_unlock_result_dialog_layout}.
 */
public final class TtlockUnlockResultDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout confirmButtonBgLayout;

  @NonNull
  public final ImageView unlockResultImageView;

  @NonNull
  public final TextView unlockResultTextView;

  /**
   * Called only from bind after its null checks pass.
   */
  private TtlockUnlockResultDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout confirmButtonBgLayout, @NonNull ImageView unlockResultImageView,
      @NonNull TextView unlockResultTextView) {
    this.rootView = rootView;
    this.confirmButtonBgLayout = confirmButtonBgLayout;
    this.unlockResultImageView = unlockResultImageView;
    this.unlockResultTextView = unlockResultTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlockUnlockResultDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlockUnlockResultDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root, which bind then receives. When attachToParent is
    // true the root is added to parent manually, so parent must be non-null.
    View root = inflater.inflate(R.layout.ttlock_unlock_result_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlockUnlockResultDialogLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id tracks the current lookup. If confirmButtonBgLayout and unlockResultImageView are found
    // but unlockResultTextView is not, the break leaves id on unlockResultTextView.
    missingId: {
      id = R.id.confirmButtonBgLayout;
      RelativeLayout confirmButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.unlockResultImageView;
      ImageView unlockResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (unlockResultImageView == null) {
        break missingId;
      }

      id = R.id.unlockResultTextView;
      TextView unlockResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (unlockResultTextView == null) {
        break missingId;
      }

      return new TtlockUnlockResultDialogLayoutBinding((RelativeLayout) rootView,
          confirmButtonBgLayout, unlockResultImageView, unlockResultTextView);
    }
    // Only reached from a break; the resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
