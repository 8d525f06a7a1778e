/*
 * Binds a layout whose LinearLayout root holds a CardView, four TextViews, an inner LinearLayout
 * and a TopBannerView. bind resolves all seven children by id, in alphabetical order of their
 * names, and passes them to the private constructor, which stores each in a final field. The
 * inflate overloads only create the tree and delegate to bind. A missing child stops the lookup at
 * once and throws with that id.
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

public final class FragmentTTLockMuteStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView buttonCardView;

  @NonNull
  public final TextView buttonTextView;

  @NonNull
  public final TextView muteStatusTextView;

  @NonNull
  public final TextView muteStatusTitleTextView;

  @NonNull
  public final TextView noticeTextView;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TopBannerView topBannerView;

  /**
   * Four parameters share the TextView type, so swapping two arguments in the call in bind still
   * compiles and silently mislabels the fields; keep the argument order aligned with this list.
   */
  private FragmentTTLockMuteStatusBinding(@NonNull LinearLayout rootView,
      @NonNull CardView buttonCardView, @NonNull TextView buttonTextView,
      @NonNull TextView muteStatusTextView, @NonNull TextView muteStatusTitleTextView,
      @NonNull TextView noticeTextView, @NonNull LinearLayout statusLayout,
      @NonNull TopBannerView topBannerView) {
    this.rootView = rootView;
    this.buttonCardView = buttonCardView;
    this.buttonTextView = buttonTextView;
    this.muteStatusTextView = muteStatusTextView;
    this.muteStatusTitleTextView = muteStatusTitleTextView;
    this.noticeTextView = noticeTextView;
    this.statusLayout = statusLayout;
    this.topBannerView = topBannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTTLockMuteStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTTLockMuteStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root itself; passing true would hand parent
    // to bind instead. Parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_t_t_lock_mute_status, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTTLockMuteStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonCardView;
      // A view with this id but of another class fails this assignment with ClassCastException
      // rather than yielding null.
      CardView buttonCardView = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardView == null) {
        break missingId;
      }

      id = R.id.buttonTextView;
      TextView buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.muteStatusTextView;
      TextView muteStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (muteStatusTextView == null) {
        break missingId;
      }

      id = R.id.muteStatusTitleTextView;
      TextView muteStatusTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (muteStatusTitleTextView == null) {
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

      id = R.id.topBannerView;
      TopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; calling bind on a root of any other class throws
      // ClassCastException.
      return new FragmentTTLockMuteStatusBinding((LinearLayout) rootView, buttonCardView,
          buttonTextView, muteStatusTextView, muteStatusTitleTextView, noticeTextView, statusLayout,
          topBannerView);
    }
    // Example: if noticeTextView and topBannerView are both absent, the lookup stops at
    // noticeTextView, checked fifth, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
