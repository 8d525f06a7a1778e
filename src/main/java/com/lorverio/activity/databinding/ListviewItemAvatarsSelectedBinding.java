/*
 * Binds the listview_item_avatars_selected layout. inflate creates the view tree and bind fetches
 * three TextViews, avatars1 to avatars3, by id from under the LinearLayout root, returning a
 * holder of final references. If any of the three is absent, bind stops at the first missing one
 * and throws a NullPointerException naming it.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class ListviewItemAvatarsSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avatars1;

  @NonNull
  public final TextView avatars2;

  @NonNull
  public final TextView avatars3;

  private ListviewItemAvatarsSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avatars1, @NonNull TextView avatars2, @NonNull TextView avatars3) {
    this.rootView = rootView;
    this.avatars1 = avatars1;
    this.avatars2 = avatars2;
    this.avatars3 = avatars3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemAvatarsSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemAvatarsSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step below so that bind
    // receives the item root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.listview_item_avatars_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemAvatarsSelectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatars1;
      TextView avatars1 = ViewBindings.findChildViewById(rootView, id);
      if (avatars1 == null) {
        break missingId;
      }

      id = R.id.avatars2;
      TextView avatars2 = ViewBindings.findChildViewById(rootView, id);
      if (avatars2 == null) {
        break missingId;
      }

      // This is the last lookup. If avatars1 and avatars2 were found but this is null, id still
      // equals R.id.avatars3 and the error names avatars3.
      id = R.id.avatars3;
      TextView avatars3 = ViewBindings.findChildViewById(rootView, id);
      if (avatars3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ListviewItemAvatarsSelectedBinding((LinearLayout) rootView, avatars1, avatars2,
          avatars3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
