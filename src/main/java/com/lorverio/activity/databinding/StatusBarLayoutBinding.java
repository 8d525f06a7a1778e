/*
 * Binds a layout whose root is a RelativeLayout holding one required child, topLayout. inflate
 * creates the view from its resource and bind finds topLayout by id, returning the holder or
 * throwing if the child is absent.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class StatusBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout topLayout;

  private StatusBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, so bind gets the
    // right view even when attachToParent is true.
    View root = inflater.inflate(R.layout.status_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup here; if topLayout is absent, id still holds its id when the block is left,
    // and the message below names it.
    missingId: {
      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; topLayout is a separate view found
      // beneath the root, not the root itself.
      return new StatusBarLayoutBinding((RelativeLayout) rootView, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
