/*
 * Binds the holder_member_type layout: a LinearLayout root with a RelativeLayout named
 * hiddenLayout and a member-type text view. The inflate methods build the tree and pass the root
 * to bind. bind finds hiddenLayout and then memberTypeTextView. It throws a NullPointerException
 * naming the first missing id, or else returns a binding holding both views.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class HolderMemberTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout hiddenLayout;

  @NonNull
  public final TextView memberTypeTextView;

  private HolderMemberTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout hiddenLayout, @NonNull TextView memberTypeTextView) {
    this.rootView = rootView;
    this.hiddenLayout = hiddenLayout;
    this.memberTypeTextView = memberTypeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMemberTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMemberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. addView attaches the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_member_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMemberTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hiddenLayout;
      RelativeLayout hiddenLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLayout == null) {
        break missingId;
      }

      // Reached only once hiddenLayout was found, so a break here names memberTypeTextView.
      id = R.id.memberTypeTextView;
      TextView memberTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberTypeTextView == null) {
        break missingId;
      }

      return new HolderMemberTypeBinding((LinearLayout) rootView, hiddenLayout, memberTypeTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
