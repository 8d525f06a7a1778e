/*
 * Binds the views of the fragment_ttlock_iccard_add layout to typed fields. The inflate overloads
 * build the view tree from that layout and pass its root to bind, which finds a card view, a head
 * banner layout and a text view beneath the root. bind keeps them, with the root, in a new
 * instance. Every one of those views is required: if any is absent, bind throws instead of
 * returning a partly filled binding.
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

public final class FragmentTtlockIccardAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView confirmButtonCardView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerRelativeLayout;

  @NonNull
  public final TextView noticeTextView;

  private FragmentTtlockIccardAddBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentTtlockIccardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtlockIccardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching here would make the inflater
    // return the parent instead of the layout's own root, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_ttlock_iccard_add, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTtlockIccardAddBinding bind(@NonNull View rootView) {
    // The id of each looked-up view is kept so a missing one can be named in the error.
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

      return new FragmentTtlockIccardAddBinding((RelativeLayout) rootView, confirmButtonCardView,
          headBannerRelativeLayout, noticeTextView);
    }
    // If only headBannerRelativeLayout is absent, id still holds R.id.headBannerRelativeLayout,
    // and the message ends with its resource name, such as id/headBannerRelativeLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
