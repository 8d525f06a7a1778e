/*
 * Binds the tablet scene-page top banner layout: a RelativeLayout root with an add-scene button
 * background layout and three text views for the amount, its unit and a notice. inflate builds the
 * view tree and hands it to bind. bind resolves the four ids in declared order and either returns
 * a binding that holds them all or throws with the name of the first id it could not find.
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

public final class TabletScenePageTopBannerRelativeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addSceneButtonBgLayout;

  @NonNull
  public final TextView amountUnitTextView;

  @NonNull
  public final TextView sceneAmountTextView;

  @NonNull
  public final TextView totalNoticeTextView;

  /**
   * Stores the four references without checking them, so it must only be reached from bind.
   */
  private TabletScenePageTopBannerRelativeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addSceneButtonBgLayout, @NonNull TextView amountUnitTextView,
      @NonNull TextView sceneAmountTextView, @NonNull TextView totalNoticeTextView) {
    this.rootView = rootView;
    this.addSceneButtonBgLayout = addSceneButtonBgLayout;
    this.amountUnitTextView = amountUnitTextView;
    this.sceneAmountTextView = sceneAmountTextView;
    this.totalNoticeTextView = totalNoticeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the root bind received, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static TabletScenePageTopBannerRelativeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the banner root is inflated without a container's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletScenePageTopBannerRelativeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the inflated root. Attaching happens only through
    // the explicit addView below.
    View root = inflater.inflate(R.layout.tablet_scene_page_top_banner_relative_layout, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletScenePageTopBannerRelativeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break from any check below skips the constructor call and falls through to the throw, with
    // id set to the failed lookup. For example, if amountUnitTextView is absent,
    // sceneAmountTextView and totalNoticeTextView are never looked up.
    missingId: {
      id = R.id.addSceneButtonBgLayout;
      RelativeLayout addSceneButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSceneButtonBgLayout == null) {
        break missingId;
      }

      id = R.id.amountUnitTextView;
      TextView amountUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountUnitTextView == null) {
        break missingId;
      }

      id = R.id.sceneAmountTextView;
      TextView sceneAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (sceneAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalNoticeTextView;
      TextView totalNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalNoticeTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new TabletScenePageTopBannerRelativeLayoutBinding((RelativeLayout) rootView,
          addSceneButtonBgLayout, amountUnitTextView, sceneAmountTextView, totalNoticeTextView);
    }
    // Converts the failing numeric id into its resource name so that the NullPointerException
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
