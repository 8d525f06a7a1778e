/*
 * Binds the custom_view_time_picker layout, whose LinearLayout root holds two MyNumberPicker views
 * and two TextViews. inflate creates the tree and passes it to bind, which finds the four children
 * in order. bind builds the instance only if all four exist, and otherwise throws naming the first
 * missing ID. The binding only holds references and configures none of the pickers.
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

import com.obverio.view.activity.activityCommItemPackage.viewItems.MyNumberPicker;
import com.lorverio.activity.R;

public final class CustomViewTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First picker. It is looked up first, with paraOneUnitTextView checked right after it.
   */
  @NonNull
  public final MyNumberPicker paraOneNumberPicker;

  @NonNull
  public final TextView paraOneUnitTextView;

  /**
   * Second picker, looked up only once both views named paraOne have been found.
   */
  @NonNull
  public final MyNumberPicker paraTwoNumberPicker;

  @NonNull
  public final TextView paraTwoUnitTextView;

  private CustomViewTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull MyNumberPicker paraOneNumberPicker, @NonNull TextView paraOneUnitTextView,
      @NonNull MyNumberPicker paraTwoNumberPicker, @NonNull TextView paraTwoUnitTextView) {
    this.rootView = rootView;
    this.paraOneNumberPicker = paraOneNumberPicker;
    this.paraOneUnitTextView = paraOneUnitTextView;
    this.paraTwoNumberPicker = paraTwoNumberPicker;
    this.paraTwoUnitTextView = paraTwoUnitTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_time_picker, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewTimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The variable's type sets the inferred result type. A view of another class under this ID
      // fails with ClassCastException at this assignment.
      id = R.id.paraOneNumberPicker;
      @Nullable MyNumberPicker paraOneNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (paraOneNumberPicker == null) {
        break missingId;
      }

      id = R.id.paraOneUnitTextView;
      @Nullable TextView paraOneUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (paraOneUnitTextView == null) {
        break missingId;
      }

      // Reached only once both paraOne views are found; a miss here reports paraTwoNumberPicker.
      id = R.id.paraTwoNumberPicker;
      @Nullable MyNumberPicker paraTwoNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (paraTwoNumberPicker == null) {
        break missingId;
      }

      id = R.id.paraTwoUnitTextView;
      @Nullable TextView paraTwoUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (paraTwoUnitTextView == null) {
        break missingId;
      }

      // Casting to LinearLayout means the root passed to bind must be a LinearLayout, not just any
      // view that carries these children.
      return new CustomViewTimePickerBinding((LinearLayout) rootView, paraOneNumberPicker,
          paraOneUnitTextView, paraTwoNumberPicker, paraTwoUnitTextView);
    }
    // Converts the stored id to its resource name so the message states which of the four views
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
