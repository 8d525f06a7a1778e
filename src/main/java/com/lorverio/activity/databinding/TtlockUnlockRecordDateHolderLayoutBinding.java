/*
 * Provides a typed handle on the ttlock_unlock_record_date_holder_layout layout: a RelativeLayout
 * root and one TextView, unlockDateTextView. Either inflate overload creates the view and calls
 * bind. bind returns the binding when that child exists and otherwise throws with its resource
 * name.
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

import com.lorverio.activity.R;

/**
 * A view binding class for the layout {@code R.layout.ttlock_unlock_record_date_holder_layout}.
 */
public final class TtlockUnlockRecordDateHolderLayoutBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; the cast in bind requires a RelativeLayout here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView unlockDateTextView;

  private TtlockUnlockRecordDateHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView unlockDateTextView) {
    this.rootView = rootView;
    this.unlockDateTextView = unlockDateTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlockUnlockRecordDateHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlockUnlockRecordDateHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root passed to bind. With
    // attachToParent true, parent must be non-null, because the view is then added to it.
    View root = inflater.inflate(R.layout.ttlock_unlock_record_date_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlockUnlockRecordDateHolderLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The only check; a null result leaves id on unlockDateTextView and jumps past the constructor
    // to the throw.
    missingId: {
      id = R.id.unlockDateTextView;
      TextView unlockDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (unlockDateTextView == null) {
        break missingId;
      }

      return new TtlockUnlockRecordDateHolderLayoutBinding((RelativeLayout) rootView,
          unlockDateTextView);
    }
    // Turns the id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
