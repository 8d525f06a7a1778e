/*
 * Binds the main tablet home layout, exposing a container RelativeLayout and a StatusBarLayout as
 * fields. inflate creates the tree from its layout resource and passes the root to bind. bind
 * checks that both child ids exist, wraps the root, and throws instead of returning when either
 * child is missing.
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

import com.obverio.view.activity.activityCommItemPackage.StatusBarLayout;
import com.lorverio.activity.R;

public final class TabletHomeMainRelativeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentLayout;

  @NonNull
  public final StatusBarLayout statusBarLayout;

  private TabletHomeMainRelativeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentLayout, @NonNull StatusBarLayout statusBarLayout) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.statusBarLayout = statusBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletHomeMainRelativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletHomeMainRelativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, which bind needs; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.tablet_home_main_relative_layout, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletHomeMainRelativeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // fragmentLayout is checked first, so if both children are missing the exception names
      // fragmentLayout.
      id = R.id.fragmentLayout;
      RelativeLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.statusBarLayout;
      StatusBarLayout statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a RelativeLayout.
      return new TabletHomeMainRelativeLayoutBinding((RelativeLayout) rootView, fragmentLayout,
          statusBarLayout);
    }
    // id holds whichever of the two ids was not found, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
