/*
 * Gives typed access to the six child views of the popup_scene_detail_more layout under a
 * RelativeLayout root. Both inflate overloads end in bind, which checks every id before calling
 * the private constructor, so any instance has all of its fields non-null.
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

public final class PopupSceneDetailMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView delIcon;

  @NonNull
  public final RelativeLayout delLayout;

  @NonNull
  public final TextView delText;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView renameIcon;

  @NonNull
  public final RelativeLayout renameLayout;

  private PopupSceneDetailMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView delIcon,
      @NonNull RelativeLayout delLayout, @NonNull TextView delText, @NonNull TextView line,
      @NonNull TextView renameIcon, @NonNull RelativeLayout renameLayout) {
    this.rootView = rootView;
    this.delIcon = delIcon;
    this.delLayout = delLayout;
    this.delText = delText;
    this.line = line;
    this.renameIcon = renameIcon;
    this.renameLayout = renameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSceneDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSceneDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own root; it is added to the parent below
    // only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_scene_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSceneDetailMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id still set to that view. For example, if renameIcon is
    // absent, id holds R.id.renameIcon and renameLayout is never searched.
    missingId: {
      id = R.id.delIcon;
      TextView delIcon = ViewBindings.findChildViewById(rootView, id);
      if (delIcon == null) {
        break missingId;
      }

      id = R.id.delLayout;
      RelativeLayout delLayout = ViewBindings.findChildViewById(rootView, id);
      if (delLayout == null) {
        break missingId;
      }

      id = R.id.delText;
      TextView delText = ViewBindings.findChildViewById(rootView, id);
      if (delText == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.renameIcon;
      TextView renameIcon = ViewBindings.findChildViewById(rootView, id);
      if (renameIcon == null) {
        break missingId;
      }

      id = R.id.renameLayout;
      RelativeLayout renameLayout = ViewBindings.findChildViewById(rootView, id);
      if (renameLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new PopupSceneDetailMoreBinding((RelativeLayout) rootView, delIcon, delLayout, delText,
          line, renameIcon, renameLayout);
    }
    // Converts the recorded id into its resource name, so the exception message identifies the
    // first view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
