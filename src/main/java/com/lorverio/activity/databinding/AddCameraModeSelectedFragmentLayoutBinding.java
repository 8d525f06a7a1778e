/*
 * Gives typed access to the ten views of the camera-adding mode-selection layout, among them the
 * head banner, a scroll view and paired wifi and lan confirm rows. Callers either inflate the
 * layout or pass an inflated root to bind. bind resolves each view by id in alphabetical field
 * order and throws a NullPointerException naming the first id not found, so a returned binding has
 * every field set.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

public final class AddCameraModeSelectedFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a TextView, so the view under this id must be a TextView or a subclass for the lookup
   * in bind to succeed.
   */
  @NonNull
  public final TextView addCameraPic;

  @NonNull
  public final TextView addCameraTitle;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final TextView lanConfirmIcon;

  @NonNull
  public final RelativeLayout lanConfirmLayout;

  @NonNull
  public final TextView lanTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView wifiConfirmIcon;

  @NonNull
  public final RelativeLayout wifiConfirmLayout;

  @NonNull
  public final RelativeLayout wifiLayout;

  /**
   * Private; bind is its only caller and supplies views it has already checked for null.
   */
  private AddCameraModeSelectedFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addCameraPic, @NonNull TextView addCameraTitle,
      @NonNull HeadBannerRelativeLayout headBannerLayout, @NonNull TextView lanConfirmIcon,
      @NonNull RelativeLayout lanConfirmLayout, @NonNull TextView lanTitle,
      @NonNull ScrollView scrollView, @NonNull TextView wifiConfirmIcon,
      @NonNull RelativeLayout wifiConfirmLayout, @NonNull RelativeLayout wifiLayout) {
    this.rootView = rootView;
    this.addCameraPic = addCameraPic;
    this.addCameraTitle = addCameraTitle;
    this.headBannerLayout = headBannerLayout;
    this.lanConfirmIcon = lanConfirmIcon;
    this.lanConfirmLayout = lanConfirmLayout;
    this.lanTitle = lanTitle;
    this.scrollView = scrollView;
    this.wifiConfirmIcon = wifiConfirmIcon;
    this.wifiConfirmLayout = wifiConfirmLayout;
    this.wifiLayout = wifiLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCameraModeSelectedFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCameraModeSelectedFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to compute layout parameters; attachment waits for the next
    // step so that bind gets the layout's root. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.add_camera_mode_selected_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCameraModeSelectedFragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addCameraPic;
      TextView addCameraPic = ViewBindings.findChildViewById(rootView, id);
      if (addCameraPic == null) {
        break missingId;
      }

      id = R.id.addCameraTitle;
      TextView addCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCameraTitle == null) {
        break missingId;
      }

      id = R.id.headBannerLayout;
      // Typed as HeadBannerRelativeLayout, so a plain RelativeLayout under this id would throw
      // ClassCastException at this assignment.
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.lanConfirmIcon;
      TextView lanConfirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (lanConfirmIcon == null) {
        break missingId;
      }

      id = R.id.lanConfirmLayout;
      RelativeLayout lanConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (lanConfirmLayout == null) {
        break missingId;
      }

      // Example of the ordering: if lanTitle and wifiLayout are both absent, the block ends here
      // and the message names lanTitle; wifiLayout is never looked up.
      id = R.id.lanTitle;
      TextView lanTitle = ViewBindings.findChildViewById(rootView, id);
      if (lanTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.wifiConfirmIcon;
      TextView wifiConfirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfirmIcon == null) {
        break missingId;
      }

      id = R.id.wifiConfirmLayout;
      RelativeLayout wifiConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfirmLayout == null) {
        break missingId;
      }

      id = R.id.wifiLayout;
      RelativeLayout wifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiLayout == null) {
        break missingId;
      }

      // Only reached when every check passed; the cast requires the root to be a RelativeLayout.
      return new AddCameraModeSelectedFragmentLayoutBinding((RelativeLayout) rootView, addCameraPic,
          addCameraTitle, headBannerLayout, lanConfirmIcon, lanConfirmLayout, lanTitle, scrollView,
          wifiConfirmIcon, wifiConfirmLayout, wifiLayout);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
