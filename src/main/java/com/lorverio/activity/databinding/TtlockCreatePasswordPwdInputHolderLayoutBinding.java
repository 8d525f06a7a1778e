/*
 * Binds a RelativeLayout root holding a single EditText for password input. bind does one lookup,
 * so the only missing-ID error it can raise names inputPwdEditText. The inflate overloads add
 * detached inflation and an optional addView in front of bind.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class TtlockCreatePasswordPwdInputHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding only holds the reference; reading and changing the text is left to callers.
   */
  @NonNull
  public final EditText inputPwdEditText;

  private TtlockCreatePasswordPwdInputHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText inputPwdEditText) {
    this.rootView = rootView;
    this.inputPwdEditText = inputPwdEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlockCreatePasswordPwdInputHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params; the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlockCreatePasswordPwdInputHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root itself; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ttlock_create_password_pwd_input_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlockCreatePasswordPwdInputHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inputPwdEditText;
      EditText inputPwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputPwdEditText == null) {
        break missingId;
      }

      return new TtlockCreatePasswordPwdInputHolderLayoutBinding((RelativeLayout) rootView,
          inputPwdEditText);
    }
    // Expands inputPwdEditText's int ID into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
