/*
 * Binds the LinearLayout root of popup_dev_info and five of its id-bearing views to typed final
 * fields. Both inflate methods funnel into bind, which looks up the five ids in a fixed order. It
 * returns a binding only if all of them exist; otherwise it throws with the name of the first
 * missing id.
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

public final class PopupDevInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout devInfoDelDevLayout;

  @NonNull
  public final RelativeLayout devInfoLayout;

  @NonNull
  public final TextView devNameLabel;

  @NonNull
  public final TextView devVerLabel;

  @NonNull
  public final TextView devVerText;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private PopupDevInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout devInfoDelDevLayout, @NonNull RelativeLayout devInfoLayout,
      @NonNull TextView devNameLabel, @NonNull TextView devVerLabel, @NonNull TextView devVerText) {
    this.rootView = rootView;
    this.devInfoDelDevLayout = devInfoDelDevLayout;
    this.devInfoLayout = devInfoLayout;
    this.devNameLabel = devNameLabel;
    this.devVerLabel = devVerLabel;
    this.devVerText = devVerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDevInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDevInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only lends layout parameters, and attaching is done
    // once, below, when asked.
    View root = inflater.inflate(R.layout.popup_dev_info, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDevInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is assigned before its lookup so the break leaves it on the first missing view.
      id = R.id.devInfoDelDevLayout;
      RelativeLayout devInfoDelDevLayout = ViewBindings.findChildViewById(rootView, id);
      if (devInfoDelDevLayout == null) {
        break missingId;
      }

      id = R.id.devInfoLayout;
      RelativeLayout devInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (devInfoLayout == null) {
        break missingId;
      }

      id = R.id.devNameLabel;
      TextView devNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (devNameLabel == null) {
        break missingId;
      }

      id = R.id.devVerLabel;
      TextView devVerLabel = ViewBindings.findChildViewById(rootView, id);
      if (devVerLabel == null) {
        break missingId;
      }

      id = R.id.devVerText;
      TextView devVerText = ViewBindings.findChildViewById(rootView, id);
      if (devVerText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopupDevInfoBinding((LinearLayout) rootView, devInfoDelDevLayout, devInfoLayout,
          devNameLabel, devVerLabel, devVerText);
    }
    // Example: with devInfoDelDevLayout and devInfoLayout found but devNameLabel absent, id is
    // R.id.devNameLabel, and devVerLabel and devVerText are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
