/*
 * Binds the lock scan result layout, which holds a banner and a ListView under a RelativeLayout
 * root. The inflate overloads build the tree and call bind. bind resolves both children by id and
 * either returns a binding holding them or throws a NullPointerException naming the missing id.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

public final class FragmentAddTtlockScanResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerRelativeLayout;

  @NonNull
  public final ListView listView;

  private FragmentAddTtlockScanResultBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadBannerRelativeLayout headBannerRelativeLayout, @NonNull ListView listView) {
    this.rootView = rootView;
    this.headBannerRelativeLayout = headBannerRelativeLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTtlockScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTtlockScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_ttlock_scan_result, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTtlockScanResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The banner is checked first, so if both views are missing the error names
      // headBannerRelativeLayout.
      id = R.id.headBannerRelativeLayout;
      HeadBannerRelativeLayout headBannerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentAddTtlockScanResultBinding((RelativeLayout) rootView,
          headBannerRelativeLayout, listView);
    }
    // Turns the numeric id of the failed lookup into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
