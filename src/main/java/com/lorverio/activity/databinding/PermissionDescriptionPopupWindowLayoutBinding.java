/*
 * Binds the permission description popup window layout, a FrameLayout root with one required
 * message TextView, through the same inflate-then-bind path as the other bindings. bind throws if
 * that TextView is absent.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class PermissionDescriptionPopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView permissionDescriptionMessageTextView;

  private PermissionDescriptionPopupWindowLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView permissionDescriptionMessageTextView) {
    this.rootView = rootView;
    this.permissionDescriptionMessageTextView = permissionDescriptionMessageTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDescriptionPopupWindowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDescriptionPopupWindowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root, not the parent, reaches bind; attaching
    // happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.permission_description_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDescriptionPopupWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any exception from bind always names this id.
      id = R.id.permissionDescriptionMessageTextView;
      TextView permissionDescriptionMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescriptionMessageTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new PermissionDescriptionPopupWindowLayoutBinding((FrameLayout) rootView,
          permissionDescriptionMessageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
