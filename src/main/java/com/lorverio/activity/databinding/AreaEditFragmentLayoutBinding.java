/*
 * Binds the area edit fragment layout. inflate builds R.layout.area_edit_fragment_layout, and bind
 * resolves thirteen required child views by ID in alphabetical field order, from addAreaLayout to
 * warningTip. The private constructor then stores them with the RelativeLayout root. Callers reach
 * the views through the public final fields and reach the root through getRoot. A missing view
 * ends binding with a NullPointerException naming its resource, so no field of a returned binding
 * is null.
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

import com.obverio.view.activity.activityCommItemPackage.StatusBarLayout;
import com.obverio.view.myWidget.switchButton.MySwitchButton;
import com.lorverio.activity.R;

/**
 * The constructor is private and is called only from bind, so every instance wraps one inflated
 * tree in which all thirteen views were found.
 */
public final class AreaEditFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addAreaLayout;

  /**
   * bind's generic lookup casts to MySwitchButton, so the view with this ID must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MySwitchButton allJackAreaEditSwitchButton;

  @NonNull
  public final ListView areaEditListView;

  @NonNull
  public final TextView areaIcon;

  @NonNull
  public final RelativeLayout areaLayout;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final RelativeLayout enableUpdateAllJackAreaLayout;

  @NonNull
  public final TextView enableUpdateAllJackAreaTextView;

  @NonNull
  public final TextView returnButton;

  @NonNull
  public final LinearLayout returnLayout;

  /**
   * The same rule applies here: the statusBarLayout ID must resolve to a StatusBarLayout.
   */
  @NonNull
  public final StatusBarLayout statusBarLayout;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView warningTip;

  /**
   * Parameters follow the field order, and several share the TextView or RelativeLayout type, so a
   * reordered call would still compile but would wire views to the wrong fields.
   */
  private AreaEditFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addAreaLayout, @NonNull MySwitchButton allJackAreaEditSwitchButton,
      @NonNull ListView areaEditListView, @NonNull TextView areaIcon,
      @NonNull RelativeLayout areaLayout, @NonNull TextView areaName,
      @NonNull RelativeLayout enableUpdateAllJackAreaLayout,
      @NonNull TextView enableUpdateAllJackAreaTextView, @NonNull TextView returnButton,
      @NonNull LinearLayout returnLayout, @NonNull StatusBarLayout statusBarLayout,
      @NonNull RelativeLayout top, @NonNull TextView warningTip) {
    this.rootView = rootView;
    this.addAreaLayout = addAreaLayout;
    this.allJackAreaEditSwitchButton = allJackAreaEditSwitchButton;
    this.areaEditListView = areaEditListView;
    this.areaIcon = areaIcon;
    this.areaLayout = areaLayout;
    this.areaName = areaName;
    this.enableUpdateAllJackAreaLayout = enableUpdateAllJackAreaLayout;
    this.enableUpdateAllJackAreaTextView = enableUpdateAllJackAreaTextView;
    this.returnButton = returnButton;
    this.returnLayout = returnLayout;
    this.statusBarLayout = statusBarLayout;
    this.top = top;
    this.warningTip = warningTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaEditFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. It goes to inflate only for layout
   * params, with attachToRoot false, so inflate returns the layout root that bind expects.
   */
  @NonNull
  public static AreaEditFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.area_edit_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws when the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static AreaEditFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    // The block is left either by the return at its end or by a break, and only a break reaches
    // the throw. For example, if the first three views exist and areaIcon does not, id still holds
    // R.id.areaIcon.
    missingId: {
      id = R.id.addAreaLayout;
      RelativeLayout addAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAreaLayout == null) {
        break missingId;
      }

      id = R.id.allJackAreaEditSwitchButton;
      MySwitchButton allJackAreaEditSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (allJackAreaEditSwitchButton == null) {
        break missingId;
      }

      id = R.id.areaEditListView;
      ListView areaEditListView = ViewBindings.findChildViewById(rootView, id);
      if (areaEditListView == null) {
        break missingId;
      }

      id = R.id.areaIcon;
      TextView areaIcon = ViewBindings.findChildViewById(rootView, id);
      if (areaIcon == null) {
        break missingId;
      }

      id = R.id.areaLayout;
      RelativeLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.areaName;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.enableUpdateAllJackAreaLayout;
      RelativeLayout enableUpdateAllJackAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableUpdateAllJackAreaLayout == null) {
        break missingId;
      }

      id = R.id.enableUpdateAllJackAreaTextView;
      TextView enableUpdateAllJackAreaTextView = ViewBindings.findChildViewById(rootView, id);
      if (enableUpdateAllJackAreaTextView == null) {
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

      id = R.id.statusBarLayout;
      StatusBarLayout statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.warningTip;
      TextView warningTip = ViewBindings.findChildViewById(rootView, id);
      if (warningTip == null) {
        break missingId;
      }

      // The root is not looked up; it is cast to RelativeLayout, which throws ClassCastException
      // for any other root type even after all thirteen lookups succeeded.
      return new AreaEditFragmentLayoutBinding((RelativeLayout) rootView, addAreaLayout,
          allJackAreaEditSwitchButton, areaEditListView, areaIcon, areaLayout, areaName,
          enableUpdateAllJackAreaLayout, enableUpdateAllJackAreaTextView, returnButton, returnLayout,
          statusBarLayout, top, warningTip);
    }
    // For the case above, getResourceName gives a name like package:id/areaIcon for the message;
    // an ID unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
