/*
 * Binds the listview_item_scene_selected_1d_v3 row, a RelativeLayout root with sixteen required
 * descendants: eight TextViews, six RelativeLayouts, one CardView and one SelectStatusButtonV3.
 * Both inflate overloads create the row, attaching it to parent only when attachToParent is true,
 * and end in bind. bind looks up the sixteen ids one after another in a fixed order and stops at
 * the first that is missing, throwing with its name. Otherwise it hands all views to the private
 * constructor, so every public field is non-null once a binding exists and points into the one row
 * it was found in.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.myWidget.myStatusButton.SelectStatusButtonV3;
import com.lorverio.activity.R;

public final class ListviewItemSceneSelected1dV3Binding implements ViewBinding {
  /**
   * Same object getRoot returns; typed RelativeLayout because bind casts the root when
   * constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appliance1Head;

  @NonNull
  public final RelativeLayout appliance1HeadGg;

  @NonNull
  public final TextView applianceBrightHead;

  @NonNull
  public final RelativeLayout applianceBrightLayout;

  @NonNull
  public final TextView applianceBrightPercent;

  @NonNull
  public final CardView applianceColorCardView;

  @NonNull
  public final TextView applianceName;

  @NonNull
  public final TextView applianceSWHead;

  @NonNull
  public final RelativeLayout applianceSWLayout;

  @NonNull
  public final TextView applianceSWState;

  @NonNull
  public final TextView applianceTemperatureHead;

  @NonNull
  public final RelativeLayout applianceTemperatureLayout;

  @NonNull
  public final TextView applianceTemperaturePercent;

  @NonNull
  public final RelativeLayout sceneCtrlDetailLayout;

  /**
   * A custom widget type; its lookup casts to SelectStatusButtonV3, so a view of another class
   * under this id fails bind with ClassCastException.
   */
  @NonNull
  public final SelectStatusButtonV3 selectButton;

  @NonNull
  public final RelativeLayout selectLayout;

  /**
   * Private so that instances come only from bind, which checks each argument for null before
   * calling.
   */
  private ListviewItemSceneSelected1dV3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView appliance1Head, @NonNull RelativeLayout appliance1HeadGg,
      @NonNull TextView applianceBrightHead, @NonNull RelativeLayout applianceBrightLayout,
      @NonNull TextView applianceBrightPercent, @NonNull CardView applianceColorCardView,
      @NonNull TextView applianceName, @NonNull TextView applianceSWHead,
      @NonNull RelativeLayout applianceSWLayout, @NonNull TextView applianceSWState,
      @NonNull TextView applianceTemperatureHead,
      @NonNull RelativeLayout applianceTemperatureLayout,
      @NonNull TextView applianceTemperaturePercent,
      @NonNull RelativeLayout sceneCtrlDetailLayout, @NonNull SelectStatusButtonV3 selectButton,
      @NonNull RelativeLayout selectLayout) {
    this.rootView = rootView;
    this.appliance1Head = appliance1Head;
    this.appliance1HeadGg = appliance1HeadGg;
    this.applianceBrightHead = applianceBrightHead;
    this.applianceBrightLayout = applianceBrightLayout;
    this.applianceBrightPercent = applianceBrightPercent;
    this.applianceColorCardView = applianceColorCardView;
    this.applianceName = applianceName;
    this.applianceSWHead = applianceSWHead;
    this.applianceSWLayout = applianceSWLayout;
    this.applianceSWState = applianceSWState;
    this.applianceTemperatureHead = applianceTemperatureHead;
    this.applianceTemperatureLayout = applianceTemperatureLayout;
    this.applianceTemperaturePercent = applianceTemperaturePercent;
    this.sceneCtrlDetailLayout = sceneCtrlDetailLayout;
    this.selectButton = selectButton;
    this.selectLayout = selectLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemSceneSelected1dV3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is built without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemSceneSelected1dV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params but false stops inflate from attaching. Attachment happens
    // through addView only when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.listview_item_scene_selected_1d_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws while the row may already be added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ListviewItemSceneSelected1dV3Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being tried, so a break leaves it naming the first absent view. For
    // example, if appliance1Head and appliance1HeadGg exist but applianceBrightHead does not, the
    // message names applianceBrightHead and no later id is checked.
    missingId: {
      id = R.id.appliance1Head;
      // findChildViewById returns null when the root is not a ViewGroup, so such a root fails on
      // this first id; otherwise it searches the root's descendants but not the root.
      TextView appliance1Head = ViewBindings.findChildViewById(rootView, id);
      if (appliance1Head == null) {
        break missingId;
      }

      id = R.id.appliance1HeadGg;
      RelativeLayout appliance1HeadGg = ViewBindings.findChildViewById(rootView, id);
      if (appliance1HeadGg == null) {
        break missingId;
      }

      id = R.id.applianceBrightHead;
      TextView applianceBrightHead = ViewBindings.findChildViewById(rootView, id);
      if (applianceBrightHead == null) {
        break missingId;
      }

      id = R.id.applianceBrightLayout;
      RelativeLayout applianceBrightLayout = ViewBindings.findChildViewById(rootView, id);
      if (applianceBrightLayout == null) {
        break missingId;
      }

      id = R.id.applianceBrightPercent;
      TextView applianceBrightPercent = ViewBindings.findChildViewById(rootView, id);
      if (applianceBrightPercent == null) {
        break missingId;
      }

      id = R.id.applianceColorCardView;
      // A view with this id that is not a CardView fails the assignment with ClassCastException
      // rather than breaking to the missing-id message.
      CardView applianceColorCardView = ViewBindings.findChildViewById(rootView, id);
      if (applianceColorCardView == null) {
        break missingId;
      }

      id = R.id.applianceName;
      TextView applianceName = ViewBindings.findChildViewById(rootView, id);
      if (applianceName == null) {
        break missingId;
      }

      id = R.id.applianceSWHead;
      TextView applianceSWHead = ViewBindings.findChildViewById(rootView, id);
      if (applianceSWHead == null) {
        break missingId;
      }

      id = R.id.applianceSWLayout;
      RelativeLayout applianceSWLayout = ViewBindings.findChildViewById(rootView, id);
      if (applianceSWLayout == null) {
        break missingId;
      }

      id = R.id.applianceSWState;
      TextView applianceSWState = ViewBindings.findChildViewById(rootView, id);
      if (applianceSWState == null) {
        break missingId;
      }

      id = R.id.applianceTemperatureHead;
      TextView applianceTemperatureHead = ViewBindings.findChildViewById(rootView, id);
      if (applianceTemperatureHead == null) {
        break missingId;
      }

      id = R.id.applianceTemperatureLayout;
      RelativeLayout applianceTemperatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (applianceTemperatureLayout == null) {
        break missingId;
      }

      id = R.id.applianceTemperaturePercent;
      TextView applianceTemperaturePercent = ViewBindings.findChildViewById(rootView, id);
      if (applianceTemperaturePercent == null) {
        break missingId;
      }

      id = R.id.sceneCtrlDetailLayout;
      RelativeLayout sceneCtrlDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneCtrlDetailLayout == null) {
        break missingId;
      }

      id = R.id.selectButton;
      SelectStatusButtonV3 selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      RelativeLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all sixteen lookups, so a root of another ViewGroup type
      // that contains every id still fails with ClassCastException.
      return new ListviewItemSceneSelected1dV3Binding((RelativeLayout) rootView, appliance1Head,
          appliance1HeadGg, applianceBrightHead, applianceBrightLayout, applianceBrightPercent,
          applianceColorCardView, applianceName, applianceSWHead, applianceSWLayout,
          applianceSWState, applianceTemperatureHead, applianceTemperatureLayout,
          applianceTemperaturePercent, sceneCtrlDetailLayout, selectButton, selectLayout);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the id by
    // name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
