/*
 * Holds typed references to the root LinearLayout and six child views of the
 * ttlock_password_manage_keyboard_pwd_info_holder_layout layout. Both inflate overloads lead into
 * bind, which looks up each child by id in a fixed order. It builds the object through the private
 * constructor only once all six are found. The first absent id ends the lookup and is reported by
 * resource name in a NullPointerException, so a partly bound object is never returned.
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

/**
 * A view binding class for the layout {@code R.layout.ttlock_password_manage_keyboard_pwd_info_holder_layout}.
 */
public final class TtlockPasswordManageKeyboardPwdInfoHolderLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the supplied view to LinearLayout,
   * so a root of any other type fails with ClassCastException.
   */
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout hiddenLayout;

  @NonNull
  public final TextView passwordTextView;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final TextView validTimeTextView;

  @NonNull
  public final TextView validTimeTypeTextView;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private TtlockPasswordManageKeyboardPwdInfoHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout hiddenLayout,
      @NonNull TextView passwordTextView, @NonNull TextView resultTextView,
      @NonNull TextView validTimeTextView, @NonNull TextView validTimeTypeTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.hiddenLayout = hiddenLayout;
    this.passwordTextView = passwordTextView;
    this.resultTextView = resultTextView;
    this.validTimeTextView = validTimeTextView;
    this.validTimeTypeTextView = validTimeTypeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlockPasswordManageKeyboardPwdInfoHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlockPasswordManageKeyboardPwdInfoHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind needs. Parent still supplies layout params. When attachToParent is true the view
    // is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.ttlock_password_manage_keyboard_pwd_info_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlockPasswordManageKeyboardPwdInfoHolderLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before searching, so a break leaves id on the view that was not found. For
    // example, if contentLayout and hiddenLayout are found but passwordTextView is not, the
    // exception names passwordTextView and the last three ids are never searched.
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hiddenLayout;
      RelativeLayout hiddenLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLayout == null) {
        break missingId;
      }

      id = R.id.passwordTextView;
      TextView passwordTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextView == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.validTimeTextView;
      TextView validTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (validTimeTextView == null) {
        break missingId;
      }

      id = R.id.validTimeTypeTextView;
      TextView validTimeTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (validTimeTypeTextView == null) {
        break missingId;
      }

      return new TtlockPasswordManageKeyboardPwdInfoHolderLayoutBinding((LinearLayout) rootView,
          contentLayout, hiddenLayout, passwordTextView, resultTextView, validTimeTextView,
          validTimeTypeTextView);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
