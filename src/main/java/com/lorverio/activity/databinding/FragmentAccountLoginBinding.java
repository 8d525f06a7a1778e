/*
 * Holds typed references to the fifteen child views of the fragment_account_login layout, plus its
 * RelativeLayout root. Instances come from bind, either directly with a root the caller already
 * has or through the inflate overloads, which inflate R.layout.fragment_account_login and then
 * delegate to bind. The private constructor runs only after every lookup succeeds, so all public
 * fields stay non-null for the object's life. A missing id instead ends in a NullPointerException
 * that names it.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class FragmentAccountLoginBinding implements ViewBinding {
  /**
   * Private root of the bound tree; getRoot is its only accessor and returns it as a
   * RelativeLayout, matching the cast applied in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emailAddressBgLayout;

  /**
   * One of two EditText fields; a layout that puts a different widget type under this id makes
   * bind throw ClassCastException at the assignment, before its null check.
   */
  @NonNull
  public final EditText emailAddressEditText;

  @NonNull
  public final TextView emailAddressTitleTextView;

  @NonNull
  public final RelativeLayout forgetPasswordButtonLayout;

  @NonNull
  public final RelativeLayout gotoRegisterButtonLayout;

  @NonNull
  public final RelativeLayout inputContentLayout;

  /**
   * Typed as the androidx CardView, so the layout must use that class or a subclass under
   * R.id.loginButtonCardView.
   */
  @NonNull
  public final CardView loginButtonCardView;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final RelativeLayout passwordInputBgLayout;

  @NonNull
  public final TextView passwordTitleTextView;

  @NonNull
  public final RelativeLayout privacyButtonLayout;

  @NonNull
  public final RelativeLayout securityButtonLayout;

  @NonNull
  public final TextView securityButtonTextView;

  @NonNull
  public final RelativeLayout separatorLayout;

  @NonNull
  public final RelativeLayout userProtocolButtonLayout;

  /**
   * Parameter order mirrors the lookup order in bind. Adding a view means changing the field list,
   * this signature, a lookup step and the final constructor call together; missing any one of them
   * breaks the build or misassigns a field.
   */
  private FragmentAccountLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emailAddressBgLayout, @NonNull EditText emailAddressEditText,
      @NonNull TextView emailAddressTitleTextView, @NonNull RelativeLayout forgetPasswordButtonLayout,
      @NonNull RelativeLayout gotoRegisterButtonLayout, @NonNull RelativeLayout inputContentLayout,
      @NonNull CardView loginButtonCardView, @NonNull EditText passwordEditText,
      @NonNull RelativeLayout passwordInputBgLayout, @NonNull TextView passwordTitleTextView,
      @NonNull RelativeLayout privacyButtonLayout, @NonNull RelativeLayout securityButtonLayout,
      @NonNull TextView securityButtonTextView, @NonNull RelativeLayout separatorLayout,
      @NonNull RelativeLayout userProtocolButtonLayout) {
    this.rootView = rootView;
    this.emailAddressBgLayout = emailAddressBgLayout;
    this.emailAddressEditText = emailAddressEditText;
    this.emailAddressTitleTextView = emailAddressTitleTextView;
    this.forgetPasswordButtonLayout = forgetPasswordButtonLayout;
    this.gotoRegisterButtonLayout = gotoRegisterButtonLayout;
    this.inputContentLayout = inputContentLayout;
    this.loginButtonCardView = loginButtonCardView;
    this.passwordEditText = passwordEditText;
    this.passwordInputBgLayout = passwordInputBgLayout;
    this.passwordTitleTextView = passwordTitleTextView;
    this.privacyButtonLayout = privacyButtonLayout;
    this.securityButtonLayout = securityButtonLayout;
    this.securityButtonTextView = securityButtonTextView;
    this.separatorLayout = separatorLayout;
    this.userProtocolButtonLayout = userProtocolButtonLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call; it is the view a fragment or activity would hand to
    // the framework as its content.
    return rootView;
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no container layout params and is attached nowhere;
    // suits callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the layout root rather than parent.
    // Attaching is then done by hand below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. A layout missing both
      // emailAddressBgLayout and passwordEditText reports only emailAddressBgLayout; once that is
      // restored, a second call surfaces passwordEditText.
      id = R.id.emailAddressBgLayout;
      RelativeLayout emailAddressBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressBgLayout == null) {
        break missingId;
      }

      id = R.id.emailAddressEditText;
      EditText emailAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressEditText == null) {
        break missingId;
      }

      id = R.id.emailAddressTitleTextView;
      TextView emailAddressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressTitleTextView == null) {
        break missingId;
      }

      id = R.id.forgetPasswordButtonLayout;
      RelativeLayout forgetPasswordButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordButtonLayout == null) {
        break missingId;
      }

      id = R.id.gotoRegisterButtonLayout;
      RelativeLayout gotoRegisterButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (gotoRegisterButtonLayout == null) {
        break missingId;
      }

      id = R.id.inputContentLayout;
      RelativeLayout inputContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputContentLayout == null) {
        break missingId;
      }

      id = R.id.loginButtonCardView;
      // The assignment to CardView relies on the unchecked cast inside findChildViewById, so a
      // wrong widget type fails here with ClassCastException rather than at the null check.
      CardView loginButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonCardView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordInputBgLayout;
      RelativeLayout passwordInputBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputBgLayout == null) {
        break missingId;
      }

      id = R.id.passwordTitleTextView;
      TextView passwordTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitleTextView == null) {
        break missingId;
      }

      id = R.id.privacyButtonLayout;
      RelativeLayout privacyButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyButtonLayout == null) {
        break missingId;
      }

      id = R.id.securityButtonLayout;
      RelativeLayout securityButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityButtonLayout == null) {
        break missingId;
      }

      id = R.id.securityButtonTextView;
      TextView securityButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (securityButtonTextView == null) {
        break missingId;
      }

      id = R.id.separatorLayout;
      RelativeLayout separatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (separatorLayout == null) {
        break missingId;
      }

      id = R.id.userProtocolButtonLayout;
      RelativeLayout userProtocolButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProtocolButtonLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast still needs the layout's top
      // element to be a RelativeLayout, or it throws ClassCastException.
      return new FragmentAccountLoginBinding((RelativeLayout) rootView, emailAddressBgLayout,
          emailAddressEditText, emailAddressTitleTextView, forgetPasswordButtonLayout,
          gotoRegisterButtonLayout, inputContentLayout, loginButtonCardView, passwordEditText,
          passwordInputBgLayout, passwordTitleTextView, privacyButtonLayout, securityButtonLayout,
          securityButtonTextView, separatorLayout, userProtocolButtonLayout);
    }
    // id holds the last id tried, which is the missing one. getResourceName resolves it to a
    // package:id/name string so the message identifies the view by name rather than by raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
