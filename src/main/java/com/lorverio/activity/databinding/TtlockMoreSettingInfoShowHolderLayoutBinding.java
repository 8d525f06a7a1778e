/*
 * Inflates the read-only info row layout of the more-settings screen and holds its RelativeLayout
 * root, paraTextView and showTypeTextView. Both inflate overloads end in bind. bind looks up the
 * two children and constructs the binding only if both exist; otherwise it throws, naming the
 * first one missing.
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

public final class TtlockMoreSettingInfoShowHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView paraTextView;

  @NonNull
  public final TextView showTypeTextView;

  private TtlockMoreSettingInfoShowHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView paraTextView, @NonNull TextView showTypeTextView) {
    this.rootView = rootView;
    this.paraTextView = paraTextView;
    this.showTypeTextView = showTypeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlockMoreSettingInfoShowHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlockMoreSettingInfoShowHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view unattached, and the addView below does the attaching. A true
    // attachToParent with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.ttlock_more_setting_info_show_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlockMoreSettingInfoShowHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id on the failed lookup. If paraTextView is absent, showTypeTextView is
    // never searched and the exception names paraTextView.
    missingId: {
      id = R.id.paraTextView;
      TextView paraTextView = ViewBindings.findChildViewById(rootView, id);
      if (paraTextView == null) {
        break missingId;
      }

      id = R.id.showTypeTextView;
      TextView showTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (showTypeTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout.
      return new TtlockMoreSettingInfoShowHolderLayoutBinding((RelativeLayout) rootView,
          paraTextView, showTypeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
