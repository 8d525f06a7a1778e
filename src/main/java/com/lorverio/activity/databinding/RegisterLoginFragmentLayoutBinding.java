/*
 * Binds the register/login screen layout to typed view references so callers reach its 39 child
 * views through fields instead of finding each one by id. The two inflate overloads build the view
 * tree and pass it to bind. bind looks up every required child in a fixed order and stops at the
 * first one it cannot find. Only bind calls the private constructor, and only once every lookup
 * has succeeded. So any instance that exists holds a non-null reference in every field, and the
 * only state is those final references.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.StatusBarLayout;
import com.obverio.view.myWidget.myStatusButton.loginSeeButton;
import com.lorverio.activity.R;

public final class RegisterLoginFragmentLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the LinearLayout that
   * bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The emailLogin, emailRegister and nickName groups each have a Del TextView, an EditText, a
   * Head TextView and a RelativeLayout. The three password groups replace the Del view with a
   * loginSeeButton named See.
   */
  @NonNull
  public final TextView emailLoginDel;

  @NonNull
  public final EditText emailLoginEditText;

  @NonNull
  public final TextView emailLoginHead;

  @NonNull
  public final RelativeLayout emailLoginLayout;

  @NonNull
  public final TextView emailRegisterDel;

  @NonNull
  public final EditText emailRegisterEditText;

  @NonNull
  public final TextView emailRegisterHead;

  @NonNull
  public final RelativeLayout emailRegisterLayout;

  @NonNull
  public final TextView findPwdTextView;

  @NonNull
  public final TextView loginArraw;

  @NonNull
  public final RelativeLayout loginBtnLayout;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView nickNameDel;

  @NonNull
  public final EditText nickNameEditText;

  @NonNull
  public final TextView nickNameHead;

  @NonNull
  public final RelativeLayout nickNameLayout;

  @NonNull
  public final EditText passwordConfirmEditText;

  @NonNull
  public final TextView passwordConfirmHead;

  @NonNull
  public final RelativeLayout passwordConfirmLayout;

  @NonNull
  public final loginSeeButton passwordConfirmSee;

  @NonNull
  public final EditText passwordLoginEditText;

  @NonNull
  public final TextView passwordLoginHead;

  @NonNull
  public final RelativeLayout passwordLoginLayout;

  @NonNull
  public final loginSeeButton passwordLoginSee;

  @NonNull
  public final EditText passwordRegisterEditText;

  @NonNull
  public final TextView passwordRegisterHead;

  @NonNull
  public final RelativeLayout passwordRegisterLayout;

  @NonNull
  public final loginSeeButton passwordRegisterSee;

  @NonNull
  public final TextView registerArraw;

  @NonNull
  public final RelativeLayout registerBtnLayout;

  @NonNull
  public final RelativeLayout registerLayout;

  @NonNull
  public final TextView registerLoginButton;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView returnButton;

  @NonNull
  public final RelativeLayout returnLayout;

  @NonNull
  public final StatusBarLayout statusBarLayout;

  @NonNull
  public final RelativeLayout top;

  private RegisterLoginFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emailLoginDel, @NonNull EditText emailLoginEditText,
      @NonNull TextView emailLoginHead, @NonNull RelativeLayout emailLoginLayout,
      @NonNull TextView emailRegisterDel, @NonNull EditText emailRegisterEditText,
      @NonNull TextView emailRegisterHead, @NonNull RelativeLayout emailRegisterLayout,
      @NonNull TextView findPwdTextView, @NonNull TextView loginArraw,
      @NonNull RelativeLayout loginBtnLayout, @NonNull TextView loginButton,
      @NonNull RelativeLayout loginLayout, @NonNull TextView loginText,
      @NonNull TextView nickNameDel, @NonNull EditText nickNameEditText,
      @NonNull TextView nickNameHead, @NonNull RelativeLayout nickNameLayout,
      @NonNull EditText passwordConfirmEditText, @NonNull TextView passwordConfirmHead,
      @NonNull RelativeLayout passwordConfirmLayout, @NonNull loginSeeButton passwordConfirmSee,
      @NonNull EditText passwordLoginEditText, @NonNull TextView passwordLoginHead,
      @NonNull RelativeLayout passwordLoginLayout, @NonNull loginSeeButton passwordLoginSee,
      @NonNull EditText passwordRegisterEditText, @NonNull TextView passwordRegisterHead,
      @NonNull RelativeLayout passwordRegisterLayout, @NonNull loginSeeButton passwordRegisterSee,
      @NonNull TextView registerArraw, @NonNull RelativeLayout registerBtnLayout,
      @NonNull RelativeLayout registerLayout, @NonNull TextView registerLoginButton,
      @NonNull TextView registerText, @NonNull TextView returnButton,
      @NonNull RelativeLayout returnLayout, @NonNull StatusBarLayout statusBarLayout,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.emailLoginDel = emailLoginDel;
    this.emailLoginEditText = emailLoginEditText;
    this.emailLoginHead = emailLoginHead;
    this.emailLoginLayout = emailLoginLayout;
    this.emailRegisterDel = emailRegisterDel;
    this.emailRegisterEditText = emailRegisterEditText;
    this.emailRegisterHead = emailRegisterHead;
    this.emailRegisterLayout = emailRegisterLayout;
    this.findPwdTextView = findPwdTextView;
    this.loginArraw = loginArraw;
    this.loginBtnLayout = loginBtnLayout;
    this.loginButton = loginButton;
    this.loginLayout = loginLayout;
    this.loginText = loginText;
    this.nickNameDel = nickNameDel;
    this.nickNameEditText = nickNameEditText;
    this.nickNameHead = nickNameHead;
    this.nickNameLayout = nickNameLayout;
    this.passwordConfirmEditText = passwordConfirmEditText;
    this.passwordConfirmHead = passwordConfirmHead;
    this.passwordConfirmLayout = passwordConfirmLayout;
    this.passwordConfirmSee = passwordConfirmSee;
    this.passwordLoginEditText = passwordLoginEditText;
    this.passwordLoginHead = passwordLoginHead;
    this.passwordLoginLayout = passwordLoginLayout;
    this.passwordLoginSee = passwordLoginSee;
    this.passwordRegisterEditText = passwordRegisterEditText;
    this.passwordRegisterHead = passwordRegisterHead;
    this.passwordRegisterLayout = passwordRegisterLayout;
    this.passwordRegisterSee = passwordRegisterSee;
    this.registerArraw = registerArraw;
    this.registerBtnLayout = registerBtnLayout;
    this.registerLayout = registerLayout;
    this.registerLoginButton = registerLoginButton;
    this.registerText = registerText;
    this.returnButton = returnButton;
    this.returnLayout = returnLayout;
    this.statusBarLayout = statusBarLayout;
    this.top = top;
  }

  /**
   * Returns the same view that inflate produced or that the caller passed to bind, not a copy or a
   * wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without parent layout params and stays detached. The
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static RegisterLoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterLoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false, even when the parent is given. The parent is
    // still used to build layout params, and the returned view stays the inflated root.
    // LayoutInflater would return the parent instead if asked to attach.
    View root = inflater.inflate(R.layout.register_login_fragment_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly. A
    // null parent with true throws here before any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached, if that was requested, before bind runs. A missing view
    // therefore throws while the root is still in the parent.
    return bind(root);
  }

  /**
   * Fails fast on the first missing view in field order, so only that one id is reported even when
   * several are absent. Adding a view to the layout means adding a lookup here, a constructor
   * parameter and a field.
   */
  @NonNull
  public static RegisterLoginFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Falling out of this block via break is the only route to the exception below. Reaching the
    // return inside it means every lookup found its view.
    missingId: {
      id = R.id.emailLoginDel;
      // The generic lookup's result type comes from the local variable's type. If the id matches a
      // view of another class, the implicit cast throws ClassCastException here instead of
      // returning null.
      TextView emailLoginDel = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginDel == null) {
        break missingId;
      }

      id = R.id.emailLoginEditText;
      EditText emailLoginEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginEditText == null) {
        break missingId;
      }

      id = R.id.emailLoginHead;
      TextView emailLoginHead = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginHead == null) {
        break missingId;
      }

      id = R.id.emailLoginLayout;
      RelativeLayout emailLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginLayout == null) {
        break missingId;
      }

      id = R.id.emailRegisterDel;
      TextView emailRegisterDel = ViewBindings.findChildViewById(rootView, id);
      if (emailRegisterDel == null) {
        break missingId;
      }

      id = R.id.emailRegisterEditText;
      EditText emailRegisterEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailRegisterEditText == null) {
        break missingId;
      }

      id = R.id.emailRegisterHead;
      TextView emailRegisterHead = ViewBindings.findChildViewById(rootView, id);
      if (emailRegisterHead == null) {
        break missingId;
      }

      id = R.id.emailRegisterLayout;
      RelativeLayout emailRegisterLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailRegisterLayout == null) {
        break missingId;
      }

      id = R.id.findPwdTextView;
      TextView findPwdTextView = ViewBindings.findChildViewById(rootView, id);
      if (findPwdTextView == null) {
        break missingId;
      }

      id = R.id.loginArraw;
      TextView loginArraw = ViewBindings.findChildViewById(rootView, id);
      if (loginArraw == null) {
        break missingId;
      }

      id = R.id.loginBtnLayout;
      RelativeLayout loginBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnLayout == null) {
        break missingId;
      }

      id = R.id.loginButton;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      RelativeLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.nickNameDel;
      TextView nickNameDel = ViewBindings.findChildViewById(rootView, id);
      if (nickNameDel == null) {
        break missingId;
      }

      id = R.id.nickNameEditText;
      EditText nickNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameEditText == null) {
        break missingId;
      }

      id = R.id.nickNameHead;
      TextView nickNameHead = ViewBindings.findChildViewById(rootView, id);
      if (nickNameHead == null) {
        break missingId;
      }

      id = R.id.nickNameLayout;
      RelativeLayout nickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLayout == null) {
        break missingId;
      }

      id = R.id.passwordConfirmEditText;
      EditText passwordConfirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmEditText == null) {
        break missingId;
      }

      id = R.id.passwordConfirmHead;
      TextView passwordConfirmHead = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmHead == null) {
        break missingId;
      }

      id = R.id.passwordConfirmLayout;
      RelativeLayout passwordConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmLayout == null) {
        break missingId;
      }

      // passwordConfirmSee and the other two See lookups expect the custom loginSeeButton widget,
      // so the layout must declare that exact class, or a subclass, under these ids.
      id = R.id.passwordConfirmSee;
      loginSeeButton passwordConfirmSee = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmSee == null) {
        break missingId;
      }

      id = R.id.passwordLoginEditText;
      EditText passwordLoginEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginEditText == null) {
        break missingId;
      }

      id = R.id.passwordLoginHead;
      TextView passwordLoginHead = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginHead == null) {
        break missingId;
      }

      id = R.id.passwordLoginLayout;
      RelativeLayout passwordLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginLayout == null) {
        break missingId;
      }

      id = R.id.passwordLoginSee;
      loginSeeButton passwordLoginSee = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginSee == null) {
        break missingId;
      }

      id = R.id.passwordRegisterEditText;
      EditText passwordRegisterEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordRegisterEditText == null) {
        break missingId;
      }

      id = R.id.passwordRegisterHead;
      TextView passwordRegisterHead = ViewBindings.findChildViewById(rootView, id);
      if (passwordRegisterHead == null) {
        break missingId;
      }

      id = R.id.passwordRegisterLayout;
      RelativeLayout passwordRegisterLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordRegisterLayout == null) {
        break missingId;
      }

      id = R.id.passwordRegisterSee;
      loginSeeButton passwordRegisterSee = ViewBindings.findChildViewById(rootView, id);
      if (passwordRegisterSee == null) {
        break missingId;
      }

      id = R.id.registerArraw;
      TextView registerArraw = ViewBindings.findChildViewById(rootView, id);
      if (registerArraw == null) {
        break missingId;
      }

      id = R.id.registerBtnLayout;
      RelativeLayout registerBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerBtnLayout == null) {
        break missingId;
      }

      id = R.id.registerLayout;
      RelativeLayout registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.registerLoginButton;
      TextView registerLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (registerLoginButton == null) {
        break missingId;
      }

      id = R.id.registerText;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.returnButton;
      TextView returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.returnLayout;
      RelativeLayout returnLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnLayout == null) {
        break missingId;
      }

      // statusBarLayout must likewise be a StatusBarLayout in the layout, not just any view with
      // this id.
      id = R.id.statusBarLayout;
      StatusBarLayout statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root itself is not looked up by id. It is cast, so a root that is not a LinearLayout
      // fails with ClassCastException even when all children exist.
      return new RegisterLoginFragmentLayoutBinding((LinearLayout) rootView, emailLoginDel,
          emailLoginEditText, emailLoginHead, emailLoginLayout, emailRegisterDel,
          emailRegisterEditText, emailRegisterHead, emailRegisterLayout, findPwdTextView,
          loginArraw, loginBtnLayout, loginButton, loginLayout, loginText, nickNameDel,
          nickNameEditText, nickNameHead, nickNameLayout, passwordConfirmEditText,
          passwordConfirmHead, passwordConfirmLayout, passwordConfirmSee, passwordLoginEditText,
          passwordLoginHead, passwordLoginLayout, passwordLoginSee, passwordRegisterEditText,
          passwordRegisterHead, passwordRegisterLayout, passwordRegisterSee, registerArraw,
          registerBtnLayout, registerLayout, registerLoginButton, registerText, returnButton,
          returnLayout, statusBarLayout, top);
    }
    // The id still holds the value set just before the failing lookup. For example, if
    // emailLoginHead is absent, id is R.id.emailLoginHead, and its full resource name
    // (package:id/emailLoginHead) goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull return and lets callers use
    // every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
