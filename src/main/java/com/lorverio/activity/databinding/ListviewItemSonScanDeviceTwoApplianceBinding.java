/*
 * Gives final, typed access to the root and ten required children of the
 * listview_item_son_scan_device_two_appliance layout. Its children are the same as the
 * single-device row plus sonScanApplianceImage2 and sonScanApplianceImageLayout. Both inflate
 * overloads end in bind, which can also be called directly on an existing tree. bind resolves the
 * ids in sequence and only then calls the private constructor. A missing id aborts the whole bind
 * with an exception that names it.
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

public final class ListviewItemSonScanDeviceTwoApplianceBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind to LinearLayout, which the layout's top view must
   * therefore be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sonScanApplianceImage;

  /**
   * A second image view that must exist alongside sonScanApplianceImage; bind fails if either one
   * is absent.
   */
  @NonNull
  public final ImageView sonScanApplianceImage2;

  @NonNull
  public final RelativeLayout sonScanApplianceImageLayout;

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
   * Only bind calls this, and only after every lookup has returned a view, so no field can hold
   * null.
   */
  private ListviewItemSonScanDeviceTwoApplianceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sonScanApplianceImage, @NonNull ImageView sonScanApplianceImage2,
      @NonNull RelativeLayout sonScanApplianceImageLayout, @NonNull TextView sonScanApplianceName,
      @NonNull TextView sonScanAreaName, @NonNull RelativeLayout sonScanAreaSelecteLayout,
      @NonNull ImageView sonScanControlButtonImage,
      @NonNull RelativeLayout sonScanControlButtonLayout,
      @NonNull ImageView sonScanLocationSmallIcon, @NonNull ImageView sonScanSeperatorLine) {
    this.rootView = rootView;
    this.sonScanApplianceImage = sonScanApplianceImage;
    this.sonScanApplianceImage2 = sonScanApplianceImage2;
    this.sonScanApplianceImageLayout = sonScanApplianceImageLayout;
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
   * A convenience that inflates with no parent and leaves the row detached.
   */
  @NonNull
  public static ListviewItemSonScanDeviceTwoApplianceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemSonScanDeviceTwoApplianceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view separately lets layout params come
    // from parent while attaching stays optional.
    View root = inflater.inflate(R.layout.listview_item_son_scan_device_two_appliance, parent, false);
    // Passing true with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs ten lookups in the order the fields are declared, so the reported id is always the
   * earliest missing one in that order.
   */
  @NonNull
  public static ListviewItemSonScanDeviceTwoApplianceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labelled block gives a single exit for every failed lookup. The value of id at the break
    // identifies which child was missing.
    missingId: {
      id = R.id.sonScanApplianceImage;
      // findChildViewById skips rootView itself and searches its descendants, returning null when
      // nothing matches.
      ImageView sonScanApplianceImage = ViewBindings.findChildViewById(rootView, id);
      if (sonScanApplianceImage == null) {
        break missingId;
      }

      id = R.id.sonScanApplianceImage2;
      ImageView sonScanApplianceImage2 = ViewBindings.findChildViewById(rootView, id);
      if (sonScanApplianceImage2 == null) {
        break missingId;
      }

      id = R.id.sonScanApplianceImageLayout;
      RelativeLayout sonScanApplianceImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sonScanApplianceImageLayout == null) {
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

      // Every lookup succeeded by this point. The cast is the last check, on the root's type.
      return new ListviewItemSonScanDeviceTwoApplianceBinding((LinearLayout) rootView,
          sonScanApplianceImage, sonScanApplianceImage2, sonScanApplianceImageLayout,
          sonScanApplianceName, sonScanAreaName, sonScanAreaSelecteLayout,
          sonScanControlButtonImage, sonScanControlButtonLayout, sonScanLocationSmallIcon,
          sonScanSeperatorLine);
    }
    // For example, if both appliance images are found but sonScanApplianceImageLayout is not, id
    // holds R.id.sonScanApplianceImageLayout. getResourceName then turns it into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
