/*
 * Binds the six views of the first add-camera step layout, including a CardView confirm button, a
 * head banner and a guide layout. The inflate methods inflate the layout and pass its root to
 * bind. bind looks each view up by id in turn and throws on the first one missing, so callers get
 * either a fully populated binding or an exception naming the absent id.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

public final class AddCameraStepOneFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addCameraTitle;

  @NonNull
  public final CardView confirmButtonCardView;

  @NonNull
  public final RelativeLayout gifGuildLayout;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final TextView wifiConfirmIcon;

  @NonNull
  public final RelativeLayout wifiLayout;

  /**
   * Private; only bind builds instances, once all six views are in hand.
   */
  private AddCameraStepOneFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addCameraTitle, @NonNull CardView confirmButtonCardView,
      @NonNull RelativeLayout gifGuildLayout,
      @NonNull HeadBannerRelativeLayout headBannerLayout, @NonNull TextView wifiConfirmIcon,
      @NonNull RelativeLayout wifiLayout) {
    this.rootView = rootView;
    this.addCameraTitle = addCameraTitle;
    this.confirmButtonCardView = confirmButtonCardView;
    this.gifGuildLayout = gifGuildLayout;
    this.headBannerLayout = headBannerLayout;
    this.wifiConfirmIcon = wifiConfirmIcon;
    this.wifiLayout = wifiLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCameraStepOneFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCameraStepOneFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout parameters only; attaching afterwards keeps the returned view as
    // the layout's root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.add_camera_step_one_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCameraStepOneFragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addCameraTitle;
      TextView addCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCameraTitle == null) {
        break missingId;
      }

      id = R.id.confirmButtonCardView;
      // confirmButtonCardView must be an androidx CardView or a subclass, or this typed lookup
      // throws ClassCastException.
      CardView confirmButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonCardView == null) {
        break missingId;
      }

      // Example of the ordering: with gifGuildLayout and headBannerLayout both absent, bind stops
      // here and reports only gifGuildLayout.
      id = R.id.gifGuildLayout;
      RelativeLayout gifGuildLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifGuildLayout == null) {
        break missingId;
      }

      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.wifiConfirmIcon;
      TextView wifiConfirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfirmIcon == null) {
        break missingId;
      }

      id = R.id.wifiLayout;
      RelativeLayout wifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiLayout == null) {
        break missingId;
      }

      // Reached only when none of the six lookups returned null; the root must be a RelativeLayout
      // for the cast.
      return new AddCameraStepOneFragmentLayoutBinding((RelativeLayout) rootView, addCameraTitle,
          confirmButtonCardView, gifGuildLayout, headBannerLayout, wifiConfirmIcon, wifiLayout);
    }
    // id holds the lookup that failed, resolved here to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
