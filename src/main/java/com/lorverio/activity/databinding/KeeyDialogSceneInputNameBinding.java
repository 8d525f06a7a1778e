/*
 * Binds the keey_dialog_scene_input_name tree under a LinearLayout root. It exposes a title, an
 * EditText, a confirm TextView, two LinearLayout rows, a RelativeLayout and seven mode TextViews.
 * inflate builds the tree and passes it to bind. bind looks up thirteen children by id in
 * alphabetical order and builds the holder only if every one exists. The first null result ends
 * the search and raises an exception naming that id, so a holder is never returned with a missing
 * field.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class KeeyDialogSceneInputNameBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout-rooted bindings, getRoot returns a LinearLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The mode entries are plain TextView references; the binding attaches no behaviour to them,
   * leaving clicks and text to the caller.
   */
  @NonNull
  public final TextView backHomeModeBtn;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final TextView cinemaModeBtn;

  @NonNull
  public final TextView confirmButtonInput;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView inputPopupTitle;

  @NonNull
  public final TextView leaveHomeModeModeBtn;

  @NonNull
  public final TextView restModeModeBtn;

  @NonNull
  public final TextView savingModeBtn;

  @NonNull
  public final LinearLayout sceneBtnLayout1;

  @NonNull
  public final LinearLayout sceneBtnLayout2;

  @NonNull
  public final TextView warmModeModeBtn;

  @NonNull
  public final TextView welcomeModeModeBtn;

  private KeeyDialogSceneInputNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backHomeModeBtn, @NonNull RelativeLayout bgLayout,
      @NonNull TextView cinemaModeBtn, @NonNull TextView confirmButtonInput,
      @NonNull EditText inputEditText, @NonNull TextView inputPopupTitle,
      @NonNull TextView leaveHomeModeModeBtn, @NonNull TextView restModeModeBtn,
      @NonNull TextView savingModeBtn, @NonNull LinearLayout sceneBtnLayout1,
      @NonNull LinearLayout sceneBtnLayout2, @NonNull TextView warmModeModeBtn,
      @NonNull TextView welcomeModeModeBtn) {
    this.rootView = rootView;
    this.backHomeModeBtn = backHomeModeBtn;
    this.bgLayout = bgLayout;
    this.cinemaModeBtn = cinemaModeBtn;
    this.confirmButtonInput = confirmButtonInput;
    this.inputEditText = inputEditText;
    this.inputPopupTitle = inputPopupTitle;
    this.leaveHomeModeModeBtn = leaveHomeModeModeBtn;
    this.restModeModeBtn = restModeModeBtn;
    this.savingModeBtn = savingModeBtn;
    this.sceneBtnLayout1 = sceneBtnLayout1;
    this.sceneBtnLayout2 = sceneBtnLayout2;
    this.warmModeModeBtn = warmModeModeBtn;
    this.welcomeModeModeBtn = welcomeModeModeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeeyDialogSceneInputNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_ attributes have nothing to produce layout
    // params from until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeeyDialogSceneInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflated root, not the parent, is what bind receives; a given
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.keey_dialog_scene_input_name, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or NullPointerException
      // is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeeyDialogSceneInputNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each null check breaks out of this labelled block with id left on the failed lookup, so the
    // code after the block runs only when some child is missing.
    missingId: {
      id = R.id.backHomeModeBtn;
      TextView backHomeModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (backHomeModeBtn == null) {
        break missingId;
      }

      id = R.id.bgLayout;
      // bgLayout is typed RelativeLayout inside a LinearLayout root; a view with this id of
      // another type throws ClassCastException on assignment.
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.cinemaModeBtn;
      TextView cinemaModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (cinemaModeBtn == null) {
        break missingId;
      }

      id = R.id.confirmButtonInput;
      TextView confirmButtonInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonInput == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.inputPopupTitle;
      TextView inputPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputPopupTitle == null) {
        break missingId;
      }

      id = R.id.leaveHomeModeModeBtn;
      TextView leaveHomeModeModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (leaveHomeModeModeBtn == null) {
        break missingId;
      }

      id = R.id.restModeModeBtn;
      TextView restModeModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (restModeModeBtn == null) {
        break missingId;
      }

      id = R.id.savingModeBtn;
      TextView savingModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (savingModeBtn == null) {
        break missingId;
      }

      id = R.id.sceneBtnLayout1;
      // Lookup stops at the first null. For example, a layout missing both sceneBtnLayout1 and
      // warmModeModeBtn reports only sceneBtnLayout1, which is checked earlier.
      LinearLayout sceneBtnLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (sceneBtnLayout1 == null) {
        break missingId;
      }

      id = R.id.sceneBtnLayout2;
      LinearLayout sceneBtnLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (sceneBtnLayout2 == null) {
        break missingId;
      }

      id = R.id.warmModeModeBtn;
      TextView warmModeModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (warmModeModeBtn == null) {
        break missingId;
      }

      id = R.id.welcomeModeModeBtn;
      TextView welcomeModeModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (welcomeModeModeBtn == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found; the cast then requires the root to be
      // a LinearLayout.
      return new KeeyDialogSceneInputNameBinding((LinearLayout) rootView, backHomeModeBtn, bgLayout,
          cinemaModeBtn, confirmButtonInput, inputEditText, inputPopupTitle, leaveHomeModeModeBtn,
          restModeModeBtn, savingModeBtn, sceneBtnLayout1, sceneBtnLayout2, warmModeModeBtn,
          welcomeModeModeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, so a developer can match it
    // to the id in the layout XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
