/*
 * Wraps the layout_holder_right_menu_with_delete_button layout. inflate builds the view tree and
 * bind pulls out its single required child, deleteButtonBgLayout, exposing the root LinearLayout
 * both through getRoot() and as rightMenuLayout. A missing child makes bind throw a
 * NullPointerException naming the id.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class LayoutHolderRightMenuWithDeleteButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout deleteButtonBgLayout;

  @NonNull
  public final LinearLayout rightMenuLayout;

  private LayoutHolderRightMenuWithDeleteButtonBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout deleteButtonBgLayout, @NonNull LinearLayout rightMenuLayout) {
    this.rootView = rootView;
    this.deleteButtonBgLayout = deleteButtonBgLayout;
    this.rightMenuLayout = rightMenuLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHolderRightMenuWithDeleteButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHolderRightMenuWithDeleteButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately, so the returned
    // binding is built on the inflated root, not on the parent.
    View root = inflater.inflate(R.layout.layout_holder_right_menu_with_delete_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHolderRightMenuWithDeleteButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.deleteButtonBgLayout;
      RelativeLayout deleteButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonBgLayout == null) {
        break missingId;
      }

      // This reuses the root itself, so no lookup can fail here, though the cast requires a
      // LinearLayout root.
      LinearLayout rightMenuLayout = (LinearLayout) rootView;

      return new LayoutHolderRightMenuWithDeleteButtonBinding((LinearLayout) rootView,
          deleteButtonBgLayout, rightMenuLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id as declared in the layout. It throws Resources.NotFoundException if the id has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
