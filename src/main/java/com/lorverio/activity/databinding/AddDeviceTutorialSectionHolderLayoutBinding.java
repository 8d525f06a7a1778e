/*
 * Binds an inflated RelativeLayout tree to sectionTextView, seperaterLineLayout and
 * seperaterViewRelativeLayout. Both inflate overloads inflate
 * add_device_tutorial_section_holder_layout and pass its root to bind, which also serves callers
 * that already hold an inflated view. Each child is required: bind returns a binding only when all
 * three lookups succeed and throws otherwise.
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

public final class AddDeviceTutorialSectionHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sectionTextView;

  @NonNull
  public final RelativeLayout seperaterLineLayout;

  @NonNull
  public final RelativeLayout seperaterViewRelativeLayout;

  /**
   * Only bind calls this, after every argument has been null-checked, which is what backs the
   * NonNull annotations on the public fields.
   */
  private AddDeviceTutorialSectionHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sectionTextView, @NonNull RelativeLayout seperaterLineLayout,
      @NonNull RelativeLayout seperaterViewRelativeLayout) {
    this.rootView = rootView;
    this.sectionTextView = sectionTextView;
    this.seperaterLineLayout = seperaterLineLayout;
    this.seperaterViewRelativeLayout = seperaterViewRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDeviceTutorialSectionHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDeviceTutorialSectionHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters; with false it is not attached,
    // so the inflated root is returned.
    View root = inflater.inflate(R.layout.add_device_tutorial_section_holder_layout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeviceTutorialSectionHolderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.sectionTextView;
      TextView sectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTextView == null) {
        break missingId;
      }

      id = R.id.seperaterLineLayout;
      RelativeLayout seperaterLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (seperaterLineLayout == null) {
        break missingId;
      }

      id = R.id.seperaterViewRelativeLayout;
      RelativeLayout seperaterViewRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (seperaterViewRelativeLayout == null) {
        break missingId;
      }

      return new AddDeviceTutorialSectionHolderLayoutBinding((RelativeLayout) rootView,
          sectionTextView, seperaterLineLayout, seperaterViewRelativeLayout);
    }
    // id holds the first child not found; with sectionTextView present and seperaterLineLayout
    // missing, the message names seperaterLineLayout and seperaterViewRelativeLayout is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
