/*
 * Binds the speaker scan layout, giving typed access to a banner and a ZXingView under a
 * RelativeLayout root. The inflate overloads create the view tree and pass it to bind. bind finds
 * both children by id and either returns the binding or throws a NullPointerException naming the
 * id it could not find.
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

public final class FragmentAiSpeakerScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerRelativeLayout;

  @NonNull
  public final ZXingView zXingView;

  private FragmentAiSpeakerScanBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadBannerRelativeLayout headBannerRelativeLayout, @NonNull ZXingView zXingView) {
    this.rootView = rootView;
    this.headBannerRelativeLayout = headBannerRelativeLayout;
    this.zXingView = zXingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiSpeakerScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiSpeakerScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_ai_speaker_scan, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiSpeakerScanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Checked before zXingView, so a layout lacking both views reports the banner.
      id = R.id.headBannerRelativeLayout;
      HeadBannerRelativeLayout headBannerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.zXingView;
      ZXingView zXingView = ViewBindings.findChildViewById(rootView, id);
      if (zXingView == null) {
        break missingId;
      }

      // Needs rootView to be a RelativeLayout, or the cast throws a ClassCastException.
      return new FragmentAiSpeakerScanBinding((RelativeLayout) rootView, headBannerRelativeLayout,
          zXingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
