/*
 * Binds the ir_selected_fragment_layout tree, exposing a header banner and a list view looked up
 * by id. contentView needs no lookup, because it is the root itself, so the same RelativeLayout
 * object backs both getRoot and contentView. bind finds the two children or throws, naming the
 * first one missing.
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

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.listview.compat.ListViewCompat;
import com.lorverio.activity.R;

public final class IrSelectedFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; kept as a named field so callers can use it like any other bound
   * view.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final ListViewCompat irListViewCompat;

  private IrSelectedFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull HeadBannerRelativeLayout headBannerLayout,
      @NonNull ListViewCompat irListViewCompat) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.headBannerLayout = headBannerLayout;
    this.irListViewCompat = irListViewCompat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IrSelectedFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrSelectedFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the new root; a non-null parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.ir_selected_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IrSelectedFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The cast happens first, so a root that is not a RelativeLayout fails with
      // ClassCastException before any child lookup.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.irListViewCompat;
      ListViewCompat irListViewCompat = ViewBindings.findChildViewById(rootView, id);
      if (irListViewCompat == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as contentView.
      return new IrSelectedFragmentLayoutBinding(contentView, contentView, headBannerLayout,
          irListViewCompat);
    }
    // Reached only after a failed lookup, so id here is always one of the two child ids, never the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
