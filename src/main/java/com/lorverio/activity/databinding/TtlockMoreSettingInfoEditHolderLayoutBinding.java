/*
 * Inflates the editable info row layout of the more-settings screen and binds its RelativeLayout
 * root to arrowImageView, editTypeTextView and paraTextView. The inflate methods produce the view
 * tree and delegate to bind. bind resolves the three children in declaration order and builds the
 * instance only when all exist. Otherwise it throws, naming the first absent child.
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

public final class TtlockMoreSettingInfoEditHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView editTypeTextView;

  @NonNull
  public final TextView paraTextView;

  private TtlockMoreSettingInfoEditHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull TextView editTypeTextView,
      @NonNull TextView paraTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.editTypeTextView = editTypeTextView;
    this.paraTextView = paraTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlockMoreSettingInfoEditHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience path with no parent, so the row is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlockMoreSettingInfoEditHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row. Attaching is left to the addView call, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ttlock_more_setting_info_edit_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlockMoreSettingInfoEditHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. With arrowImageView present but editTypeTextView absent, id
    // keeps R.id.editTypeTextView and paraTextView is never searched.
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.editTypeTextView;
      TextView editTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTypeTextView == null) {
        break missingId;
      }

      id = R.id.paraTextView;
      TextView paraTextView = ViewBindings.findChildViewById(rootView, id);
      if (paraTextView == null) {
        break missingId;
      }

      // rootView must be the layout's RelativeLayout root; otherwise the cast throws
      // ClassCastException.
      return new TtlockMoreSettingInfoEditHolderLayoutBinding((RelativeLayout) rootView,
          arrowImageView, editTypeTextView, paraTextView);
    }
    // The id is turned into its "package:id/name" resource name so the exception text identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
