/*
 * Binds the views of the fragment_auto_conf_base_info_edit layout to typed fields, so callers can
 * reach them without repeated lookups. Either inflate overload produces the view tree and hands it
 * to bind. bind finds each required child by id and throws if any is absent; otherwise it builds
 * the binding through the private constructor. Every field is final and is filled only after all
 * six lookups succeed, so a returned binding never holds a null view. The root must be a
 * RelativeLayout because bind casts it.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.userInterfaceV3.viewUtility.viewComponents.topBannerView.TopBannerView;
import com.lorverio.activity.R;

public final class FragmentAutoConfBaseInfoEditBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which the ViewBinding interface requires; it
   * is the same view object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout autoConfNameBgLayout;

  @NonNull
  public final EditText autoConfNameInputEditText;

  @NonNull
  public final RelativeLayout freezeTimeBgLayout;

  @NonNull
  public final TextView freezeTimeTextView;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final TopBannerView topBannerView;

  private FragmentAutoConfBaseInfoEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout autoConfNameBgLayout, @NonNull EditText autoConfNameInputEditText,
      @NonNull RelativeLayout freezeTimeBgLayout, @NonNull TextView freezeTimeTextView,
      @NonNull ImageView rightArrowImageView, @NonNull TopBannerView topBannerView) {
    this.rootView = rootView;
    this.autoConfNameBgLayout = autoConfNameBgLayout;
    this.autoConfNameInputEditText = autoConfNameInputEditText;
    this.freezeTimeBgLayout = freezeTimeBgLayout;
    this.freezeTimeTextView = freezeTimeTextView;
    this.rightArrowImageView = rightArrowImageView;
    this.topBannerView = topBannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoConfBaseInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root's layout parameters are not resolved against a
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoConfBaseInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below, so bind receives the
    // layout's own root rather than the parent. A non-null parent still supplies layout
    // parameters, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_auto_conf_base_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoConfBaseInfoEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A break leaves the labelled block at the first missing view, so the statement after the
    // block sees id set to that view's id. For example, if the input field is absent, id holds
    // R.id.autoConfNameInputEditText and the four later lookups are skipped.
    missingId: {
      id = R.id.autoConfNameBgLayout;
      LinearLayout autoConfNameBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoConfNameBgLayout == null) {
        break missingId;
      }

      id = R.id.autoConfNameInputEditText;
      EditText autoConfNameInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (autoConfNameInputEditText == null) {
        break missingId;
      }

      id = R.id.freezeTimeBgLayout;
      RelativeLayout freezeTimeBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (freezeTimeBgLayout == null) {
        break missingId;
      }

      id = R.id.freezeTimeTextView;
      TextView freezeTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (freezeTimeTextView == null) {
        break missingId;
      }

      id = R.id.rightArrowImageView;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.topBannerView;
      TopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentAutoConfBaseInfoEditBinding((RelativeLayout) rootView,
          autoConfNameBgLayout, autoConfNameInputEditText, freezeTimeBgLayout, freezeTimeTextView,
          rightArrowImageView, topBannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
