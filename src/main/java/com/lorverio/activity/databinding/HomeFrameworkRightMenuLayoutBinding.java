/*
 * Wraps the home_framework_right_menu_layout view tree in typed, non-null references so callers
 * skip repeated id lookups. Either inflate overload builds the tree and hands it to bind. bind
 * finds each required child by id and either constructs the holder or throws, naming the first
 * absent id. The holder never changes after construction; callers reach the tree through getRoot
 * and the public view fields.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.StatusBarLayout;
import com.lorverio.activity.R;

public final class HomeFrameworkRightMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView areaGridView;

  @NonNull
  public final ImageView areaImageView;

  @NonNull
  public final TextView areaNameTextView;

  @NonNull
  public final RelativeLayout returnButtonLayout;

  @NonNull
  public final StatusBarLayout statusBarLayout;

  @NonNull
  public final RelativeLayout topBannerLayout;

  private HomeFrameworkRightMenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView areaGridView, @NonNull ImageView areaImageView,
      @NonNull TextView areaNameTextView, @NonNull RelativeLayout returnButtonLayout,
      @NonNull StatusBarLayout statusBarLayout, @NonNull RelativeLayout topBannerLayout) {
    this.rootView = rootView;
    this.areaGridView = areaGridView;
    this.areaImageView = areaImageView;
    this.areaNameTextView = areaNameTextView;
    this.returnButtonLayout = returnButtonLayout;
    this.statusBarLayout = statusBarLayout;
    this.topBannerLayout = topBannerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFrameworkRightMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no parent to turn them into
    // layout params, so whoever adds the root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkRightMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so a non-null parent still generates layout params for the root,
    // while bind receives the inflated root itself rather than the parent that inflate returns
    // when attaching.
    View root = inflater.inflate(R.layout.home_framework_right_menu_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkRightMenuLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every successful lookup falls through to the constructor. Any null breaks out of this
    // labelled block with id still holding the failed lookup, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.areaGridView;
      // findChildViewById searches only the descendants of rootView, so a view with this id
      // elsewhere in the window is not found.
      GridView areaGridView = ViewBindings.findChildViewById(rootView, id);
      if (areaGridView == null) {
        break missingId;
      }

      id = R.id.areaImageView;
      ImageView areaImageView = ViewBindings.findChildViewById(rootView, id);
      if (areaImageView == null) {
        break missingId;
      }

      id = R.id.areaNameTextView;
      TextView areaNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaNameTextView == null) {
        break missingId;
      }

      id = R.id.returnButtonLayout;
      RelativeLayout returnButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnButtonLayout == null) {
        break missingId;
      }

      id = R.id.statusBarLayout;
      StatusBarLayout statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }

      id = R.id.topBannerLayout;
      RelativeLayout topBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBannerLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails with
      // ClassCastException, but only after all six child lookups succeed.
      return new HomeFrameworkRightMenuLayoutBinding((RelativeLayout) rootView, areaGridView,
          areaImageView, areaNameTextView, returnButtonLayout, statusBarLayout, topBannerLayout);
    }
    // getResourceName turns the failed id into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
