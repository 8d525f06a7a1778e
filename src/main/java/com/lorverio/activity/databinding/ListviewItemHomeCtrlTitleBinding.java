/*
 * Binds the four views of a home-control title row to typed fields: two area texts and two
 * RelativeLayouts. The inflate overloads create the row and hand its root to bind. bind looks up
 * each id in turn and either constructs the binding or throws, naming the first id it did not
 * find.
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

public final class ListviewItemHomeCtrlTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView areaHead;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout fillFirstItemLayout;

  private ListviewItemHomeCtrlTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView areaHead, @NonNull TextView areaName, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout fillFirstItemLayout) {
    this.rootView = rootView;
    this.areaHead = areaHead;
    this.areaName = areaName;
    this.contentLayout = contentLayout;
    this.fillFirstItemLayout = fillFirstItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemHomeCtrlTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemHomeCtrlTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_item_home_ctrl_title, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers wanting attachment
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemHomeCtrlTitleBinding bind(@NonNull View rootView) {
    // Holds whichever id is being checked, so the error path can report it.
    int id;
    missingId: {
      id = R.id.areaHead;
      TextView areaHead = ViewBindings.findChildViewById(rootView, id);
      if (areaHead == null) {
        break missingId;
      }

      id = R.id.areaName;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Last lookup; getting past it means areaHead, areaName and contentLayout were all found.
      id = R.id.fillFirstItemLayout;
      RelativeLayout fillFirstItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (fillFirstItemLayout == null) {
        break missingId;
      }

      // The cast requires that the view given to bind is the row's RelativeLayout root.
      return new ListviewItemHomeCtrlTitleBinding((RelativeLayout) rootView, areaHead, areaName,
          contentLayout, fillFirstItemLayout);
    }
    // Example: if only fillFirstItemLayout is absent, the three earlier lookups pass and the
    // message ends in id/fillFirstItemLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
