/*
 * Binds the custom_view_input_text layout: a RelativeLayout root with an EditText, two TextViews
 * and an inner RelativeLayout, all required. inflate builds the tree and defers to bind, which
 * checks the four children in a fixed order and throws naming the first one absent. The class sets
 * no text, listener or limit on the views; it only hands out references.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class CustomViewInputTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Input field. The binding adds no watcher, so anything that updates remainLengthTextView from
   * it has to be done by the caller.
   */
  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final TextView remainLengthTextView;

  /**
   * A RelativeLayout child separate from the root. Both are RelativeLayouts, but only the root is
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout titleBgLayout;

  @NonNull
  public final TextView titleTextView;

  private CustomViewInputTextBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText contentEditText, @NonNull TextView remainLengthTextView,
      @NonNull RelativeLayout titleBgLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentEditText = contentEditText;
    this.remainLengthTextView = remainLengthTextView;
    this.titleBgLayout = titleBgLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_input_text, parent, false);
    // Attaching needs a non-null parent; with attachToParent false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewInputTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order is contentEditText, remainLengthTextView, titleBgLayout, titleTextView. This
      // order decides which ID is reported when more than one is missing.
      id = R.id.contentEditText;
      @Nullable EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.remainLengthTextView;
      @Nullable TextView remainLengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainLengthTextView == null) {
        break missingId;
      }

      id = R.id.titleBgLayout;
      @Nullable RelativeLayout titleBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBgLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      @Nullable TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Only reached after all four lookups returned non-null views.
      return new CustomViewInputTextBinding((RelativeLayout) rootView, contentEditText,
          remainLengthTextView, titleBgLayout, titleTextView);
    }
    // For example, if only titleTextView is missing, the first three lookups pass, id ends as
    // R.id.titleTextView, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
