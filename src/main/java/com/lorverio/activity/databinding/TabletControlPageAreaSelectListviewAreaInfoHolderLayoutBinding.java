/*
 * Binds a layout with a RelativeLayout root and two children, a TextView and a RelativeLayout. The
 * inflate overloads create the view from its resource and pass it to bind, which finds both
 * children by id, in that order, and returns the holder or throws naming the first one missing.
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

import com.lorverio.activity.R;

public final class TabletControlPageAreaSelectListviewAreaInfoHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView areaNameTextView;

  @NonNull
  public final RelativeLayout areaSelectedBgLayout;

  private TabletControlPageAreaSelectListviewAreaInfoHolderLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull TextView areaNameTextView,
      @NonNull RelativeLayout areaSelectedBgLayout) {
    this.rootView = rootView;
    this.areaNameTextView = areaNameTextView;
    this.areaSelectedBgLayout = areaSelectedBgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletControlPageAreaSelectListviewAreaInfoHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletControlPageAreaSelectListviewAreaInfoHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the return value the layout root, which is what bind
    // needs; the attach below happens only on request.
    View root = inflater.inflate(R.layout.tablet_control_page_area_select_listview_area_info_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletControlPageAreaSelectListviewAreaInfoHolderLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    // With areaNameTextView absent, the search ends at the first lookup and areaSelectedBgLayout
    // is never looked up; id still names areaNameTextView for the message.
    missingId: {
      id = R.id.areaNameTextView;
      TextView areaNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaNameTextView == null) {
        break missingId;
      }

      id = R.id.areaSelectedBgLayout;
      RelativeLayout areaSelectedBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaSelectedBgLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the two children are distinct views found beneath it.
      return new TabletControlPageAreaSelectListviewAreaInfoHolderLayoutBinding(
          (RelativeLayout) rootView, areaNameTextView, areaSelectedBgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
