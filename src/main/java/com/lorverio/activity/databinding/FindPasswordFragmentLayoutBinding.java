/*
 * Gives typed access to the child views of the find_password_fragment_layout resource, so callers
 * avoid repeated lookups. An instance comes only from bind: the caller either hands bind a root
 * view it already has, or calls an inflate overload, which inflates the layout and then delegates
 * to bind. bind resolves all nine child ids before the private constructor runs. A returned object
 * therefore never holds a null field, and a missing id throws instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

public final class FindPasswordFragmentLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; it stays private and is reached through getRoot, whose return type is
   * narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contextLayout;

  @NonNull
  public final TextView doneHead;

  @NonNull
  public final RelativeLayout doneLayout;

  @NonNull
  public final TextView emailLoginDel;

  /**
   * findChildViewById returns its result through an unchecked generic cast. If the layout declares
   * another widget under this id, bind fails with ClassCastException at the assignment rather than
   * at its null check.
   */
  @NonNull
  public final EditText emailLoginEditText;

  @NonNull
  public final TextView emailLoginHead;

  @NonNull
  public final RelativeLayout emailLoginLayout;

  /**
   * Custom view type from another package; the layout must declare this class or a subclass under
   * R.id.headBannerLayout for bind to succeed.
   */
  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final TextView nextStepButton;

  /**
   * Private, so bind is the only caller; it stores exactly the references bind found, in the same
   * order they were looked up.
   */
  private FindPasswordFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contextLayout, @NonNull TextView doneHead,
      @NonNull RelativeLayout doneLayout, @NonNull TextView emailLoginDel,
      @NonNull EditText emailLoginEditText, @NonNull TextView emailLoginHead,
      @NonNull RelativeLayout emailLoginLayout, @NonNull HeadBannerRelativeLayout headBannerLayout,
      @NonNull TextView nextStepButton) {
    this.rootView = rootView;
    this.contextLayout = contextLayout;
    this.doneHead = doneHead;
    this.doneLayout = doneLayout;
    this.emailLoginDel = emailLoginDel;
    this.emailLoginEditText = emailLoginEditText;
    this.emailLoginHead = emailLoginHead;
    this.emailLoginLayout = emailLoginLayout;
    this.headBannerLayout = headBannerLayout;
    this.nextStepButton = nextStepButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindPasswordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindPasswordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching happens below, so the inflated view itself
    // reaches bind rather than the parent. Passing parent still lets layout params be built from
    // it. When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.find_password_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindPasswordFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.contextLayout;
      RelativeLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.doneHead;
      TextView doneHead = ViewBindings.findChildViewById(rootView, id);
      if (doneHead == null) {
        break missingId;
      }

      id = R.id.doneLayout;
      RelativeLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.emailLoginDel;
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

      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.nextStepButton;
      TextView nextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new FindPasswordFragmentLayoutBinding((RelativeLayout) rootView, contextLayout,
          doneHead, doneLayout, emailLoginDel, emailLoginEditText, emailLoginHead, emailLoginLayout,
          headBannerLayout, nextStepButton);
    }
    // Reached only through a break. id still holds the id that failed, and getResourceName turns
    // it into a readable package:id/name string, for example ending in id/doneHead, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
