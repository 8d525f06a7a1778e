/*
 * Binds a layout whose RelativeLayout root is exposed twice, as the root and as bgLayout, together
 * with two ImageView children. inflate creates the view from its resource and passes it to bind;
 * bind casts the root, then looks up the two images by id and throws naming the first one it
 * cannot find.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class SwitchButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same reference getRoot returns; unlike the image fields it is not looked up by id,
   * so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final ImageView buttonBgLayout;

  @NonNull
  public final ImageView buttonCycleImageView;

  private SwitchButtonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull ImageView buttonBgLayout,
      @NonNull ImageView buttonCycleImageView) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.buttonBgLayout = buttonBgLayout;
    this.buttonCycleImageView = buttonCycleImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own RelativeLayout and not parent.
    View root = inflater.inflate(R.layout.switch_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the background layout
      RelativeLayout bgLayout = (RelativeLayout) rootView;
      // The root cast has already run, so a root of the wrong type fails with ClassCastException
      // before any child lookup.
      id = R.id.buttonBgLayout;
      ImageView buttonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonBgLayout == null) {
        break missingId;
      }

      id = R.id.buttonCycleImageView;
      ImageView buttonCycleImageView = ViewBindings.findChildViewById(rootView, id);
      if (buttonCycleImageView == null) {
        break missingId;
      }

      return new SwitchButtonLayoutBinding((RelativeLayout) rootView, bgLayout, buttonBgLayout,
          buttonCycleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
