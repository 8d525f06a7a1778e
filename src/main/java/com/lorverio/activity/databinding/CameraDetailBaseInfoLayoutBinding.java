/*
 * Holds direct references to the views of the camera_detail_base_info_layout resource, covering
 * rows for camera name, ID, area and time plus two SD card text views. Both inflate overloads end
 * in bind, which looks up ten child views by ID in a fixed order and hands them to the private
 * constructor. An instance therefore exists only when every one of those views was found and the
 * root is a LinearLayout. After that, callers reach the views through the public final fields and
 * reach the root through getRoot.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

/**
 * Camera: name, ID,area... etc
 *
 *
 */
public final class CameraDetailBaseInfoLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and returned by getRoot typed as LinearLayout
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cameraAreaLayout;

  @NonNull
  public final TextView cameraAreaTextView;

  @NonNull
  public final RelativeLayout cameraIDLayout;

  @NonNull
  public final TextView cameraIDTextView;

  @NonNull
  public final RelativeLayout cameraNameLayout;

  @NonNull
  public final TextView cameraNameTextView;

  /**
   * The two SD card text views are bound without a RelativeLayout field of their own, unlike name,
   * ID, area and time, which each have both a layout and a text view.
   */
  @NonNull
  public final TextView cameraSDCardCapacityTextView;

  @NonNull
  public final TextView cameraSDCardStatusTextView;

  @NonNull
  public final RelativeLayout cameraTimeLayout;

  @NonNull
  public final TextView cameraTimeTextView;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private CameraDetailBaseInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cameraAreaLayout, @NonNull TextView cameraAreaTextView,
      @NonNull RelativeLayout cameraIDLayout, @NonNull TextView cameraIDTextView,
      @NonNull RelativeLayout cameraNameLayout, @NonNull TextView cameraNameTextView,
      @NonNull TextView cameraSDCardCapacityTextView,
      @NonNull TextView cameraSDCardStatusTextView, @NonNull RelativeLayout cameraTimeLayout,
      @NonNull TextView cameraTimeTextView) {
    this.rootView = rootView;
    this.cameraAreaLayout = cameraAreaLayout;
    this.cameraAreaTextView = cameraAreaTextView;
    this.cameraIDLayout = cameraIDLayout;
    this.cameraIDTextView = cameraIDTextView;
    this.cameraNameLayout = cameraNameLayout;
    this.cameraNameTextView = cameraNameTextView;
    this.cameraSDCardCapacityTextView = cameraSDCardCapacityTextView;
    this.cameraSDCardStatusTextView = cameraSDCardStatusTextView;
    this.cameraTimeLayout = cameraTimeLayout;
    this.cameraTimeTextView = cameraTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no container generates layout params for the root, so its layout attributes
   * are not applied; this is the same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static CameraDetailBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout params for it. Attach is always
   * false, so the inflater returns the inflated root instead of parent. When attachToParent is
   * true, addView does the attaching, which requires a non-null parent.
   */
  @NonNull
  public static CameraDetailBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_detail_base_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first child ID not found, in the order the lookups run. For example, if both
   * cameraIDLayout and cameraTimeLayout are absent, only cameraIDLayout is reported.
   */
  @NonNull
  public static CameraDetailBaseInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cameraAreaLayout;
      RelativeLayout cameraAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraAreaLayout == null) {
        break missingId;
      }

      id = R.id.cameraAreaTextView;
      TextView cameraAreaTextView = ViewBindings.findChildViewById(rootView, id);
      if (cameraAreaTextView == null) {
        break missingId;
      }

      id = R.id.cameraIDLayout;
      RelativeLayout cameraIDLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraIDLayout == null) {
        break missingId;
      }

      id = R.id.cameraIDTextView;
      TextView cameraIDTextView = ViewBindings.findChildViewById(rootView, id);
      if (cameraIDTextView == null) {
        break missingId;
      }

      id = R.id.cameraNameLayout;
      RelativeLayout cameraNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraNameLayout == null) {
        break missingId;
      }

      id = R.id.cameraNameTextView;
      TextView cameraNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cameraNameTextView == null) {
        break missingId;
      }

      id = R.id.cameraSDCardCapacityTextView;
      TextView cameraSDCardCapacityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cameraSDCardCapacityTextView == null) {
        break missingId;
      }

      id = R.id.cameraSDCardStatusTextView;
      TextView cameraSDCardStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (cameraSDCardStatusTextView == null) {
        break missingId;
      }

      id = R.id.cameraTimeLayout;
      RelativeLayout cameraTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraTimeLayout == null) {
        break missingId;
      }

      id = R.id.cameraTimeTextView;
      TextView cameraTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cameraTimeTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new CameraDetailBaseInfoLayoutBinding((LinearLayout) rootView, cameraAreaLayout,
          cameraAreaTextView, cameraIDLayout, cameraIDTextView, cameraNameLayout,
          cameraNameTextView, cameraSDCardCapacityTextView, cameraSDCardStatusTextView,
          cameraTimeLayout, cameraTimeTextView);
    }
    // Reached only through a break. getResourceName turns the int ID into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
