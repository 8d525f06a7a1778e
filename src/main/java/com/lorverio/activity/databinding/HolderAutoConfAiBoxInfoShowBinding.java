/*
 * Holds typed references to the holder_auto_conf_ai_box_info_show layout: a location text, a
 * nickname text and a selection image under a RelativeLayout root. inflate creates the views and
 * delegates to bind, or bind is called on an existing view. bind looks up each child in order and
 * either builds the instance or throws with the first missing ID.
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

public final class HolderAutoConfAiBoxInfoShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView nickNameTextView;

  /**
   * Image shown for selection state; it is required, like the two text views, so bind fails if the
   * layout lacks it.
   */
  @NonNull
  public final ImageView selectedImageView;

  private HolderAutoConfAiBoxInfoShowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView locationTextView, @NonNull TextView nickNameTextView,
      @NonNull ImageView selectedImageView) {
    this.rootView = rootView;
    this.locationTextView = locationTextView;
    this.nickNameTextView = nickNameTextView;
    this.selectedImageView = selectedImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAutoConfAiBoxInfoShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not set from a container and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAutoConfAiBoxInfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the holders above, the root here is a RelativeLayout; the parent still only supplies
    // layout params before the optional addView.
    View root = inflater.inflate(R.layout.holder_auto_conf_ai_box_info_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAutoConfAiBoxInfoShowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.nickNameTextView;
      TextView nickNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTextView == null) {
        break missingId;
      }

      id = R.id.selectedImageView;
      ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new HolderAutoConfAiBoxInfoShowBinding((RelativeLayout) rootView, locationTextView,
          nickNameTextView, selectedImageView);
    }
    // id holds the first lookup that came back null; for example, a missing nickNameTextView is
    // reported even if selectedImageView is also missing, since that lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
