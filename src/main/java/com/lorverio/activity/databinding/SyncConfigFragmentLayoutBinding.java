/*
 * Binds a layout whose RelativeLayout root holds a HeadBannerRelativeLayout, an ImageView and two
 * RelativeLayout children. Both inflate overloads create the view from its resource and pass it to
 * bind. bind looks the four children up by id in a fixed order and builds the holder only when all
 * four are present; the first absent one ends the search and its resource name goes into the
 * exception.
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

public final class SyncConfigFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final ImageView syncConfigLoadingImage;

  @NonNull
  public final RelativeLayout syncConfigSearchingNoticeLayout;

  @NonNull
  public final RelativeLayout syncConfigStartSearchButton;

  private SyncConfigFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadBannerRelativeLayout headBannerLayout, @NonNull ImageView syncConfigLoadingImage,
      @NonNull RelativeLayout syncConfigSearchingNoticeLayout,
      @NonNull RelativeLayout syncConfigStartSearchButton) {
    this.rootView = rootView;
    this.headBannerLayout = headBannerLayout;
    this.syncConfigLoadingImage = syncConfigLoadingImage;
    this.syncConfigSearchingNoticeLayout = syncConfigSearchingNoticeLayout;
    this.syncConfigStartSearchButton = syncConfigStartSearchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncConfigFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller is responsible for placing getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncConfigFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sync_config_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncConfigFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss: with both syncConfigLoadingImage and
    // syncConfigStartSearchButton absent, id holds the loading image's id when the block is left
    // and only that name is reported.
    missingId: {
      id = R.id.headBannerLayout;
      // The generic lookup yields the declared type directly; a view of another class under this
      // id fails with ClassCastException at this assignment rather than returning null.
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.syncConfigLoadingImage;
      ImageView syncConfigLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (syncConfigLoadingImage == null) {
        break missingId;
      }

      id = R.id.syncConfigSearchingNoticeLayout;
      RelativeLayout syncConfigSearchingNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncConfigSearchingNoticeLayout == null) {
        break missingId;
      }

      id = R.id.syncConfigStartSearchButton;
      RelativeLayout syncConfigStartSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (syncConfigStartSearchButton == null) {
        break missingId;
      }

      return new SyncConfigFragmentLayoutBinding((RelativeLayout) rootView, headBannerLayout,
          syncConfigLoadingImage, syncConfigSearchingNoticeLayout, syncConfigStartSearchButton);
    }
    // Reached only after a break; getResourceName turns id into a readable package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
