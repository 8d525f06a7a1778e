/*
 * Binds the listview_item_panel_info_del layout by inflating its views straight into a
 * caller-supplied parent and then binding that parent, which becomes the root. bind looks beneath
 * the root for delLayout, delText and view_content in that order. It throws, naming the first
 * absent one, unless all three exist.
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

public final class ListviewItemPanelInfoDelBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, not a view the
   * layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout delLayout;

  @NonNull
  public final TextView delText;

  @NonNull
  public final LinearLayout viewContent;

  private ListviewItemPanelInfoDelBinding(@NonNull View rootView,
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
  public static ListviewItemPanelInfoDelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent and bind then searches it, so a null parent is
    // rejected up front with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.listview_item_panel_info_del, parent);
    return bind(parent);
  }

  @NonNull
  public static ListviewItemPanelInfoDelBinding bind(@NonNull View rootView) {
    int id;
    // If parent already held views with these ids, the first matching child in parent's child
    // order is the one bound.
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

      return new ListviewItemPanelInfoDelBinding(rootView, delLayout, delText, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
