/*
 * Holds typed references to a settings list row: a name label, a period label and a
 * RoundImageView, inside a RelativeLayout root. Both inflate overloads go through bind, which
 * looks up the three children in order. It either returns a holder of final fields or throws a
 * NullPointerException naming the first ID not found. The root is exposed twice, as getRoot() and
 * as cameraSettingSDCardRecordPeriodLayout, and both refer to the same object.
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

import com.obverio.view.myWidget.myStatusButton.RoundImageView;
import com.lorverio.activity.R;

public final class ListviewItemCameraSettingSdcardRecordPeroidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cameraSettingSDCardRecordName;

  @NonNull
  public final TextView cameraSettingSDCardRecordPeriod;

  @NonNull
  public final RoundImageView cameraSettingSDCardRecordPeriodHead;

  /**
   * This is the same instance as rootView: bind assigns rootView itself here rather than searching
   * for it by ID, so it can never be the cause of a missing-view error.
   */
  @NonNull
  public final RelativeLayout cameraSettingSDCardRecordPeriodLayout;

  private ListviewItemCameraSettingSdcardRecordPeroidBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cameraSettingSDCardRecordName,
      @NonNull TextView cameraSettingSDCardRecordPeriod,
      @NonNull RoundImageView cameraSettingSDCardRecordPeriodHead,
      @NonNull RelativeLayout cameraSettingSDCardRecordPeriodLayout) {
    this.rootView = rootView;
    this.cameraSettingSDCardRecordName = cameraSettingSDCardRecordName;
    this.cameraSettingSDCardRecordPeriod = cameraSettingSDCardRecordPeriod;
    this.cameraSettingSDCardRecordPeriodHead = cameraSettingSDCardRecordPeriodHead;
    this.cameraSettingSDCardRecordPeriodLayout = cameraSettingSDCardRecordPeriodLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemCameraSettingSdcardRecordPeroidBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemCameraSettingSdcardRecordPeroidBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false makes LayoutInflater return the row rather than the
    // parent. The separate addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.listview_item_camera_setting_sdcard_record_peroid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemCameraSettingSdcardRecordPeroidBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    // Lookups run in field order, so when several children are absent the error names the
    // earliest. For example, with both the period text and the image missing, it reports
    // cameraSettingSDCardRecordPeriod.
    missingId: {
      id = R.id.cameraSettingSDCardRecordName;
      TextView cameraSettingSDCardRecordName = ViewBindings.findChildViewById(rootView, id);
      if (cameraSettingSDCardRecordName == null) {
        break missingId;
      }

      id = R.id.cameraSettingSDCardRecordPeriod;
      TextView cameraSettingSDCardRecordPeriod = ViewBindings.findChildViewById(rootView, id);
      if (cameraSettingSDCardRecordPeriod == null) {
        break missingId;
      }

      id = R.id.cameraSettingSDCardRecordPeriodHead;
      RoundImageView cameraSettingSDCardRecordPeriodHead = ViewBindings.findChildViewById(rootView, id);
      if (cameraSettingSDCardRecordPeriodHead == null) {
        break missingId;
      }

      RelativeLayout cameraSettingSDCardRecordPeriodLayout = (RelativeLayout) rootView;

      return new ListviewItemCameraSettingSdcardRecordPeroidBinding((RelativeLayout) rootView,
          cameraSettingSDCardRecordName, cameraSettingSDCardRecordPeriod,
          cameraSettingSDCardRecordPeriodHead, cameraSettingSDCardRecordPeriodLayout);
    }
    // This is reached only through a break, with id still holding the ID of the failed lookup.
    // getResourceName turns that int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
