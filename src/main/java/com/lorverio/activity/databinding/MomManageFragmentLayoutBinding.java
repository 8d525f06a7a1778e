/*
 * Holds typed references to the 27 child views of the mom_manage_fragment_layout layout, plus its
 * RelativeLayout root, so callers read fields instead of searching the tree by id. Both inflate
 * overloads end in bind. bind looks up each id beneath the root in a fixed order and either builds
 * the object through the private constructor or throws on the first id it cannot find. Every field
 * is final and set once, so a binding stays tied to the one view tree it was built from, and a
 * second inflate gives a new tree with a new binding.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.StatusBarLayout;
import com.obverio.view.myWidget.myStatusButton.seeSmallButton;
import com.lorverio.activity.R;

/**
 * The class exposes the tree only through getRoot and its public fields, and its constructor is
 * private, so every instance comes from bind, including those made by the inflate overloads.
 */
public final class MomManageFragmentLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower RelativeLayout type; bind supplies
   * it by casting the view it was handed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is non-null once the object exists, because bind throws before
   * reaching the constructor if any lookup returned null.
   */
  @NonNull
  public final TextView apBtnArraw;

  @NonNull
  public final TextView apMode;

  @NonNull
  public final RelativeLayout apModeLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView confMomButton;

  @NonNull
  public final RelativeLayout delMomLayout;

  @NonNull
  public final TextView fwUpgradeButton;

  @NonNull
  public final RelativeLayout fwUpgradeLayout;

  @NonNull
  public final ImageView momIcon;

  @NonNull
  public final TextView momNameTextView;

  @NonNull
  public final RelativeLayout pwdLayout;

  @NonNull
  public final EditText pwdNameEditText;

  @NonNull
  public final seeSmallButton pwdSee;

  @NonNull
  public final ImageView returnButton;

  @NonNull
  public final RelativeLayout returnLayout;

  @NonNull
  public final LinearLayout secondBannerLayout;

  @NonNull
  public final TextView smartlinkBtnArraw;

  @NonNull
  public final TextView smartlinkMode;

  @NonNull
  public final RelativeLayout smartlinkModeLayout;

  @NonNull
  public final TextView ssidTextView;

  @NonNull
  public final StatusBarLayout statusBarLayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout topBannerLayout;

  @NonNull
  public final TextView wifiArrow;

  @NonNull
  public final LinearLayout wifiArrowLayout;

  @NonNull
  public final RelativeLayout wifiLayout;

  /**
   * Only stores its arguments and checks nothing itself, so every non-null guarantee comes from
   * bind, its sole caller. Besides the root there are ten TextView and ten RelativeLayout
   * parameters, so swapping two of the same type in bind's argument list would compile and
   * silently bind each field to the other view.
   */
  private MomManageFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView apBtnArraw, @NonNull TextView apMode, @NonNull RelativeLayout apModeLayout,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView confMomButton,
      @NonNull RelativeLayout delMomLayout, @NonNull TextView fwUpgradeButton,
      @NonNull RelativeLayout fwUpgradeLayout, @NonNull ImageView momIcon,
      @NonNull TextView momNameTextView, @NonNull RelativeLayout pwdLayout,
      @NonNull EditText pwdNameEditText, @NonNull seeSmallButton pwdSee,
      @NonNull ImageView returnButton, @NonNull RelativeLayout returnLayout,
      @NonNull LinearLayout secondBannerLayout, @NonNull TextView smartlinkBtnArraw,
      @NonNull TextView smartlinkMode, @NonNull RelativeLayout smartlinkModeLayout,
      @NonNull TextView ssidTextView, @NonNull StatusBarLayout statusBarLayout,
      @NonNull TextView titleName, @NonNull RelativeLayout top,
      @NonNull RelativeLayout topBannerLayout, @NonNull TextView wifiArrow,
      @NonNull LinearLayout wifiArrowLayout, @NonNull RelativeLayout wifiLayout) {
    this.rootView = rootView;
    this.apBtnArraw = apBtnArraw;
    this.apMode = apMode;
    this.apModeLayout = apModeLayout;
    this.bottomLayout = bottomLayout;
    this.confMomButton = confMomButton;
    this.delMomLayout = delMomLayout;
    this.fwUpgradeButton = fwUpgradeButton;
    this.fwUpgradeLayout = fwUpgradeLayout;
    this.momIcon = momIcon;
    this.momNameTextView = momNameTextView;
    this.pwdLayout = pwdLayout;
    this.pwdNameEditText = pwdNameEditText;
    this.pwdSee = pwdSee;
    this.returnButton = returnButton;
    this.returnLayout = returnLayout;
    this.secondBannerLayout = secondBannerLayout;
    this.smartlinkBtnArraw = smartlinkBtnArraw;
    this.smartlinkMode = smartlinkMode;
    this.smartlinkModeLayout = smartlinkModeLayout;
    this.ssidTextView = ssidTextView;
    this.statusBarLayout = statusBarLayout;
    this.titleName = titleName;
    this.top = top;
    this.topBannerLayout = topBannerLayout;
    this.wifiArrow = wifiArrow;
    this.wifiArrowLayout = wifiArrowLayout;
    this.wifiLayout = wifiLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view passed to bind, which is also the view that inflate may have added to
    // the parent.
    return rootView;
  }

  @NonNull
  public static MomManageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is not attached
    // anywhere; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomManageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's layout params from
    // its XML attributes without attaching. Attaching with true would make the inflater return the
    // parent instead, so this keeps the view handed to bind the layout's own root.
    View root = inflater.inflate(R.layout.mom_manage_fragment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not only one made by inflate, but rootView itself
   * must be a RelativeLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static MomManageFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first absent id is the one reported: if both
      // apMode and wifiLayout are missing, the exception names apMode and wifiLayout is never
      // looked up.
      id = R.id.apBtnArraw;
      // findChildViewById returns the type chosen by the receiving variable, so a view found under
      // this id but of another class throws ClassCastException at this assignment instead of
      // taking the null branch.
      TextView apBtnArraw = ViewBindings.findChildViewById(rootView, id);
      if (apBtnArraw == null) {
        break missingId;
      }

      id = R.id.apMode;
      TextView apMode = ViewBindings.findChildViewById(rootView, id);
      if (apMode == null) {
        break missingId;
      }

      id = R.id.apModeLayout;
      RelativeLayout apModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (apModeLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confMomButton;
      TextView confMomButton = ViewBindings.findChildViewById(rootView, id);
      if (confMomButton == null) {
        break missingId;
      }

      id = R.id.delMomLayout;
      RelativeLayout delMomLayout = ViewBindings.findChildViewById(rootView, id);
      if (delMomLayout == null) {
        break missingId;
      }

      id = R.id.fwUpgradeButton;
      TextView fwUpgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (fwUpgradeButton == null) {
        break missingId;
      }

      id = R.id.fwUpgradeLayout;
      RelativeLayout fwUpgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fwUpgradeLayout == null) {
        break missingId;
      }

      id = R.id.momIcon;
      ImageView momIcon = ViewBindings.findChildViewById(rootView, id);
      if (momIcon == null) {
        break missingId;
      }

      id = R.id.momNameTextView;
      TextView momNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (momNameTextView == null) {
        break missingId;
      }

      id = R.id.pwdLayout;
      RelativeLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.pwdNameEditText;
      EditText pwdNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (pwdNameEditText == null) {
        break missingId;
      }

      id = R.id.pwdSee;
      // The same assignment check applies to this custom view type: a view of any other class
      // under this id fails here with ClassCastException.
      seeSmallButton pwdSee = ViewBindings.findChildViewById(rootView, id);
      if (pwdSee == null) {
        break missingId;
      }

      id = R.id.returnButton;
      ImageView returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.returnLayout;
      RelativeLayout returnLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnLayout == null) {
        break missingId;
      }

      id = R.id.secondBannerLayout;
      LinearLayout secondBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondBannerLayout == null) {
        break missingId;
      }

      id = R.id.smartlinkBtnArraw;
      TextView smartlinkBtnArraw = ViewBindings.findChildViewById(rootView, id);
      if (smartlinkBtnArraw == null) {
        break missingId;
      }

      id = R.id.smartlinkMode;
      TextView smartlinkMode = ViewBindings.findChildViewById(rootView, id);
      if (smartlinkMode == null) {
        break missingId;
      }

      id = R.id.smartlinkModeLayout;
      RelativeLayout smartlinkModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartlinkModeLayout == null) {
        break missingId;
      }

      id = R.id.ssidTextView;
      TextView ssidTextView = ViewBindings.findChildViewById(rootView, id);
      if (ssidTextView == null) {
        break missingId;
      }

      id = R.id.statusBarLayout;
      StatusBarLayout statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.topBannerLayout;
      RelativeLayout topBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBannerLayout == null) {
        break missingId;
      }

      id = R.id.wifiArrow;
      TextView wifiArrow = ViewBindings.findChildViewById(rootView, id);
      if (wifiArrow == null) {
        break missingId;
      }

      id = R.id.wifiArrowLayout;
      LinearLayout wifiArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiArrowLayout == null) {
        break missingId;
      }

      id = R.id.wifiLayout;
      RelativeLayout wifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiLayout == null) {
        break missingId;
      }

      // The root cast runs only after all 27 lookups succeed, so a root of the wrong class is
      // detected last. The argument order here must match the constructor's parameter list one for
      // one.
      return new MomManageFragmentLayoutBinding((RelativeLayout) rootView, apBtnArraw, apMode,
          apModeLayout, bottomLayout, confMomButton, delMomLayout, fwUpgradeButton,
          fwUpgradeLayout, momIcon, momNameTextView, pwdLayout, pwdNameEditText, pwdSee,
          returnButton, returnLayout, secondBannerLayout, smartlinkBtnArraw, smartlinkMode,
          smartlinkModeLayout, ssidTextView, statusBarLayout, titleName, top, topBannerLayout,
          wifiArrow, wifiArrowLayout, wifiLayout);
    }
    // Reached only through a break, so id still holds the value set just before the failing
    // lookup. getResourceName turns it into package:type/entry form, for example an entry of
    // id/wifiLayout when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object is built, so no partly filled binding ever reaches a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
