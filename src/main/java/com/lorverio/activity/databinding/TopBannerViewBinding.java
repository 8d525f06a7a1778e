/*
 * Wraps the top banner layout's root LinearLayout and eight descendant views (three
 * RelativeLayouts, two ImageViews and three TextViews) in typed final fields, so callers can reach
 * the title, left, right and edit parts without repeated lookups. Instances come only from bind,
 * either directly on an already inflated tree or through the inflate overloads, which inflate the
 * layout and then hand its root to bind. bind looks up the eight IDs in a fixed order and builds
 * the binding only when every one is found, so every public field of an existing instance is
 * non-null. If any view is absent, no binding is created and a NullPointerException names the
 * first missing ID.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class TopBannerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout editButtonBgLayout;

  @NonNull
  public final TextView editButtonTextView;

  @NonNull
  public final RelativeLayout leftButtonBgLayout;

  @NonNull
  public final ImageView leftButtonImageView;

  @NonNull
  public final RelativeLayout rightButtonBgLayout;

  @NonNull
  public final ImageView rightButtonImageView;

  @NonNull
  public final TextView rightButtonTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that every instance passes through bind, which has already checked each argument
   * for null.
   */
  private TopBannerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout editButtonBgLayout, @NonNull TextView editButtonTextView,
      @NonNull RelativeLayout leftButtonBgLayout, @NonNull ImageView leftButtonImageView,
      @NonNull RelativeLayout rightButtonBgLayout, @NonNull ImageView rightButtonImageView,
      @NonNull TextView rightButtonTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.editButtonBgLayout = editButtonBgLayout;
    this.editButtonTextView = editButtonTextView;
    this.leftButtonBgLayout = leftButtonBgLayout;
    this.leftButtonImageView = leftButtonImageView;
    this.rightButtonBgLayout = rightButtonBgLayout;
    this.rightButtonImageView = rightButtonImageView;
    this.rightButtonTextView = rightButtonTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately makes the returned View the
    // layout's own root rather than parent, while passing parent still lets the inflater build
    // matching layout params. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.top_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBannerViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found and the
    // error names the first missing view in lookup order.
    int id;
    missingId: {
      id = R.id.editButtonBgLayout;
      // findChildViewById searches only the root's children and their subtrees, not the root view
      // itself.
      RelativeLayout editButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (editButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.editButtonTextView;
      TextView editButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (editButtonTextView == null) {
        break missingId;
      }

      id = R.id.leftButtonBgLayout;
      RelativeLayout leftButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.leftButtonImageView;
      ImageView leftButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonImageView == null) {
        break missingId;
      }

      id = R.id.rightButtonBgLayout;
      RelativeLayout rightButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.rightButtonImageView;
      ImageView rightButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonImageView == null) {
        break missingId;
      }

      id = R.id.rightButtonTextView;
      TextView rightButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded.
      return new TopBannerViewBinding((LinearLayout) rootView, editButtonBgLayout,
          editButtonTextView, leftButtonBgLayout, leftButtonImageView, rightButtonBgLayout,
          rightButtonImageView, rightButtonTextView, titleTextView);
    }
    // getResourceName expands the int ID into its full package:type/entry name; if titleTextView
    // is absent, for example, the message ends in id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
