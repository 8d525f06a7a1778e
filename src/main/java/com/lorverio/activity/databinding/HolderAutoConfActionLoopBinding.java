/*
 * Gives typed access to the holder_auto_conf_action_loop layout: a nested right-menu binding, a
 * left image and a loop-type text under a LinearLayout root. inflate creates the views and passes
 * the root to bind. bind checks the include first, then the other two children, and builds the
 * instance only when all three are found.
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

public final class HolderAutoConfActionLoopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding over the included right-menu layout, built in bind from the include's root view.
   */
  @NonNull
  public final LayoutAutoConfActionRightMenuBinding includeLayout;

  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final TextView loopTypeTextView;

  private HolderAutoConfActionLoopBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAutoConfActionRightMenuBinding includeLayout,
      @NonNull ImageView leftImageView, @NonNull TextView loopTypeTextView) {
    this.rootView = rootView;
    this.includeLayout = includeLayout;
    this.leftImageView = leftImageView;
    this.loopTypeTextView = loopTypeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAutoConfActionLoopBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload without a parent returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAutoConfActionLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the root's layout params here; attaching follows, and only when
    // asked.
    View root = inflater.inflate(R.layout.holder_auto_conf_action_loop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAutoConfActionLoopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Built immediately, so an error from the nested binding occurs before leftImageView is
      // looked up.
      LayoutAutoConfActionRightMenuBinding binding__includeLayout = LayoutAutoConfActionRightMenuBinding.bind(includeLayout);

      id = R.id.leftImageView;
      ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.loopTypeTextView;
      TextView loopTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (loopTypeTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new HolderAutoConfActionLoopBinding((LinearLayout) rootView, binding__includeLayout,
          leftImageView, loopTypeTextView);
    }
    // For example, if the include and leftImageView are present but loopTypeTextView is not, id
    // holds loopTypeTextView and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
