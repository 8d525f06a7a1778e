/*
 * Binds the holder_auto_conf_info_show layout. It holds name and status texts, a condition image
 * and its container, an action image container, a content area, a manual trigger button with its
 * label, a right-side item container and an included menu layout. inflate produces the tree, and
 * bind walks ten ids in a fixed order, stopping at the first one it cannot find. The included menu
 * is bound through its own binding class in the middle of that walk, before the remaining ids are
 * checked. A full match builds the instance through the private constructor.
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
 * HolderAutoConfInfoShowBinding ViewBinding实现类
 *
 * 对应视图文件：{@link com.lorverio.activity.R.layout#holder_auto_conf_info_show}
 */
public final class HolderAutoConfInfoShowBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionImageBgLayout;

  @NonNull
  public final TextView autoConfNameTextView;

  @NonNull
  public final TextView autoConfStatusTextView;

  @NonNull
  public final RelativeLayout conditionBgLayout;

  @NonNull
  public final ImageView conditionImageView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Nested binding for the include, holding that layout's own views rather than a single View.
   */
  @NonNull
  public final LayoutHolderRightMenuWithDeleteButtonBinding includeLayout;

  @NonNull
  public final RelativeLayout manualTriggerButtonLayout;

  @NonNull
  public final TextView manualTriggerButtonTextView;

  @NonNull
  public final RelativeLayout rightItemsBgLayout;

  private HolderAutoConfInfoShowBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout actionImageBgLayout,
                                        @NonNull TextView autoConfNameTextView,
                                        @NonNull TextView autoConfStatusTextView,
                                        @NonNull RelativeLayout conditionBgLayout,
                                        @NonNull ImageView conditionImageView,
                                        @NonNull RelativeLayout contentLayout,
                                        @NonNull LayoutHolderRightMenuWithDeleteButtonBinding includeLayout,
                                        @NonNull RelativeLayout manualTriggerButtonLayout,
                                        @NonNull TextView manualTriggerButtonTextView,
                                        @NonNull RelativeLayout rightItemsBgLayout) {
    this.rootView = rootView;
    this.actionImageBgLayout = actionImageBgLayout;
    this.autoConfNameTextView = autoConfNameTextView;
    this.autoConfStatusTextView = autoConfStatusTextView;
    this.conditionBgLayout = conditionBgLayout;
    this.conditionImageView = conditionImageView;
    this.contentLayout = contentLayout;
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
  public static HolderAutoConfInfoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAutoConfInfoShowBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the row itself. When attachToParent is true, addView
    // below attaches it, and bind runs on the same view either way.
    View root = inflater.inflate(R.layout.holder_auto_conf_info_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAutoConfInfoShowBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten lookups sets id and then breaks out on null. For example, if only
    // manualTriggerButtonTextView is absent, the first eight lookups and the nested bind succeed
    // and the ninth breaks. The exception then names manualTriggerButtonTextView, and
    // rightItemsBgLayout is never searched.
    missingId: {
      id = R.id.actionImageBgLayout;
      LinearLayout actionImageBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionImageBgLayout == null) {
        break missingId;
      }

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

      id = R.id.conditionBgLayout;
      RelativeLayout conditionBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionBgLayout == null) {
        break missingId;
      }

      id = R.id.conditionImageView;
      ImageView conditionImageView = ViewBindings.findChildViewById(rootView, id);
      if (conditionImageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Runs as soon as the include is found, before the last three ids are looked up, because the
      // constructor needs the nested binding rather than the raw view.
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

      // All ten references are non-null at this point. binding_includeLayout, not the raw include
      // view, goes into the includeLayout field.
      return new HolderAutoConfInfoShowBinding((LinearLayout) rootView, actionImageBgLayout,
          autoConfNameTextView, autoConfStatusTextView, conditionBgLayout, conditionImageView,
          contentLayout, binding_includeLayout, manualTriggerButtonLayout, manualTriggerButtonTextView,
          rightItemsBgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
