/*
 * Gives typed access to the views of the scene_detail_fragment_layout resource. Both inflate
 * overloads produce the root view and hand it to bind. bind looks up twenty-three child views by
 * id and passes them, with the root, to the private constructor. A binding exists only when every
 * one of those children was found; otherwise bind throws and no partial object is built.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.StatusBarLayout;
import com.lorverio.activity.R;

public final class SceneDetailFragmentLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * RelativeLayout. bind casts the passed view to this type, so the layout's outer element must be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind throws before
   * construction if any lookup returns null, so callers need no null checks on them.
   */
  @NonNull
  public final ImageView addApplianceImageView;

  @NonNull
  public final RelativeLayout addApplianceLayout;

  @NonNull
  public final ImageView applianceBgImageView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final LinearLayout optionBannerLayout;

  @NonNull
  public final TextView returnButton;

  @NonNull
  public final LinearLayout returnLayout;

  @NonNull
  public final RelativeLayout sceneApplianceDetailLayout;

  @NonNull
  public final ListView sceneApplianceDetailV3;

  @NonNull
  public final RelativeLayout sceneIcon;

  @NonNull
  public final ImageView sceneModeImage;

  @NonNull
  public final TextView sceneName;

  @NonNull
  public final TextView sceneSettingBtnArraw;

  @NonNull
  public final RelativeLayout sceneSettingBtnLayout;

  @NonNull
  public final TextView sceneSettingBtnView;

  @NonNull
  public final TextView sceneTimmerBtnArraw;

  @NonNull
  public final RelativeLayout sceneTimmerBtnLayout;

  @NonNull
  public final TextView sceneTimmerBtnView;

  @NonNull
  public final RelativeLayout separatorLayout;

  /**
   * StatusBarLayout comes from another package; bind requires the view under this id to be an
   * instance of it, or the assignment there fails.
   */
  @NonNull
  public final StatusBarLayout statusBarLayout;

  @NonNull
  public final RelativeLayout topBannerLayout;

  @NonNull
  public final TextView warningTip;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument; the
   * constructor just stores the references.
   */
  private SceneDetailFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addApplianceImageView, @NonNull RelativeLayout addApplianceLayout,
      @NonNull ImageView applianceBgImageView, @NonNull RelativeLayout bottomLayout,
      @NonNull RelativeLayout moreLayout, @NonNull LinearLayout optionBannerLayout,
      @NonNull TextView returnButton, @NonNull LinearLayout returnLayout,
      @NonNull RelativeLayout sceneApplianceDetailLayout, @NonNull ListView sceneApplianceDetailV3,
      @NonNull RelativeLayout sceneIcon, @NonNull ImageView sceneModeImage,
      @NonNull TextView sceneName, @NonNull TextView sceneSettingBtnArraw,
      @NonNull RelativeLayout sceneSettingBtnLayout, @NonNull TextView sceneSettingBtnView,
      @NonNull TextView sceneTimmerBtnArraw, @NonNull RelativeLayout sceneTimmerBtnLayout,
      @NonNull TextView sceneTimmerBtnView, @NonNull RelativeLayout separatorLayout,
      @NonNull StatusBarLayout statusBarLayout, @NonNull RelativeLayout topBannerLayout,
      @NonNull TextView warningTip) {
    this.rootView = rootView;
    this.addApplianceImageView = addApplianceImageView;
    this.addApplianceLayout = addApplianceLayout;
    this.applianceBgImageView = applianceBgImageView;
    this.bottomLayout = bottomLayout;
    this.moreLayout = moreLayout;
    this.optionBannerLayout = optionBannerLayout;
    this.returnButton = returnButton;
    this.returnLayout = returnLayout;
    this.sceneApplianceDetailLayout = sceneApplianceDetailLayout;
    this.sceneApplianceDetailV3 = sceneApplianceDetailV3;
    this.sceneIcon = sceneIcon;
    this.sceneModeImage = sceneModeImage;
    this.sceneName = sceneName;
    this.sceneSettingBtnArraw = sceneSettingBtnArraw;
    this.sceneSettingBtnLayout = sceneSettingBtnLayout;
    this.sceneSettingBtnView = sceneSettingBtnView;
    this.sceneTimmerBtnArraw = sceneTimmerBtnArraw;
    this.sceneTimmerBtnLayout = sceneTimmerBtnLayout;
    this.sceneTimmerBtnView = sceneTimmerBtnView;
    this.separatorLayout = separatorLayout;
    this.statusBarLayout = statusBarLayout;
    this.topBannerLayout = topBannerLayout;
    this.warningTip = warningTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's own layout
   * attributes are not applied and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static SceneDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params of
    // the parent's type from the root's attributes without adding the view; attaching is done by
    // the addView below.
    View root = inflater.inflate(R.layout.scene_detail_fragment_layout, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here; the
    // view is added before bind runs, so the lookups behave the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the children of rootView
   * rather than rootView itself and returns null when rootView is not a ViewGroup.
   */
  @NonNull
  public static SceneDetailFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is reassigned before each lookup, so on any break it holds exactly the id that failed.
    // For example, if the layout lacks sceneName, the first twelve lookups succeed, id is
    // R.id.sceneName when the break runs, and the remaining ten are never attempted.
    missingId: {
      id = R.id.addApplianceImageView;
      // The assignment casts the found view to the declared type, so a view with the right id but
      // a different class fails with ClassCastException, not with the missing-view exception.
      ImageView addApplianceImageView = ViewBindings.findChildViewById(rootView, id);
      if (addApplianceImageView == null) {
        break missingId;
      }

      id = R.id.addApplianceLayout;
      RelativeLayout addApplianceLayout = ViewBindings.findChildViewById(rootView, id);
      if (addApplianceLayout == null) {
        break missingId;
      }

      id = R.id.applianceBgImageView;
      ImageView applianceBgImageView = ViewBindings.findChildViewById(rootView, id);
      if (applianceBgImageView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      RelativeLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.optionBannerLayout;
      LinearLayout optionBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionBannerLayout == null) {
        break missingId;
      }

      id = R.id.returnButton;
      TextView returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.returnLayout;
      LinearLayout returnLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnLayout == null) {
        break missingId;
      }

      id = R.id.sceneApplianceDetailLayout;
      RelativeLayout sceneApplianceDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneApplianceDetailLayout == null) {
        break missingId;
      }

      id = R.id.sceneApplianceDetailV3;
      ListView sceneApplianceDetailV3 = ViewBindings.findChildViewById(rootView, id);
      if (sceneApplianceDetailV3 == null) {
        break missingId;
      }

      id = R.id.sceneIcon;
      RelativeLayout sceneIcon = ViewBindings.findChildViewById(rootView, id);
      if (sceneIcon == null) {
        break missingId;
      }

      id = R.id.sceneModeImage;
      ImageView sceneModeImage = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeImage == null) {
        break missingId;
      }

      id = R.id.sceneName;
      TextView sceneName = ViewBindings.findChildViewById(rootView, id);
      if (sceneName == null) {
        break missingId;
      }

      id = R.id.sceneSettingBtnArraw;
      TextView sceneSettingBtnArraw = ViewBindings.findChildViewById(rootView, id);
      if (sceneSettingBtnArraw == null) {
        break missingId;
      }

      id = R.id.sceneSettingBtnLayout;
      RelativeLayout sceneSettingBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneSettingBtnLayout == null) {
        break missingId;
      }

      id = R.id.sceneSettingBtnView;
      TextView sceneSettingBtnView = ViewBindings.findChildViewById(rootView, id);
      if (sceneSettingBtnView == null) {
        break missingId;
      }

      id = R.id.sceneTimmerBtnArraw;
      TextView sceneTimmerBtnArraw = ViewBindings.findChildViewById(rootView, id);
      if (sceneTimmerBtnArraw == null) {
        break missingId;
      }

      id = R.id.sceneTimmerBtnLayout;
      RelativeLayout sceneTimmerBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneTimmerBtnLayout == null) {
        break missingId;
      }

      id = R.id.sceneTimmerBtnView;
      TextView sceneTimmerBtnView = ViewBindings.findChildViewById(rootView, id);
      if (sceneTimmerBtnView == null) {
        break missingId;
      }

      id = R.id.separatorLayout;
      RelativeLayout separatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (separatorLayout == null) {
        break missingId;
      }

      id = R.id.statusBarLayout;
      StatusBarLayout statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }

      id = R.id.topBannerLayout;
      RelativeLayout topBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBannerLayout == null) {
        break missingId;
      }

      id = R.id.warningTip;
      TextView warningTip = ViewBindings.findChildViewById(rootView, id);
      if (warningTip == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. A root that is not a RelativeLayout fails this
      // cast, and only after every child was already found.
      return new SceneDetailFragmentLayoutBinding((RelativeLayout) rootView, addApplianceImageView,
          addApplianceLayout, applianceBgImageView, bottomLayout, moreLayout, optionBannerLayout,
          returnButton, returnLayout, sceneApplianceDetailLayout, sceneApplianceDetailV3,
          sceneIcon, sceneModeImage, sceneName, sceneSettingBtnArraw, sceneSettingBtnLayout,
          sceneSettingBtnView, sceneTimmerBtnArraw, sceneTimmerBtnLayout, sceneTimmerBtnView,
          separatorLayout, statusBarLayout, topBannerLayout, warningTip);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so the
    // message names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException from bind, and so also from either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
