/*
 * Gives typed access to the views of a home control list row: a FourStatusRotateBtn head, a
 * FourStatusButtonV3 switch, name and timer text, a text view with ID line, and RelativeLayout
 * containers. inflate builds the row from its layout and hands it to bind. bind can also be called
 * on an already inflated row. bind resolves eight child IDs one after another, and the result
 * holds only final fields, so a binding never changes after creation.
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

import com.obverio.view.myWidget.myStatusButton.FourStatusButtonV3;
import com.obverio.view.myWidget.myStatusButton.FourStatusRotateBtn;
import com.lorverio.activity.R;

public final class ListviewItemHomeCtrl1dV3Binding implements ViewBinding {
  /**
   * Root of the inflated row; getRoot returns it, and it is never looked up by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout item1DDetailLayout;

  @NonNull
  public final FourStatusRotateBtn item1DDevHead;

  @NonNull
  public final RelativeLayout item1DDevHeadGg;

  @NonNull
  public final TextView item1DDevName;

  @NonNull
  public final FourStatusButtonV3 item1DSWButtonV3;

  @NonNull
  public final RelativeLayout item1DSWLayout;

  @NonNull
  public final TextView item1DTimerTips;

  @NonNull
  public final TextView line;

  private ListviewItemHomeCtrl1dV3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout item1DDetailLayout, @NonNull FourStatusRotateBtn item1DDevHead,
      @NonNull RelativeLayout item1DDevHeadGg, @NonNull TextView item1DDevName,
      @NonNull FourStatusButtonV3 item1DSWButtonV3, @NonNull RelativeLayout item1DSWLayout,
      @NonNull TextView item1DTimerTips, @NonNull TextView line) {
    this.rootView = rootView;
    this.item1DDetailLayout = item1DDetailLayout;
    this.item1DDevHead = item1DDevHead;
    this.item1DDevHeadGg = item1DDevHeadGg;
    this.item1DDevName = item1DDevName;
    this.item1DSWButtonV3 = item1DSWButtonV3;
    this.item1DSWLayout = item1DSWLayout;
    this.item1DTimerTips = item1DTimerTips;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container until a caller places getRoot() into a hierarchy.
   */
  @NonNull
  public static ListviewItemHomeCtrl1dV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemHomeCtrl1dV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params from that
    // parent while returning the row instead of the parent. Adding it afterwards needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listview_item_home_ctrl_1d_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemHomeCtrl1dV3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    // Each step sets id before searching, so after a break id names exactly the child that was
    // missing. For example, if item1DDevName is absent, the four later lookups never run.
    missingId: {
      id = R.id.item1DDetailLayout;
      RelativeLayout item1DDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (item1DDetailLayout == null) {
        break missingId;
      }

      id = R.id.item1DDevHead;
      FourStatusRotateBtn item1DDevHead = ViewBindings.findChildViewById(rootView, id);
      if (item1DDevHead == null) {
        break missingId;
      }

      id = R.id.item1DDevHeadGg;
      RelativeLayout item1DDevHeadGg = ViewBindings.findChildViewById(rootView, id);
      if (item1DDevHeadGg == null) {
        break missingId;
      }

      id = R.id.item1DDevName;
      TextView item1DDevName = ViewBindings.findChildViewById(rootView, id);
      if (item1DDevName == null) {
        break missingId;
      }

      id = R.id.item1DSWButtonV3;
      FourStatusButtonV3 item1DSWButtonV3 = ViewBindings.findChildViewById(rootView, id);
      if (item1DSWButtonV3 == null) {
        break missingId;
      }

      id = R.id.item1DSWLayout;
      RelativeLayout item1DSWLayout = ViewBindings.findChildViewById(rootView, id);
      if (item1DSWLayout == null) {
        break missingId;
      }

      id = R.id.item1DTimerTips;
      TextView item1DTimerTips = ViewBindings.findChildViewById(rootView, id);
      if (item1DTimerTips == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws a ClassCastException
      // if the layout's top element is not a RelativeLayout.
      return new ListviewItemHomeCtrl1dV3Binding((RelativeLayout) rootView, item1DDetailLayout,
          item1DDevHead, item1DDevHeadGg, item1DDevName, item1DSWButtonV3, item1DSWLayout,
          item1DTimerTips, line);
    }
    // Converts the numeric ID into its full resource name (package, type and entry), so the
    // exception identifies the view the way the layout file does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
