/*
 * Binds a RelativeLayout root holding a single notice TextView. The inflate overloads inflate the
 * layout without attaching, optionally add it to a parent, and then call bind. bind's one lookup
 * either yields the binding or throws a NullPointerException naming pwdNoticeTextView.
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

public final class TtlockCreatePasswordPwdNoticeHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pwdNoticeTextView;

  /**
   * Private so that only bind, after its lookup succeeds, creates instances.
   */
  private TtlockCreatePasswordPwdNoticeHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pwdNoticeTextView) {
    this.rootView = rootView;
    this.pwdNoticeTextView = pwdNoticeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlockCreatePasswordPwdNoticeHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflated with no parent, so it is returned detached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlockCreatePasswordPwdNoticeHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned View is this layout's root; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ttlock_create_password_pwd_notice_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlockCreatePasswordPwdNoticeHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pwdNoticeTextView;
      TextView pwdNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pwdNoticeTextView == null) {
        break missingId;
      }

      return new TtlockCreatePasswordPwdNoticeHolderLayoutBinding((RelativeLayout) rootView,
          pwdNoticeTextView);
    }
    // Reports pwdNoticeTextView's full resource name, since it is the only ID this method looks
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
