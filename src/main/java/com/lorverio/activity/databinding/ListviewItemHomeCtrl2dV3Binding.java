/*
 * Gives typed access to a home control list row whose head is a FourStatusRotateBtn2Icon and whose
 * switch is a FourStatusButtonV3. The row also has name and timer text, a text view with ID line,
 * and RelativeLayout containers. Field names and IDs match ListviewItemHomeCtrl1dV3Binding, and
 * only the head's type differs. Code written against one binding's fields therefore maps directly
 * onto the other, though the two classes share no type beyond ViewBinding. inflate creates the row
 * and passes it to bind, which checks all eight children before building the holder.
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
import com.obverio.view.myWidget.myStatusButton.FourStatusRotateBtn2Icon;
import com.lorverio.activity.R;

public final class ListviewItemHomeCtrl2dV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout item1DDetailLayout;

  /**
   * This is the only field whose type differs from ListviewItemHomeCtrl1dV3Binding. The generic
   * findChildViewById result is cast on assignment in bind, so a view of another class under this
   * ID fails there with a ClassCastException.
   */
  @NonNull
  public final FourStatusRotateBtn2Icon item1DDevHead;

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

  private ListviewItemHomeCtrl2dV3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout item1DDetailLayout,
      @NonNull FourStatusRotateBtn2Icon item1DDevHead, @NonNull RelativeLayout item1DDevHeadGg,
      @NonNull TextView item1DDevName, @NonNull FourStatusButtonV3 item1DSWButtonV3,
      @NonNull RelativeLayout item1DSWLayout, @NonNull TextView item1DTimerTips,
      @NonNull TextView line) {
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
   * Detached inflation: no parent is used, so the row's root layout attributes get no
   * container-specific params until the row is attached.
   */
  @NonNull
  public static ListviewItemHomeCtrl2dV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemHomeCtrl2dV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so LayoutInflater returns the
    // row itself. The explicit addView then requires parent to be non-null.
    View root = inflater.inflate(R.layout.listview_item_home_ctrl_2d_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemHomeCtrl2dV3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    // Because id is set before each search, the thrown message always names the first missing
    // child in this order, never a later one.
    missingId: {
      id = R.id.item1DDetailLayout;
      RelativeLayout item1DDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (item1DDetailLayout == null) {
        break missingId;
      }

      id = R.id.item1DDevHead;
      FourStatusRotateBtn2Icon item1DDevHead = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to RelativeLayout directly rather than found by ID.
      return new ListviewItemHomeCtrl2dV3Binding((RelativeLayout) rootView, item1DDetailLayout,
          item1DDevHead, item1DDevHeadGg, item1DDevName, item1DSWButtonV3, item1DSWLayout,
          item1DTimerTips, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
