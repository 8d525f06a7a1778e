/*
 * Binds the dimmer shortcut layout: a RelativeLayout root holding a single GridView. inflate
 * creates the view tree and bind looks up the grid by id, throwing with the resource name if it is
 * absent. getRoot returns the root given to bind, not the grid.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class DeviceDetailControlLayoutDimmerShortcutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView shortCutGridView;

  private DeviceDetailControlLayoutDimmerShortcutBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView shortCutGridView) {
    this.rootView = rootView;
    this.shortCutGridView = shortCutGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailControlLayoutDimmerShortcutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailControlLayoutDimmerShortcutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the nullable parent lets the inflater build matching layout parameters, while
    // attachment stays under attachToParent.
    View root = inflater.inflate(R.layout.device_detail_control_layout_dimmer_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailControlLayoutDimmerShortcutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Only R.id.shortCutGridView can be reported as missing here.
    missingId: {
      id = R.id.shortCutGridView;
      GridView shortCutGridView = ViewBindings.findChildViewById(rootView, id);
      if (shortCutGridView == null) {
        break missingId;
      }

      // The grid reference is stored as found; bind does not configure it.
      return new DeviceDetailControlLayoutDimmerShortcutBinding((RelativeLayout) rootView,
          shortCutGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
