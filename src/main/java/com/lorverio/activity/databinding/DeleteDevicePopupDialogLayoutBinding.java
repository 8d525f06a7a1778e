/*
 * Holds typed references to the views of the delete-device popup dialog layout: a title text, a
 * grid, and confirm and cancel button areas, all under a LinearLayout root. Callers get an
 * instance from inflate, which builds the layout from resources and passes its root to bind, or
 * from bind directly on a view that is already inflated. bind looks up each required child by id
 * in a fixed order and throws if any is absent, so a returned binding has every field set. The
 * fields are final and public, and the object keeps no other state.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class DeleteDevicePopupDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the supplied view to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmTestTitle;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RelativeLayout cancelButtonBgLayout;

  @NonNull
  public final RelativeLayout confirmButtonBgLayout;

  @NonNull
  public final TextView confirmButtonHorizontalLine;

  @NonNull
  public final TextView confirmButtonTextView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final RelativeLayout popupLineLayout;

  private DeleteDevicePopupDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alarmTestTitle, @NonNull LinearLayout buttonLayout,
      @NonNull TextView cancelButton, @NonNull RelativeLayout cancelButtonBgLayout,
      @NonNull RelativeLayout confirmButtonBgLayout,
      @NonNull TextView confirmButtonHorizontalLine, @NonNull TextView confirmButtonTextView,
      @NonNull GridView gridView, @NonNull RelativeLayout popupLineLayout) {
    this.rootView = rootView;
    this.alarmTestTitle = alarmTestTitle;
    this.buttonLayout = buttonLayout;
    this.cancelButton = cancelButton;
    this.cancelButtonBgLayout = cancelButtonBgLayout;
    this.confirmButtonBgLayout = confirmButtonBgLayout;
    this.confirmButtonHorizontalLine = confirmButtonHorizontalLine;
    this.confirmButtonTextView = confirmButtonTextView;
    this.gridView = gridView;
    this.popupLineLayout = popupLineLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDevicePopupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes and the
    // root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDevicePopupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. parent is passed only so the
    // inflater can build layout params for the root. Attaching is done by hand below, so the view
    // handed to bind is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.delete_device_popup_dialog_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException; nothing checks it beforehand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDevicePopupDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Labelled block used as a jump target. Each failed lookup breaks out with id still holding
    // the id it just tried, and the constructor call is skipped. For example, if alarmTestTitle is
    // found but buttonLayout is not, control leaves at the second check with id equal to
    // R.id.buttonLayout, and the remaining seven lookups never run.
    missingId: {
      id = R.id.alarmTestTitle;
      TextView alarmTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmTestTitle == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelButtonBgLayout;
      RelativeLayout cancelButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.confirmButtonBgLayout;
      RelativeLayout confirmButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.confirmButtonHorizontalLine;
      TextView confirmButtonHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonHorizontalLine == null) {
        break missingId;
      }

      id = R.id.confirmButtonTextView;
      TextView confirmButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonTextView == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.popupLineLayout;
      RelativeLayout popupLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLineLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DeleteDevicePopupDialogLayoutBinding((LinearLayout) rootView, alarmTestTitle,
          buttonLayout, cancelButton, cancelButtonBgLayout, confirmButtonBgLayout,
          confirmButtonHorizontalLine, confirmButtonTextView, gridView, popupLineLayout);
    }
    // Converts the numeric id into its package-qualified resource name, so the message names the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
