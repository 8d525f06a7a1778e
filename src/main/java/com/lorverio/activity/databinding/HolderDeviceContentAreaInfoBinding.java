/*
 * Provides direct references to the holder_device_content_area_info layout's LinearLayout root,
 * its image view and its text view. inflate builds the tree and passes it to bind, which finds
 * both children by ID before constructing the object and throws if one is missing.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class HolderDeviceContentAreaInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView areaImageView;

  @NonNull
  public final TextView areaNameTextView;

  private HolderDeviceContentAreaInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView areaImageView, @NonNull TextView areaNameTextView) {
    this.rootView = rootView;
    this.areaImageView = areaImageView;
    this.areaNameTextView = areaNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDeviceContentAreaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not turned into LayoutParams
    // until a container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDeviceContentAreaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_device_content_area_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDeviceContentAreaInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.areaImageView;
      // Looked up among the descendants of rootView; a null result means the layout has no view
      // with this ID.
      ImageView areaImageView = ViewBindings.findChildViewById(rootView, id);
      if (areaImageView == null) {
        break missingId;
      }

      id = R.id.areaNameTextView;
      TextView areaNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaNameTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type returned by getRoot; a different root
      // type throws ClassCastException.
      return new HolderDeviceContentAreaInfoBinding((LinearLayout) rootView, areaImageView,
          areaNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
