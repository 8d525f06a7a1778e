/*
 * Binds listview_item_wifi_dev_type, a row with a LinearLayout root. The root holds three numbered
 * groups, each a momLayout LinearLayout and a momTextView TextView. inflate builds the tree and
 * passes its root to bind. bind fetches all six views, casts the root and hands everything to the
 * private constructor. Callers then reach the groups through the public final fields.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class ListviewItemWifiDevTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are grouped by kind, layouts 1 to 3 and then texts 1 to 3, the same order bind looks
   * them up and the constructor takes them.
   */
  @NonNull
  public final LinearLayout momLayout1;

  @NonNull
  public final LinearLayout momLayout2;

  @NonNull
  public final LinearLayout momLayout3;

  @NonNull
  public final TextView momTextView1;

  @NonNull
  public final TextView momTextView2;

  @NonNull
  public final TextView momTextView3;

  private ListviewItemWifiDevTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout momLayout1, @NonNull LinearLayout momLayout2,
      @NonNull LinearLayout momLayout3, @NonNull TextView momTextView1,
      @NonNull TextView momTextView2, @NonNull TextView momTextView3) {
    this.rootView = rootView;
    this.momLayout1 = momLayout1;
    this.momLayout2 = momLayout2;
    this.momLayout3 = momLayout3;
    this.momTextView1 = momTextView1;
    this.momTextView2 = momTextView2;
    this.momTextView3 = momTextView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemWifiDevTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes produce no LayoutParams, so a list that later
    // attaches the row applies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemWifiDevTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for LayoutParams; attaching happens in the next step, so the view
    // handed to bind stays the row root.
    View root = inflater.inflate(R.layout.listview_item_wifi_dev_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemWifiDevTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss; with momLayout3 absent, id ends as R.id.momLayout3 and none
    // of the three text views is searched.
    missingId: {
      id = R.id.momLayout1;
      LinearLayout momLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (momLayout1 == null) {
        break missingId;
      }

      id = R.id.momLayout2;
      LinearLayout momLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (momLayout2 == null) {
        break missingId;
      }

      id = R.id.momLayout3;
      LinearLayout momLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (momLayout3 == null) {
        break missingId;
      }

      id = R.id.momTextView1;
      TextView momTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (momTextView1 == null) {
        break missingId;
      }

      id = R.id.momTextView2;
      TextView momTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (momTextView2 == null) {
        break missingId;
      }

      id = R.id.momTextView3;
      TextView momTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (momTextView3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, for instance
      // when bind is called on a view from another layout.
      return new ListviewItemWifiDevTypeBinding((LinearLayout) rootView, momLayout1, momLayout2,
          momLayout3, momTextView1, momTextView2, momTextView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
