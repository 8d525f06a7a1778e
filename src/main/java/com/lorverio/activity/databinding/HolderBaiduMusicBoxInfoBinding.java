/*
 * Wraps a row layout whose LinearLayout root holds three text views, two image views, two
 * RelativeLayouts and one included sub-layout. inflate creates the tree and calls bind, which
 * checks eight IDs in turn. The included part is wrapped in its own
 * LayoutAutoConfActionRightMenuBinding, so its inner views are reached through includeLayout. The
 * private constructor then stores all nine references, which stay fixed for the life of the
 * object. Any absent child stops bind with an exception naming that child's ID.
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

public final class HolderBaiduMusicBoxInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindedUserNameTextView;

  /**
   * Holds a nested binding, not a view. It is built by passing the view found under the
   * includeLayout ID to that binding's bind method.
   */
  @NonNull
  public final LayoutAutoConfActionRightMenuBinding includeLayout;

  @NonNull
  public final RelativeLayout maskLayout;

  @NonNull
  public final TextView musicBoxHotelNameTextView;

  @NonNull
  public final TextView musicBoxNameTextView;

  @NonNull
  public final ImageView sceneImageView;

  @NonNull
  public final RelativeLayout selectedButtonBgLayout;

  @NonNull
  public final ImageView selectedImageView;

  private HolderBaiduMusicBoxInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindedUserNameTextView,
      @NonNull LayoutAutoConfActionRightMenuBinding includeLayout,
      @NonNull RelativeLayout maskLayout, @NonNull TextView musicBoxHotelNameTextView,
      @NonNull TextView musicBoxNameTextView, @NonNull ImageView sceneImageView,
      @NonNull RelativeLayout selectedButtonBgLayout, @NonNull ImageView selectedImageView) {
    this.rootView = rootView;
    this.bindedUserNameTextView = bindedUserNameTextView;
    this.includeLayout = includeLayout;
    this.maskLayout = maskLayout;
    this.musicBoxHotelNameTextView = musicBoxHotelNameTextView;
    this.musicBoxNameTextView = musicBoxNameTextView;
    this.sceneImageView = sceneImageView;
    this.selectedButtonBgLayout = selectedButtonBgLayout;
    this.selectedImageView = selectedImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBaiduMusicBoxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBaiduMusicBoxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_baidu_music_box_info, parent, false);
    // Adding the root by hand after inflating with attach false keeps the returned value the new
    // LinearLayout rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBaiduMusicBoxInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.bindedUserNameTextView;
      TextView bindedUserNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bindedUserNameTextView == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      // The included view is taken as a plain View; only its presence is tested here before it is
      // handed to the nested binding.
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this nested bind runs even if a later view such as
      // maskLayout turns out to be missing.
      LayoutAutoConfActionRightMenuBinding binding_includeLayout = LayoutAutoConfActionRightMenuBinding.bind(includeLayout);

      id = R.id.maskLayout;
      RelativeLayout maskLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout == null) {
        break missingId;
      }

      id = R.id.musicBoxHotelNameTextView;
      TextView musicBoxHotelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (musicBoxHotelNameTextView == null) {
        break missingId;
      }

      id = R.id.musicBoxNameTextView;
      TextView musicBoxNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (musicBoxNameTextView == null) {
        break missingId;
      }

      id = R.id.sceneImageView;
      ImageView sceneImageView = ViewBindings.findChildViewById(rootView, id);
      if (sceneImageView == null) {
        break missingId;
      }

      id = R.id.selectedButtonBgLayout;
      RelativeLayout selectedButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.selectedImageView;
      ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageView == null) {
        break missingId;
      }

      // Root is cast to LinearLayout, so bind only accepts a tree whose top view is a
      // LinearLayout; another type throws ClassCastException here.
      return new HolderBaiduMusicBoxInfoBinding((LinearLayout) rootView, bindedUserNameTextView,
          binding_includeLayout, maskLayout, musicBoxHotelNameTextView, musicBoxNameTextView,
          sceneImageView, selectedButtonBgLayout, selectedImageView);
    }
    // Reached only through a break, with id still holding the ID of the first view not found. If
    // musicBoxNameTextView is absent, the four lookups before it succeeded and the message names
    // musicBoxNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
