/*
 * Binds the panel setting fragment layout, a RelativeLayout root holding eleven required children
 * that include a HeadBannerRelativeLayout and a ListViewCompat from another package. inflate
 * builds the view tree and forwards it to bind. Fragments or other callers holding an existing
 * tree can call bind directly. bind resolves the children one at a time in declaration order, and
 * the first one it cannot find ends the lookups with an exception naming that id. Once created,
 * the object holds only final references to the root and its children.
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
import com.obverio.view.listview.compat.ListViewCompat;
import com.lorverio.activity.R;

public final class PanelSettingFragmentLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind, and returned as that type by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final RelativeLayout modifyConfirmButtonLayout;

  @NonNull
  public final RelativeLayout offButtonLayout;

  @NonNull
  public final RelativeLayout onButtonLayout;

  @NonNull
  public final RelativeLayout onOffButtonLayout;

  @NonNull
  public final TextView onOffLayoutTextView;

  @NonNull
  public final ListViewCompat panelInfoListViewCompat;

  @NonNull
  public final TextView panelInfoNoticeTitle;

  @NonNull
  public final RelativeLayout panelLearninglayout;

  @NonNull
  public final TextView panelLearnningNoticeTitle;

  @NonNull
  public final RelativeLayout startLearningLayout;

  /**
   * Only bind calls this, and only after every argument has been checked for null.
   */
  private PanelSettingFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadBannerRelativeLayout headBannerLayout,
      @NonNull RelativeLayout modifyConfirmButtonLayout, @NonNull RelativeLayout offButtonLayout,
      @NonNull RelativeLayout onButtonLayout, @NonNull RelativeLayout onOffButtonLayout,
      @NonNull TextView onOffLayoutTextView, @NonNull ListViewCompat panelInfoListViewCompat,
      @NonNull TextView panelInfoNoticeTitle, @NonNull RelativeLayout panelLearninglayout,
      @NonNull TextView panelLearnningNoticeTitle, @NonNull RelativeLayout startLearningLayout) {
    this.rootView = rootView;
    this.headBannerLayout = headBannerLayout;
    this.modifyConfirmButtonLayout = modifyConfirmButtonLayout;
    this.offButtonLayout = offButtonLayout;
    this.onButtonLayout = onButtonLayout;
    this.onOffButtonLayout = onOffButtonLayout;
    this.onOffLayoutTextView = onOffLayoutTextView;
    this.panelInfoListViewCompat = panelInfoListViewCompat;
    this.panelInfoNoticeTitle = panelInfoNoticeTitle;
    this.panelLearninglayout = panelLearninglayout;
    this.panelLearnningNoticeTitle = panelLearnningNoticeTitle;
    this.startLearningLayout = startLearningLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelSettingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelSettingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value as the layout root instead of the
    // parent, which bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.panel_setting_fragment_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelSettingFragmentLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after any break, it identifies the view that failed.
    int id;
    // Eleven lookups run in sequence, and any null result breaks to the throw that follows the
    // block.
    missingId: {
      id = R.id.headBannerLayout;
      // The lookup's generic return type takes its target class from this variable, so a view with
      // this id but of another class fails with ClassCastException rather than returning null.
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.modifyConfirmButtonLayout;
      RelativeLayout modifyConfirmButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (modifyConfirmButtonLayout == null) {
        break missingId;
      }

      id = R.id.offButtonLayout;
      RelativeLayout offButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (offButtonLayout == null) {
        break missingId;
      }

      id = R.id.onButtonLayout;
      RelativeLayout onButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (onButtonLayout == null) {
        break missingId;
      }

      id = R.id.onOffButtonLayout;
      RelativeLayout onOffButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (onOffButtonLayout == null) {
        break missingId;
      }

      id = R.id.onOffLayoutTextView;
      TextView onOffLayoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (onOffLayoutTextView == null) {
        break missingId;
      }

      id = R.id.panelInfoListViewCompat;
      // Searching starts at rootView's children, so an id on rootView itself would not be found
      // here.
      ListViewCompat panelInfoListViewCompat = ViewBindings.findChildViewById(rootView, id);
      if (panelInfoListViewCompat == null) {
        break missingId;
      }

      id = R.id.panelInfoNoticeTitle;
      TextView panelInfoNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelInfoNoticeTitle == null) {
        break missingId;
      }

      id = R.id.panelLearninglayout;
      RelativeLayout panelLearninglayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLearninglayout == null) {
        break missingId;
      }

      id = R.id.panelLearnningNoticeTitle;
      TextView panelLearnningNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelLearnningNoticeTitle == null) {
        break missingId;
      }

      id = R.id.startLearningLayout;
      RelativeLayout startLearningLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLearningLayout == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; a different root class throws
      // ClassCastException here.
      return new PanelSettingFragmentLayoutBinding((RelativeLayout) rootView, headBannerLayout,
          modifyConfirmButtonLayout, offButtonLayout, onButtonLayout, onOffButtonLayout,
          onOffLayoutTextView, panelInfoListViewCompat, panelInfoNoticeTitle, panelLearninglayout,
          panelLearnningNoticeTitle, startLearningLayout);
    }
    // Example: if only panelInfoNoticeTitle is absent, the first seven lookups succeed, the eighth
    // breaks, and the message ends with the resource name ending in id/panelInfoNoticeTitle;
    // getResourceName itself throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
