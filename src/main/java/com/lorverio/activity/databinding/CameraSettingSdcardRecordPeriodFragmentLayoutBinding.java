/*
 * Gives typed access to the views of one inflated layout whose root is a RelativeLayout holding a
 * HeadBannerRelativeLayout and a ListView. Both inflate overloads end in bind, which finds each
 * child by id in a fixed order and builds the object only when every lookup succeeds; otherwise it
 * throws with the name of the first absent view. The fields are final, so one instance stays tied
 * to one view tree.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

public final class CameraSettingSdcardRecordPeriodFragmentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final ListView sdcardRecordPeriodListView;

  private CameraSettingSdcardRecordPeriodFragmentLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull HeadBannerRelativeLayout headBannerLayout,
      @NonNull ListView sdcardRecordPeriodListView) {
    this.rootView = rootView;
    this.headBannerLayout = headBannerLayout;
    this.sdcardRecordPeriodListView = sdcardRecordPeriodListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraSettingSdcardRecordPeriodFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraSettingSdcardRecordPeriodFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. Attaching
    // happens below, and passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.camera_setting_sdcard_record_period_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraSettingSdcardRecordPeriodFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.sdcardRecordPeriodListView;
      ListView sdcardRecordPeriodListView = ViewBindings.findChildViewById(rootView, id);
      if (sdcardRecordPeriodListView == null) {
        break missingId;
      }

      return new CameraSettingSdcardRecordPeriodFragmentLayoutBinding((RelativeLayout) rootView,
          headBannerLayout, sdcardRecordPeriodListView);
    }
    // Example: if headBannerLayout is found but the list view is absent, id is left at
    // R.id.sdcardRecordPeriodListView, and that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
