/*
 * Binds the holder_member_info layout: a LinearLayout root holding an avatar image view, a
 * RelativeLayout named hiddenLayout and two text views. Either inflate method builds the tree and
 * hands the root to bind. bind checks the four ids in field order and stops at the first one not
 * found, throwing a NullPointerException with its resource name. The private constructor is called
 * only when all four views exist, so each public field of a returned binding is non-null.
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

public final class HolderMemberInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarsImageView;

  @NonNull
  public final RelativeLayout hiddenLayout;

  @NonNull
  public final TextView nickNameTextView;

  @NonNull
  public final TextView userNameTextView;

  private HolderMemberInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarsImageView, @NonNull RelativeLayout hiddenLayout,
      @NonNull TextView nickNameTextView, @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.avatarsImageView = avatarsImageView;
    this.hiddenLayout = hiddenLayout;
    this.nickNameTextView = nickNameTextView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView rather than the inflater, so the parent only affects layout
    // params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMemberInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.avatarsImageView;
      ImageView avatarsImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarsImageView == null) {
        break missingId;
      }

      // Each earlier lookup must succeed before this one runs. With hiddenLayout and
      // userNameTextView both missing, the error names hiddenLayout.
      id = R.id.hiddenLayout;
      RelativeLayout hiddenLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLayout == null) {
        break missingId;
      }

      id = R.id.nickNameTextView;
      TextView nickNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTextView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // bind casts the root to LinearLayout, so a root of another type fails here with
      // ClassCastException.
      return new HolderMemberInfoBinding((LinearLayout) rootView, avatarsImageView, hiddenLayout,
          nickNameTextView, userNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
