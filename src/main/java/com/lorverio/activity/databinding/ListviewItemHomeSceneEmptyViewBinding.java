/*
 * Binds the single text view of a home scene empty-state row and exposes it together with the row
 * root. Inflation hands the new root to bind, which checks for emptyHomeSceneBG and throws, naming
 * that id, when it is absent.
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

public final class ListviewItemHomeSceneEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyHomeSceneBG;

  private ListviewItemHomeSceneEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyHomeSceneBG) {
    this.rootView = rootView;
    this.emptyHomeSceneBG = emptyHomeSceneBG;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemHomeSceneEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemHomeSceneEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_item_home_scene_empty_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemHomeSceneEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, id can only hold emptyHomeSceneBG when the error path runs,
      // so any failure message names it.
      id = R.id.emptyHomeSceneBG;
      TextView emptyHomeSceneBG = ViewBindings.findChildViewById(rootView, id);
      if (emptyHomeSceneBG == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, matching the root type returned by
      // getRoot.
      return new ListviewItemHomeSceneEmptyViewBinding((RelativeLayout) rootView, emptyHomeSceneBG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
