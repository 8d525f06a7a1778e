/*
 * Binds the listview_item_camera layout by holding its RelativeLayout root and three TextViews:
 * bindingButton, ipCameraID and ipcamName. The inflate overloads inflate the layout and pass the
 * root to bind, which looks the three up by id in that order and builds the holder only when all
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ListviewItemCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bindingButton;

  @NonNull
  public final TextView ipCameraID;

  @NonNull
  public final TextView ipcamName;

  private ListviewItemCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bindingButton, @NonNull TextView ipCameraID, @NonNull TextView ipcamName) {
    this.rootView = rootView;
    this.bindingButton = bindingButton;
    this.ipCameraID = ipCameraID;
    this.ipcamName = ipcamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root itself, which is what bind
    // expects to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.listview_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the constructor call, and id then names the failed lookup. For example, a
    // missing ipcamName after the other two succeed yields an error for ipcamName.
    missingId: {
      id = R.id.bindingButton;
      TextView bindingButton = ViewBindings.findChildViewById(rootView, id);
      if (bindingButton == null) {
        break missingId;
      }

      id = R.id.ipCameraID;
      TextView ipCameraID = ViewBindings.findChildViewById(rootView, id);
      if (ipCameraID == null) {
        break missingId;
      }

      id = R.id.ipcamName;
      TextView ipcamName = ViewBindings.findChildViewById(rootView, id);
      if (ipcamName == null) {
        break missingId;
      }

      return new ListviewItemCameraBinding((RelativeLayout) rootView, bindingButton, ipCameraID,
          ipcamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the full resource name, in the form package:id/entry,
    // such as ending in id/ipcamName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
