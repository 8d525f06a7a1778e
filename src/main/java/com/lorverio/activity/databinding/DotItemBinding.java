/*
 * Binds the dot_item layout, a LinearLayout root holding one ImageView found by the id dotItem,
 * and throws if that view is absent.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class DotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dotItem;

  private DotItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView dotItem) {
    this.rootView = rootView;
    this.dotItem = dotItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false as the third argument the inflater returns the root itself, which bind casts to
    // LinearLayout. parent, if given, only sets the root's layout params.
    View root = inflater.inflate(R.layout.dot_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dotItem;
      ImageView dotItem = ViewBindings.findChildViewById(rootView, id);
      if (dotItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, unlike the RelativeLayout roots
      // cast by the other bindings here.
      return new DotItemBinding((LinearLayout) rootView, dotItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
