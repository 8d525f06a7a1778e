/*
 * Binds message_notification_fragment_layout, a RelativeLayout screen with a
 * HeadBannerRelativeLayout header and four notification choices. The choices are no, msm, phone
 * and phoneBar, each made of a RelativeLayout and a Selected TextView. inflate builds the tree and
 * passes its root to bind. bind looks up all nine child views in a fixed order and throws on the
 * first that is missing, so a returned binding has every field set. The binding keeps only view
 * references; any selection state lives in the views or the caller.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

public final class MessageNotificationFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Custom header type from another package; the generic result of findChildViewById is assigned
   * to this type, so a view with this id but another class fails with ClassCastException inside
   * bind.
   */
  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  /**
   * Fields, constructor parameters and lookups all follow the same alphabetical order; each choice
   * pairs a Layout container with a Selected TextView of the same prefix.
   */
  @NonNull
  public final RelativeLayout msmNotificationLayout;

  @NonNull
  public final TextView msmNotificationSelected;

  @NonNull
  public final RelativeLayout noNotificationLayout;

  @NonNull
  public final TextView noNotificationSelected;

  @NonNull
  public final RelativeLayout phoneBarNotificationLayout;

  @NonNull
  public final TextView phoneBarNotificationSelected;

  @NonNull
  public final RelativeLayout phoneNotificationLayout;

  @NonNull
  public final TextView phoneNotificationSelected;

  private MessageNotificationFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadBannerRelativeLayout headBannerLayout,
      @NonNull RelativeLayout msmNotificationLayout, @NonNull TextView msmNotificationSelected,
      @NonNull RelativeLayout noNotificationLayout, @NonNull TextView noNotificationSelected,
      @NonNull RelativeLayout phoneBarNotificationLayout,
      @NonNull TextView phoneBarNotificationSelected,
      @NonNull RelativeLayout phoneNotificationLayout,
      @NonNull TextView phoneNotificationSelected) {
    this.rootView = rootView;
    this.headBannerLayout = headBannerLayout;
    this.msmNotificationLayout = msmNotificationLayout;
    this.msmNotificationSelected = msmNotificationSelected;
    this.noNotificationLayout = noNotificationLayout;
    this.noNotificationSelected = noNotificationSelected;
    this.phoneBarNotificationLayout = phoneBarNotificationLayout;
    this.phoneBarNotificationSelected = phoneBarNotificationSelected;
    this.phoneNotificationLayout = phoneNotificationLayout;
    this.phoneNotificationSelected = phoneNotificationSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageNotificationFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageNotificationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes LayoutParams; attachment is left to the addView below, so
    // the returned root is the screen's RelativeLayout that bind casts.
    View root = inflater.inflate(R.layout.message_notification_fragment_layout, parent, false);
    // A true attachToParent with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageNotificationFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so after a break it holds the failed id. For example,
    // with noNotificationSelected absent, the first four lookups pass and the fifth leaves id at
    // R.id.noNotificationSelected.
    missingId: {
      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.msmNotificationLayout;
      RelativeLayout msmNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (msmNotificationLayout == null) {
        break missingId;
      }

      id = R.id.msmNotificationSelected;
      TextView msmNotificationSelected = ViewBindings.findChildViewById(rootView, id);
      if (msmNotificationSelected == null) {
        break missingId;
      }

      id = R.id.noNotificationLayout;
      RelativeLayout noNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationLayout == null) {
        break missingId;
      }

      id = R.id.noNotificationSelected;
      TextView noNotificationSelected = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationSelected == null) {
        break missingId;
      }

      id = R.id.phoneBarNotificationLayout;
      RelativeLayout phoneBarNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneBarNotificationLayout == null) {
        break missingId;
      }

      id = R.id.phoneBarNotificationSelected;
      TextView phoneBarNotificationSelected = ViewBindings.findChildViewById(rootView, id);
      if (phoneBarNotificationSelected == null) {
        break missingId;
      }

      id = R.id.phoneNotificationLayout;
      RelativeLayout phoneNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNotificationLayout == null) {
        break missingId;
      }

      id = R.id.phoneNotificationSelected;
      TextView phoneNotificationSelected = ViewBindings.findChildViewById(rootView, id);
      if (phoneNotificationSelected == null) {
        break missingId;
      }

      // Reached only after nine successful lookups; a ClassCastException here means the root view
      // is not a RelativeLayout.
      return new MessageNotificationFragmentLayoutBinding((RelativeLayout) rootView,
          headBannerLayout, msmNotificationLayout, msmNotificationSelected, noNotificationLayout,
          noNotificationSelected, phoneBarNotificationLayout, phoneBarNotificationSelected,
          phoneNotificationLayout, phoneNotificationSelected);
    }
    // The resource name fills the message, giving the full package:id/entry form instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
