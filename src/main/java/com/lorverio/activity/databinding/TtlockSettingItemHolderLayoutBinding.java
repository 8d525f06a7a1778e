/*
 * Wraps the ttlock_setting_item_holder_layout layout, giving a RelativeLayout root plus an
 * ImageView and a TextView. inflate creates the views and hands the root to bind. bind checks both
 * children in turn and constructs the binding only when each is found; otherwise it throws naming
 * the first one missing.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

/**
 * A view binding class for the layout {@code R.layout.ttlock_setting_item_holder_layout}.
 */
public final class TtlockSettingItemHolderLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the root view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView settingTypeImageView;

  @NonNull
  public final TextView settingTypeTextView;

  private TtlockSettingItemHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView settingTypeImageView, @NonNull TextView settingTypeTextView) {
    this.rootView = rootView;
    this.settingTypeImageView = settingTypeImageView;
    this.settingTypeTextView = settingTypeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlockSettingItemHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlockSettingItemHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, not parent, which is what bind
    // expects. A true attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.ttlock_setting_item_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlockSettingItemHolderLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is assigned before each search so that, if settingTypeImageView is found but
    // settingTypeTextView is not, id holds settingTypeTextView when the block is left.
    missingId: {
      id = R.id.settingTypeImageView;
      ImageView settingTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingTypeImageView == null) {
        break missingId;
      }

      id = R.id.settingTypeTextView;
      TextView settingTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingTypeTextView == null) {
        break missingId;
      }

      return new TtlockSettingItemHolderLayoutBinding((RelativeLayout) rootView,
          settingTypeImageView, settingTypeTextView);
    }
    // Only reached when a lookup returned null; the id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
