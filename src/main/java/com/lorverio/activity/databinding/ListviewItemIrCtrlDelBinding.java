/*
 * Binds an IR-control delete item whose views are inflated straight into a parent the caller
 * supplies, with no root of their own. inflate attaches the layout's views to parent and then
 * binds parent itself. getRoot therefore returns that parent, and the fields point at the delete
 * layout, its text and the content LinearLayout inside it.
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

public final class ListviewItemIrCtrlDelBinding implements ViewBinding {
  /**
   * Typed as View, not RelativeLayout, because the root is whatever container the caller passed
   * in; bind applies no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout delLayout;

  @NonNull
  public final TextView delText;

  @NonNull
  public final LinearLayout viewContent;

  private ListviewItemIrCtrlDelBinding(@NonNull View rootView, @NonNull RelativeLayout delLayout,
      @NonNull TextView delText, @NonNull LinearLayout viewContent) {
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
  public static ListviewItemIrCtrlDelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked even though it is annotated @NonNull, because the views need a container to go into;
    // a null parent fails early with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView is
    // needed, and parent is what gets bound.
    inflater.inflate(R.layout.listview_item_ir_ctrl_del, parent);
    return bind(parent);
  }

  @NonNull
  public static ListviewItemIrCtrlDelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when more than one is missing.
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

      // No cast: rootView is stored as the View passed in, whatever its type.
      return new ListviewItemIrCtrlDelBinding(rootView, delLayout, delText, viewContent);
    }
    // Example: if view_content is not under rootView, the first two checks pass and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
