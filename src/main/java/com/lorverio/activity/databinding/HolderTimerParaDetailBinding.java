/*
 * Binds the holder_timer_para_detail layout: two TextViews under a LinearLayout root, found by
 * bind and kept in final fields. Both inflate overloads inflate the layout and delegate to bind,
 * so an absent id is reported the same way on every route.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class HolderTimerParaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paraDetailTextView;

  @NonNull
  public final TextView paraTypeTextView;

  private HolderTimerParaDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paraDetailTextView, @NonNull TextView paraTypeTextView) {
    this.rootView = rootView;
    this.paraDetailTextView = paraDetailTextView;
    this.paraTypeTextView = paraTypeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTimerParaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTimerParaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. The root is attached below if
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_timer_para_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTimerParaDetailBinding bind(@NonNull View rootView) {
    int id;
    // paraDetailTextView is checked before paraTypeTextView, so if both are absent the error names
    // only paraDetailTextView.
    missingId: {
      id = R.id.paraDetailTextView;
      TextView paraDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (paraDetailTextView == null) {
        break missingId;
      }

      id = R.id.paraTypeTextView;
      TextView paraTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (paraTypeTextView == null) {
        break missingId;
      }

      return new HolderTimerParaDetailBinding((LinearLayout) rootView, paraDetailTextView,
          paraTypeTextView);
    }
    // Converts the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
