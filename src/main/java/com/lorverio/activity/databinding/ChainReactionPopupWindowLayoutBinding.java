/*
 * Wraps the chain reaction popup window layout so callers reach its root LinearLayout and its one
 * ListView through typed fields. Both inflate overloads lead into bind, which looks up the list
 * view under the root and either builds the binding or throws; the private constructor means every
 * instance comes from bind.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class ChainReactionPopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView detailSettingListView;

  private ChainReactionPopupWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView detailSettingListView) {
    this.rootView = rootView;
    this.detailSettingListView = detailSettingListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainReactionPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainReactionPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params that suit the
    // parent, yet adds nothing; the add below runs only on request, so a caller passing true must
    // also pass a non-null parent.
    View root = inflater.inflate(R.layout.chain_reaction_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChainReactionPopupWindowLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.detailSettingListView;
      ListView detailSettingListView = ViewBindings.findChildViewById(rootView, id);
      if (detailSettingListView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ChainReactionPopupWindowLayoutBinding((LinearLayout) rootView,
          detailSettingListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
