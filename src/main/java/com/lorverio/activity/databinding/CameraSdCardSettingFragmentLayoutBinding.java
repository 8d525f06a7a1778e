/*
 * Binds the layout behind R.layout.camera_sd_card_setting_fragment_layout: a header banner, two
 * status TextViews and three RelativeLayout rows, all under a RelativeLayout root. Callers either
 * inflate through one of the overloads or bind an existing tree. bind looks up the six children in
 * declaration order, stops at the first absent one and throws with its resource name; otherwise it
 * calls the private constructor, which stores the references. All fields are final, so a binding
 * never changes which views it points to, and it keeps no other state.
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

public final class CameraSdCardSettingFragmentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is never looked up, only cast from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cameraSettingSDCardFormatLayout;

  @NonNull
  public final TextView cameraSettingSDCardRecordStatus;

  @NonNull
  public final RelativeLayout cameraSettingSDCardRecordStatusLayout;

  @NonNull
  public final TextView cameraSettingSDCardStatus;

  @NonNull
  public final RelativeLayout cameraSettingSDCardStatusLayout;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  private CameraSdCardSettingFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cameraSettingSDCardFormatLayout,
      @NonNull TextView cameraSettingSDCardRecordStatus,
      @NonNull RelativeLayout cameraSettingSDCardRecordStatusLayout,
      @NonNull TextView cameraSettingSDCardStatus,
      @NonNull RelativeLayout cameraSettingSDCardStatusLayout,
      @NonNull HeadBannerRelativeLayout headBannerLayout) {
    this.rootView = rootView;
    this.cameraSettingSDCardFormatLayout = cameraSettingSDCardFormatLayout;
    this.cameraSettingSDCardRecordStatus = cameraSettingSDCardRecordStatus;
    this.cameraSettingSDCardRecordStatusLayout = cameraSettingSDCardRecordStatusLayout;
    this.cameraSettingSDCardStatus = cameraSettingSDCardStatus;
    this.cameraSettingSDCardStatusLayout = cameraSettingSDCardStatusLayout;
    this.headBannerLayout = headBannerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraSdCardSettingFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach; the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraSdCardSettingFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is hard-coded so the returned view is the layout root; when a parent is given, the
    // root still gets that parent's layout params.
    View root = inflater.inflate(R.layout.camera_sd_card_setting_fragment_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraSdCardSettingFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block means a lookup failed; id was set just before each break.
    missingId: {
      // The lookup result is cast to the local's type, so a view with a matching ID but another
      // class throws ClassCastException rather than reaching the null check.
      RelativeLayout cameraSettingSDCardFormatLayout = ViewBindings.findChildViewById(rootView, R.id.cameraSettingSDCardFormatLayout);
      if (cameraSettingSDCardFormatLayout == null) {
        id = R.id.cameraSettingSDCardFormatLayout;
        break missingId;
      }

      TextView cameraSettingSDCardRecordStatus = ViewBindings.findChildViewById(rootView, R.id.cameraSettingSDCardRecordStatus);
      if (cameraSettingSDCardRecordStatus == null) {
        id = R.id.cameraSettingSDCardRecordStatus;
        break missingId;
      }

      RelativeLayout cameraSettingSDCardRecordStatusLayout = ViewBindings.findChildViewById(rootView, R.id.cameraSettingSDCardRecordStatusLayout);
      if (cameraSettingSDCardRecordStatusLayout == null) {
        id = R.id.cameraSettingSDCardRecordStatusLayout;
        break missingId;
      }

      TextView cameraSettingSDCardStatus = ViewBindings.findChildViewById(rootView, R.id.cameraSettingSDCardStatus);
      if (cameraSettingSDCardStatus == null) {
        id = R.id.cameraSettingSDCardStatus;
        break missingId;
      }

      RelativeLayout cameraSettingSDCardStatusLayout = ViewBindings.findChildViewById(rootView, R.id.cameraSettingSDCardStatusLayout);
      if (cameraSettingSDCardStatusLayout == null) {
        id = R.id.cameraSettingSDCardStatusLayout;
        break missingId;
      }

      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, R.id.headBannerLayout);
      if (headBannerLayout == null) {
        id = R.id.headBannerLayout;
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout; it
      // runs only after all six lookups pass.
      return new CameraSdCardSettingFragmentLayoutBinding((RelativeLayout) rootView,
          cameraSettingSDCardFormatLayout, cameraSettingSDCardRecordStatus,
          cameraSettingSDCardRecordStatusLayout, cameraSettingSDCardStatus,
          cameraSettingSDCardStatusLayout, headBannerLayout);
    }
    // For example, if headBannerLayout is the only absent view, the five lookups before it pass
    // and the message names that ID's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
