/*
 * Wraps the view tree inflated from R.layout.camera_play_fragment_layout and holds direct
 * references to its fourteen public views, so callers need no repeated findViewById calls. Control
 * runs from either inflate overload into bind. bind resolves each required child by ID and only
 * then calls the private constructor, so every instance has all of its fields filled. The root
 * RelativeLayout is both what getRoot returns and the activityLayout field. If any view is absent,
 * bind throws before an object exists.
 */
package com.lorverio.activity.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailBaseInfoPackage.CameraDetailBaseInfoLayout;
import com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailControlPackage.CameraDetailControlLayout;
import com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage.CameraDetailSettingItemLayout;
import com.obverio.view.activity.cameraRelatedPackage.viewItems.optionalButtonsPackage.OptionalButtonsLayout;
import com.lorverio.activity.R;

public final class CameraPlayFragmentLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as activityLayout, because
   * bind casts one rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID: bind takes it straight from the root, so it can never be missing, only of
   * the wrong type.
   */
  @NonNull
  public final RelativeLayout activityLayout;

  @NonNull
  public final CameraDetailBaseInfoLayout cameraDetailBaseInfoLayout;

  @NonNull
  public final CameraDetailSettingItemLayout cameraDetailSettingItemLayout;

  @NonNull
  public final CameraDetailControlLayout controlViewLayout;

  @NonNull
  public final RelativeLayout detailViewLayout;

  @NonNull
  public final TextView fullScreenButton;

  @NonNull
  public final RelativeLayout fullScreenLayout;

  @NonNull
  public final GLSurfaceView mysurfaceview;

  @NonNull
  public final TextView operationTips;

  @NonNull
  public final OptionalButtonsLayout optionalButtonsLayout;

  @NonNull
  public final FrameLayout play;

  @NonNull
  public final TextView returnButton;

  @NonNull
  public final RelativeLayout returnLayout;

  @NonNull
  public final RelativeLayout top;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor only stores the references and does no lookup or check of its own.
   */
  private CameraPlayFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLayout,
      @NonNull CameraDetailBaseInfoLayout cameraDetailBaseInfoLayout,
      @NonNull CameraDetailSettingItemLayout cameraDetailSettingItemLayout,
      @NonNull CameraDetailControlLayout controlViewLayout,
      @NonNull RelativeLayout detailViewLayout, @NonNull TextView fullScreenButton,
      @NonNull RelativeLayout fullScreenLayout, @NonNull GLSurfaceView mysurfaceview,
      @NonNull TextView operationTips, @NonNull OptionalButtonsLayout optionalButtonsLayout,
      @NonNull FrameLayout play, @NonNull TextView returnButton,
      @NonNull RelativeLayout returnLayout, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.activityLayout = activityLayout;
    this.cameraDetailBaseInfoLayout = cameraDetailBaseInfoLayout;
    this.cameraDetailSettingItemLayout = cameraDetailSettingItemLayout;
    this.controlViewLayout = controlViewLayout;
    this.detailViewLayout = detailViewLayout;
    this.fullScreenButton = fullScreenButton;
    this.fullScreenLayout = fullScreenLayout;
    this.mysurfaceview = mysurfaceview;
    this.operationTips = operationTips;
    this.optionalButtonsLayout = optionalButtonsLayout;
    this.play = play;
    this.returnButton = returnButton;
    this.returnLayout = returnLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout's own root, not any parent passed to inflate; this is the view a caller
    // adds to a container when attachToParent was false.
    return rootView;
  }

  @NonNull
  public static CameraPlayFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params are generated for the root and
    // nothing is attached; the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPlayFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attach is forced to false here and done by hand below, so inflate returns the layout root
    // rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.camera_play_fragment_layout, parent, false);
    // When true, parent must be non-null, because a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPlayFragmentLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so when a lookup fails the break leaves the ID of that missing
    // view for the error message.
    int id;
    // Labeled block: any break skips the return and drops to the exception, so the first missing
    // view in the order below is the one reported.
    missingId: {
      // The root itself must be a RelativeLayout; any other type throws ClassCastException here,
      // before any lookup runs.
      RelativeLayout activityLayout = (RelativeLayout) rootView;

      id = R.id.cameraDetailBaseInfoLayout;
      // findChildViewById searches the root's descendants. Its generic result is cast to the
      // declared type at assignment, so a view with this ID but of another class throws
      // ClassCastException instead of returning null.
      CameraDetailBaseInfoLayout cameraDetailBaseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraDetailBaseInfoLayout == null) {
        break missingId;
      }

      id = R.id.cameraDetailSettingItemLayout;
      CameraDetailSettingItemLayout cameraDetailSettingItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraDetailSettingItemLayout == null) {
        break missingId;
      }

      id = R.id.controlViewLayout;
      CameraDetailControlLayout controlViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlViewLayout == null) {
        break missingId;
      }

      id = R.id.detailViewLayout;
      RelativeLayout detailViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailViewLayout == null) {
        break missingId;
      }

      id = R.id.fullScreenButton;
      TextView fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.fullScreenLayout;
      RelativeLayout fullScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLayout == null) {
        break missingId;
      }

      id = R.id.mysurfaceview;
      GLSurfaceView mysurfaceview = ViewBindings.findChildViewById(rootView, id);
      if (mysurfaceview == null) {
        break missingId;
      }

      id = R.id.operationTips;
      TextView operationTips = ViewBindings.findChildViewById(rootView, id);
      if (operationTips == null) {
        break missingId;
      }

      id = R.id.optionalButtonsLayout;
      OptionalButtonsLayout optionalButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionalButtonsLayout == null) {
        break missingId;
      }

      id = R.id.play;
      FrameLayout play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.returnButton;
      TextView returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.returnLayout;
      RelativeLayout returnLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnLayout == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; rootView is cast again and passed as the
      // root, and it is the same object as activityLayout.
      return new CameraPlayFragmentLayoutBinding((RelativeLayout) rootView, activityLayout,
          cameraDetailBaseInfoLayout, cameraDetailSettingItemLayout, controlViewLayout,
          detailViewLayout, fullScreenButton, fullScreenLayout, mysurfaceview, operationTips,
          optionalButtonsLayout, play, returnButton, returnLayout, top);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, if only
    // the top view is absent, the message ends in id/top instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, so callers that guard
    // inflation must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
