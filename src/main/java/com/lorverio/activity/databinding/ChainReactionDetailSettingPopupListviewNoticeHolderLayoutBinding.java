/*
 * Binds the notice holder layout: a RelativeLayout root with two TextViews, applianceInfoTextView
 * and applianceNameTextView. Unlike most of the holders beside it, the root here is a
 * RelativeLayout. Inflation flows from inflate into bind, which resolves both text views or throws
 * with the name of the first one not found.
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

import com.lorverio.activity.R;

public final class ChainReactionDetailSettingPopupListviewNoticeHolderLayoutBinding implements ViewBinding {
  /**
   * The RelativeLayout handed to bind. getRoot returns exactly this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applianceInfoTextView;

  @NonNull
  public final TextView applianceNameTextView;

  private ChainReactionDetailSettingPopupListviewNoticeHolderLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull TextView applianceInfoTextView,
      @NonNull TextView applianceNameTextView) {
    this.rootView = rootView;
    this.applianceInfoTextView = applianceInfoTextView;
    this.applianceNameTextView = applianceNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewNoticeHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewNoticeHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout root. attachToParent then adds it
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.chain_reaction_detail_setting_popup_listview_notice_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewNoticeHolderLayoutBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // applianceInfoTextView is checked first, then applianceNameTextView. id always holds the one
    // being searched, so the report matches the view that was absent.
    missingId: {
      id = R.id.applianceInfoTextView;
      TextView applianceInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (applianceInfoTextView == null) {
        break missingId;
      }

      id = R.id.applianceNameTextView;
      TextView applianceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (applianceNameTextView == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root. A LinearLayout or any other root throws
      // ClassCastException.
      return new ChainReactionDetailSettingPopupListviewNoticeHolderLayoutBinding(
          (RelativeLayout) rootView, applianceInfoTextView, applianceNameTextView);
    }
    // For example, if applianceNameTextView is missing, id is R.id.applianceNameTextView and the
    // message ends with id/applianceNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
