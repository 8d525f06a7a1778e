/*
 * Binds a layout whose LinearLayout root holds a CardView, four TextViews, an inner LinearLayout
 * and a TopBannerView. Construction always runs through bind, either directly on an existing root
 * or after an inflate overload creates the tree. bind checks the seven ids in alphabetical order
 * of their names and only then calls the private constructor, so every public field is non-null
 * once an instance exists. The first id not found ends the lookup with a NullPointerException
 * naming it.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView.TopBannerView;
import com.lorverio.activity.R;

public final class FragmentTTLockRemoteUnlockConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView buttonCardView;

  @NonNull
  public final TextView buttonTextView;

  @NonNull
  public final TextView noticeTextView;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView statusTitleTextView;

  @NonNull
  public final TopBannerView topBannerView;

  /**
   * buttonTextView, noticeTextView, statusTextView and statusTitleTextView are all TextView, so
   * the compiler cannot catch two of them passed in the wrong order.
   */
  private FragmentTTLockRemoteUnlockConfigBinding(@NonNull LinearLayout rootView,
      @NonNull CardView buttonCardView, @NonNull TextView buttonTextView,
      @NonNull TextView noticeTextView, @NonNull LinearLayout statusLayout,
      @NonNull TextView statusTextView, @NonNull TextView statusTitleTextView,
      @NonNull TopBannerView topBannerView) {
    this.rootView = rootView;
    this.buttonCardView = buttonCardView;
    this.buttonTextView = buttonTextView;
    this.noticeTextView = noticeTextView;
    this.statusLayout = statusLayout;
    this.statusTextView = statusTextView;
    this.statusTitleTextView = statusTitleTextView;
    this.topBannerView = topBannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTTLockRemoteUnlockConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTTLockRemoteUnlockConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root, which bind casts. The addView
    // below then attaches it when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_t_t_lock_remote_unlock_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTTLockRemoteUnlockConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonCardView;
      CardView buttonCardView = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardView == null) {
        break missingId;
      }

      id = R.id.buttonTextView;
      TextView buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.noticeTextView;
      TextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      // statusTextView is looked up before statusTitleTextView, so if both are absent the message
      // names statusTextView.
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.statusTitleTextView;
      TextView statusTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleTextView == null) {
        break missingId;
      }

      id = R.id.topBannerView;
      TopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerView == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout root is one; a root of another class throws
      // ClassCastException.
      return new FragmentTTLockRemoteUnlockConfigBinding((LinearLayout) rootView, buttonCardView,
          buttonTextView, noticeTextView, statusLayout, statusTextView, statusTitleTextView,
          topBannerView);
    }
    // id keeps the last value assigned before the break, which is the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
