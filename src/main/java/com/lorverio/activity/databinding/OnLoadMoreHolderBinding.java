/*
 * Wraps the on_load_more_holder layout, a RelativeLayout root with one required TextView, in a
 * binding object. bind looks up that TextView and either stores it with the root or throws naming
 * the missing id. Both inflate overloads go through bind.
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

public final class OnLoadMoreHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView onloadStatusTextView;

  private OnLoadMoreHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView onloadStatusTextView) {
    this.rootView = rootView;
    this.onloadStatusTextView = onloadStatusTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnLoadMoreHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnLoadMoreHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so the layout params come from parent and the
    // returned view is the layout root; attaching is done by addView below.
    View root = inflater.inflate(R.layout.on_load_more_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnLoadMoreHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.onloadStatusTextView;
      TextView onloadStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (onloadStatusTextView == null) {
        break missingId;
      }

      // The cast succeeds only when the view given to bind is a RelativeLayout; otherwise it
      // throws ClassCastException.
      return new OnLoadMoreHolderBinding((RelativeLayout) rootView, onloadStatusTextView);
    }
    // With a single lookup, id here can only be onloadStatusTextView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
