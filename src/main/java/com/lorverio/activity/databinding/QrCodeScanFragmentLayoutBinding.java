/*
 * Binds the qr_code_scan_fragment_layout resource, whose RelativeLayout root holds a head banner
 * and a ZXingView, to typed fields. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds the two children in order and builds the binding only if both exist. Otherwise
 * it throws a NullPointerException naming the first ID not found.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

public final class QrCodeScanFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  /**
   * Scanning view from the bingoogolapple QR code library; the binding cannot be built if the
   * layout lacks it.
   */
  @NonNull
  public final ZXingView zXingView;

  private QrCodeScanFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadBannerRelativeLayout headBannerLayout, @NonNull ZXingView zXingView) {
    this.rootView = rootView;
    this.headBannerLayout = headBannerLayout;
    this.zXingView = zXingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeScanFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeScanFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same detached inflate as the other bindings, so bind gets the layout's own root whether or
    // not it is then added to parent.
    View root = inflater.inflate(R.layout.qr_code_scan_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeScanFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the ID whose lookup returned null. For example, if the banner is
    // found but the scanner is not, id is R.id.zXingView.
    missingId: {
      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.zXingView;
      ZXingView zXingView = ViewBindings.findChildViewById(rootView, id);
      if (zXingView == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; another root type throws
      // ClassCastException.
      return new QrCodeScanFragmentLayoutBinding((RelativeLayout) rootView, headBannerLayout,
          zXingView);
    }
    // Converts the failing numeric ID into its resource name so the exception message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
