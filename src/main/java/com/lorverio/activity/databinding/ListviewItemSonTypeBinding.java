/*
 * Maps the listview_item_son_type layout onto a LinearLayout root plus two parallel groups of four
 * required views each. Each group has a background, a head, a layout and a name text, prefixed
 * item1 and item2. inflate creates the tree and delegates to bind. bind resolves all eight ids in
 * order, the first group before the second. After the private constructor runs, the references
 * never change.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class ListviewItemSonTypeBinding implements ViewBinding {
  /**
   * Receives the view given to bind, cast to LinearLayout, so the layout's top view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first four fields form the item1 group and the last four repeat the same roles for item2.
   */
  @NonNull
  public final RelativeLayout item1BG;

  @NonNull
  public final RelativeLayout item1Head;

  @NonNull
  public final RelativeLayout item1Layout;

  @NonNull
  public final TextView item1Name;

  @NonNull
  public final RelativeLayout item2BG;

  @NonNull
  public final RelativeLayout item2Head;

  @NonNull
  public final RelativeLayout item2Layout;

  @NonNull
  public final TextView item2Name;

  /**
   * Private, so every instance comes through bind with all eight views already confirmed present.
   */
  private ListviewItemSonTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout item1BG, @NonNull RelativeLayout item1Head,
      @NonNull RelativeLayout item1Layout, @NonNull TextView item1Name,
      @NonNull RelativeLayout item2BG, @NonNull RelativeLayout item2Head,
      @NonNull RelativeLayout item2Layout, @NonNull TextView item2Name) {
    this.rootView = rootView;
    this.item1BG = item1BG;
    this.item1Head = item1Head;
    this.item1Layout = item1Layout;
    this.item1Name = item1Name;
    this.item2BG = item2BG;
    this.item2Head = item2Head;
    this.item2Layout = item2Layout;
    this.item2Name = item2Name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ListviewItemSonTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemSonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the attach decision below is the only place the row
    // joins parent.
    View root = inflater.inflate(R.layout.listview_item_son_type, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can rebind a tree inflated elsewhere. Lookups search below rootView, not rootView itself.
   */
  @NonNull
  public static ListviewItemSonTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Any null lookup exits here, carrying the failing id out in id.
    missingId: {
      id = R.id.item1BG;
      RelativeLayout item1BG = ViewBindings.findChildViewById(rootView, id);
      if (item1BG == null) {
        break missingId;
      }

      id = R.id.item1Head;
      RelativeLayout item1Head = ViewBindings.findChildViewById(rootView, id);
      if (item1Head == null) {
        break missingId;
      }

      id = R.id.item1Layout;
      RelativeLayout item1Layout = ViewBindings.findChildViewById(rootView, id);
      if (item1Layout == null) {
        break missingId;
      }

      id = R.id.item1Name;
      TextView item1Name = ViewBindings.findChildViewById(rootView, id);
      if (item1Name == null) {
        break missingId;
      }

      // The second group is looked up only after the whole first group has been found.
      id = R.id.item2BG;
      RelativeLayout item2BG = ViewBindings.findChildViewById(rootView, id);
      if (item2BG == null) {
        break missingId;
      }

      id = R.id.item2Head;
      RelativeLayout item2Head = ViewBindings.findChildViewById(rootView, id);
      if (item2Head == null) {
        break missingId;
      }

      id = R.id.item2Layout;
      RelativeLayout item2Layout = ViewBindings.findChildViewById(rootView, id);
      if (item2Layout == null) {
        break missingId;
      }

      id = R.id.item2Name;
      TextView item2Name = ViewBindings.findChildViewById(rootView, id);
      if (item2Name == null) {
        break missingId;
      }

      // Reached only with all eight views found. The cast then requires a LinearLayout root.
      return new ListviewItemSonTypeBinding((LinearLayout) rootView, item1BG, item1Head,
          item1Layout, item1Name, item2BG, item2Head, item2Layout, item2Name);
    }
    // For example, with the whole item1 group present but item2Head absent, id holds
    // R.id.item2Head. The thrown message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
