/*
 * Binds R.layout.camera_setting_moving_detection_sensitivity_fragment_layout. The layout has three
 * RelativeLayout rows named High, Low and Middle, each paired with a TextView whose name ends in
 * Selected, plus a header banner, all under a RelativeLayout root. Either inflate overload builds
 * the tree and passes it to bind. bind looks up the seven children in the order High, Low, Middle,
 * then the banner, and builds the binding only when all of them are present. The instance holds
 * only final view references and no other state.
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

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

public final class CameraSettingMovingDetectionSensitivityFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each level has a row layout and a Selected TextView; bind requires both of every pair, so no
   * binding exists with half a pair.
   */
  @NonNull
  public final RelativeLayout cameraSettingMovingDetectionSensitivityHighLayout;

  @NonNull
  public final TextView cameraSettingMovingDetectionSensitivityHighSelected;

  @NonNull
  public final RelativeLayout cameraSettingMovingDetectionSensitivityLowLayout;

  @NonNull
  public final TextView cameraSettingMovingDetectionSensitivityLowSelected;

  @NonNull
  public final RelativeLayout cameraSettingMovingDetectionSensitivityMiddleLayout;

  @NonNull
  public final TextView cameraSettingMovingDetectionSensitivityMiddleSelected;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  /**
   * Private; only bind reaches it, after all seven lookups have succeeded.
   */
  private CameraSettingMovingDetectionSensitivityFragmentLayoutBinding(
      @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cameraSettingMovingDetectionSensitivityHighLayout,
      @NonNull TextView cameraSettingMovingDetectionSensitivityHighSelected,
      @NonNull RelativeLayout cameraSettingMovingDetectionSensitivityLowLayout,
      @NonNull TextView cameraSettingMovingDetectionSensitivityLowSelected,
      @NonNull RelativeLayout cameraSettingMovingDetectionSensitivityMiddleLayout,
      @NonNull TextView cameraSettingMovingDetectionSensitivityMiddleSelected,
      @NonNull HeadBannerRelativeLayout headBannerLayout) {
    this.rootView = rootView;
    this.cameraSettingMovingDetectionSensitivityHighLayout = cameraSettingMovingDetectionSensitivityHighLayout;
    this.cameraSettingMovingDetectionSensitivityHighSelected = cameraSettingMovingDetectionSensitivityHighSelected;
    this.cameraSettingMovingDetectionSensitivityLowLayout = cameraSettingMovingDetectionSensitivityLowLayout;
    this.cameraSettingMovingDetectionSensitivityLowSelected = cameraSettingMovingDetectionSensitivityLowSelected;
    this.cameraSettingMovingDetectionSensitivityMiddleLayout = cameraSettingMovingDetectionSensitivityMiddleLayout;
    this.cameraSettingMovingDetectionSensitivityMiddleSelected = cameraSettingMovingDetectionSensitivityMiddleSelected;
    this.headBannerLayout = headBannerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraSettingMovingDetectionSensitivityFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result has no parent and must be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraSettingMovingDetectionSensitivityFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that inflate returns the layout's own root, which bind then
    // casts; the parent argument only provides layout params.
    View root = inflater.inflate(R.layout.camera_setting_moving_detection_sensitivity_fragment_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraSettingMovingDetectionSensitivityFragmentLayoutBinding bind(
      @NonNull View rootView) {
    // Written only right before a break, so the exception path always sees the ID of the lookup
    // that failed.
    int id;
    // A break skips the constructor call and drops to the throw; completing the block always
    // returns.
    missingId: {
      // The lookup runs over the root's descendants. A match of the wrong class throws
      // ClassCastException at this assignment rather than reaching the null check.
      RelativeLayout cameraSettingMovingDetectionSensitivityHighLayout = ViewBindings.findChildViewById(rootView, R.id.cameraSettingMovingDetectionSensitivityHighLayout);
      if (cameraSettingMovingDetectionSensitivityHighLayout == null) {
        id = R.id.cameraSettingMovingDetectionSensitivityHighLayout;
        break missingId;
      }

      TextView cameraSettingMovingDetectionSensitivityHighSelected = ViewBindings.findChildViewById(rootView, R.id.cameraSettingMovingDetectionSensitivityHighSelected);
      if (cameraSettingMovingDetectionSensitivityHighSelected == null) {
        id = R.id.cameraSettingMovingDetectionSensitivityHighSelected;
        break missingId;
      }

      // Low is checked before Middle, so if both the Low and Middle rows are missing, the message
      // names the Low layout's ID.
      RelativeLayout cameraSettingMovingDetectionSensitivityLowLayout = ViewBindings.findChildViewById(rootView, R.id.cameraSettingMovingDetectionSensitivityLowLayout);
      if (cameraSettingMovingDetectionSensitivityLowLayout == null) {
        id = R.id.cameraSettingMovingDetectionSensitivityLowLayout;
        break missingId;
      }

      TextView cameraSettingMovingDetectionSensitivityLowSelected = ViewBindings.findChildViewById(rootView, R.id.cameraSettingMovingDetectionSensitivityLowSelected);
      if (cameraSettingMovingDetectionSensitivityLowSelected == null) {
        id = R.id.cameraSettingMovingDetectionSensitivityLowSelected;
        break missingId;
      }

      RelativeLayout cameraSettingMovingDetectionSensitivityMiddleLayout = ViewBindings.findChildViewById(rootView, R.id.cameraSettingMovingDetectionSensitivityMiddleLayout);
      if (cameraSettingMovingDetectionSensitivityMiddleLayout == null) {
        id = R.id.cameraSettingMovingDetectionSensitivityMiddleLayout;
        break missingId;
      }

      TextView cameraSettingMovingDetectionSensitivityMiddleSelected = ViewBindings.findChildViewById(rootView, R.id.cameraSettingMovingDetectionSensitivityMiddleSelected);
      if (cameraSettingMovingDetectionSensitivityMiddleSelected == null) {
        id = R.id.cameraSettingMovingDetectionSensitivityMiddleSelected;
        break missingId;
      }

      // The banner is checked last, so its absence is reported only when all six level views were
      // found.
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, R.id.headBannerLayout);
      if (headBannerLayout == null) {
        id = R.id.headBannerLayout;
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout root is another type. It
      // runs after all lookups, so missing views are reported first.
      return new CameraSettingMovingDetectionSensitivityFragmentLayoutBinding((RelativeLayout) rootView,
          cameraSettingMovingDetectionSensitivityHighLayout,
          cameraSettingMovingDetectionSensitivityHighSelected,
          cameraSettingMovingDetectionSensitivityLowLayout,
          cameraSettingMovingDetectionSensitivityLowSelected,
          cameraSettingMovingDetectionSensitivityMiddleLayout,
          cameraSettingMovingDetectionSensitivityMiddleSelected, headBannerLayout);
    }
    // getResourceName gives the ID's full resource name; for example, it names the Middle Selected
    // TextView's entry when that is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
