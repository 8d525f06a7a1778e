/*
 * Exposes the three named child views of the dialog_wifi_dev_type layout as final fields: a
 * ListView, a title TextView and a RelativeLayout. inflate creates the tree and bind checks each
 * id in turn. bind builds the object only when all three are present; otherwise it throws with the
 * name of the first missing id.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class DialogWifiDevTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView momTypeListView;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final RelativeLayout witiTypeBackButtonLayout;

  private DialogWifiDevTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView momTypeListView, @NonNull TextView popupTitle,
      @NonNull RelativeLayout witiTypeBackButtonLayout) {
    this.rootView = rootView;
    this.momTypeListView = momTypeListView;
    this.popupTitle = popupTitle;
    this.witiTypeBackButtonLayout = witiTypeBackButtonLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiDevTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiDevTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params. Attachment happens below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wifi_dev_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiDevTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order matters only for the error. With momTypeListView present and popupTitle absent, id
    // still holds R.id.popupTitle when the block is left, and that name is reported.
    missingId: {
      id = R.id.momTypeListView;
      ListView momTypeListView = ViewBindings.findChildViewById(rootView, id);
      if (momTypeListView == null) {
        break missingId;
      }

      id = R.id.popupTitle;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.witiTypeBackButtonLayout;
      RelativeLayout witiTypeBackButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (witiTypeBackButtonLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast assumes the layout root is a
      // RelativeLayout.
      return new DialogWifiDevTypeBinding((RelativeLayout) rootView, momTypeListView, popupTitle,
          witiTypeBackButtonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
