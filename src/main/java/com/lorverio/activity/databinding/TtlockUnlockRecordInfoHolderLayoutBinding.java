/*
 * Exposes the RelativeLayout root and six children of the ttlock_unlock_record_info_holder_layout
 * layout as public final fields. inflate builds the tree and passes the root to bind. bind
 * resolves the five TextViews and one ImageView in declaration order. It calls the private
 * constructor only after every lookup succeeds; the first null result leads to a
 * NullPointerException carrying that id's resource name.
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
 * A view binding class for the layout {@code R.layout.ttlock_unlock_record_info_holder_layout}.
 */
public final class TtlockUnlockRecordInfoHolderLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind's cast makes a non-RelativeLayout root fail with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView unlockNoticeTextView;

  @NonNull
  public final TextView unlockRemarkTextView;

  @NonNull
  public final TextView unlockResultTextView;

  @NonNull
  public final TextView unlockTimeTextView;

  @NonNull
  public final ImageView unlockTypeImageView;

  @NonNull
  public final TextView unlockTypeTextView;

  /**
   * Private, so every instance comes from bind with all six views already checked as non-null.
   */
  private TtlockUnlockRecordInfoHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView unlockNoticeTextView, @NonNull TextView unlockRemarkTextView,
      @NonNull TextView unlockResultTextView, @NonNull TextView unlockTimeTextView,
      @NonNull ImageView unlockTypeImageView, @NonNull TextView unlockTypeTextView) {
    this.rootView = rootView;
    this.unlockNoticeTextView = unlockNoticeTextView;
    this.unlockRemarkTextView = unlockRemarkTextView;
    this.unlockResultTextView = unlockResultTextView;
    this.unlockTimeTextView = unlockTimeTextView;
    this.unlockTypeImageView = unlockTypeImageView;
    this.unlockTypeTextView = unlockTypeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlockUnlockRecordInfoHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlockUnlockRecordInfoHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind needs; parent only supplies layout
    // params here. Attaching happens next, and only when asked, so a true flag with a null parent
    // is not supported.
    View root = inflater.inflate(R.layout.ttlock_unlock_record_info_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlockUnlockRecordInfoHolderLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the fixed order notice, remark, result, time, type image, type text. For
    // example, if the first three are present and unlockTimeTextView is absent, id is left on
    // unlockTimeTextView and the last two are never looked up.
    missingId: {
      id = R.id.unlockNoticeTextView;
      TextView unlockNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (unlockNoticeTextView == null) {
        break missingId;
      }

      id = R.id.unlockRemarkTextView;
      TextView unlockRemarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (unlockRemarkTextView == null) {
        break missingId;
      }

      id = R.id.unlockResultTextView;
      TextView unlockResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (unlockResultTextView == null) {
        break missingId;
      }

      id = R.id.unlockTimeTextView;
      TextView unlockTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (unlockTimeTextView == null) {
        break missingId;
      }

      id = R.id.unlockTypeImageView;
      ImageView unlockTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (unlockTypeImageView == null) {
        break missingId;
      }

      id = R.id.unlockTypeTextView;
      TextView unlockTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (unlockTypeTextView == null) {
        break missingId;
      }

      return new TtlockUnlockRecordInfoHolderLayoutBinding((RelativeLayout) rootView,
          unlockNoticeTextView, unlockRemarkTextView, unlockResultTextView, unlockTimeTextView,
          unlockTypeImageView, unlockTypeTextView);
    }
    // Reached only via break; the numeric id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
