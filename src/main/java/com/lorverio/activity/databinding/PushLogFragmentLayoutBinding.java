/*
 * Binds a layout whose RelativeLayout root holds a header banner view and a ListView. Both inflate
 * overloads end in bind, which finds the two children by id and throws naming the first missing
 * one, so both fields are non-null on any binding that is returned.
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

public final class PushLogFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final ListView pushLogListView;

  /**
   * Private: every instance comes from bind, after both lookups succeeded.
   */
  private PushLogFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadBannerRelativeLayout headBannerLayout, @NonNull ListView pushLogListView) {
    this.rootView = rootView;
    this.headBannerLayout = headBannerLayout;
    this.pushLogListView = pushLogListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushLogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and the root's layout_ attributes are ignored; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushLogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens below, so the view is added
    // once.
    View root = inflater.inflate(R.layout.push_log_fragment_layout, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushLogFragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id holds the id of the current lookup, so a null result leaves the block with id naming the
    // missing child; if both are missing, headBannerLayout is reported.
    missingId: {
      id = R.id.headBannerLayout;
      // If the view under this id is not a HeadBannerRelativeLayout, ClassCastException is thrown
      // here instead of the missing-view error.
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.pushLogListView;
      ListView pushLogListView = ViewBindings.findChildViewById(rootView, id);
      if (pushLogListView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout.
      return new PushLogFragmentLayoutBinding((RelativeLayout) rootView, headBannerLayout,
          pushLogListView);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
