/*
 * Gives typed access to the views of the popup_scene_ctrl_detail layout: a root LinearLayout and
 * thirty-eight child views, each held in a final field. Both inflate overloads end in bind, and
 * bind is the only place the private constructor is called. bind finds every view by id and builds
 * the object only if all of them are present. Callers therefore get either a fully populated
 * binding or an exception that names the first absent view.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.deviceDetailActivityPackage.ControlFragmentPackage.Holders.RGBWLedControlItemHolderPackage.RGBWColorConfigureLayout;
import com.obverio.view.myWidget.myDragButton.DragBeelineProcessTemp;
import com.obverio.view.myWidget.myDragButton.DragBeelineProcessV3;
import com.obverio.view.myWidget.myDragButton.DragBeelingProcessCurtainLoc;
import com.obverio.view.myWidget.myLayout.MyScrollView;
import com.lorverio.activity.R;

/**
 * Instances hold only view references taken from one inflated tree, so a binding belongs to that
 * tree and is not reused for another.
 */
public final class PopupSceneCtrlDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so that the ViewBinding contract sees the concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once in the constructor, and bind passes only references it has
   * already checked against null, so none of them is ever null.
   */
  @NonNull
  public final TextView brightPercentLabel;

  @NonNull
  public final RelativeLayout brightPercentLayout;

  @NonNull
  public final TextView brightPercentMaskingView;

  /**
   * Declared with a custom view type, so the view under this id must be of that type. Otherwise
   * the assignment in bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final DragBeelineProcessV3 brightPercentProgress;

  @NonNull
  public final TextView colorTempLabel;

  @NonNull
  public final RelativeLayout colorTempLayout;

  @NonNull
  public final TextView colorTempPercentMaskingView;

  @NonNull
  public final DragBeelineProcessTemp colorTempProgress;

  @NonNull
  public final TextView currentBrightPercent;

  @NonNull
  public final TextView currentColorTempPercent;

  @NonNull
  public final TextView currentCurtainLocPosition;

  @NonNull
  public final TextView curtainLocLabel;

  @NonNull
  public final DragBeelingProcessCurtainLoc curtainLocProgress;

  @NonNull
  public final RelativeLayout curtainLocTitleLayout;

  /**
   * Only the reference is bound here; nothing in this class sets an adapter or items on the list.
   */
  @NonNull
  public final ListView irBtnListView;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView pleaseChose;

  /**
   * Same rule as the other custom types: the view found under this id must be an instance of this
   * class for bind to succeed.
   */
  @NonNull
  public final RGBWColorConfigureLayout rgbwColorConfigureLayout;

  @NonNull
  public final RelativeLayout rgbwColorConfigureMaskLayout;

  @NonNull
  public final TextView sceneCtrlAppName;

  @NonNull
  public final RelativeLayout sceneCtrlBrightLayout;

  @NonNull
  public final RelativeLayout sceneCtrlColorTempLayout;

  @NonNull
  public final TextView sceneCtrlConfirmBtun;

  @NonNull
  public final RelativeLayout sceneCtrlCurtainLocLayout;

  @NonNull
  public final TextView sceneCtrlDeleteBtun;

  @NonNull
  public final RelativeLayout sceneCtrlSWOffButton;

  @NonNull
  public final TextView sceneCtrlSWOffLabel;

  @NonNull
  public final RelativeLayout sceneCtrlSWOffLayout;

  @NonNull
  public final RelativeLayout sceneCtrlSWOnButton;

  @NonNull
  public final TextView sceneCtrlSWOnLabel;

  @NonNull
  public final RelativeLayout sceneCtrlSWStateLayout;

  @NonNull
  public final RelativeLayout sceneCtrlTips1;

  @NonNull
  public final TextView sceneCtrlTips2;

  @NonNull
  public final RelativeLayout sceneCtrlTipsLayout;

  @NonNull
  public final TextView sceneSWOnButton;

  /**
   * The scroll view is looked up like every other child, so it must be a descendant of the root
   * and cannot be the root itself.
   */
  @NonNull
  public final MyScrollView scrollView;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees every
   * argument is non-null.
   */
  private PopupSceneCtrlDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brightPercentLabel, @NonNull RelativeLayout brightPercentLayout,
      @NonNull TextView brightPercentMaskingView,
      @NonNull DragBeelineProcessV3 brightPercentProgress, @NonNull TextView colorTempLabel,
      @NonNull RelativeLayout colorTempLayout, @NonNull TextView colorTempPercentMaskingView,
      @NonNull DragBeelineProcessTemp colorTempProgress, @NonNull TextView currentBrightPercent,
      @NonNull TextView currentColorTempPercent, @NonNull TextView currentCurtainLocPosition,
      @NonNull TextView curtainLocLabel, @NonNull DragBeelingProcessCurtainLoc curtainLocProgress,
      @NonNull RelativeLayout curtainLocTitleLayout, @NonNull ListView irBtnListView,
      @NonNull TextView line1, @NonNull TextView line2, @NonNull TextView line3,
      @NonNull TextView pleaseChose, @NonNull RGBWColorConfigureLayout rgbwColorConfigureLayout,
      @NonNull RelativeLayout rgbwColorConfigureMaskLayout, @NonNull TextView sceneCtrlAppName,
      @NonNull RelativeLayout sceneCtrlBrightLayout,
      @NonNull RelativeLayout sceneCtrlColorTempLayout, @NonNull TextView sceneCtrlConfirmBtun,
      @NonNull RelativeLayout sceneCtrlCurtainLocLayout, @NonNull TextView sceneCtrlDeleteBtun,
      @NonNull RelativeLayout sceneCtrlSWOffButton, @NonNull TextView sceneCtrlSWOffLabel,
      @NonNull RelativeLayout sceneCtrlSWOffLayout, @NonNull RelativeLayout sceneCtrlSWOnButton,
      @NonNull TextView sceneCtrlSWOnLabel, @NonNull RelativeLayout sceneCtrlSWStateLayout,
      @NonNull RelativeLayout sceneCtrlTips1, @NonNull TextView sceneCtrlTips2,
      @NonNull RelativeLayout sceneCtrlTipsLayout, @NonNull TextView sceneSWOnButton,
      @NonNull MyScrollView scrollView) {
    // Plain field copies with no checks; the null checks have already happened in bind.
    this.rootView = rootView;
    this.brightPercentLabel = brightPercentLabel;
    this.brightPercentLayout = brightPercentLayout;
    this.brightPercentMaskingView = brightPercentMaskingView;
    this.brightPercentProgress = brightPercentProgress;
    this.colorTempLabel = colorTempLabel;
    this.colorTempLayout = colorTempLayout;
    this.colorTempPercentMaskingView = colorTempPercentMaskingView;
    this.colorTempProgress = colorTempProgress;
    this.currentBrightPercent = currentBrightPercent;
    this.currentColorTempPercent = currentColorTempPercent;
    this.currentCurtainLocPosition = currentCurtainLocPosition;
    this.curtainLocLabel = curtainLocLabel;
    this.curtainLocProgress = curtainLocProgress;
    this.curtainLocTitleLayout = curtainLocTitleLayout;
    this.irBtnListView = irBtnListView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.pleaseChose = pleaseChose;
    this.rgbwColorConfigureLayout = rgbwColorConfigureLayout;
    this.rgbwColorConfigureMaskLayout = rgbwColorConfigureMaskLayout;
    this.sceneCtrlAppName = sceneCtrlAppName;
    this.sceneCtrlBrightLayout = sceneCtrlBrightLayout;
    this.sceneCtrlColorTempLayout = sceneCtrlColorTempLayout;
    this.sceneCtrlConfirmBtun = sceneCtrlConfirmBtun;
    this.sceneCtrlCurtainLocLayout = sceneCtrlCurtainLocLayout;
    this.sceneCtrlDeleteBtun = sceneCtrlDeleteBtun;
    this.sceneCtrlSWOffButton = sceneCtrlSWOffButton;
    this.sceneCtrlSWOffLabel = sceneCtrlSWOffLabel;
    this.sceneCtrlSWOffLayout = sceneCtrlSWOffLayout;
    this.sceneCtrlSWOnButton = sceneCtrlSWOnButton;
    this.sceneCtrlSWOnLabel = sceneCtrlSWOnLabel;
    this.sceneCtrlSWStateLayout = sceneCtrlSWStateLayout;
    this.sceneCtrlTips1 = sceneCtrlTips1;
    this.sceneCtrlTips2 = sceneCtrlTips2;
    this.sceneCtrlTipsLayout = sceneCtrlTipsLayout;
    this.sceneSWOnButton = sceneSWOnButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind, not a copy, so adding it to a hierarchy
    // moves the bound tree itself.
    return rootView;
  }

  /**
   * Passing a null parent means the layout's root layout_* attributes have no parent to produce
   * LayoutParams from, so they are not applied until the view is attached somewhere.
   */
  @NonNull
  public static PopupSceneCtrlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the returned root is left detached and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSceneCtrlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent. bind needs that root, both to search below it and to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.popup_scene_ctrl_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here
    // directly. The parent passed to inflate above still supplies the LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached at this point if requested, so a missing-view exception from
    // bind leaves the inflated root inside the parent.
    return bind(root);
  }

  /**
   * Looks up each required view below rootView in a fixed order and stops at the first one that is
   * absent. The id variable outlives the labeled block, so the code after it knows which lookup
   * failed.
   */
  @NonNull
  public static PopupSceneCtrlDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the exception
    // code below. Returning from inside the block is the only successful path.
    missingId: {
      // The lookup order decides which id gets reported. If several views are missing, only the
      // earliest one in this sequence appears in the message.
      id = R.id.brightPercentLabel;
      // findChildViewById searches the children of rootView, so an id that sits only on rootView
      // itself is not matched here.
      TextView brightPercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (brightPercentLabel == null) {
        break missingId;
      }

      id = R.id.brightPercentLayout;
      RelativeLayout brightPercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (brightPercentLayout == null) {
        break missingId;
      }

      id = R.id.brightPercentMaskingView;
      TextView brightPercentMaskingView = ViewBindings.findChildViewById(rootView, id);
      if (brightPercentMaskingView == null) {
        break missingId;
      }

      id = R.id.brightPercentProgress;
      DragBeelineProcessV3 brightPercentProgress = ViewBindings.findChildViewById(rootView, id);
      if (brightPercentProgress == null) {
        break missingId;
      }

      id = R.id.colorTempLabel;
      TextView colorTempLabel = ViewBindings.findChildViewById(rootView, id);
      if (colorTempLabel == null) {
        break missingId;
      }

      id = R.id.colorTempLayout;
      RelativeLayout colorTempLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorTempLayout == null) {
        break missingId;
      }

      id = R.id.colorTempPercentMaskingView;
      TextView colorTempPercentMaskingView = ViewBindings.findChildViewById(rootView, id);
      if (colorTempPercentMaskingView == null) {
        break missingId;
      }

      id = R.id.colorTempProgress;
      DragBeelineProcessTemp colorTempProgress = ViewBindings.findChildViewById(rootView, id);
      if (colorTempProgress == null) {
        break missingId;
      }

      id = R.id.currentBrightPercent;
      TextView currentBrightPercent = ViewBindings.findChildViewById(rootView, id);
      if (currentBrightPercent == null) {
        break missingId;
      }

      id = R.id.currentColorTempPercent;
      TextView currentColorTempPercent = ViewBindings.findChildViewById(rootView, id);
      if (currentColorTempPercent == null) {
        break missingId;
      }

      id = R.id.currentCurtainLocPosition;
      TextView currentCurtainLocPosition = ViewBindings.findChildViewById(rootView, id);
      if (currentCurtainLocPosition == null) {
        break missingId;
      }

      id = R.id.curtainLocLabel;
      TextView curtainLocLabel = ViewBindings.findChildViewById(rootView, id);
      if (curtainLocLabel == null) {
        break missingId;
      }

      id = R.id.curtainLocProgress;
      DragBeelingProcessCurtainLoc curtainLocProgress = ViewBindings.findChildViewById(rootView, id);
      if (curtainLocProgress == null) {
        break missingId;
      }

      id = R.id.curtainLocTitleLayout;
      RelativeLayout curtainLocTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (curtainLocTitleLayout == null) {
        break missingId;
      }

      id = R.id.irBtnListView;
      ListView irBtnListView = ViewBindings.findChildViewById(rootView, id);
      if (irBtnListView == null) {
        break missingId;
      }

      // Worked case: if every earlier lookup succeeds but no view carries line1, id still holds
      // R.id.line1 when the break happens. The message then names line1 and none of the views
      // after it.
      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.pleaseChose;
      TextView pleaseChose = ViewBindings.findChildViewById(rootView, id);
      if (pleaseChose == null) {
        break missingId;
      }

      id = R.id.rgbwColorConfigureLayout;
      RGBWColorConfigureLayout rgbwColorConfigureLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgbwColorConfigureLayout == null) {
        break missingId;
      }

      id = R.id.rgbwColorConfigureMaskLayout;
      RelativeLayout rgbwColorConfigureMaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgbwColorConfigureMaskLayout == null) {
        break missingId;
      }

      id = R.id.sceneCtrlAppName;
      TextView sceneCtrlAppName = ViewBindings.findChildViewById(rootView, id);
      if (sceneCtrlAppName == null) {
        break missingId;
      }

      id = R.id.sceneCtrlBrightLayout;
      RelativeLayout sceneCtrlBrightLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneCtrlBrightLayout == null) {
        break missingId;
      }

      id = R.id.sceneCtrlColorTempLayout;
      RelativeLayout sceneCtrlColorTempLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneCtrlColorTempLayout == null) {
        break missingId;
      }

      id = R.id.sceneCtrlConfirmBtun;
      TextView sceneCtrlConfirmBtun = ViewBindings.findChildViewById(rootView, id);
      if (sceneCtrlConfirmBtun == null) {
        break missingId;
      }

      id = R.id.sceneCtrlCurtainLocLayout;
      RelativeLayout sceneCtrlCurtainLocLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneCtrlCurtainLocLayout == null) {
        break missingId;
      }

      id = R.id.sceneCtrlDeleteBtun;
      TextView sceneCtrlDeleteBtun = ViewBindings.findChildViewById(rootView, id);
      if (sceneCtrlDeleteBtun == null) {
        break missingId;
      }

      id = R.id.sceneCtrlSWOffButton;
      RelativeLayout sceneCtrlSWOffButton = ViewBindings.findChildViewById(rootView, id);
      if (sceneCtrlSWOffButton == null) {
        break missingId;
      }

      id = R.id.sceneCtrlSWOffLabel;
      TextView sceneCtrlSWOffLabel = ViewBindings.findChildViewById(rootView, id);
      if (sceneCtrlSWOffLabel == null) {
        break missingId;
      }

      id = R.id.sceneCtrlSWOffLayout;
      RelativeLayout sceneCtrlSWOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneCtrlSWOffLayout == null) {
        break missingId;
      }

      id = R.id.sceneCtrlSWOnButton;
      RelativeLayout sceneCtrlSWOnButton = ViewBindings.findChildViewById(rootView, id);
      if (sceneCtrlSWOnButton == null) {
        break missingId;
      }

      id = R.id.sceneCtrlSWOnLabel;
      TextView sceneCtrlSWOnLabel = ViewBindings.findChildViewById(rootView, id);
      if (sceneCtrlSWOnLabel == null) {
        break missingId;
      }

      id = R.id.sceneCtrlSWStateLayout;
      RelativeLayout sceneCtrlSWStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneCtrlSWStateLayout == null) {
        break missingId;
      }

      id = R.id.sceneCtrlTips1;
      RelativeLayout sceneCtrlTips1 = ViewBindings.findChildViewById(rootView, id);
      if (sceneCtrlTips1 == null) {
        break missingId;
      }

      id = R.id.sceneCtrlTips2;
      TextView sceneCtrlTips2 = ViewBindings.findChildViewById(rootView, id);
      if (sceneCtrlTips2 == null) {
        break missingId;
      }

      id = R.id.sceneCtrlTipsLayout;
      RelativeLayout sceneCtrlTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneCtrlTipsLayout == null) {
        break missingId;
      }

      id = R.id.sceneSWOnButton;
      TextView sceneSWOnButton = ViewBindings.findChildViewById(rootView, id);
      if (sceneSWOnButton == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor call means all thirty-eight views were found.
      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a tree whose root is not a LinearLayout
      // throws ClassCastException, even when every child id is present.
      return new PopupSceneCtrlDetailBinding((LinearLayout) rootView, brightPercentLabel,
          brightPercentLayout, brightPercentMaskingView, brightPercentProgress, colorTempLabel,
          colorTempLayout, colorTempPercentMaskingView, colorTempProgress, currentBrightPercent,
          currentColorTempPercent, currentCurtainLocPosition, curtainLocLabel, curtainLocProgress,
          curtainLocTitleLayout, irBtnListView, line1, line2, line3, pleaseChose,
          rgbwColorConfigureLayout, rgbwColorConfigureMaskLayout, sceneCtrlAppName,
          sceneCtrlBrightLayout, sceneCtrlColorTempLayout, sceneCtrlConfirmBtun,
          sceneCtrlCurtainLocLayout, sceneCtrlDeleteBtun, sceneCtrlSWOffButton, sceneCtrlSWOffLabel,
          sceneCtrlSWOffLayout, sceneCtrlSWOnButton, sceneCtrlSWOnLabel, sceneCtrlSWStateLayout,
          sceneCtrlTips1, sceneCtrlTips2, sceneCtrlTipsLayout, sceneSWOnButton, scrollView);
    }
    // getResourceName turns the recorded id into its package:type/entry form. An id with no
    // resource behind it would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used to report the absent view. Callers that catch it should expect
    // only this case from bind, apart from the cast failures noted above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
