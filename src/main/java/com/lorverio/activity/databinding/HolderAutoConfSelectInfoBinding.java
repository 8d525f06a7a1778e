/*
 * Holds typed references to the views of the holder_auto_conf_select_info layout: two text views,
 * a nested RelativeLayout and an image view under a RelativeLayout root. The inflate methods
 * create that tree and delegate to bind. bind resolves each child by its ID in a fixed order and
 * passes the results to the private constructor. The resulting object never changes, and callers
 * read its public final fields instead of searching the tree again.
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

public final class HolderAutoConfSelectInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autoConfNameTextView;

  @NonNull
  public final TextView autoConfStatusTextView;

  @NonNull
  public final RelativeLayout selectedButtonBgLayout;

  @NonNull
  public final ImageView selectedImageView;

  private HolderAutoConfSelectInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView autoConfNameTextView, @NonNull TextView autoConfStatusTextView,
      @NonNull RelativeLayout selectedButtonBgLayout, @NonNull ImageView selectedImageView) {
    this.rootView = rootView;
    this.autoConfNameTextView = autoConfNameTextView;
    this.autoConfStatusTextView = autoConfStatusTextView;
    this.selectedButtonBgLayout = selectedButtonBgLayout;
    this.selectedImageView = selectedImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAutoConfSelectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAutoConfSelectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_auto_conf_select_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAutoConfSelectInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that was not
      // found. Lookups run top to bottom and stop at the first miss, so only that view is
      // reported.
      id = R.id.autoConfNameTextView;
      TextView autoConfNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoConfNameTextView == null) {
        break missingId;
      }

      id = R.id.autoConfStatusTextView;
      TextView autoConfStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoConfStatusTextView == null) {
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

      // The cast requires the root of the bound tree to be a RelativeLayout; any other root type
      // fails here with a ClassCastException.
      return new HolderAutoConfSelectInfoBinding((RelativeLayout) rootView, autoConfNameTextView,
          autoConfStatusTextView, selectedButtonBgLayout, selectedImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its full package:id/entry name, so a missing
    // status view yields a message ending in :id/autoConfStatusTextView rather than a bare
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
