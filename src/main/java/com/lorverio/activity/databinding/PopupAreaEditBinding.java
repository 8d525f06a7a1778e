/*
 * Binds the LinearLayout root of popup_area_edit and thirteen of its id-bearing views to typed
 * final fields. Callers get an instance from inflate, which inflates the layout and passes the
 * result to bind, or by calling bind on an existing view. bind finds the thirteen ids in a fixed
 * order and returns a binding only when none is missing. The views are set once at construction,
 * so one binding always refers to one view tree.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.myWidget.myLayout.MyHorizontalScrollView;
import com.lorverio.activity.R;

public final class PopupAreaEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTypeTitle;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView cancelButton2Btn;

  @NonNull
  public final RelativeLayout cancelLayout2Btn;

  @NonNull
  public final TextView confirmButton2Btn;

  @NonNull
  public final RelativeLayout confirmLayout2Btn;

  @NonNull
  public final TextView confrimButtonHorizontalLine;

  @NonNull
  public final TextView downArrow;

  /**
   * Only a MyHorizontalScrollView, or a subclass, may carry this id in the layout; bind assigns
   * the generic lookup result to this type, and another view class there fails with
   * ClassCastException.
   */
  @NonNull
  public final MyHorizontalScrollView horizontalScrollView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView inputPopupTitle;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout scrollViewLayout;

  private PopupAreaEditBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTypeTitle,
      @NonNull LinearLayout buttonLayout, @NonNull TextView cancelButton2Btn,
      @NonNull RelativeLayout cancelLayout2Btn, @NonNull TextView confirmButton2Btn,
      @NonNull RelativeLayout confirmLayout2Btn, @NonNull TextView confrimButtonHorizontalLine,
      @NonNull TextView downArrow, @NonNull MyHorizontalScrollView horizontalScrollView,
      @NonNull EditText inputEditText, @NonNull TextView inputPopupTitle,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout scrollViewLayout) {
    this.rootView = rootView;
    this.areaTypeTitle = areaTypeTitle;
    this.buttonLayout = buttonLayout;
    this.cancelButton2Btn = cancelButton2Btn;
    this.cancelLayout2Btn = cancelLayout2Btn;
    this.confirmButton2Btn = confirmButton2Btn;
    this.confirmLayout2Btn = confirmLayout2Btn;
    this.confrimButtonHorizontalLine = confrimButtonHorizontalLine;
    this.downArrow = downArrow;
    this.horizontalScrollView = horizontalScrollView;
    this.inputEditText = inputEditText;
    this.inputPopupTitle = inputPopupTitle;
    this.relativeLayout = relativeLayout;
    this.scrollViewLayout = scrollViewLayout;
  }

  /**
   * Returns the LinearLayout that bind received, typed as the layout's root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAreaEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root has no container layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAreaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so the parent only supplies layout parameters and
    // the single add happens below.
    View root = inflater.inflate(R.layout.popup_area_edit, parent, false);
    // A true attachToParent needs a non-null parent; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAreaEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so the break leaves it on the missing view; the first absent
      // view in this order is the one reported.
      id = R.id.areaTypeTitle;
      TextView areaTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (areaTypeTitle == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton2Btn;
      TextView cancelButton2Btn = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton2Btn == null) {
        break missingId;
      }

      id = R.id.cancelLayout2Btn;
      RelativeLayout cancelLayout2Btn = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout2Btn == null) {
        break missingId;
      }

      id = R.id.confirmButton2Btn;
      TextView confirmButton2Btn = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton2Btn == null) {
        break missingId;
      }

      id = R.id.confirmLayout2Btn;
      RelativeLayout confirmLayout2Btn = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout2Btn == null) {
        break missingId;
      }

      id = R.id.confrimButtonHorizontalLine;
      TextView confrimButtonHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (confrimButtonHorizontalLine == null) {
        break missingId;
      }

      id = R.id.downArrow;
      TextView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      MyHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      // The view with this id must be an EditText, or the typed assignment throws
      // ClassCastException.
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.inputPopupTitle;
      TextView inputPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputPopupTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scrollViewLayout;
      LinearLayout scrollViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the inflated root to be
      // a LinearLayout.
      return new PopupAreaEditBinding((LinearLayout) rootView, areaTypeTitle, buttonLayout,
          cancelButton2Btn, cancelLayout2Btn, confirmButton2Btn, confirmLayout2Btn,
          confrimButtonHorizontalLine, downArrow, horizontalScrollView, inputEditText,
          inputPopupTitle, relativeLayout, scrollViewLayout);
    }
    // Example: if areaTypeTitle through cancelButton2Btn are found but cancelLayout2Btn is not, id
    // is R.id.cancelLayout2Btn and the remaining nine ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
