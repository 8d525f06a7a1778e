/*
 * Binds listview_item_timer_delete when its views are inflated straight into a container the
 * caller owns. inflate adds the layout's views to parent, and bind then treats parent itself as
 * the root. bind fetches delLayout, delText and viewContent, and all three must exist or it
 * throws.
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

public final class ListviewItemTimerDeleteBinding implements ViewBinding {
  /**
   * Typed only as View because the root is whatever container the caller supplied, not a view from
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout delLayout;

  @NonNull
  public final TextView delText;

  @NonNull
  public final LinearLayout viewContent;

  private ListviewItemTimerDeleteBinding(@NonNull View rootView,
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

  /**
   * Only a form that takes a parent exists, since the layout's views need a container to join; a
   * null parent throws NullPointerException with message "parent" before any inflation.
   */
  @NonNull
  public static ListviewItemTimerDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the new views sit under the
    // caller's container and bind is run on parent to find them.
    inflater.inflate(R.layout.listview_item_timer_delete, parent);
    return bind(parent);
  }

  @NonNull
  public static ListviewItemTimerDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      return new ListviewItemTimerDeleteBinding(rootView, delLayout, delText, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
