/*
 * Binds the app_qr_code_show_fragment_layout tree, which has a RelativeLayout root, to two typed
 * fields: a HeadBannerRelativeLayout and an ImageView. Both inflate overloads go through bind,
 * which finds both children by id and either builds the binding or throws an error naming the
 * first one missing.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

public final class AppQrCodeShowFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final ImageView qrCodeImageView;

  private AppQrCodeShowFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadBannerRelativeLayout headBannerLayout, @NonNull ImageView qrCodeImageView) {
    this.rootView = rootView;
    this.headBannerLayout = headBannerLayout;
    this.qrCodeImageView = qrCodeImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppQrCodeShowFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppQrCodeShowFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is attached below only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.app_qr_code_show_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppQrCodeShowFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // headBannerLayout is searched first, so if both children are missing the message names
    // headBannerLayout.
    missingId: {
      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type fails this cast even when both
      // children were found.
      return new AppQrCodeShowFragmentLayoutBinding((RelativeLayout) rootView, headBannerLayout,
          qrCodeImageView);
    }
    // id still holds the lookup that failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
