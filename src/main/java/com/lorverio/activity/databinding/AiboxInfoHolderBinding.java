/*
 * Binds the root LinearLayout of the aibox_info_holder resource and six of its descendants, one of
 * which is an included layout exposed as its own nested binding rather than as a plain view.
 * inflate builds the view tree and passes it to bind, which looks up each ID in order and throws
 * NullPointerException naming the first one missing.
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

public final class AiboxInfoHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a View; its own fields give access to the views inside the
   * included layout, and it is built from the view found under R.id.includeLayout.
   */
  @NonNull
  public final LayoutHolderRightMenuWithDeleteButtonBinding includeLayout;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView nickNameTextView;

  @NonNull
  public final ImageView selectedImageView;

  @NonNull
  public final TextView uidTextView;

  @NonNull
  public final TextView versionTextView;

  private AiboxInfoHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHolderRightMenuWithDeleteButtonBinding includeLayout,
      @NonNull TextView locationTextView, @NonNull TextView nickNameTextView,
      @NonNull ImageView selectedImageView, @NonNull TextView uidTextView,
      @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.includeLayout = includeLayout;
    this.locationTextView = locationTextView;
    this.nickNameTextView = nickNameTextView;
    this.selectedImageView = selectedImageView;
    this.uidTextView = uidTextView;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiboxInfoHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiboxInfoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; with attachToParent true and a null parent,
    // addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.aibox_info_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiboxInfoHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeLayout;
      // Looked up as a plain View because only its presence is checked here; the typed views come
      // from the nested bind call below.
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside this nested bind surfaces before
      // the views below are searched.
      LayoutHolderRightMenuWithDeleteButtonBinding binding_includeLayout = LayoutHolderRightMenuWithDeleteButtonBinding.bind(includeLayout);

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.nickNameTextView;
      TextView nickNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTextView == null) {
        break missingId;
      }

      id = R.id.selectedImageView;
      ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageView == null) {
        break missingId;
      }

      id = R.id.uidTextView;
      TextView uidTextView = ViewBindings.findChildViewById(rootView, id);
      if (uidTextView == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // Passes the nested binding rather than the included View, matching the field's type; the
      // cast requires the layout root to be a LinearLayout.
      return new AiboxInfoHolderBinding((LinearLayout) rootView, binding_includeLayout,
          locationTextView, nickNameTextView, selectedImageView, uidTextView, versionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
