/*
 * Gives typed access to the eight views of the fragment_forget_password layout. These are a card
 * and text view for the confirm button, an email field with its background layout and title, a
 * RelativeLayout named gotLoginButtonLayout, a title text view and a ShimmerFrameLayout. inflate
 * creates the RelativeLayout root and hands it to bind. bind checks the eight IDs one after
 * another and builds an instance only when all are present; otherwise it throws with the name of
 * the first absent one.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorverio.activity.R;

public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView confirmButtonCardView;

  @NonNull
  public final TextView confirmButtonTextView;

  @NonNull
  public final RelativeLayout emailAddressBgLayout;

  @NonNull
  public final EditText emailAddressEditText;

  @NonNull
  public final TextView emailAddressTitleTextView;

  @NonNull
  public final RelativeLayout gotLoginButtonLayout;

  @NonNull
  public final TextView titleBannerTextView;

  @NonNull
  public final ShimmerFrameLayout titleShimmerFrameLayout;

  /**
   * Stores references only; it does no lookups or checks of its own.
   */
  private FragmentForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView confirmButtonCardView, @NonNull TextView confirmButtonTextView,
      @NonNull RelativeLayout emailAddressBgLayout, @NonNull EditText emailAddressEditText,
      @NonNull TextView emailAddressTitleTextView, @NonNull RelativeLayout gotLoginButtonLayout,
      @NonNull TextView titleBannerTextView, @NonNull ShimmerFrameLayout titleShimmerFrameLayout) {
    this.rootView = rootView;
    this.confirmButtonCardView = confirmButtonCardView;
    this.confirmButtonTextView = confirmButtonTextView;
    this.emailAddressBgLayout = emailAddressBgLayout;
    this.emailAddressEditText = emailAddressEditText;
    this.emailAddressTitleTextView = emailAddressTitleTextView;
    this.gotLoginButtonLayout = gotLoginButtonLayout;
    this.titleBannerTextView = titleBannerTextView;
    this.titleShimmerFrameLayout = titleShimmerFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, if given, still lets the root's
    // layout_ attributes become LayoutParams.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With several views missing, only the first in this order is named: if emailAddressEditText
    // and titleBannerTextView are both absent, id is R.id.emailAddressEditText at the break, and
    // that name goes into the message.
    missingId: {
      id = R.id.confirmButtonCardView;
      CardView confirmButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonCardView == null) {
        break missingId;
      }

      id = R.id.confirmButtonTextView;
      TextView confirmButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonTextView == null) {
        break missingId;
      }

      id = R.id.emailAddressBgLayout;
      // The lookup is generic and unchecked, so a view with this ID that is not a RelativeLayout
      // throws ClassCastException at this assignment rather than being treated as missing.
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

      id = R.id.titleBannerTextView;
      TextView titleBannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleBannerTextView == null) {
        break missingId;
      }

      id = R.id.titleShimmerFrameLayout;
      // This is the last lookup; reaching the return below means all eight views were found.
      ShimmerFrameLayout titleShimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleShimmerFrameLayout == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if the layout's root
      // element has another type.
      return new FragmentForgetPasswordBinding((RelativeLayout) rootView, confirmButtonCardView,
          confirmButtonTextView, emailAddressBgLayout, emailAddressEditText,
          emailAddressTitleTextView, gotLoginButtonLayout, titleBannerTextView,
          titleShimmerFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException whose message ends with the resource
    // name of the ID that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
