/*
 * Binds a button layout whose RelativeLayout root doubles as the background layout and holds a
 * lock icon and a status image. bind casts the root once, looks up the two images by ID, and
 * passes the same root object as both the private rootView and the public bgLayout. As a result,
 * getRoot() and bgLayout always refer to one view. A missing image ends in a NullPointerException
 * naming its ID.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class TtlockControlButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final ImageView lockIconImageView;

  @NonNull
  public final ImageView statusImageView;

  /**
   * Private; rootView and bgLayout receive the same object from bind.
   */
  private TtlockControlButtonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull ImageView lockIconImageView,
      @NonNull ImageView statusImageView) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.lockIconImageView = lockIconImageView;
    this.statusImageView = statusImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlockControlButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlockControlButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is this layout's root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ttlock_control_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlockControlButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the background layout.
      RelativeLayout bgLayout = (RelativeLayout) rootView;

      id = R.id.lockIconImageView;
      ImageView lockIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockIconImageView == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      // bgLayout is passed twice, filling both the private root field and the public bgLayout
      // field.
      return new TtlockControlButtonLayoutBinding(bgLayout, bgLayout,
          lockIconImageView, statusImageView);
    }
    // Reports the image ID that was not found, expanded to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
