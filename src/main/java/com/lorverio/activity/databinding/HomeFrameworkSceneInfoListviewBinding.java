/*
 * Holds typed references to seven child views of the home_framework_scene_info_listview layout
 * under a RelativeLayout root. inflate creates the tree, optionally adds it to a parent, and
 * passes it to bind. bind resolves each child in a fixed order and either builds the holder or
 * throws for the first id it cannot find. Every field is final and set once, so a holder stays
 * tied to the one tree it was bound with; a different tree needs a new call to bind.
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

public final class HomeFrameworkSceneInfoListviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is not looked up by id, only cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activeButtonBgLayout;

  @NonNull
  public final TextView activeButtonTextView;

  @NonNull
  public final RelativeLayout sceneDetailLayout;

  @NonNull
  public final ImageView sceneIconImageView;

  @NonNull
  public final RelativeLayout sceneIconLayout;

  @NonNull
  public final TextView sceneNameTextView;

  @NonNull
  public final TextView sceneTimerTipsTextView;

  private HomeFrameworkSceneInfoListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activeButtonBgLayout, @NonNull TextView activeButtonTextView,
      @NonNull RelativeLayout sceneDetailLayout, @NonNull ImageView sceneIconImageView,
      @NonNull RelativeLayout sceneIconLayout, @NonNull TextView sceneNameTextView,
      @NonNull TextView sceneTimerTipsTextView) {
    this.rootView = rootView;
    this.activeButtonBgLayout = activeButtonBgLayout;
    this.activeButtonTextView = activeButtonTextView;
    this.sceneDetailLayout = sceneDetailLayout;
    this.sceneIconImageView = sceneIconImageView;
    this.sceneIconLayout = sceneIconLayout;
    this.sceneNameTextView = sceneNameTextView;
    this.sceneTimerTipsTextView = sceneTimerTipsTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFrameworkSceneInfoListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller is responsible for adding the
    // returned root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkSceneInfoListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed through: inflating with attach true would return
    // the parent, and bind needs the new root.
    View root = inflater.inflate(R.layout.home_framework_scene_info_listview, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkSceneInfoListviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookup order decides which id is reported when several are missing. For example, with both
    // sceneIconImageView and sceneNameTextView absent, the one checked first, sceneIconImageView,
    // is named.
    missingId: {
      id = R.id.activeButtonBgLayout;
      RelativeLayout activeButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.activeButtonTextView;
      TextView activeButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (activeButtonTextView == null) {
        break missingId;
      }

      id = R.id.sceneDetailLayout;
      RelativeLayout sceneDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneDetailLayout == null) {
        break missingId;
      }

      id = R.id.sceneIconImageView;
      ImageView sceneIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (sceneIconImageView == null) {
        break missingId;
      }

      id = R.id.sceneIconLayout;
      RelativeLayout sceneIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneIconLayout == null) {
        break missingId;
      }

      id = R.id.sceneNameTextView;
      TextView sceneNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (sceneNameTextView == null) {
        break missingId;
      }

      id = R.id.sceneTimerTipsTextView;
      TextView sceneTimerTipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (sceneTimerTipsTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new HomeFrameworkSceneInfoListviewBinding((RelativeLayout) rootView,
          activeButtonBgLayout, activeButtonTextView, sceneDetailLayout, sceneIconImageView,
          sceneIconLayout, sceneNameTextView, sceneTimerTipsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException instead of a null return, so callers
    // never receive a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
