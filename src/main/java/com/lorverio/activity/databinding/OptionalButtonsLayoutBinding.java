/*
 * Gives typed access to the optional buttons layout: three background layouts, each paired with an
 * arrow image, under a LinearLayout root. An inflate call creates the view tree and passes it to
 * bind, and bind can also take a tree that was inflated elsewhere. bind looks up all six children
 * in declaration order, and the first one that is missing stops the lookups and raises an
 * exception.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class OptionalButtonsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView controlBtnArrowImageView;

  @NonNull
  public final RelativeLayout controlBtnBgLayout;

  @NonNull
  public final ImageView infoBtnArrowImageView;

  @NonNull
  public final RelativeLayout infoBtnBgLayout;

  @NonNull
  public final ImageView settingBtnArrowImageView;

  @NonNull
  public final RelativeLayout settingBtnBgLayout;

  private OptionalButtonsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView controlBtnArrowImageView, @NonNull RelativeLayout controlBtnBgLayout,
      @NonNull ImageView infoBtnArrowImageView, @NonNull RelativeLayout infoBtnBgLayout,
      @NonNull ImageView settingBtnArrowImageView, @NonNull RelativeLayout settingBtnBgLayout) {
    this.rootView = rootView;
    this.controlBtnArrowImageView = controlBtnArrowImageView;
    this.controlBtnBgLayout = controlBtnBgLayout;
    this.infoBtnArrowImageView = infoBtnArrowImageView;
    this.infoBtnBgLayout = infoBtnBgLayout;
    this.settingBtnArrowImageView = settingBtnArrowImageView;
    this.settingBtnBgLayout = settingBtnBgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionalButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached view: no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionalButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; with a parent it still
    // gets that parent's layout params.
    View root = inflater.inflate(R.layout.optional_buttons_layout, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionalButtonsLayoutBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the exception below can report it after a break.
    int id;
    missingId: {
      id = R.id.controlBtnArrowImageView;
      // The result is null when no descendant of rootView has this id, and that sends control to
      // the exception.
      ImageView controlBtnArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (controlBtnArrowImageView == null) {
        break missingId;
      }

      id = R.id.controlBtnBgLayout;
      RelativeLayout controlBtnBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlBtnBgLayout == null) {
        break missingId;
      }

      id = R.id.infoBtnArrowImageView;
      ImageView infoBtnArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoBtnArrowImageView == null) {
        break missingId;
      }

      id = R.id.infoBtnBgLayout;
      RelativeLayout infoBtnBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoBtnBgLayout == null) {
        break missingId;
      }

      id = R.id.settingBtnArrowImageView;
      ImageView settingBtnArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingBtnArrowImageView == null) {
        break missingId;
      }

      id = R.id.settingBtnBgLayout;
      RelativeLayout settingBtnBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingBtnBgLayout == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned views; the cast requires the layout
      // root to be a LinearLayout.
      return new OptionalButtonsLayoutBinding((LinearLayout) rootView, controlBtnArrowImageView,
          controlBtnBgLayout, infoBtnArrowImageView, infoBtnBgLayout, settingBtnArrowImageView,
          settingBtnBgLayout);
    }
    // Turns the recorded numeric id into its resource name, such as one ending in
    // id/infoBtnBgLayout when that is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
