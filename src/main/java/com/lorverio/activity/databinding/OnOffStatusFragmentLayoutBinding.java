/*
 * Binds the on_off_status_fragment_layout tree to final fields: a HeadBannerRelativeLayout, two
 * RelativeLayouts and two TextViews under a RelativeLayout root. Creation always goes through
 * bind. bind looks up each id beneath the root in order and throws naming the first one absent;
 * the private constructor only stores what bind found.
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

public final class OnOffStatusFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final RelativeLayout swOffLayout;

  @NonNull
  public final TextView swOffSelected;

  @NonNull
  public final RelativeLayout swOnLayout;

  @NonNull
  public final TextView swOnSelected;

  /**
   * swOffLayout and swOnLayout share a type, as do swOffSelected and swOnSelected, so swapping off
   * and on in bind's argument list would compile and bind each field to the opposite view.
   */
  private OnOffStatusFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadBannerRelativeLayout headBannerLayout, @NonNull RelativeLayout swOffLayout,
      @NonNull TextView swOffSelected, @NonNull RelativeLayout swOnLayout,
      @NonNull TextView swOnSelected) {
    this.rootView = rootView;
    this.headBannerLayout = headBannerLayout;
    this.swOffLayout = swOffLayout;
    this.swOffSelected = swOffSelected;
    this.swOnLayout = swOnLayout;
    this.swOnSelected = swOnSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnOffStatusFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params derived from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnOffStatusFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is left to addView so the returned view is
    // the layout root, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.on_off_status_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnOffStatusFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      // Checked before swOnLayout, so if both are missing the message names swOffLayout.
      id = R.id.swOffLayout;
      RelativeLayout swOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (swOffLayout == null) {
        break missingId;
      }

      id = R.id.swOffSelected;
      TextView swOffSelected = ViewBindings.findChildViewById(rootView, id);
      if (swOffSelected == null) {
        break missingId;
      }

      id = R.id.swOnLayout;
      RelativeLayout swOnLayout = ViewBindings.findChildViewById(rootView, id);
      if (swOnLayout == null) {
        break missingId;
      }

      id = R.id.swOnSelected;
      TextView swOnSelected = ViewBindings.findChildViewById(rootView, id);
      if (swOnSelected == null) {
        break missingId;
      }

      // The cast runs after all five lookups, so a root of another class fails with
      // ClassCastException only once every child was found.
      return new OnOffStatusFragmentLayoutBinding((RelativeLayout) rootView, headBannerLayout,
          swOffLayout, swOffSelected, swOnLayout, swOnSelected);
    }
    // id holds the value set immediately before the break that led here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
