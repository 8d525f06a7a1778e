/*
 * Binds an inflated RelativeLayout tree to eleven typed child views: headBannerLayout, a
 * ListViewCompat list, and the text, image and layout views whose names begin with sonScan. The
 * inflate overloads inflate add_son_scan_fragment_layout, attach it to parent only when asked, and
 * pass the root to bind, which can also be used on an already inflated view. bind looks up the
 * eleven ids one by one in the order of the constructor's parameters and stops at the first miss
 * with a NullPointerException naming it. A returned binding has every field set, and the fields
 * are final, so they keep the views found at bind time.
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

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.listview.compat.ListViewCompat;
import com.lorverio.activity.R;

public final class AddSonScanFragmentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final TextView sonScanDeviceAmount;

  @NonNull
  public final RelativeLayout sonScanDeviceAmountLayout;

  @NonNull
  public final TextView sonScanDeviceAmountNotice;

  @NonNull
  public final ListViewCompat sonScanDeviceListView;

  @NonNull
  public final ImageView sonScanLoadingImage;

  @NonNull
  public final RelativeLayout sonScanLoadingLayout;

  @NonNull
  public final TextView sonScanSearchingCounter;

  @NonNull
  public final TextView sonScanSearchingNotice;

  @NonNull
  public final RelativeLayout sonScanSearchingNoticeLayout;

  @NonNull
  public final RelativeLayout sonScanStopSearchButton;

  /**
   * Twelve parameters: the root plus the eleven children in the same order bind finds them; only
   * bind calls it.
   */
  private AddSonScanFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadBannerRelativeLayout headBannerLayout,
      @NonNull TextView sonScanDeviceAmount, @NonNull RelativeLayout sonScanDeviceAmountLayout,
      @NonNull TextView sonScanDeviceAmountNotice, @NonNull ListViewCompat sonScanDeviceListView,
      @NonNull ImageView sonScanLoadingImage, @NonNull RelativeLayout sonScanLoadingLayout,
      @NonNull TextView sonScanSearchingCounter, @NonNull TextView sonScanSearchingNotice,
      @NonNull RelativeLayout sonScanSearchingNoticeLayout,
      @NonNull RelativeLayout sonScanStopSearchButton) {
    this.rootView = rootView;
    this.headBannerLayout = headBannerLayout;
    this.sonScanDeviceAmount = sonScanDeviceAmount;
    this.sonScanDeviceAmountLayout = sonScanDeviceAmountLayout;
    this.sonScanDeviceAmountNotice = sonScanDeviceAmountNotice;
    this.sonScanDeviceListView = sonScanDeviceListView;
    this.sonScanLoadingImage = sonScanLoadingImage;
    this.sonScanLoadingLayout = sonScanLoadingLayout;
    this.sonScanSearchingCounter = sonScanSearchingCounter;
    this.sonScanSearchingNotice = sonScanSearchingNotice;
    this.sonScanSearchingNoticeLayout = sonScanSearchingNoticeLayout;
    this.sonScanStopSearchButton = sonScanStopSearchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSonScanFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSonScanFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach because of the false flag, so root is this layout's own top
    // view; parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.add_son_scan_fragment_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since a null one throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSonScanFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every lookup first stores its id, so after any break id holds exactly the id that failed.
    missingId: {
      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.sonScanDeviceAmount;
      TextView sonScanDeviceAmount = ViewBindings.findChildViewById(rootView, id);
      if (sonScanDeviceAmount == null) {
        break missingId;
      }

      id = R.id.sonScanDeviceAmountLayout;
      RelativeLayout sonScanDeviceAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (sonScanDeviceAmountLayout == null) {
        break missingId;
      }

      id = R.id.sonScanDeviceAmountNotice;
      TextView sonScanDeviceAmountNotice = ViewBindings.findChildViewById(rootView, id);
      if (sonScanDeviceAmountNotice == null) {
        break missingId;
      }

      // findChildViewById is generic, so the ListViewCompat type is checked only at this
      // assignment; a view of another class under this id throws ClassCastException rather than
      // reaching the null check.
      id = R.id.sonScanDeviceListView;
      ListViewCompat sonScanDeviceListView = ViewBindings.findChildViewById(rootView, id);
      if (sonScanDeviceListView == null) {
        break missingId;
      }

      id = R.id.sonScanLoadingImage;
      ImageView sonScanLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (sonScanLoadingImage == null) {
        break missingId;
      }

      id = R.id.sonScanLoadingLayout;
      RelativeLayout sonScanLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (sonScanLoadingLayout == null) {
        break missingId;
      }

      id = R.id.sonScanSearchingCounter;
      TextView sonScanSearchingCounter = ViewBindings.findChildViewById(rootView, id);
      if (sonScanSearchingCounter == null) {
        break missingId;
      }

      id = R.id.sonScanSearchingNotice;
      TextView sonScanSearchingNotice = ViewBindings.findChildViewById(rootView, id);
      if (sonScanSearchingNotice == null) {
        break missingId;
      }

      id = R.id.sonScanSearchingNoticeLayout;
      RelativeLayout sonScanSearchingNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sonScanSearchingNoticeLayout == null) {
        break missingId;
      }

      id = R.id.sonScanStopSearchButton;
      RelativeLayout sonScanStopSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (sonScanStopSearchButton == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, such as the
      // four TextViews, so a swap would still compile but bind the wrong views.
      return new AddSonScanFragmentLayoutBinding((RelativeLayout) rootView, headBannerLayout,
          sonScanDeviceAmount, sonScanDeviceAmountLayout, sonScanDeviceAmountNotice,
          sonScanDeviceListView, sonScanLoadingImage, sonScanLoadingLayout, sonScanSearchingCounter,
          sonScanSearchingNotice, sonScanSearchingNoticeLayout, sonScanStopSearchButton);
    }
    // For instance, if the first seven children resolve but sonScanSearchingCounter does not, the
    // message names sonScanSearchingCounter and the last three ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
