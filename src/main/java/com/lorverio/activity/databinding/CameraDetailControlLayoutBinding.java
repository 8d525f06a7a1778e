/*
 * Binds the camera_detail_control_layout resource, whose RelativeLayout root must contain a
 * GridView with ID cameraDetailControlGridView. inflate delegates to bind, which performs that
 * single lookup. bind either returns an instance holding the root and the grid or throws
 * NullPointerException naming the missing ID.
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

/**
 * camera control layout
 *
 *
 */
public final class CameraDetailControlLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView cameraDetailControlGridView;

  private CameraDetailControlLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView cameraDetailControlGridView) {
    this.rootView = rootView;
    this.cameraDetailControlGridView = cameraDetailControlGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraDetailControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraDetailControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns this layout's root, not parent. addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_detail_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraDetailControlLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // With only one lookup, the only ID that can reach the throw is cameraDetailControlGridView.
    missingId: {
      id = R.id.cameraDetailControlGridView;
      GridView cameraDetailControlGridView = ViewBindings.findChildViewById(rootView, id);
      if (cameraDetailControlGridView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new CameraDetailControlLayoutBinding((RelativeLayout) rootView,
          cameraDetailControlGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
