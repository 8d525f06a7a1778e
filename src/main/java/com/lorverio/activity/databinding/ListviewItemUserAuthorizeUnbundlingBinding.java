/*
 * Binds listview_item_user_authorize_unbundling into a container the caller owns. inflate adds the
 * layout's views under parent. bind then searches parent for delLayout, delText and viewContent
 * and keeps parent as the root. A missing view ends bind with a NullPointerException naming it, so
 * a returned binding always holds all three.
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

public final class ListviewItemUserAuthorizeUnbundlingBinding implements ViewBinding {
  /**
   * The same object as the parent passed to inflate, or the view handed to bind directly; getRoot
   * returns it uncast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout delLayout;

  @NonNull
  public final TextView delText;

  @NonNull
  public final LinearLayout viewContent;

  private ListviewItemUserAuthorizeUnbundlingBinding(@NonNull View rootView,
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
  public static ListviewItemUserAuthorizeUnbundlingBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected up front with message "parent", before the inflater touches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the inflated views to parent, which is why bind
    // receives parent rather than the inflate result.
    inflater.inflate(R.layout.listview_item_user_authorize_unbundling, parent);
    return bind(parent);
  }

  @NonNull
  public static ListviewItemUserAuthorizeUnbundlingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id is reported: if both delText and viewContent are absent, only
    // delText is named, because the block exits at the first miss.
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

      // The resource entry is view_content while the field is viewContent; only the resource id
      // matters for the search.
      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      return new ListviewItemUserAuthorizeUnbundlingBinding(rootView, delLayout, delText,
          viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
