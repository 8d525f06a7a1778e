/*
 * Binds the dialog_progress_bar layout to its RelativeLayout root, a GifLoadingView and two
 * TextViews, noticeTextView and percentageTextView. Both inflate overloads feed the new root to
 * bind. bind requires all three children and otherwise throws a NullPointerException naming the
 * first missing ID.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.myWidget.myDynamicView.GifLoadingView;
import com.lorverio.activity.R;

public final class DialogProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifLoadingView gifLoadingView;

  @NonNull
  public final TextView noticeTextView;

  @NonNull
  public final TextView percentageTextView;

  private DialogProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull GifLoadingView gifLoadingView, @NonNull TextView noticeTextView,
      @NonNull TextView percentageTextView) {
    this.rootView = rootView;
    this.gifLoadingView = gifLoadingView;
    this.noticeTextView = noticeTextView;
    this.percentageTextView = percentageTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means inflate returns this layout's root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_progress_bar, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Lookups run gifLoadingView, noticeTextView, percentageTextView; if the last two are both
    // missing, the message names noticeTextView.
    missingId: {
      id = R.id.gifLoadingView;
      GifLoadingView gifLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (gifLoadingView == null) {
        break missingId;
      }

      id = R.id.noticeTextView;
      TextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      id = R.id.percentageTextView;
      TextView percentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentageTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogProgressBarBinding((RelativeLayout) rootView, gifLoadingView, noticeTextView,
          percentageTextView);
    }
    // The integer ID becomes its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
