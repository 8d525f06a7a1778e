/*
 * Binds the listview_item_pushlog row, whose RelativeLayout root is exposed both through getRoot
 * and as bg, plus the pushlog_title TextView found beneath it. inflate builds the row, attaches it
 * only on request, and hands it to bind.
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

public final class ListviewItemPushlogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView pushlogTitle;

  private ListviewItemPushlogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bg, @NonNull TextView pushlogTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.pushlogTitle = pushlogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemPushlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemPushlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false keeps inflate from attaching; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.listview_item_pushlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemPushlogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bg is the root itself rather than a lookup, so a root that is not a RelativeLayout fails
      // here with ClassCastException before the title is searched.
      RelativeLayout bg = (RelativeLayout) rootView;

      id = R.id.pushlog_title;
      TextView pushlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushlogTitle == null) {
        break missingId;
      }

      return new ListviewItemPushlogBinding((RelativeLayout) rootView, bg, pushlogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
