/*
 * Gives typed access to the views of the holder_auto_conf_scene_info_show layout: a RelativeLayout
 * root holding two image views, a text view and a nested RelativeLayout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by ID and hands all of
 * them to the private constructor. bind also works on a tree inflated some other way, as long as
 * it has the same IDs and root type. If any required child is absent, bind throws rather than
 * returning an object with gaps.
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

public final class HolderAutoConfSceneInfoShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sceneImageView;

  @NonNull
  public final TextView sceneNameTextView;

  @NonNull
  public final RelativeLayout selectedButtonBgLayout;

  @NonNull
  public final ImageView selectedImageView;

  /**
   * Private, so bind is the only way to get an instance; every reference is assigned once here and
   * is final.
   */
  private HolderAutoConfSceneInfoShowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sceneImageView, @NonNull TextView sceneNameTextView,
      @NonNull RelativeLayout selectedButtonBgLayout, @NonNull ImageView selectedImageView) {
    this.rootView = rootView;
    this.sceneImageView = sceneImageView;
    this.sceneNameTextView = sceneNameTextView;
    this.selectedButtonBgLayout = selectedButtonBgLayout;
    this.selectedImageView = selectedImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAutoConfSceneInfoShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAutoConfSceneInfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the new root instead of the parent, which
    // bind needs; the parent, when given, still decides the root's LayoutParams.
    View root = inflater.inflate(R.layout.holder_auto_conf_scene_info_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAutoConfSceneInfoShowBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.sceneImageView;
      ImageView sceneImageView = ViewBindings.findChildViewById(rootView, id);
      if (sceneImageView == null) {
        break missingId;
      }

      id = R.id.sceneNameTextView;
      TextView sceneNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (sceneNameTextView == null) {
        break missingId;
      }

      id = R.id.selectedButtonBgLayout;
      RelativeLayout selectedButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.selectedImageView;
      ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageView == null) {
        break missingId;
      }

      return new HolderAutoConfSceneInfoShowBinding((RelativeLayout) rootView, sceneImageView,
          sceneNameTextView, selectedButtonBgLayout, selectedImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
