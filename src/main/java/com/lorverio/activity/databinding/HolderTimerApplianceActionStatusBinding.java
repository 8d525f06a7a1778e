/*
 * Binds the holder_timer_appliance_action_status layout. bind looks up an ImageView, a
 * RelativeLayout and a TextView beneath a LinearLayout root, and the private constructor stores
 * them in final public fields. Both inflate overloads create the tree and then call bind, so each
 * path checks the same three ids in the same order.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class HolderTimerApplianceActionStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView statusButtonImageView;

  @NonNull
  public final RelativeLayout statusButtonLayout;

  @NonNull
  public final TextView titleTextView;

  private HolderTimerApplianceActionStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView statusButtonImageView, @NonNull RelativeLayout statusButtonLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.statusButtonImageView = statusButtonImageView;
    this.statusButtonLayout = statusButtonLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTimerApplianceActionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTimerApplianceActionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_timer_appliance_action_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTimerApplianceActionStatusBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first view not found, with id still holding that view's id for
    // the error message after it.
    missingId: {
      id = R.id.statusButtonImageView;
      ImageView statusButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusButtonImageView == null) {
        break missingId;
      }

      id = R.id.statusButtonLayout;
      // Each id is looked up within the whole root on its own, so the check does not depend on
      // whether statusButtonImageView sits inside this layout, only on each id being present.
      RelativeLayout statusButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusButtonLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new HolderTimerApplianceActionStatusBinding((LinearLayout) rootView,
          statusButtonImageView, statusButtonLayout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
