/*
 * Inflates the password-display row layout and holds direct references to its root RelativeLayout,
 * noticeTextView and pwdShowTextView. Both inflate overloads end in bind, and bind only reaches
 * the private constructor once every required child has been found. Callers that already have an
 * inflated row can call bind on it directly.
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

public final class TtlockCreatePasswordPwdShowHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noticeTextView;

  @NonNull
  public final TextView pwdShowTextView;

  private TtlockCreatePasswordPwdShowHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noticeTextView, @NonNull TextView pwdShowTextView) {
    this.rootView = rootView;
    this.noticeTextView = noticeTextView;
    this.pwdShowTextView = pwdShowTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlockCreatePasswordPwdShowHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML are not turned into layout
    // params, so the caller must size the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlockCreatePasswordPwdShowHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards. A true attachToParent
    // with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ttlock_create_password_pwd_show_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlockCreatePasswordPwdShowHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id. A break leaves id on the first absent view, so the message
    // names that view; for example, a layout lacking only pwdShowTextView reports pwdShowTextView.
    missingId: {
      id = R.id.noticeTextView;
      TextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      id = R.id.pwdShowTextView;
      TextView pwdShowTextView = ViewBindings.findChildViewById(rootView, id);
      if (pwdShowTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, even if both
      // children were found.
      return new TtlockCreatePasswordPwdShowHolderLayoutBinding((RelativeLayout) rootView,
          noticeTextView, pwdShowTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
