/*
 * Binds the listview_item_son_scan_device_del layout by inflating it straight into a caller-given
 * parent and treating that parent as the root. There is therefore no overload without a parent and
 * no attach flag. bind then finds three required children and builds the binding from them.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class ListviewItemSonScanDeviceDelBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whichever container was passed in, not a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout delLayout;

  @NonNull
  public final TextView delText;

  @NonNull
  public final LinearLayout viewContent;

  private ListviewItemSonScanDeviceDelBinding(@NonNull View rootView,
      @NonNull RelativeLayout delLayout, @NonNull TextView delText,
      @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.delLayout = delLayout;
    this.delText = delText;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemSonScanDeviceDelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the parent explicitly, because it is both the inflation target and the view bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, and parent is then bound as the
    // root.
    inflater.inflate(R.layout.listview_item_son_scan_device_del, parent);
    return bind(parent);
  }

  @NonNull
  public static ListviewItemSonScanDeviceDelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Stops at the first missing child, leaving its id in id for the message below.
    missingId: {
      id = R.id.delLayout;
      RelativeLayout delLayout = ViewBindings.findChildViewById(rootView, id);
      if (delLayout == null) {
        break missingId;
      }

      id = R.id.delText;
      TextView delText = ViewBindings.findChildViewById(rootView, id);
      if (delText == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new ListviewItemSonScanDeviceDelBinding(rootView, delLayout, delText, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
