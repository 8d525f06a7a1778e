/*
 * Binds the holder_auto_conf_info_simple_show layout under a LinearLayout root. It holds name and
 * status texts, a base info container, a condition image, a manual trigger button and label, a
 * right-side container and an included menu layout. Callers obtain it from either inflate overload
 * or from bind on an existing root. bind checks eight ids in field order and returns an instance
 * only when all are present. The included menu is wrapped in its own binding during that check,
 * and any absent id ends the process with a NullPointerException that names it.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

/**
 * HolderAutoConfInfoSimpleShowBinding ViewBinding实现类
 *
 * 对应视图文件：{@link com.lorverio.activity.R.layout#holder_auto_conf_info_simple_show}
 */
public final class HolderAutoConfInfoSimpleShowBinding implements ViewBinding {
  /**
   * Private root held for getRoot; the public fields are descendants of it found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoConfNameTextView;

  @NonNull
  public final TextView autoConfStatusTextView;

  @NonNull
  public final LinearLayout baseInfoLayout;

  @NonNull
  public final ImageView conditionImageView;

  /**
   * Holds the nested binding for the included menu, built in bind from the View found at
   * includeLayout.
   */
  @NonNull
  public final LayoutHolderRightMenuWithDeleteButtonBinding includeLayout;

  @NonNull
  public final RelativeLayout manualTriggerButtonLayout;

  @NonNull
  public final TextView manualTriggerButtonTextView;

  @NonNull
  public final RelativeLayout rightItemsBgLayout;

  private HolderAutoConfInfoSimpleShowBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextView autoConfNameTextView,
                                              @NonNull TextView autoConfStatusTextView,
                                              @NonNull LinearLayout baseInfoLayout,
                                              @NonNull ImageView conditionImageView,
                                              @NonNull LayoutHolderRightMenuWithDeleteButtonBinding includeLayout,
                                              @NonNull RelativeLayout manualTriggerButtonLayout,
                                              @NonNull TextView manualTriggerButtonTextView,
                                              @NonNull RelativeLayout rightItemsBgLayout) {
    this.rootView = rootView;
    this.autoConfNameTextView = autoConfNameTextView;
    this.autoConfStatusTextView = autoConfStatusTextView;
    this.baseInfoLayout = baseInfoLayout;
    this.conditionImageView = conditionImageView;
    this.includeLayout = includeLayout;
    this.manualTriggerButtonLayout = manualTriggerButtonLayout;
    this.manualTriggerButtonTextView = manualTriggerButtonTextView;
    this.rightItemsBgLayout = rightItemsBgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAutoConfInfoSimpleShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new row detached and without parent layout params, which suits callers that
    // attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAutoConfInfoSimpleShowBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns this layout's root. The second argument
    // only supplies layout params, and attaching is done separately through addView.
    View root = inflater.inflate(R.layout.holder_auto_conf_info_simple_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAutoConfInfoSimpleShowBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order. For example, if baseInfoLayout is missing, the first two succeed
    // and the third breaks with id set to baseInfoLayout. The remaining five, including the
    // include, are never searched.
    missingId: {
      id = R.id.autoConfNameTextView;
      TextView autoConfNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoConfNameTextView == null) {
        break missingId;
      }

      id = R.id.autoConfStatusTextView;
      TextView autoConfStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoConfStatusTextView == null) {
        break missingId;
      }

      id = R.id.baseInfoLayout;
      LinearLayout baseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoLayout == null) {
        break missingId;
      }

      id = R.id.conditionImageView;
      ImageView conditionImageView = ViewBindings.findChildViewById(rootView, id);
      if (conditionImageView == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Converts the found include view into its binding before continuing with
      // manualTriggerButtonLayout.
      LayoutHolderRightMenuWithDeleteButtonBinding binding_includeLayout = LayoutHolderRightMenuWithDeleteButtonBinding.bind(includeLayout);

      id = R.id.manualTriggerButtonLayout;
      RelativeLayout manualTriggerButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (manualTriggerButtonLayout == null) {
        break missingId;
      }

      id = R.id.manualTriggerButtonTextView;
      TextView manualTriggerButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (manualTriggerButtonTextView == null) {
        break missingId;
      }

      id = R.id.rightItemsBgLayout;
      RelativeLayout rightItemsBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightItemsBgLayout == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a LinearLayout, matching the type getRoot
      // declares.
      return new HolderAutoConfInfoSimpleShowBinding((LinearLayout) rootView, autoConfNameTextView,
          autoConfStatusTextView, baseInfoLayout, conditionImageView, binding_includeLayout,
          manualTriggerButtonLayout, manualTriggerButtonTextView, rightItemsBgLayout);
    }
    // Resolves the failing numeric id to its resource name for the message; a successful bind
    // never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
