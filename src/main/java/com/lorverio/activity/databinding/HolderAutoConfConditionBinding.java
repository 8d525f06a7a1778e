/*
 * Holds typed references to the views of the holder_auto_conf_condition layout: a description
 * text, an image, a title text and an included right-side menu layout. Both inflate overloads lead
 * into bind. bind looks up each child by id in a fixed order and either returns a fully populated
 * instance or throws, naming the first id it could not find. The constructor is private, so
 * instances come only from bind, and every view field is final once set.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

/**
 * HolderAutoConfConditionBinding ViewBinding实现类
 *
 * 对应视图文件：{@link com.lorverio.activity.R.layout#holder_auto_conf_condition}
 */
public final class HolderAutoConfConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conditionDesTextView;

  @NonNull
  public final ImageView conditionImageView;

  @NonNull
  public final TextView conditionTitleTextView;

  /**
   * Wraps the included sub-layout in its own binding instead of exposing it as a bare View, so
   * callers reach its children through this object's fields.
   */
  @NonNull
  public final LayoutHolderRightMenuWithDeleteButtonBinding includeLayout;

  private HolderAutoConfConditionBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView conditionDesTextView,
                                         @NonNull ImageView conditionImageView,
                                         @NonNull TextView conditionTitleTextView,
                                         @NonNull LayoutHolderRightMenuWithDeleteButtonBinding includeLayout) {
    this.rootView = rootView;
    this.conditionDesTextView = conditionDesTextView;
    this.conditionImageView = conditionImageView;
    this.conditionTitleTextView = conditionTitleTextView;
    this.includeLayout = includeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAutoConfConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAutoConfConditionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach enabled it returns the parent
    // instead of the inflated root. The parent still supplies layout params, and attaching is done
    // by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.holder_auto_conf_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAutoConfConditionBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when a break leaves the labeled block it still holds
    // the id that failed. For example, if the image view is absent, the exception names
    // conditionImageView, and the title and include are never searched.
    int id;
    missingId: {
      id = R.id.conditionDesTextView;
      TextView conditionDesTextView = ViewBindings.findChildViewById(rootView, id);
      if (conditionDesTextView == null) {
        break missingId;
      }

      id = R.id.conditionImageView;
      ImageView conditionImageView = ViewBindings.findChildViewById(rootView, id);
      if (conditionImageView == null) {
        break missingId;
      }

      id = R.id.conditionTitleTextView;
      TextView conditionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (conditionTitleTextView == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to the nested binding's bind, which
      // resolves the views inside it.
      LayoutHolderRightMenuWithDeleteButtonBinding binding_includeLayout = LayoutHolderRightMenuWithDeleteButtonBinding.bind(includeLayout);

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new HolderAutoConfConditionBinding((LinearLayout) rootView, conditionDesTextView,
          conditionImageView, conditionTitleTextView, binding_includeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
