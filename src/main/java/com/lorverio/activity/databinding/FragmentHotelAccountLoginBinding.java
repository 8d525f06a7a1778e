/*
 * Binds the fragment_hotel_account_login layout: a RelativeLayout root holding a confirm card, a
 * HeadBannerRelativeLayout, a notice text view and two EditText fields named for a user name and a
 * password. The two inflate overloads end in bind. bind looks up all five children by ID and
 * either returns an instance holding them in final fields or throws for the first one it cannot
 * find.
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

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

public final class FragmentHotelAccountLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView confirmButtonCardView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerRelativeLayout;

  @NonNull
  public final TextView noticeTextView;

  @NonNull
  public final EditText userNameEditText;

  @NonNull
  public final EditText userPwdEditText;

  private FragmentHotelAccountLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView confirmButtonCardView,
      @NonNull HeadBannerRelativeLayout headBannerRelativeLayout,
      @NonNull TextView noticeTextView, @NonNull EditText userNameEditText,
      @NonNull EditText userPwdEditText) {
    this.rootView = rootView;
    this.confirmButtonCardView = confirmButtonCardView;
    this.headBannerRelativeLayout = headBannerRelativeLayout;
    this.noticeTextView = noticeTextView;
    this.userNameEditText = userNameEditText;
    this.userPwdEditText = userPwdEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotelAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false. When attachToParent is true, the root is added below,
    // and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_hotel_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotelAccountLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup first stores its ID in id, so a break from this block leaves id naming the view
    // that was not found. For example, with noticeTextView absent, the two checks before it pass,
    // and the message names R.id.noticeTextView.
    missingId: {
      id = R.id.confirmButtonCardView;
      CardView confirmButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonCardView == null) {
        break missingId;
      }

      id = R.id.headBannerRelativeLayout;
      // Custom view types are looked up the same way; a view with this ID of another class fails
      // the assignment with ClassCastException.
      HeadBannerRelativeLayout headBannerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.noticeTextView;
      TextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      id = R.id.userNameEditText;
      EditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      id = R.id.userPwdEditText;
      EditText userPwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (userPwdEditText == null) {
        break missingId;
      }

      return new FragmentHotelAccountLoginBinding((RelativeLayout) rootView, confirmButtonCardView,
          headBannerRelativeLayout, noticeTextView, userNameEditText, userPwdEditText);
    }
    // Reached only through a break, so id always holds the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
