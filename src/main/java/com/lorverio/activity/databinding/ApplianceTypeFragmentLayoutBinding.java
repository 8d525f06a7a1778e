/*
 * Binds the appliance_type_fragment_layout tree to nine typed fields. Eight come from child
 * lookups by id, while bg is the RelativeLayout root itself, so bg and getRoot return the same
 * object. Both inflate overloads build the tree and pass it to bind. bind casts the root first,
 * then looks up the children in order, and either constructs the binding or throws an error naming
 * the first child missing.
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
import androidx.viewpager.widget.ViewPager;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.lorverio.activity.R;

public final class ApplianceTypeFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child view: bind assigns the root here, so any change made through bg also changes what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final EditText devName;

  @NonNull
  public final LinearLayout dotGroup;

  @NonNull
  public final TextView head;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final RelativeLayout inputView;

  /**
   * The layout element with this id must be an androidx ViewPager, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  private ApplianceTypeFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bg, @NonNull TextView confirmButton,
      @NonNull LinearLayout confirmLayout, @NonNull EditText devName,
      @NonNull LinearLayout dotGroup, @NonNull TextView head,
      @NonNull HeadBannerRelativeLayout headBannerLayout, @NonNull RelativeLayout inputView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bg = bg;
    this.confirmButton = confirmButton;
    this.confirmLayout = confirmLayout;
    this.devName = devName;
    this.dotGroup = dotGroup;
    this.head = head;
    this.headBannerLayout = headBannerLayout;
    this.inputView = inputView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplianceTypeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplianceTypeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.appliance_type_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplianceTypeFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // bg needs no lookup and cannot be reported as missing. This cast runs before any child
      // search, so a root that is not a RelativeLayout throws ClassCastException before any id is
      // checked.
      RelativeLayout bg = (RelativeLayout) rootView;

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmLayout;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.devName;
      EditText devName = ViewBindings.findChildViewById(rootView, id);
      if (devName == null) {
        break missingId;
      }

      id = R.id.dotGroup;
      LinearLayout dotGroup = ViewBindings.findChildViewById(rootView, id);
      if (dotGroup == null) {
        break missingId;
      }

      // head is checked before headBannerLayout, so a layout lacking both reports head.
      id = R.id.head;
      TextView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.headBannerLayout;
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.inputView;
      RelativeLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again and passed next to bg, so the first two constructor arguments are
      // one object.
      return new ApplianceTypeFragmentLayoutBinding((RelativeLayout) rootView,
          bg, confirmButton, confirmLayout, devName, dotGroup, head,
          headBannerLayout, inputView, viewPager);
    }
    // id holds the lookup that failed, never R.id.bg, since bg is never searched; it is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
