/*
 * Holds the running-status fragment's views after inflation: a head banner, two RelativeLayouts
 * and two TextViews under a RelativeLayout root. inflate creates
 * R.layout.running_status_fragment_layout, optionally adds it to a parent, then calls bind. bind
 * resolves the five children beneath the root, or throws naming the first one it cannot find.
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

public final class RunningStatusFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout disableStatusLayout;

  @NonNull
  public final TextView disableStatusSelected;

  @NonNull
  public final RelativeLayout enableStatusLayout;

  @NonNull
  public final TextView enableStatusSelected;

  /**
   * headBannerLayout is a RelativeLayout subclass from another package, and bind requires a view
   * of exactly that class at this id.
   */
  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  private RunningStatusFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout disableStatusLayout, @NonNull TextView disableStatusSelected,
      @NonNull RelativeLayout enableStatusLayout, @NonNull TextView enableStatusSelected,
      @NonNull HeadBannerRelativeLayout headBannerLayout) {
    this.rootView = rootView;
    this.disableStatusLayout = disableStatusLayout;
    this.disableStatusSelected = disableStatusSelected;
    this.enableStatusLayout = enableStatusLayout;
    this.enableStatusSelected = enableStatusSelected;
    this.headBannerLayout = headBannerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunningStatusFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses the parent passed here only for layout params. The view joins the parent
   * solely through the addView below, which needs a non-null parent.
   */
  @NonNull
  public static RunningStatusFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.running_status_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunningStatusFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several views are absent. With both
    // enableStatusLayout and headBannerLayout missing, the break comes at enableStatusLayout, and
    // headBannerLayout is never searched.
    missingId: {
      id = R.id.disableStatusLayout;
      RelativeLayout disableStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableStatusLayout == null) {
        break missingId;
      }

      id = R.id.disableStatusSelected;
      TextView disableStatusSelected = ViewBindings.findChildViewById(rootView, id);
      if (disableStatusSelected == null) {
        break missingId;
      }

      id = R.id.enableStatusLayout;
      RelativeLayout enableStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableStatusLayout == null) {
        break missingId;
      }

      id = R.id.enableStatusSelected;
      TextView enableStatusSelected = ViewBindings.findChildViewById(rootView, id);
      if (enableStatusSelected == null) {
        break missingId;
      }

      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      // All five children are non-null here; the root is cast because getRoot promises a
      // RelativeLayout.
      return new RunningStatusFragmentLayoutBinding((RelativeLayout) rootView,
          disableStatusLayout, disableStatusSelected, enableStatusLayout, enableStatusSelected,
          headBannerLayout);
    }
    // Resolves the stored id to its resource name, so the exception reads "Missing required view
    // with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
