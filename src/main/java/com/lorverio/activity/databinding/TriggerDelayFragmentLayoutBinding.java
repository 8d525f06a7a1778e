/*
 * Holds typed references to the views of the trigger-delay fragment layout: a delay text, a
 * DragBeelineADJSpeedV3 control, a HeadBannerRelativeLayout, and a title with its container, all
 * under a RelativeLayout root. The inflate overloads inflate the layout detached and pass its root
 * to bind. bind checks the five IDs in order and constructs the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first ID it could not find.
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
import com.obverio.view.myWidget.myDragButton.DragBeelineADJSpeedV3;
import com.lorverio.activity.R;

public final class TriggerDelayFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView delayTimeText;

  @NonNull
  public final DragBeelineADJSpeedV3 dragBeelineADJSpeedV3;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private; only bind calls it, after every argument has been found non-null.
   */
  private TriggerDelayFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView delayTimeText, @NonNull DragBeelineADJSpeedV3 dragBeelineADJSpeedV3,
      @NonNull HeadBannerRelativeLayout headBannerLayout, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.delayTimeText = delayTimeText;
    this.dragBeelineADJSpeedV3 = dragBeelineADJSpeedV3;
    this.headBannerLayout = headBannerLayout;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TriggerDelayFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TriggerDelayFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned View is the layout root, not parent;
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.trigger_delay_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TriggerDelayFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delayTimeText;
      TextView delayTimeText = ViewBindings.findChildViewById(rootView, id);
      if (delayTimeText == null) {
        break missingId;
      }

      id = R.id.dragBeelineADJSpeedV3;
      // The element type is inferred from the assignment, so a view with this ID but of another
      // class fails with ClassCastException instead of the missing-ID error.
      DragBeelineADJSpeedV3 dragBeelineADJSpeedV3 = ViewBindings.findChildViewById(rootView, id);
      if (dragBeelineADJSpeedV3 == null) {
        break missingId;
      }

      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new TriggerDelayFragmentLayoutBinding((RelativeLayout) rootView, delayTimeText,
          dragBeelineADJSpeedV3, headBannerLayout, title, titleLayout);
    }
    // Converts the int ID of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
