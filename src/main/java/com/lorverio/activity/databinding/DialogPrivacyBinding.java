/*
 * Binds the dialog_privacy layout, whose root is a CardView, to six public fields: two CardViews
 * and four TextViews. The inflate overloads create the tree and call bind, which finds each child
 * by ID in a fixed order. bind builds an instance only once all six exist, so none of the fields
 * is null. A missing child makes bind throw a NullPointerException naming the first absent ID, and
 * a root of any other type fails the CardView cast.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class DialogPrivacyBinding implements ViewBinding {
  /**
   * Unlike the other binding roots, this one is a CardView, so getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cancelButtonCardView;

  @NonNull
  public final CardView confirmButtonCardView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView privacyTitleTextView;

  @NonNull
  public final TextView privacyWebsiteLink;

  @NonNull
  public final TextView userProtocolWebsiteLink;

  private DialogPrivacyBinding(@NonNull CardView rootView,
      @NonNull CardView cancelButtonCardView, @NonNull CardView confirmButtonCardView,
      @NonNull TextView contentTextView, @NonNull TextView privacyTitleTextView,
      @NonNull TextView privacyWebsiteLink, @NonNull TextView userProtocolWebsiteLink) {
    this.rootView = rootView;
    this.cancelButtonCardView = cancelButtonCardView;
    this.confirmButtonCardView = confirmButtonCardView;
    this.contentTextView = contentTextView;
    this.privacyTitleTextView = privacyTitleTextView;
    this.privacyWebsiteLink = privacyWebsiteLink;
    this.userProtocolWebsiteLink = userProtocolWebsiteLink;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the CardView root, not the parent, which bind
    // casts.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // The two CardViews are checked before the TextViews, so if cancelButtonCardView and
    // userProtocolWebsiteLink are both missing, only cancelButtonCardView is named.
    missingId: {
      id = R.id.cancelButtonCardView;
      CardView cancelButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonCardView == null) {
        break missingId;
      }

      id = R.id.confirmButtonCardView;
      CardView confirmButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonCardView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.privacyTitleTextView;
      TextView privacyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitleTextView == null) {
        break missingId;
      }

      id = R.id.privacyWebsiteLink;
      TextView privacyWebsiteLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyWebsiteLink == null) {
        break missingId;
      }

      id = R.id.userProtocolWebsiteLink;
      TextView userProtocolWebsiteLink = ViewBindings.findChildViewById(rootView, id);
      if (userProtocolWebsiteLink == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the layout's root is another view type.
      return new DialogPrivacyBinding((CardView) rootView, cancelButtonCardView,
          confirmButtonCardView, contentTextView, privacyTitleTextView, privacyWebsiteLink,
          userProtocolWebsiteLink);
    }
    // getResourceName gives the ID's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
