/*
 * Binds the appliance_detail_info_layout tree, which has a RelativeLayout root, to fifteen typed
 * view fields: a CardView plus relative layouts, image views and text views. The views come in
 * named groups, such as the two ParaValue sets and the Status set, each with a layout, an icon and
 * a text view. The binding holds them as separate fields and does not link them. The inflate
 * overloads build the tree and pass it to bind, which checks each child in a fixed order. bind
 * throws for the first one missing and otherwise hands all of them to the private constructor.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class ApplianceDetailInfoLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to RelativeLayout, so a root of another type
   * fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CardView, so the layout element with this id must be a CardView or its subclass;
   * otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView applianceColorCardView;

  @NonNull
  public final RelativeLayout applianceImageViewBgLayout;

  @NonNull
  public final RelativeLayout applianceNameBgLayout;

  @NonNull
  public final TextView applianceNameTextView;

  @NonNull
  public final ImageView applianceOneImageView;

  @NonNull
  public final ImageView applianceParaValue2IconImageView;

  @NonNull
  public final RelativeLayout applianceParaValue2Layout;

  @NonNull
  public final TextView applianceParaValue2TextView;

  @NonNull
  public final ImageView applianceParaValueIconImageView;

  @NonNull
  public final RelativeLayout applianceParaValueLayout;

  @NonNull
  public final TextView applianceParaValueTextView;

  @NonNull
  public final ImageView applianceStatusIconImageView;

  @NonNull
  public final RelativeLayout applianceStatusLayout;

  @NonNull
  public final TextView applianceStatusTextView;

  @NonNull
  public final ImageView applianceTwoImageView;

  /**
   * Takes the views in the same order bind finds them and only stores them; nothing here checks
   * for null.
   */
  private ApplianceDetailInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView applianceColorCardView,
      @NonNull RelativeLayout applianceImageViewBgLayout,
      @NonNull RelativeLayout applianceNameBgLayout, @NonNull TextView applianceNameTextView,
      @NonNull ImageView applianceOneImageView,
      @NonNull ImageView applianceParaValue2IconImageView,
      @NonNull RelativeLayout applianceParaValue2Layout,
      @NonNull TextView applianceParaValue2TextView,
      @NonNull ImageView applianceParaValueIconImageView,
      @NonNull RelativeLayout applianceParaValueLayout,
      @NonNull TextView applianceParaValueTextView, @NonNull ImageView applianceStatusIconImageView,
      @NonNull RelativeLayout applianceStatusLayout, @NonNull TextView applianceStatusTextView,
      @NonNull ImageView applianceTwoImageView) {
    this.rootView = rootView;
    this.applianceColorCardView = applianceColorCardView;
    this.applianceImageViewBgLayout = applianceImageViewBgLayout;
    this.applianceNameBgLayout = applianceNameBgLayout;
    this.applianceNameTextView = applianceNameTextView;
    this.applianceOneImageView = applianceOneImageView;
    this.applianceParaValue2IconImageView = applianceParaValue2IconImageView;
    this.applianceParaValue2Layout = applianceParaValue2Layout;
    this.applianceParaValue2TextView = applianceParaValue2TextView;
    this.applianceParaValueIconImageView = applianceParaValueIconImageView;
    this.applianceParaValueLayout = applianceParaValueLayout;
    this.applianceParaValueTextView = applianceParaValueTextView;
    this.applianceStatusIconImageView = applianceStatusIconImageView;
    this.applianceStatusLayout = applianceStatusLayout;
    this.applianceStatusTextView = applianceStatusTextView;
    this.applianceTwoImageView = applianceTwoImageView;
  }

  /**
   * Returns the stored root object itself, so callers adding it to a container or changing it act
   * on the live tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplianceDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplianceDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done by hand just
    // below, so the inflater never adds the view itself.
    View root = inflater.inflate(R.layout.appliance_detail_info_layout, parent, false);
    // attachToParent true requires a non-null parent; the root then becomes the parent's last
    // child before its children are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whichever branch was taken, so the returned fields point into the
    // tree that may now be attached.
    return bind(root);
  }

  @NonNull
  public static ApplianceDetailInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // The lookups run in field order, and each break jumps past the return with id set to the view
    // just missed. For example, if applianceStatusLayout is absent, the status text and the second
    // image are never searched and the message names applianceStatusLayout.
    missingId: {
      id = R.id.applianceColorCardView;
      CardView applianceColorCardView = ViewBindings.findChildViewById(rootView, id);
      if (applianceColorCardView == null) {
        break missingId;
      }

      id = R.id.applianceImageViewBgLayout;
      RelativeLayout applianceImageViewBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (applianceImageViewBgLayout == null) {
        break missingId;
      }

      id = R.id.applianceNameBgLayout;
      RelativeLayout applianceNameBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (applianceNameBgLayout == null) {
        break missingId;
      }

      id = R.id.applianceNameTextView;
      TextView applianceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (applianceNameTextView == null) {
        break missingId;
      }

      id = R.id.applianceOneImageView;
      ImageView applianceOneImageView = ViewBindings.findChildViewById(rootView, id);
      if (applianceOneImageView == null) {
        break missingId;
      }

      id = R.id.applianceParaValue2IconImageView;
      ImageView applianceParaValue2IconImageView = ViewBindings.findChildViewById(rootView, id);
      if (applianceParaValue2IconImageView == null) {
        break missingId;
      }

      id = R.id.applianceParaValue2Layout;
      RelativeLayout applianceParaValue2Layout = ViewBindings.findChildViewById(rootView, id);
      if (applianceParaValue2Layout == null) {
        break missingId;
      }

      id = R.id.applianceParaValue2TextView;
      TextView applianceParaValue2TextView = ViewBindings.findChildViewById(rootView, id);
      if (applianceParaValue2TextView == null) {
        break missingId;
      }

      id = R.id.applianceParaValueIconImageView;
      ImageView applianceParaValueIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (applianceParaValueIconImageView == null) {
        break missingId;
      }

      id = R.id.applianceParaValueLayout;
      RelativeLayout applianceParaValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (applianceParaValueLayout == null) {
        break missingId;
      }

      id = R.id.applianceParaValueTextView;
      TextView applianceParaValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (applianceParaValueTextView == null) {
        break missingId;
      }

      id = R.id.applianceStatusIconImageView;
      ImageView applianceStatusIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (applianceStatusIconImageView == null) {
        break missingId;
      }

      id = R.id.applianceStatusLayout;
      RelativeLayout applianceStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (applianceStatusLayout == null) {
        break missingId;
      }

      id = R.id.applianceStatusTextView;
      TextView applianceStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (applianceStatusTextView == null) {
        break missingId;
      }

      // This is the last check; a layout that has every view except this one still fails, and it
      // fails here.
      id = R.id.applianceTwoImageView;
      ImageView applianceTwoImageView = ViewBindings.findChildViewById(rootView, id);
      if (applianceTwoImageView == null) {
        break missingId;
      }

      // Reached only after all fifteen children were found; the root cast is the last step that
      // can still fail.
      return new ApplianceDetailInfoLayoutBinding((RelativeLayout) rootView, applianceColorCardView,
          applianceImageViewBgLayout, applianceNameBgLayout, applianceNameTextView,
          applianceOneImageView, applianceParaValue2IconImageView, applianceParaValue2Layout,
          applianceParaValue2TextView, applianceParaValueIconImageView, applianceParaValueLayout,
          applianceParaValueTextView, applianceStatusIconImageView, applianceStatusLayout,
          applianceStatusTextView, applianceTwoImageView);
    }
    // Maps the id to its package-qualified name, e.g.
    // "com.lorverio.activity:id/applianceTwoImageView", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is always a NullPointerException with that name appended; no partially filled
    // binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
