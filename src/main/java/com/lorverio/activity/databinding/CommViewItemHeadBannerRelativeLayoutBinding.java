/*
 * Binds the common view item head banner layout, giving typed access to a LinearLayout root and
 * eight child views: four RelativeLayouts, three TextViews and an ImageView. The inflate methods
 * inflate the layout, add it to a parent only on request, and pass the root to bind. bind finds
 * the eight children in a fixed sequence, and the first one absent stops the sequence and becomes
 * the subject of a NullPointerException. When all are found they go to the private constructor,
 * whose fields stay fixed for the binding's life, so a caller can read any of them without null
 * checks.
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

public final class CommViewItemHeadBannerRelativeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backButtonBgLayout;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final RelativeLayout confirmButtonBgLayout;

  @NonNull
  public final ImageView confirmButtonImageView;

  @NonNull
  public final TextView confirmButtonTextView;

  @NonNull
  public final RelativeLayout editButtonBgLayout;

  @NonNull
  public final TextView editButtonTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The argument order here must match the order bind passes the found views in; parameters of the
   * same type, such as the four RelativeLayouts, would swap silently if the two were out of step.
   */
  private CommViewItemHeadBannerRelativeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backButtonBgLayout, @NonNull RelativeLayout bgLayout,
      @NonNull RelativeLayout confirmButtonBgLayout, @NonNull ImageView confirmButtonImageView,
      @NonNull TextView confirmButtonTextView, @NonNull RelativeLayout editButtonBgLayout,
      @NonNull TextView editButtonTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backButtonBgLayout = backButtonBgLayout;
    this.bgLayout = bgLayout;
    this.confirmButtonBgLayout = confirmButtonBgLayout;
    this.confirmButtonImageView = confirmButtonImageView;
    this.confirmButtonTextView = confirmButtonTextView;
    this.editButtonBgLayout = editButtonBgLayout;
    this.editButtonTextView = editButtonTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommViewItemHeadBannerRelativeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommViewItemHeadBannerRelativeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding by hand keeps bind working on the
    // inflated layout's own root view; with true, parent must not be null.
    View root = inflater.inflate(R.layout.comm_view_item_head_banner_relative_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommViewItemHeadBannerRelativeLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // Each failed lookup jumps out of this block with id naming the missing view, so the code
    // after the block reports exactly one view, the first missing in order.
    missingId: {
      id = R.id.backButtonBgLayout;
      RelativeLayout backButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.bgLayout;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.confirmButtonBgLayout;
      RelativeLayout confirmButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonBgLayout == null) {
        break missingId;
      }

      // For example, if the three layouts before this lookup are found but the confirm button
      // image is not, id stays at R.id.confirmButtonImageView, the four later lookups never run,
      // and only that name appears in the message.
      id = R.id.confirmButtonImageView;
      ImageView confirmButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonImageView == null) {
        break missingId;
      }

      id = R.id.confirmButtonTextView;
      TextView confirmButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonTextView == null) {
        break missingId;
      }

      id = R.id.editButtonBgLayout;
      RelativeLayout editButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (editButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.editButtonTextView;
      TextView editButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (editButtonTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast to LinearLayout, so a root
      // of another type raises ClassCastException here.
      return new CommViewItemHeadBannerRelativeLayoutBinding((LinearLayout) rootView,
          backButtonBgLayout, bgLayout, confirmButtonBgLayout, confirmButtonImageView,
          confirmButtonTextView, editButtonBgLayout, editButtonTextView, titleTextView);
    }
    // getResourceName turns the stored id into its full resource name so the message identifies
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
