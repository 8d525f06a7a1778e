/*
 * Holds typed, final references to the root and six required child views of the
 * listview_item_setting_wifi_dev layout, so callers never look views up by id. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child in a fixed
 * order and, only if every lookup succeeds, calls the private constructor. bind can also wrap a
 * tree that was inflated elsewhere.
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

public final class ListviewItemSettingWifiDevBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout before storing it here, so the layout's top view
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView momItemArrow;

  @NonNull
  public final TextView momItemHead;

  @NonNull
  public final TextView momItemMAC;

  @NonNull
  public final TextView momItemName;

  @NonNull
  public final TextView momItemVer;

  /**
   * Private, so bind is the only way to get an instance, and bind checks every argument for null
   * first.
   */
  private ListviewItemSettingWifiDevBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView momItemArrow,
      @NonNull TextView momItemHead, @NonNull TextView momItemMAC, @NonNull TextView momItemName,
      @NonNull TextView momItemVer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.momItemArrow = momItemArrow;
    this.momItemHead = momItemHead;
    this.momItemMAC = momItemMAC;
    this.momItemName = momItemName;
    this.momItemVer = momItemVer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root view gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ListviewItemSettingWifiDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemSettingWifiDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the layout params for the parent without
    // attaching the view, so attaching stays under the caller's control below.
    View root = inflater.inflate(R.layout.listview_item_setting_wifi_dev, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById looks only among descendants of rootView, never at rootView itself.
   */
  @NonNull
  public static ListviewItemSettingWifiDevBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      // The first lookup that finds nothing ends the search, and later ids are not tried.
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.momItemArrow;
      TextView momItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (momItemArrow == null) {
        break missingId;
      }

      id = R.id.momItemHead;
      TextView momItemHead = ViewBindings.findChildViewById(rootView, id);
      if (momItemHead == null) {
        break missingId;
      }

      id = R.id.momItemMAC;
      TextView momItemMAC = ViewBindings.findChildViewById(rootView, id);
      if (momItemMAC == null) {
        break missingId;
      }

      id = R.id.momItemName;
      TextView momItemName = ViewBindings.findChildViewById(rootView, id);
      if (momItemName == null) {
        break missingId;
      }

      id = R.id.momItemVer;
      TextView momItemVer = ViewBindings.findChildViewById(rootView, id);
      if (momItemVer == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed.
      return new ListviewItemSettingWifiDevBinding((RelativeLayout) rootView, contentLayout,
          momItemArrow, momItemHead, momItemMAC, momItemName, momItemVer);
    }
    // For example, if contentLayout is found but momItemArrow is not, id still holds
    // R.id.momItemArrow. The message then carries that id's full resource name instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
