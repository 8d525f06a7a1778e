/*
 * Binds the holder_time_picker layout. bind finds two MyNumberPicker views and two TextViews under
 * a LinearLayout root and stores them in final fields, and both inflate overloads end in bind.
 * Lookups run in a fixed order, and the first id not found stops the process with a
 * NullPointerException naming it.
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

public final class HolderTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyNumberPicker paraOneNumberPicker;

  @NonNull
  public final TextView paraOneUnitTextView;

  @NonNull
  public final MyNumberPicker paraTwoNumberPicker;

  @NonNull
  public final TextView paraTwoUnitTextView;

  private HolderTimePickerBinding(@NonNull LinearLayout rootView,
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
  public static HolderTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters without attaching. Attachment happens below
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.holder_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id pointing
    // at the view that was not found.
    missingId: {
      id = R.id.paraOneNumberPicker;
      MyNumberPicker paraOneNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (paraOneNumberPicker == null) {
        break missingId;
      }

      id = R.id.paraOneUnitTextView;
      TextView paraOneUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (paraOneUnitTextView == null) {
        break missingId;
      }

      id = R.id.paraTwoNumberPicker;
      MyNumberPicker paraTwoNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (paraTwoNumberPicker == null) {
        break missingId;
      }

      id = R.id.paraTwoUnitTextView;
      TextView paraTwoUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (paraTwoUnitTextView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root is another class fails here with
      // ClassCastException.
      return new HolderTimePickerBinding((LinearLayout) rootView, paraOneNumberPicker,
          paraOneUnitTextView, paraTwoNumberPicker, paraTwoUnitTextView);
    }
    // getResourceName yields a readable package:type/name string for the message instead of the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
