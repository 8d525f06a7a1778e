/*
 * Binds the three-slot list row listview_item_son_type_v3 to typed view references. The inflate
 * overloads build the view tree and hand its root to bind. bind looks up twelve required children
 * and passes them, with the RelativeLayout root, to the private constructor. The row repeats one
 * pattern three times, numbered 1 to 3, each slot made of a head TextView, a HeadGg
 * RelativeLayout, a Layout RelativeLayout and a name TextView. Fields never change after
 * construction, and bind throws rather than return a binding with any view absent.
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

public final class ListviewItemSonTypeV3Binding implements ViewBinding {
  /**
   * Root of the inflated row; bind casts the view it receives to RelativeLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First slot's head text; slots 2 and 3 repeat these four fields with the same view types, so
   * code that fills a slot by number must use the matching numbered group.
   */
  @NonNull
  public final TextView item1SonDevHead;

  @NonNull
  public final RelativeLayout item1SonDevHeadGg;

  @NonNull
  public final RelativeLayout item1SonDevLayout;

  @NonNull
  public final TextView item1SonDevName;

  @NonNull
  public final TextView item2SonDevHead;

  @NonNull
  public final RelativeLayout item2SonDevHeadGg;

  @NonNull
  public final RelativeLayout item2SonDevLayout;

  @NonNull
  public final TextView item2SonDevName;

  @NonNull
  public final TextView item3SonDevHead;

  @NonNull
  public final RelativeLayout item3SonDevHeadGg;

  @NonNull
  public final RelativeLayout item3SonDevLayout;

  @NonNull
  public final TextView item3SonDevName;

  private ListviewItemSonTypeV3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView item1SonDevHead, @NonNull RelativeLayout item1SonDevHeadGg,
      @NonNull RelativeLayout item1SonDevLayout, @NonNull TextView item1SonDevName,
      @NonNull TextView item2SonDevHead, @NonNull RelativeLayout item2SonDevHeadGg,
      @NonNull RelativeLayout item2SonDevLayout, @NonNull TextView item2SonDevName,
      @NonNull TextView item3SonDevHead, @NonNull RelativeLayout item3SonDevHeadGg,
      @NonNull RelativeLayout item3SonDevLayout, @NonNull TextView item3SonDevName) {
    this.rootView = rootView;
    this.item1SonDevHead = item1SonDevHead;
    this.item1SonDevHeadGg = item1SonDevHeadGg;
    this.item1SonDevLayout = item1SonDevLayout;
    this.item1SonDevName = item1SonDevName;
    this.item2SonDevHead = item2SonDevHead;
    this.item2SonDevHeadGg = item2SonDevHeadGg;
    this.item2SonDevLayout = item2SonDevLayout;
    this.item2SonDevName = item2SonDevName;
    this.item3SonDevHead = item3SonDevHead;
    this.item3SonDevHeadGg = item3SonDevHeadGg;
    this.item3SonDevLayout = item3SonDevLayout;
    this.item3SonDevName = item3SonDevName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams from the root's layout attributes, so a
   * container that later adds the row applies its own defaults.
   */
  @NonNull
  public static ListviewItemSonTypeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemSonTypeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams for the parent's type
    // while still returning the row root; attaching inside inflate would return the parent
    // instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.listview_item_son_type_v3, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemSonTypeV3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so after an early exit id still names the view
    // that was not found. For example, if item2SonDevHead is absent, the first four lookups
    // succeed and the fifth breaks out. id then equals R.id.item2SonDevHead, and the exception
    // names that entry.
    missingId: {
      id = R.id.item1SonDevHead;
      TextView item1SonDevHead = ViewBindings.findChildViewById(rootView, id);
      if (item1SonDevHead == null) {
        break missingId;
      }

      id = R.id.item1SonDevHeadGg;
      RelativeLayout item1SonDevHeadGg = ViewBindings.findChildViewById(rootView, id);
      if (item1SonDevHeadGg == null) {
        break missingId;
      }

      id = R.id.item1SonDevLayout;
      RelativeLayout item1SonDevLayout = ViewBindings.findChildViewById(rootView, id);
      if (item1SonDevLayout == null) {
        break missingId;
      }

      id = R.id.item1SonDevName;
      TextView item1SonDevName = ViewBindings.findChildViewById(rootView, id);
      if (item1SonDevName == null) {
        break missingId;
      }

      id = R.id.item2SonDevHead;
      TextView item2SonDevHead = ViewBindings.findChildViewById(rootView, id);
      if (item2SonDevHead == null) {
        break missingId;
      }

      id = R.id.item2SonDevHeadGg;
      RelativeLayout item2SonDevHeadGg = ViewBindings.findChildViewById(rootView, id);
      if (item2SonDevHeadGg == null) {
        break missingId;
      }

      id = R.id.item2SonDevLayout;
      RelativeLayout item2SonDevLayout = ViewBindings.findChildViewById(rootView, id);
      if (item2SonDevLayout == null) {
        break missingId;
      }

      id = R.id.item2SonDevName;
      TextView item2SonDevName = ViewBindings.findChildViewById(rootView, id);
      if (item2SonDevName == null) {
        break missingId;
      }

      id = R.id.item3SonDevHead;
      TextView item3SonDevHead = ViewBindings.findChildViewById(rootView, id);
      if (item3SonDevHead == null) {
        break missingId;
      }

      id = R.id.item3SonDevHeadGg;
      RelativeLayout item3SonDevHeadGg = ViewBindings.findChildViewById(rootView, id);
      if (item3SonDevHeadGg == null) {
        break missingId;
      }

      id = R.id.item3SonDevLayout;
      RelativeLayout item3SonDevLayout = ViewBindings.findChildViewById(rootView, id);
      if (item3SonDevLayout == null) {
        break missingId;
      }

      id = R.id.item3SonDevName;
      TextView item3SonDevName = ViewBindings.findChildViewById(rootView, id);
      if (item3SonDevName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ListviewItemSonTypeV3Binding((RelativeLayout) rootView, item1SonDevHead,
          item1SonDevHeadGg, item1SonDevLayout, item1SonDevName, item2SonDevHead, item2SonDevHeadGg,
          item2SonDevLayout, item2SonDevName, item3SonDevHead, item3SonDevHeadGg, item3SonDevLayout,
          item3SonDevName);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
