/*
 * Gives typed, final access to the ten child views of
 * R.layout.home_framework_bottom_banner_layout: one outer LinearLayout and three groups, each a
 * LinearLayout holding an ImageView and a TextView. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up every required id in a fixed order. It either returns a
 * binding with all fields filled or throws a NullPointerException naming the first id it could not
 * find. The root must be a RelativeLayout, because bind casts it to that type and getRoot returns
 * it as one.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class HomeFrameworkBottomBannerLayoutBinding implements ViewBinding {
  /**
   * The root handed to bind. getRoot returns it, and it is what a caller adds to a window or
   * container.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the private constructor, so it always refers to the
   * view found during bind.
   */
  @NonNull
  public final LinearLayout bottomBannerLayout;

  @NonNull
  public final ImageView controlPageButtonImageView;

  @NonNull
  public final LinearLayout controlPageButtonLayout;

  @NonNull
  public final TextView controlPageButtonTextView;

  @NonNull
  public final ImageView deviceInfoButtonImageView;

  @NonNull
  public final LinearLayout deviceInfoButtonLayout;

  @NonNull
  public final TextView deviceInfoButtonTextView;

  @NonNull
  public final ImageView sceneInfoButtonImageView;

  @NonNull
  public final LinearLayout sceneInfoButtonLayout;

  @NonNull
  public final TextView sceneInfoButtonTextView;

  /**
   * The constructor is private, so instances come only from bind, which checks every argument for
   * null first.
   */
  private HomeFrameworkBottomBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBannerLayout, @NonNull ImageView controlPageButtonImageView,
      @NonNull LinearLayout controlPageButtonLayout, @NonNull TextView controlPageButtonTextView,
      @NonNull ImageView deviceInfoButtonImageView, @NonNull LinearLayout deviceInfoButtonLayout,
      @NonNull TextView deviceInfoButtonTextView, @NonNull ImageView sceneInfoButtonImageView,
      @NonNull LinearLayout sceneInfoButtonLayout, @NonNull TextView sceneInfoButtonTextView) {
    this.rootView = rootView;
    this.bottomBannerLayout = bottomBannerLayout;
    this.controlPageButtonImageView = controlPageButtonImageView;
    this.controlPageButtonLayout = controlPageButtonLayout;
    this.controlPageButtonTextView = controlPageButtonTextView;
    this.deviceInfoButtonImageView = deviceInfoButtonImageView;
    this.deviceInfoButtonLayout = deviceInfoButtonLayout;
    this.deviceInfoButtonTextView = deviceInfoButtonTextView;
    this.sceneInfoButtonImageView = sceneInfoButtonImageView;
    this.sceneInfoButtonLayout = sceneInfoButtonLayout;
    this.sceneInfoButtonTextView = sceneInfoButtonTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFrameworkBottomBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkBottomBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the next step. A non-null parent is still used by
    // LayoutInflater to build LayoutParams that match that container.
    View root = inflater.inflate(R.layout.home_framework_bottom_banner_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkBottomBannerLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block at once. Later ids are not checked, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.bottomBannerLayout;
      LinearLayout bottomBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerLayout == null) {
        break missingId;
      }

      id = R.id.controlPageButtonImageView;
      ImageView controlPageButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (controlPageButtonImageView == null) {
        break missingId;
      }

      id = R.id.controlPageButtonLayout;
      LinearLayout controlPageButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlPageButtonLayout == null) {
        break missingId;
      }

      id = R.id.controlPageButtonTextView;
      TextView controlPageButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (controlPageButtonTextView == null) {
        break missingId;
      }

      id = R.id.deviceInfoButtonImageView;
      ImageView deviceInfoButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoButtonImageView == null) {
        break missingId;
      }

      id = R.id.deviceInfoButtonLayout;
      LinearLayout deviceInfoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoButtonLayout == null) {
        break missingId;
      }

      id = R.id.deviceInfoButtonTextView;
      TextView deviceInfoButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoButtonTextView == null) {
        break missingId;
      }

      id = R.id.sceneInfoButtonImageView;
      ImageView sceneInfoButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (sceneInfoButtonImageView == null) {
        break missingId;
      }

      id = R.id.sceneInfoButtonLayout;
      LinearLayout sceneInfoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneInfoButtonLayout == null) {
        break missingId;
      }

      id = R.id.sceneInfoButtonTextView;
      TextView sceneInfoButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (sceneInfoButtonTextView == null) {
        break missingId;
      }

      // This point is reached only when all ten lookups returned non-null. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new HomeFrameworkBottomBannerLayoutBinding((RelativeLayout) rootView,
          bottomBannerLayout, controlPageButtonImageView, controlPageButtonLayout,
          controlPageButtonTextView, deviceInfoButtonImageView, deviceInfoButtonLayout,
          deviceInfoButtonTextView, sceneInfoButtonImageView, sceneInfoButtonLayout,
          sceneInfoButtonTextView);
    }
    // For example, if sceneInfoButtonLayout is absent, id is R.id.sceneInfoButtonLayout.
    // getResourceName then returns a name such as com.lorverio.activity:id/sceneInfoButtonLayout,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
