/*
 * Holds the four views of the fragment_delete_account layout under a RelativeLayout root: a card
 * used as a button, two text views and a TopBannerView. inflate builds the tree and passes it to
 * bind, which finds each child by ID in a fixed order. bind either returns a filled instance or
 * throws, naming the first ID it could not find. All fields are final and are set once in the
 * private constructor.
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

import com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView.TopBannerView;
import com.lorverio.activity.R;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView deleteAccountButtonCardView;

  @NonNull
  public final TextView deleteAccountDateTextView;

  @NonNull
  public final TopBannerView topBannerView;

  @NonNull
  public final TextView warningContentTextView;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private FragmentDeleteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView deleteAccountButtonCardView,
      @NonNull TextView deleteAccountDateTextView, @NonNull TopBannerView topBannerView,
      @NonNull TextView warningContentTextView) {
    this.rootView = rootView;
    this.deleteAccountButtonCardView = deleteAccountButtonCardView;
    this.deleteAccountDateTextView = deleteAccountDateTextView;
    this.topBannerView = topBannerView;
    this.warningContentTextView = warningContentTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; if attachToParent is set, it is added to parent afterwards,
    // so a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order, so when several views are missing, only
      // the earliest one here is reported, starting with deleteAccountButtonCardView.
      id = R.id.deleteAccountButtonCardView;
      CardView deleteAccountButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButtonCardView == null) {
        break missingId;
      }

      id = R.id.deleteAccountDateTextView;
      TextView deleteAccountDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDateTextView == null) {
        break missingId;
      }

      id = R.id.topBannerView;
      TopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerView == null) {
        break missingId;
      }

      id = R.id.warningContentTextView;
      TextView warningContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningContentTextView == null) {
        break missingId;
      }

      return new FragmentDeleteAccountBinding((RelativeLayout) rootView,
          deleteAccountButtonCardView, deleteAccountDateTextView, topBannerView,
          warningContentTextView);
    }
    // getResourceName turns the int ID back into its package:type/entry form, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
