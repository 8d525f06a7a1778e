/*
 * Inflates one fixed layout, or wraps an already inflated view, and exposes its RelativeLayout
 * root plus three child views as typed final fields. Both inflate overloads end in bind, which
 * looks up the children by id in a fixed order and builds the binding only when every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

public final class FragmentTtlockAddFingerprintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView confirmButtonCardView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerRelativeLayout;

  @NonNull
  public final TextView noticeTextView;

  private FragmentTtlockAddFingerprintBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView confirmButtonCardView,
      @NonNull HeadBannerRelativeLayout headBannerRelativeLayout,
      @NonNull TextView noticeTextView) {
    this.rootView = rootView;
    this.confirmButtonCardView = confirmButtonCardView;
    this.headBannerRelativeLayout = headBannerRelativeLayout;
    this.noticeTextView = noticeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTtlockAddFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtlockAddFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that inflate returns the layout's own root rather than the
    // parent, and attaching is done separately below. When attachToParent is true the parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_ttlock_add_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTtlockAddFingerprintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirmButtonCardView;
      CardView confirmButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonCardView == null) {
        break missingId;
      }

      id = R.id.headBannerRelativeLayout;
      HeadBannerRelativeLayout headBannerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.noticeTextView;
      TextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout. Any other root type fails with
      // ClassCastException here, after all child lookups have passed.
      return new FragmentTtlockAddFingerprintBinding((RelativeLayout) rootView,
          confirmButtonCardView, headBannerRelativeLayout, noticeTextView);
    }
    // This is reached only through a break, so id still holds the lookup that failed.
    // getResourceName turns it into a package:type/entry string ending in id/ and the view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
