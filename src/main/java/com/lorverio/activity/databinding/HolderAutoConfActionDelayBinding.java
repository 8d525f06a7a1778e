/*
 * Holds typed references to the views of the holder_auto_conf_action_delay layout: an action-type
 * image, a delay-time text, a title text and a nested right-menu binding under a LinearLayout
 * root. Callers either call inflate, which inflates the layout and hands the root to bind, or call
 * bind directly on a view they already have. bind checks each required child in turn before
 * calling the private constructor, so a returned instance has every field set.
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

public final class HolderAutoConfActionDelayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionTypeImageView;

  @NonNull
  public final TextView delayTimeTextView;

  /**
   * Binding built over the included right-menu layout, so its own children are reached through
   * this object rather than by a second lookup.
   */
  @NonNull
  public final LayoutAutoConfActionRightMenuBinding includeLayout;

  @NonNull
  public final TextView titleTextView;

  private HolderAutoConfActionDelayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionTypeImageView, @NonNull TextView delayTimeTextView,
      @NonNull LayoutAutoConfActionRightMenuBinding includeLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionTypeImageView = actionTypeImageView;
    this.delayTimeTextView = delayTimeTextView;
    this.includeLayout = includeLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAutoConfActionDelayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAutoConfActionDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container;
    // attaching happens separately below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.holder_auto_conf_action_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAutoConfActionDelayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionTypeImageView;
      ImageView actionTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionTypeImageView == null) {
        break missingId;
      }

      id = R.id.delayTimeTextView;
      TextView delayTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (delayTimeTextView == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, so an error it raises
      // surfaces before titleTextView is looked up.
      LayoutAutoConfActionRightMenuBinding binding__includeLayout = LayoutAutoConfActionRightMenuBinding.bind(includeLayout);

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new HolderAutoConfActionDelayBinding((LinearLayout) rootView, actionTypeImageView,
          delayTimeTextView, binding__includeLayout, titleTextView);
    }
    // Reached only by a break, with id still holding the lookup that failed; for example, if
    // delayTimeTextView is absent, the message ends in that ID's full resource name, such as
    // package:id/delayTimeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
