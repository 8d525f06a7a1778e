/*
 * Binds the holder_auto_conf_base_info layout: a name text, a freeze-time value and title text, a
 * MySwitchButton and a separator, all under a RelativeLayout root. inflate builds the view tree
 * and hands it to bind, and bind can also be used on an existing view. bind finds the five
 * children in a fixed order and stops at the first one missing. The instance is built only after
 * all five lookups succeed.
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

import com.obverio.view.myWidget.switchButton.MySwitchButton;
import com.lorverio.activity.R;

public final class HolderAutoConfBaseInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autoConfNameTextView;

  @NonNull
  public final TextView freezeTimeTextView;

  @NonNull
  public final TextView freezeTimeTitleTextView;

  /**
   * Custom switch found by ID; a view of another class at that ID makes the typed assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final MySwitchButton mySwitchButton;

  @NonNull
  public final RelativeLayout separatorLayout;

  private HolderAutoConfBaseInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView autoConfNameTextView, @NonNull TextView freezeTimeTextView,
      @NonNull TextView freezeTimeTitleTextView, @NonNull MySwitchButton mySwitchButton,
      @NonNull RelativeLayout separatorLayout) {
    this.rootView = rootView;
    this.autoConfNameTextView = autoConfNameTextView;
    this.freezeTimeTextView = freezeTimeTextView;
    this.freezeTimeTitleTextView = freezeTimeTitleTextView;
    this.mySwitchButton = mySwitchButton;
    this.separatorLayout = separatorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAutoConfBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching: the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAutoConfBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is a separate step that needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.holder_auto_conf_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAutoConfBaseInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.autoConfNameTextView;
      TextView autoConfNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoConfNameTextView == null) {
        break missingId;
      }

      id = R.id.freezeTimeTextView;
      TextView freezeTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (freezeTimeTextView == null) {
        break missingId;
      }

      id = R.id.freezeTimeTitleTextView;
      TextView freezeTimeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (freezeTimeTitleTextView == null) {
        break missingId;
      }

      id = R.id.mySwitchButton;
      // The result type is inferred from the declared MySwitchButton, so the check here is only
      // for absence, not for type.
      MySwitchButton mySwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (mySwitchButton == null) {
        break missingId;
      }

      id = R.id.separatorLayout;
      RelativeLayout separatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (separatorLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to stay a RelativeLayout.
      return new HolderAutoConfBaseInfoBinding((RelativeLayout) rootView, autoConfNameTextView,
          freezeTimeTextView, freezeTimeTitleTextView, mySwitchButton, separatorLayout);
    }
    // For example, if the name and both freeze-time texts are found but mySwitchButton is not, id
    // holds mySwitchButton's ID, and separatorLayout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
