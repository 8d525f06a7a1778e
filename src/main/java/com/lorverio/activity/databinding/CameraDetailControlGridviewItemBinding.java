/*
 * Binds the three views of one camera_detail_control_gridview_item: an ImageView, a RelativeLayout
 * and a name TextView under a RelativeLayout root. Inflation always goes through bind. bind finds
 * each child by ID and builds the instance only when all three exist; otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

/**
 * camera control GridView Item
 *
 *
 */
public final class CameraDetailControlGridviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconBgImageView;

  @NonNull
  public final RelativeLayout iconGgLayout;

  @NonNull
  public final TextView nameTextView;

  /**
   * Takes views that bind has already checked as non-null; no other path creates an instance.
   */
  private CameraDetailControlGridviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconBgImageView, @NonNull RelativeLayout iconGgLayout,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.iconBgImageView = iconBgImageView;
    this.iconGgLayout = iconGgLayout;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraDetailControlGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only. Attach is always false here so the returned root is the
   * item itself, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static CameraDetailControlGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_detail_control_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order iconBgImageView, iconGgLayout, nameTextView. If the image and the name
   * are both missing, the message names iconBgImageView.
   */
  @NonNull
  public static CameraDetailControlGridviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iconBgImageView;
      ImageView iconBgImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconBgImageView == null) {
        break missingId;
      }

      id = R.id.iconGgLayout;
      RelativeLayout iconGgLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconGgLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, since the cast throws ClassCastException
      // otherwise.
      return new CameraDetailControlGridviewItemBinding((RelativeLayout) rootView, iconBgImageView,
          iconGgLayout, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
