/*
 * Binds the views of the dialog_scene_info_modify_dialog layout to typed final fields, so callers
 * can reach them without their own lookups. Either inflate overload builds the view tree and hands
 * its top view to bind. bind looks up every required id beneath that view and stops at the first
 * one absent, reporting it by resource name. Otherwise it passes all found views to the private
 * constructor. Since bind is the only way to obtain an instance, each field is non-null and points
 * into the one tree returned by getRoot. The binding holds no other state, and the same views stay
 * bound for its whole lifetime.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

/**
 * Implementing ViewBinding makes getRoot the shared entry point, so code that handles any binding
 * can reach the top view without knowing this class.
 */
public final class DialogSceneInfoModifyDialogBinding implements ViewBinding {
  /**
   * Holds the top of the inflated tree; it is private and exposed only through getRoot. bind casts
   * it to LinearLayout, so the layout's root element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final RelativeLayout cancelButton;

  @NonNull
  public final RelativeLayout confirmButton;

  @NonNull
  public final RelativeLayout sceneButtonBgLayout;

  /**
   * Each of the six scene modes (Cinema, Dinner, Home, Leave, Reading, Rest) binds the same trio
   * in the same order: a BgLayout RelativeLayout, a Button RelativeLayout and an Image ImageView.
   */
  @NonNull
  public final RelativeLayout sceneModeCinemaBgLayout;

  @NonNull
  public final RelativeLayout sceneModeCinemaButton;

  @NonNull
  public final ImageView sceneModeCinemaImage;

  @NonNull
  public final RelativeLayout sceneModeDinnerBgLayout;

  @NonNull
  public final RelativeLayout sceneModeDinnerButton;

  @NonNull
  public final ImageView sceneModeDinnerImage;

  @NonNull
  public final RelativeLayout sceneModeHomeBgLayout;

  @NonNull
  public final RelativeLayout sceneModeHomeButton;

  @NonNull
  public final ImageView sceneModeHomeImage;

  @NonNull
  public final RelativeLayout sceneModeLeaveBgLayout;

  @NonNull
  public final RelativeLayout sceneModeLeaveButton;

  @NonNull
  public final ImageView sceneModeLeaveImage;

  @NonNull
  public final RelativeLayout sceneModeReadingBgLayout;

  @NonNull
  public final RelativeLayout sceneModeReadingButton;

  @NonNull
  public final ImageView sceneModeReadingImage;

  @NonNull
  public final RelativeLayout sceneModeRestBgLayout;

  @NonNull
  public final RelativeLayout sceneModeRestButton;

  @NonNull
  public final ImageView sceneModeRestImage;

  /**
   * This is the only EditText in the binding. Its underline is a separate RelativeLayout, bound
   * next, so the two are distinct views that must each exist in the layout.
   */
  @NonNull
  public final EditText sceneNameEditText;

  @NonNull
  public final RelativeLayout sceneNameEditTextUnderLine;

  /**
   * The separator lines are plain RelativeLayouts but are bound like every other field. If one is
   * removed from the layout, bind throws even when no code reads that field.
   */
  @NonNull
  public final RelativeLayout seperatorLine1;

  @NonNull
  public final RelativeLayout seperatorLine2;

  @NonNull
  public final RelativeLayout seperatorLine3;

  /**
   * The constructor is private so that bind is its sole caller, which ensures each argument was
   * found non-null before it is stored. Many parameters share the RelativeLayout type, so a
   * swapped argument in bind would still compile and quietly bind the wrong view. Keep this order
   * in step with the call in bind.
   */
  private DialogSceneInfoModifyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull RelativeLayout cancelButton,
      @NonNull RelativeLayout confirmButton, @NonNull RelativeLayout sceneButtonBgLayout,
      @NonNull RelativeLayout sceneModeCinemaBgLayout,
      @NonNull RelativeLayout sceneModeCinemaButton, @NonNull ImageView sceneModeCinemaImage,
      @NonNull RelativeLayout sceneModeDinnerBgLayout,
      @NonNull RelativeLayout sceneModeDinnerButton, @NonNull ImageView sceneModeDinnerImage,
      @NonNull RelativeLayout sceneModeHomeBgLayout,
      @NonNull RelativeLayout sceneModeHomeButton, @NonNull ImageView sceneModeHomeImage,
      @NonNull RelativeLayout sceneModeLeaveBgLayout,
      @NonNull RelativeLayout sceneModeLeaveButton, @NonNull ImageView sceneModeLeaveImage,
      @NonNull RelativeLayout sceneModeReadingBgLayout,
      @NonNull RelativeLayout sceneModeReadingButton, @NonNull ImageView sceneModeReadingImage,
      @NonNull RelativeLayout sceneModeRestBgLayout,
      @NonNull RelativeLayout sceneModeRestButton, @NonNull ImageView sceneModeRestImage,
      @NonNull EditText sceneNameEditText, @NonNull RelativeLayout sceneNameEditTextUnderLine,
      @NonNull RelativeLayout seperatorLine1, @NonNull RelativeLayout seperatorLine2,
      @NonNull RelativeLayout seperatorLine3) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.sceneButtonBgLayout = sceneButtonBgLayout;
    this.sceneModeCinemaBgLayout = sceneModeCinemaBgLayout;
    this.sceneModeCinemaButton = sceneModeCinemaButton;
    this.sceneModeCinemaImage = sceneModeCinemaImage;
    this.sceneModeDinnerBgLayout = sceneModeDinnerBgLayout;
    this.sceneModeDinnerButton = sceneModeDinnerButton;
    this.sceneModeDinnerImage = sceneModeDinnerImage;
    this.sceneModeHomeBgLayout = sceneModeHomeBgLayout;
    this.sceneModeHomeButton = sceneModeHomeButton;
    this.sceneModeHomeImage = sceneModeHomeImage;
    this.sceneModeLeaveBgLayout = sceneModeLeaveBgLayout;
    this.sceneModeLeaveButton = sceneModeLeaveButton;
    this.sceneModeLeaveImage = sceneModeLeaveImage;
    this.sceneModeReadingBgLayout = sceneModeReadingBgLayout;
    this.sceneModeReadingButton = sceneModeReadingButton;
    this.sceneModeReadingImage = sceneModeReadingImage;
    this.sceneModeRestBgLayout = sceneModeRestBgLayout;
    this.sceneModeRestButton = sceneModeRestButton;
    this.sceneModeRestImage = sceneModeRestImage;
    this.sceneNameEditText = sceneNameEditText;
    this.sceneNameEditTextUnderLine = sceneNameEditTextUnderLine;
    this.seperatorLine1 = seperatorLine1;
    this.seperatorLine2 = seperatorLine2;
    this.seperatorLine3 = seperatorLine3;
  }

  /**
   * Returns the root with its concrete LinearLayout type, which is narrower than the View declared
   * by ViewBinding, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut that inflates with no parent and no attaching. No container supplies layout params
   * to the root, and the caller must place getRoot() into a window or view hierarchy itself.
   */
  @NonNull
  public static DialogSceneInfoModifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; if attachToParent is true and parent is
   * null, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static DialogSceneInfoModifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, even when a parent is given, makes inflate return the
    // layout's own top view instead of the parent, and bind needs that top view. The parent is
    // still used to create the root's layout params.
    View root = inflater.inflate(R.layout.dialog_scene_info_modify_dialog, parent, false);
    // Adding the root by hand gives the same final tree as inflating with attachToRoot true, while
    // root keeps pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout, not a container that holds it. Each lookup
   * searches only the views beneath rootView, and the cast at the return throws ClassCastException
   * if rootView is not a LinearLayout.
   */
  @NonNull
  public static DialogSceneInfoModifyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Each break leaves this labeled block with id still holding the view that was not found,
    // which skips the return. For example, if bgLayout is found but cancelButton is not, the block
    // exits at the second check and the error names the cancelButton resource.
    missingId: {
      id = R.id.bgLayout;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      RelativeLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      RelativeLayout confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.sceneButtonBgLayout;
      RelativeLayout sceneButtonBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneButtonBgLayout == null) {
        break missingId;
      }

      // The lookups run in field order. Rearranging them only changes which id is reported when
      // several views are missing at once; it changes nothing else.
      id = R.id.sceneModeCinemaBgLayout;
      RelativeLayout sceneModeCinemaBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeCinemaBgLayout == null) {
        break missingId;
      }

      id = R.id.sceneModeCinemaButton;
      RelativeLayout sceneModeCinemaButton = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeCinemaButton == null) {
        break missingId;
      }

      id = R.id.sceneModeCinemaImage;
      ImageView sceneModeCinemaImage = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeCinemaImage == null) {
        break missingId;
      }

      id = R.id.sceneModeDinnerBgLayout;
      RelativeLayout sceneModeDinnerBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeDinnerBgLayout == null) {
        break missingId;
      }

      id = R.id.sceneModeDinnerButton;
      RelativeLayout sceneModeDinnerButton = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeDinnerButton == null) {
        break missingId;
      }

      id = R.id.sceneModeDinnerImage;
      ImageView sceneModeDinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeDinnerImage == null) {
        break missingId;
      }

      id = R.id.sceneModeHomeBgLayout;
      RelativeLayout sceneModeHomeBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeHomeBgLayout == null) {
        break missingId;
      }

      id = R.id.sceneModeHomeButton;
      RelativeLayout sceneModeHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeHomeButton == null) {
        break missingId;
      }

      id = R.id.sceneModeHomeImage;
      ImageView sceneModeHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeHomeImage == null) {
        break missingId;
      }

      id = R.id.sceneModeLeaveBgLayout;
      RelativeLayout sceneModeLeaveBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeLeaveBgLayout == null) {
        break missingId;
      }

      id = R.id.sceneModeLeaveButton;
      RelativeLayout sceneModeLeaveButton = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeLeaveButton == null) {
        break missingId;
      }

      id = R.id.sceneModeLeaveImage;
      ImageView sceneModeLeaveImage = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeLeaveImage == null) {
        break missingId;
      }

      id = R.id.sceneModeReadingBgLayout;
      RelativeLayout sceneModeReadingBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeReadingBgLayout == null) {
        break missingId;
      }

      id = R.id.sceneModeReadingButton;
      RelativeLayout sceneModeReadingButton = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeReadingButton == null) {
        break missingId;
      }

      id = R.id.sceneModeReadingImage;
      ImageView sceneModeReadingImage = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeReadingImage == null) {
        break missingId;
      }

      id = R.id.sceneModeRestBgLayout;
      RelativeLayout sceneModeRestBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeRestBgLayout == null) {
        break missingId;
      }

      id = R.id.sceneModeRestButton;
      RelativeLayout sceneModeRestButton = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeRestButton == null) {
        break missingId;
      }

      id = R.id.sceneModeRestImage;
      ImageView sceneModeRestImage = ViewBindings.findChildViewById(rootView, id);
      if (sceneModeRestImage == null) {
        break missingId;
      }

      // The type of the assignment target decides the expected class. If the view under this id is
      // not an EditText, the assignment throws ClassCastException here instead of reaching the
      // NullPointerException below.
      id = R.id.sceneNameEditText;
      EditText sceneNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (sceneNameEditText == null) {
        break missingId;
      }

      id = R.id.sceneNameEditTextUnderLine;
      RelativeLayout sceneNameEditTextUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (sceneNameEditTextUnderLine == null) {
        break missingId;
      }

      id = R.id.seperatorLine1;
      RelativeLayout seperatorLine1 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine1 == null) {
        break missingId;
      }

      id = R.id.seperatorLine2;
      RelativeLayout seperatorLine2 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine2 == null) {
        break missingId;
      }

      id = R.id.seperatorLine3;
      RelativeLayout seperatorLine3 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine3 == null) {
        break missingId;
      }

      // This is reached only when all 27 lookups succeed. The root plus the 27 found views make
      // the 28 constructor arguments, listed in parameter order.
      return new DialogSceneInfoModifyDialogBinding((LinearLayout) rootView, bgLayout,
          cancelButton, confirmButton, sceneButtonBgLayout, sceneModeCinemaBgLayout,
          sceneModeCinemaButton, sceneModeCinemaImage, sceneModeDinnerBgLayout,
          sceneModeDinnerButton, sceneModeDinnerImage, sceneModeHomeBgLayout, sceneModeHomeButton,
          sceneModeHomeImage, sceneModeLeaveBgLayout, sceneModeLeaveButton, sceneModeLeaveImage,
          sceneModeReadingBgLayout, sceneModeReadingButton, sceneModeReadingImage,
          sceneModeRestBgLayout, sceneModeRestButton, sceneModeRestImage, sceneNameEditText,
          sceneNameEditTextUnderLine, seperatorLine1, seperatorLine2, seperatorLine3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view readably. This line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying the resource name; no
    // partially built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
