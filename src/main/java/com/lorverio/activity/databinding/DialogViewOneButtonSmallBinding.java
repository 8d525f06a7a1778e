/*
 * Binds the small one-button dialog layout. inflate creates it, and bind fetches its two required
 * children, a RelativeLayout and a TextView, into final fields on a RelativeLayout root.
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

public final class DialogViewOneButtonSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout confirmButtonBgLayout;

  @NonNull
  public final TextView noticeTextView;

  /**
   * Reached only from bind, once both lookups have returned non-null.
   */
  private DialogViewOneButtonSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout confirmButtonBgLayout, @NonNull TextView noticeTextView) {
    this.rootView = rootView;
    this.confirmButtonBgLayout = confirmButtonBgLayout;
    this.noticeTextView = noticeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewOneButtonSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewOneButtonSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root by hand when asked, so parent only supplies
    // layout params unless attachToParent is true; with true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_view_one_button_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewOneButtonSmallBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    // confirmButtonBgLayout is looked up first, so if both children are absent the error names it
    // rather than noticeTextView.
    missingId: {
      id = R.id.confirmButtonBgLayout;
      RelativeLayout confirmButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.noticeTextView;
      TextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogViewOneButtonSmallBinding((RelativeLayout) rootView, confirmButtonBgLayout,
          noticeTextView);
    }
    // The id left over from the failed lookup becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
