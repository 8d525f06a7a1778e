/*
 * Binds the fragment_account_register layout's RelativeLayout root and its twenty-two required
 * child views to final typed fields. Callers get an instance through bind, with an existing root,
 * or through the inflate overloads, which inflate R.layout.fragment_account_register and then call
 * bind. bind checks every id in field order before the private constructor runs, so a returned
 * binding has no null field. A missing view ends with a NullPointerException naming its id, and a
 * root or child of the wrong type ends with ClassCastException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorverio.activity.R;

public final class FragmentAccountRegisterBinding implements ViewBinding {
  /**
   * Private root reference; exposed through getRoot with the narrowed RelativeLayout type that
   * bind's cast guarantees.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emailAddressBgLayout;

  @NonNull
  public final EditText emailAddressEditText;

  @NonNull
  public final TextView emailAddressTitleTextView;

  @NonNull
  public final RelativeLayout gotLoginButtonLayout;

  /**
   * A LinearLayout here, while the login binding types its inputContentLayout as RelativeLayout.
   * Code that handles both screens through this field cannot share one static type beyond
   * ViewGroup.
   */
  @NonNull
  public final LinearLayout inputContentLayout;

  @NonNull
  public final RelativeLayout nickNameBgLayout;

  @NonNull
  public final EditText nickNameEditText;

  @NonNull
  public final TextView nickNameTitleTextView;

  /**
   * Looked up under its own id, separate from passwordInputBgLayout. The layout must declare both
   * ids, or bind fails on whichever comes first in lookup order.
   */
  @NonNull
  public final RelativeLayout passwordBgLayout;

  /**
   * Its own id, separate from passwordEditText. bind requires both EditText views to exist and to
   * be EditText, or a subclass, under their ids.
   */
  @NonNull
  public final EditText passwordConfirmEditText;

  @NonNull
  public final RelativeLayout passwordConfirmInputBgLayout;

  @NonNull
  public final TextView passwordConfirmTitleTextView;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final RelativeLayout passwordInputBgLayout;

  @NonNull
  public final TextView passwordTitleTextView;

  @NonNull
  public final CardView registerButtonCardView;

  /**
   * Paired with securityButton2TextView and distinct from securityButtonLayout. All four security
   * ids are required, so removing either pair from the layout makes bind throw.
   */
  @NonNull
  public final RelativeLayout securityButton2Layout;

  @NonNull
  public final TextView securityButton2TextView;

  @NonNull
  public final RelativeLayout securityButtonLayout;

  @NonNull
  public final TextView securityButtonTextView;

  @NonNull
  public final RelativeLayout separatorLayout;

  /**
   * Typed as the Shimmer library's ShimmerFrameLayout, so the layout must declare that class or a
   * subclass under R.id.titleShimmerFrameLayout, and the library must be on the classpath.
   */
  @NonNull
  public final ShimmerFrameLayout titleShimmerFrameLayout;

  /**
   * Private; bind is its sole caller. Its parameter list must stay in step with the fields, the
   * lookup steps and the final call in bind, because all twenty-three arguments are matched purely
   * by position.
   */
  private FragmentAccountRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emailAddressBgLayout, @NonNull EditText emailAddressEditText,
      @NonNull TextView emailAddressTitleTextView, @NonNull RelativeLayout gotLoginButtonLayout,
      @NonNull LinearLayout inputContentLayout, @NonNull RelativeLayout nickNameBgLayout,
      @NonNull EditText nickNameEditText, @NonNull TextView nickNameTitleTextView,
      @NonNull RelativeLayout passwordBgLayout, @NonNull EditText passwordConfirmEditText,
      @NonNull RelativeLayout passwordConfirmInputBgLayout,
      @NonNull TextView passwordConfirmTitleTextView, @NonNull EditText passwordEditText,
      @NonNull RelativeLayout passwordInputBgLayout, @NonNull TextView passwordTitleTextView,
      @NonNull CardView registerButtonCardView, @NonNull RelativeLayout securityButton2Layout,
      @NonNull TextView securityButton2TextView, @NonNull RelativeLayout securityButtonLayout,
      @NonNull TextView securityButtonTextView, @NonNull RelativeLayout separatorLayout,
      @NonNull ShimmerFrameLayout titleShimmerFrameLayout) {
    this.rootView = rootView;
    this.emailAddressBgLayout = emailAddressBgLayout;
    this.emailAddressEditText = emailAddressEditText;
    this.emailAddressTitleTextView = emailAddressTitleTextView;
    this.gotLoginButtonLayout = gotLoginButtonLayout;
    this.inputContentLayout = inputContentLayout;
    this.nickNameBgLayout = nickNameBgLayout;
    this.nickNameEditText = nickNameEditText;
    this.nickNameTitleTextView = nickNameTitleTextView;
    this.passwordBgLayout = passwordBgLayout;
    this.passwordConfirmEditText = passwordConfirmEditText;
    this.passwordConfirmInputBgLayout = passwordConfirmInputBgLayout;
    this.passwordConfirmTitleTextView = passwordConfirmTitleTextView;
    this.passwordEditText = passwordEditText;
    this.passwordInputBgLayout = passwordInputBgLayout;
    this.passwordTitleTextView = passwordTitleTextView;
    this.registerButtonCardView = registerButtonCardView;
    this.securityButton2Layout = securityButton2Layout;
    this.securityButton2TextView = securityButton2TextView;
    this.securityButtonLayout = securityButtonLayout;
    this.securityButtonTextView = securityButtonTextView;
    this.separatorLayout = separatorLayout;
    this.titleShimmerFrameLayout = titleShimmerFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root captured by bind, the view callers attach or return as fragment content.
    return rootView;
  }

  @NonNull
  public static FragmentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params;
    // the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument to inflate is always false, so inflate returns this layout's root, which
    // bind needs, and never the parent. When attachToParent is true, the view is added below, and
    // parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_account_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block.
    int id;
    missingId: {
      // Each step writes id before searching, so after any break id names the view that failed.
      // With twenty-two steps, only the first missing id in this order is reported per call.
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

      id = R.id.gotLoginButtonLayout;
      RelativeLayout gotLoginButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (gotLoginButtonLayout == null) {
        break missingId;
      }

      id = R.id.inputContentLayout;
      // Declared as LinearLayout, so findChildViewById's unchecked cast throws ClassCastException
      // here if the layout uses a RelativeLayout for this id as the login screen does.
      LinearLayout inputContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputContentLayout == null) {
        break missingId;
      }

      id = R.id.nickNameBgLayout;
      RelativeLayout nickNameBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickNameBgLayout == null) {
        break missingId;
      }

      id = R.id.nickNameEditText;
      EditText nickNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameEditText == null) {
        break missingId;
      }

      id = R.id.nickNameTitleTextView;
      TextView nickNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTitleTextView == null) {
        break missingId;
      }

      id = R.id.passwordBgLayout;
      RelativeLayout passwordBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordBgLayout == null) {
        break missingId;
      }

      id = R.id.passwordConfirmEditText;
      EditText passwordConfirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmEditText == null) {
        break missingId;
      }

      id = R.id.passwordConfirmInputBgLayout;
      RelativeLayout passwordConfirmInputBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmInputBgLayout == null) {
        break missingId;
      }

      id = R.id.passwordConfirmTitleTextView;
      TextView passwordConfirmTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmTitleTextView == null) {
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

      id = R.id.registerButtonCardView;
      CardView registerButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (registerButtonCardView == null) {
        break missingId;
      }

      id = R.id.securityButton2Layout;
      RelativeLayout securityButton2Layout = ViewBindings.findChildViewById(rootView, id);
      if (securityButton2Layout == null) {
        break missingId;
      }

      id = R.id.securityButton2TextView;
      TextView securityButton2TextView = ViewBindings.findChildViewById(rootView, id);
      if (securityButton2TextView == null) {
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

      id = R.id.titleShimmerFrameLayout;
      // Last lookup; if it fails, the message names titleShimmerFrameLayout even though every
      // earlier view was found.
      ShimmerFrameLayout titleShimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleShimmerFrameLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The root cast still throws
      // ClassCastException unless the layout's top element is a RelativeLayout.
      return new FragmentAccountRegisterBinding((RelativeLayout) rootView, emailAddressBgLayout,
          emailAddressEditText, emailAddressTitleTextView, gotLoginButtonLayout, inputContentLayout,
          nickNameBgLayout, nickNameEditText, nickNameTitleTextView, passwordBgLayout,
          passwordConfirmEditText, passwordConfirmInputBgLayout, passwordConfirmTitleTextView,
          passwordEditText, passwordInputBgLayout, passwordTitleTextView, registerButtonCardView,
          securityButton2Layout, securityButton2TextView, securityButtonLayout,
          securityButtonTextView, separatorLayout, titleShimmerFrameLayout);
    }
    // getResourceName maps the failing integer id to a package:id/name string, so the message
    // reads, for example, as ending in id/nickNameEditText instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
