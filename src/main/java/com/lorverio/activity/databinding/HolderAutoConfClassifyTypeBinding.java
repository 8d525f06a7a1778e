/*
 * Gives typed access to the holder_auto_conf_classify_type layout: a type image and a type text
 * under a RelativeLayout root. inflate creates the views and passes the root to bind, or bind is
 * called on an existing view. bind looks up the image, then the text, and builds the instance only
 * when both are present.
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

public final class HolderAutoConfClassifyTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView classifyTypeImageView;

  @NonNull
  public final TextView classifyTypeTextView;

  private HolderAutoConfClassifyTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView classifyTypeImageView, @NonNull TextView classifyTypeTextView) {
    this.rootView = rootView;
    this.classifyTypeImageView = classifyTypeImageView;
    this.classifyTypeTextView = classifyTypeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAutoConfClassifyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAutoConfClassifyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params fit that container; attaching is a separate
    // step, done only on request.
    View root = inflater.inflate(R.layout.holder_auto_conf_classify_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAutoConfClassifyTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.classifyTypeImageView;
      ImageView classifyTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (classifyTypeImageView == null) {
        break missingId;
      }

      id = R.id.classifyTypeTextView;
      TextView classifyTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (classifyTypeTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new HolderAutoConfClassifyTypeBinding((RelativeLayout) rootView, classifyTypeImageView,
          classifyTypeTextView);
    }
    // id tells which lookup failed; when both views are absent, only classifyTypeImageView is
    // named, because the text lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
