/*
 * Wraps the listview_item_son_scan_device layout, whose top view is a LinearLayout, in an object
 * with one final field for each of eight required child views. The one-argument inflate delegates
 * to the three-argument form. That form inflates the layout, optionally attaches it, and hands the
 * root to bind. bind resolves the children one by one in declaration order. It then either returns
 * a complete binding or throws, naming the first id that was not found. No field changes after
 * construction, so a binding stays tied to the exact view tree it was built from.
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

public final class ListviewItemSonScanDeviceBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout, so a differently rooted layout
   * cannot produce a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sonScanApplianceImage;

  @NonNull
  public final TextView sonScanApplianceName;

  @NonNull
  public final TextView sonScanAreaName;

  @NonNull
  public final RelativeLayout sonScanAreaSelecteLayout;

  @NonNull
  public final ImageView sonScanControlButtonImage;

  @NonNull
  public final RelativeLayout sonScanControlButtonLayout;

  @NonNull
  public final ImageView sonScanLocationSmallIcon;

  @NonNull
  public final ImageView sonScanSeperatorLine;

  /**
   * Private and called only from bind, once all eight children have been found.
   */
  private ListviewItemSonScanDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sonScanApplianceImage, @NonNull TextView sonScanApplianceName,
      @NonNull TextView sonScanAreaName, @NonNull RelativeLayout sonScanAreaSelecteLayout,
      @NonNull ImageView sonScanControlButtonImage,
      @NonNull RelativeLayout sonScanControlButtonLayout,
      @NonNull ImageView sonScanLocationSmallIcon, @NonNull ImageView sonScanSeperatorLine) {
    this.rootView = rootView;
    this.sonScanApplianceImage = sonScanApplianceImage;
    this.sonScanApplianceName = sonScanApplianceName;
    this.sonScanAreaName = sonScanAreaName;
    this.sonScanAreaSelecteLayout = sonScanAreaSelecteLayout;
    this.sonScanControlButtonImage = sonScanControlButtonImage;
    this.sonScanControlButtonLayout = sonScanControlButtonLayout;
    this.sonScanLocationSmallIcon = sonScanLocationSmallIcon;
    this.sonScanSeperatorLine = sonScanSeperatorLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ListviewItemSonScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemSonScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view while still letting it size layout
    // params against parent when one is given.
    View root = inflater.inflate(R.layout.listview_item_son_scan_device, parent, false);
    // When this is true the caller must pass a real parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any tree already inflated from this layout, for example a recycled list row, without
   * inflating again.
   */
  @NonNull
  public static ListviewItemSonScanDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup stores its id in id before searching, so a break carries exactly the id that
    // failed.
    missingId: {
      id = R.id.sonScanApplianceImage;
      // findChildViewById searches the descendants of rootView and returns null when no match
      // exists.
      ImageView sonScanApplianceImage = ViewBindings.findChildViewById(rootView, id);
      if (sonScanApplianceImage == null) {
        break missingId;
      }

      id = R.id.sonScanApplianceName;
      TextView sonScanApplianceName = ViewBindings.findChildViewById(rootView, id);
      if (sonScanApplianceName == null) {
        break missingId;
      }

      id = R.id.sonScanAreaName;
      TextView sonScanAreaName = ViewBindings.findChildViewById(rootView, id);
      if (sonScanAreaName == null) {
        break missingId;
      }

      id = R.id.sonScanAreaSelecteLayout;
      RelativeLayout sonScanAreaSelecteLayout = ViewBindings.findChildViewById(rootView, id);
      if (sonScanAreaSelecteLayout == null) {
        break missingId;
      }

      id = R.id.sonScanControlButtonImage;
      ImageView sonScanControlButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (sonScanControlButtonImage == null) {
        break missingId;
      }

      id = R.id.sonScanControlButtonLayout;
      RelativeLayout sonScanControlButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (sonScanControlButtonLayout == null) {
        break missingId;
      }

      id = R.id.sonScanLocationSmallIcon;
      ImageView sonScanLocationSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (sonScanLocationSmallIcon == null) {
        break missingId;
      }

      id = R.id.sonScanSeperatorLine;
      ImageView sonScanSeperatorLine = ViewBindings.findChildViewById(rootView, id);
      if (sonScanSeperatorLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast fails if rootView is not a
      // LinearLayout.
      return new ListviewItemSonScanDeviceBinding((LinearLayout) rootView, sonScanApplianceImage,
          sonScanApplianceName, sonScanAreaName, sonScanAreaSelecteLayout,
          sonScanControlButtonImage, sonScanControlButtonLayout, sonScanLocationSmallIcon,
          sonScanSeperatorLine);
    }
    // Suppose the first seven views resolve but sonScanSeperatorLine does not. Then id equals
    // R.id.sonScanSeperatorLine, and the exception text ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
