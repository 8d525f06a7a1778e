/*
 * Binds the head banner layout, exposing its name text, status button views, back button,
 * background and the appliance icon images. inflate inflates the resource and passes it to bind,
 * which resolves eight children by id and builds the binding. bgLayout is not looked up: it is the
 * root view itself, so it and the value of getRoot are the same object.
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

import com.lorverio.activity.R;

public final class DeviceDetailHeadBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applianceNameTextView;

  @NonNull
  public final RelativeLayout applianceStatusButtonLayout;

  @NonNull
  public final ImageView applianceStatusButtonLayoutImageView;

  @NonNull
  public final ImageView applianceStatusCycle;

  @NonNull
  public final RelativeLayout backButtonLayout;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final ImageView oneApplianceIconImageView;

  @NonNull
  public final ImageView twoApplianceIconImageView1;

  @NonNull
  public final ImageView twoApplianceIconImageView2;

  /**
   * The constructor takes ten views, but rootView and bgLayout receive the same reference from
   * bind, so a change made through either is visible through the other.
   */
  private DeviceDetailHeadBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applianceNameTextView,
      @NonNull RelativeLayout applianceStatusButtonLayout,
      @NonNull ImageView applianceStatusButtonLayoutImageView,
      @NonNull ImageView applianceStatusCycle, @NonNull RelativeLayout backButtonLayout,
      @NonNull RelativeLayout bgLayout, @NonNull ImageView oneApplianceIconImageView,
      @NonNull ImageView twoApplianceIconImageView1,
      @NonNull ImageView twoApplianceIconImageView2) {
    this.rootView = rootView;
    this.applianceNameTextView = applianceNameTextView;
    this.applianceStatusButtonLayout = applianceStatusButtonLayout;
    this.applianceStatusButtonLayoutImageView = applianceStatusButtonLayoutImageView;
    this.applianceStatusCycle = applianceStatusCycle;
    this.backButtonLayout = backButtonLayout;
    this.bgLayout = bgLayout;
    this.oneApplianceIconImageView = oneApplianceIconImageView;
    this.twoApplianceIconImageView1 = twoApplianceIconImageView1;
    this.twoApplianceIconImageView2 = twoApplianceIconImageView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailHeadBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailHeadBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null because addView is called on it.
    // Otherwise the view is returned detached, and parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.device_detail_head_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailHeadBannerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id tracks the last attempted lookup. If applianceStatusCycle is the first child that is
    // absent, the message names R.id.applianceStatusCycle, and later children such as
    // backButtonLayout are never searched.
    missingId: {
      id = R.id.applianceNameTextView;
      TextView applianceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (applianceNameTextView == null) {
        break missingId;
      }

      id = R.id.applianceStatusButtonLayout;
      RelativeLayout applianceStatusButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (applianceStatusButtonLayout == null) {
        break missingId;
      }

      id = R.id.applianceStatusButtonLayoutImageView;
      ImageView applianceStatusButtonLayoutImageView = ViewBindings.findChildViewById(rootView, id);
      if (applianceStatusButtonLayoutImageView == null) {
        break missingId;
      }

      id = R.id.applianceStatusCycle;
      ImageView applianceStatusCycle = ViewBindings.findChildViewById(rootView, id);
      if (applianceStatusCycle == null) {
        break missingId;
      }

      id = R.id.backButtonLayout;
      RelativeLayout backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself serves as bgLayout, so id keeps its previous
      // value and this step cannot reach the throw. The cast requires the root to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      RelativeLayout bgLayout = (RelativeLayout) rootView;

      id = R.id.oneApplianceIconImageView;
      ImageView oneApplianceIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (oneApplianceIconImageView == null) {
        break missingId;
      }

      id = R.id.twoApplianceIconImageView1;
      ImageView twoApplianceIconImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (twoApplianceIconImageView1 == null) {
        break missingId;
      }

      id = R.id.twoApplianceIconImageView2;
      ImageView twoApplianceIconImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (twoApplianceIconImageView2 == null) {
        break missingId;
      }

      // Reached only after all eight child lookups returned non-null views. rootView is cast again
      // and passed alongside bgLayout, which is the same view.
      return new DeviceDetailHeadBannerLayoutBinding((RelativeLayout) rootView, applianceNameTextView,
          applianceStatusButtonLayout, applianceStatusButtonLayoutImageView,
          applianceStatusCycle, backButtonLayout, bgLayout, oneApplianceIconImageView,
          twoApplianceIconImageView1, twoApplianceIconImageView2);
    }
    // Only a break reaches here, with id holding the child that failed; getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
