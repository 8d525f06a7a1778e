/*
 * Binds the seven child views of nick_name_modify_fragment_layout, whose root must be a
 * RelativeLayout, to final public fields. inflate creates the tree and passes it to bind. bind
 * checks each id in order and throws naming the first absent one; otherwise the private
 * constructor stores the views.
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
import com.obverio.view.activity.activityCommItemPackage.WarningTipsLayout;
import com.lorverio.activity.R;

public final class NickNameModifyFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final TextView nickNameDel;

  @NonNull
  public final EditText nickNameEditText;

  @NonNull
  public final TextView nickNameHead;

  @NonNull
  public final RelativeLayout nickNameLayout;

  @NonNull
  public final WarningTipsLayout warningTipsLayout;

  /**
   * Stores its arguments unchecked. The three TextView parameters are interchangeable to the
   * compiler, so their order in bind's call must match this list exactly or fields point at the
   * wrong views.
   */
  private NickNameModifyFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmButton, @NonNull HeadBannerRelativeLayout headBannerLayout,
      @NonNull TextView nickNameDel, @NonNull EditText nickNameEditText,
      @NonNull TextView nickNameHead, @NonNull RelativeLayout nickNameLayout,
      @NonNull WarningTipsLayout warningTipsLayout) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.headBannerLayout = headBannerLayout;
    this.nickNameDel = nickNameDel;
    this.nickNameEditText = nickNameEditText;
    this.nickNameHead = nickNameHead;
    this.nickNameLayout = nickNameLayout;
    this.warningTipsLayout = warningTipsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NickNameModifyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less form: the root gets no layout params derived from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NickNameModifyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the returned view is the layout root and not
    // the parent. Attaching happens afterwards, and a true attachToParent then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.nick_name_modify_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NickNameModifyFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // If confirmButton and warningTipsLayout are both absent, confirmButton is reported, because
      // it is checked first and the later lookups never run.
      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.headBannerLayout;
      // A view found under this id that is not a HeadBannerRelativeLayout fails with
      // ClassCastException at this assignment, not through the null check.
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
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

      id = R.id.warningTipsLayout;
      WarningTipsLayout warningTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningTipsLayout == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout is detected only after
      // all seven lookups succeed.
      return new NickNameModifyFragmentLayoutBinding((RelativeLayout) rootView, confirmButton,
          headBannerLayout, nickNameDel, nickNameEditText, nickNameHead, nickNameLayout,
          warningTipsLayout);
    }
    // id still holds the value set just before the failing break, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
