/*
 * Binds the listview_item_area_edit_v3 layout, whose views form three parallel groups numbered 1
 * to 3. Each group has Del, Edit, Head and Name TextViews and a Layout and PWLayout
 * RelativeLayout, eighteen children in all under a LinearLayout root. The inflate overloads
 * inflate the layout and call bind, which looks the eighteen views up by id in a fixed order
 * (group 1 first, then 2, then 3) and calls the private constructor only when every lookup has
 * succeeded. The first lookup that returns null ends binding with a NullPointerException naming
 * that id; later ids are never checked.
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

public final class ListviewItemAreaEditV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These are group 1's six views, and each role is repeated for groups 2 and 3. Every field is
   * assigned once in the constructor and never changed.
   */
  @NonNull
  public final TextView item1Del;

  @NonNull
  public final TextView item1Edit;

  @NonNull
  public final TextView item1Head;

  @NonNull
  public final RelativeLayout item1Layout;

  @NonNull
  public final TextView item1Name;

  @NonNull
  public final RelativeLayout item1PWLayout;

  @NonNull
  public final TextView item2Del;

  @NonNull
  public final TextView item2Edit;

  @NonNull
  public final TextView item2Head;

  @NonNull
  public final RelativeLayout item2Layout;

  @NonNull
  public final TextView item2Name;

  @NonNull
  public final RelativeLayout item2PWLayout;

  @NonNull
  public final TextView item3Del;

  @NonNull
  public final TextView item3Edit;

  @NonNull
  public final TextView item3Head;

  @NonNull
  public final RelativeLayout item3Layout;

  @NonNull
  public final TextView item3Name;

  @NonNull
  public final RelativeLayout item3PWLayout;

  /**
   * The eighteen views are taken by position in the same order as the fields, so swapping two
   * arguments of the same type, such as item1Del and item1Edit, would compile but bind the wrong
   * views.
   */
  private ListviewItemAreaEditV3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView item1Del, @NonNull TextView item1Edit, @NonNull TextView item1Head,
      @NonNull RelativeLayout item1Layout, @NonNull TextView item1Name,
      @NonNull RelativeLayout item1PWLayout, @NonNull TextView item2Del,
      @NonNull TextView item2Edit, @NonNull TextView item2Head, @NonNull RelativeLayout item2Layout,
      @NonNull TextView item2Name, @NonNull RelativeLayout item2PWLayout,
      @NonNull TextView item3Del, @NonNull TextView item3Edit, @NonNull TextView item3Head,
      @NonNull RelativeLayout item3Layout, @NonNull TextView item3Name,
      @NonNull RelativeLayout item3PWLayout) {
    this.rootView = rootView;
    this.item1Del = item1Del;
    this.item1Edit = item1Edit;
    this.item1Head = item1Head;
    this.item1Layout = item1Layout;
    this.item1Name = item1Name;
    this.item1PWLayout = item1PWLayout;
    this.item2Del = item2Del;
    this.item2Edit = item2Edit;
    this.item2Head = item2Head;
    this.item2Layout = item2Layout;
    this.item2Name = item2Name;
    this.item2PWLayout = item2PWLayout;
    this.item3Del = item3Del;
    this.item3Edit = item3Edit;
    this.item3Head = item3Head;
    this.item3Layout = item3Layout;
    this.item3Name = item3Name;
    this.item3PWLayout = item3PWLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemAreaEditV3Binding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attachment, so the item root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemAreaEditV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root. With true it would return
    // the parent, and bind would then work on the parent instead.
    View root = inflater.inflate(R.layout.listview_item_area_edit_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemAreaEditV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block jumps straight to the error path with id still set to the lookup
    // in progress. For example, if item2Head is absent, the eight lookups before it succeed, the
    // nine after it are skipped, and the message names item2Head.
    missingId: {
      id = R.id.item1Del;
      TextView item1Del = ViewBindings.findChildViewById(rootView, id);
      if (item1Del == null) {
        break missingId;
      }

      id = R.id.item1Edit;
      TextView item1Edit = ViewBindings.findChildViewById(rootView, id);
      if (item1Edit == null) {
        break missingId;
      }

      id = R.id.item1Head;
      TextView item1Head = ViewBindings.findChildViewById(rootView, id);
      if (item1Head == null) {
        break missingId;
      }

      id = R.id.item1Layout;
      // The declared local type sets the cast applied to the generic result, so a view with this
      // id that is not a RelativeLayout raises ClassCastException instead of reaching the null
      // check.
      RelativeLayout item1Layout = ViewBindings.findChildViewById(rootView, id);
      if (item1Layout == null) {
        break missingId;
      }

      id = R.id.item1Name;
      TextView item1Name = ViewBindings.findChildViewById(rootView, id);
      if (item1Name == null) {
        break missingId;
      }

      id = R.id.item1PWLayout;
      RelativeLayout item1PWLayout = ViewBindings.findChildViewById(rootView, id);
      if (item1PWLayout == null) {
        break missingId;
      }

      id = R.id.item2Del;
      TextView item2Del = ViewBindings.findChildViewById(rootView, id);
      if (item2Del == null) {
        break missingId;
      }

      id = R.id.item2Edit;
      TextView item2Edit = ViewBindings.findChildViewById(rootView, id);
      if (item2Edit == null) {
        break missingId;
      }

      id = R.id.item2Head;
      TextView item2Head = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.item2PWLayout;
      RelativeLayout item2PWLayout = ViewBindings.findChildViewById(rootView, id);
      if (item2PWLayout == null) {
        break missingId;
      }

      id = R.id.item3Del;
      TextView item3Del = ViewBindings.findChildViewById(rootView, id);
      if (item3Del == null) {
        break missingId;
      }

      id = R.id.item3Edit;
      TextView item3Edit = ViewBindings.findChildViewById(rootView, id);
      if (item3Edit == null) {
        break missingId;
      }

      id = R.id.item3Head;
      TextView item3Head = ViewBindings.findChildViewById(rootView, id);
      if (item3Head == null) {
        break missingId;
      }

      id = R.id.item3Layout;
      RelativeLayout item3Layout = ViewBindings.findChildViewById(rootView, id);
      if (item3Layout == null) {
        break missingId;
      }

      id = R.id.item3Name;
      TextView item3Name = ViewBindings.findChildViewById(rootView, id);
      if (item3Name == null) {
        break missingId;
      }

      id = R.id.item3PWLayout;
      RelativeLayout item3PWLayout = ViewBindings.findChildViewById(rootView, id);
      if (item3PWLayout == null) {
        break missingId;
      }

      // This is reached only after all eighteen lookups returned non-null. The root cast requires
      // the layout's top element to be a LinearLayout.
      return new ListviewItemAreaEditV3Binding((LinearLayout) rootView, item1Del, item1Edit,
          item1Head, item1Layout, item1Name, item1PWLayout, item2Del, item2Edit, item2Head,
          item2Layout, item2Name, item2PWLayout, item3Del, item3Edit, item3Head, item3Layout,
          item3Name, item3PWLayout);
    }
    // Resolves the numeric id kept from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
