/*
 * Binds a layout whose RelativeLayout root contains one ListView, controlPageAreaSelectListView.
 * inflate creates the view from its resource and bind finds the list by id, returning the holder
 * or throwing when the list is not present.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class TabletControlPageAreaSelectRelativeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView controlPageAreaSelectListView;

  private TabletControlPageAreaSelectRelativeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView controlPageAreaSelectListView) {
    this.rootView = rootView;
    this.controlPageAreaSelectListView = controlPageAreaSelectListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletControlPageAreaSelectRelativeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletControlPageAreaSelectRelativeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root the RelativeLayout itself rather than parent.
    View root = inflater.inflate(R.layout.tablet_control_page_area_select_relative_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletControlPageAreaSelectRelativeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Single required child: if the ListView is absent the block is left with id set to its id,
    // and the exception below names it.
    missingId: {
      id = R.id.controlPageAreaSelectListView;
      ListView controlPageAreaSelectListView = ViewBindings.findChildViewById(rootView, id);
      if (controlPageAreaSelectListView == null) {
        break missingId;
      }

      return new TabletControlPageAreaSelectRelativeLayoutBinding((RelativeLayout) rootView,
          controlPageAreaSelectListView);
    }
    // Converts the id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
