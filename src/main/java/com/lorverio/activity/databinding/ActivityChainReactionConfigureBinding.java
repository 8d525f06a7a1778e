/*
 * Wraps the views of the chain-reaction configure layout in one object, so callers reach them
 * through typed final fields instead of repeated lookups. Both inflate methods end in bind, and
 * callers can also pass an already inflated root to bind directly. bind looks up each of the ten
 * child views by id in a fixed order and stops at the first one that is absent, so a binding never
 * exists with a null field. getRoot hands back the top RelativeLayout, for example to pass to
 * setContentView.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class ActivityChainReactionConfigureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addChainDeivceButtonLayout;

  @NonNull
  public final ImageView applianceIconImageView;

  @NonNull
  public final TextView applianceNameTextView;

  @NonNull
  public final RelativeLayout applianceStatusButtonLayout;

  @NonNull
  public final ImageView applianceStatusCycle;

  @NonNull
  public final RelativeLayout bottomBannerLayout;

  @NonNull
  public final ListView chainReactionSelectListView;

  @NonNull
  public final RelativeLayout confirmButtonLayout;

  @NonNull
  public final RelativeLayout headBannerLayout;

  @NonNull
  public final RelativeLayout returnButtonLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each field is
   * assigned once here and never changes.
   */
  private ActivityChainReactionConfigureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addChainDeivceButtonLayout,
      @NonNull ImageView applianceIconImageView, @NonNull TextView applianceNameTextView,
      @NonNull RelativeLayout applianceStatusButtonLayout,
      @NonNull ImageView applianceStatusCycle, @NonNull RelativeLayout bottomBannerLayout,
      @NonNull ListView chainReactionSelectListView, @NonNull RelativeLayout confirmButtonLayout,
      @NonNull RelativeLayout headBannerLayout, @NonNull RelativeLayout returnButtonLayout) {
    this.rootView = rootView;
    this.addChainDeivceButtonLayout = addChainDeivceButtonLayout;
    this.applianceIconImageView = applianceIconImageView;
    this.applianceNameTextView = applianceNameTextView;
    this.applianceStatusButtonLayout = applianceStatusButtonLayout;
    this.applianceStatusCycle = applianceStatusCycle;
    this.bottomBannerLayout = bottomBannerLayout;
    this.chainReactionSelectListView = chainReactionSelectListView;
    this.confirmButtonLayout = confirmButtonLayout;
    this.headBannerLayout = headBannerLayout;
    this.returnButtonLayout = returnButtonLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChainReactionConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChainReactionConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is refused here, which lets the inflater build layout
    // parameters suited to that parent while still returning the layout's own root rather than the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_chain_reaction_configure, parent, false);
    // The parent must be non-null when attachToParent is true, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChainReactionConfigureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of the checks decides which id is reported: if both applianceNameTextView and
      // chainReactionSelectListView are absent, the exception names applianceNameTextView, because
      // its check comes first and ends the block.
      id = R.id.addChainDeivceButtonLayout;
      // findChildViewById searches the root's descendants and returns the view typed as the local
      // variable; a view found under this id but of another class makes the assignment throw
      // ClassCastException.
      RelativeLayout addChainDeivceButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addChainDeivceButtonLayout == null) {
        break missingId;
      }

      id = R.id.applianceIconImageView;
      ImageView applianceIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (applianceIconImageView == null) {
        break missingId;
      }

      id = R.id.applianceNameTextView;
      TextView applianceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (applianceNameTextView == null) {
        break missingId;
      }

      id = R.id.applianceStatusButtonLayout;
      RelativeLayout applianceStatusButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (applianceStatusButtonLayout == null) {
        break missingId;
      }

      id = R.id.applianceStatusCycle;
      ImageView applianceStatusCycle = ViewBindings.findChildViewById(rootView, id);
      if (applianceStatusCycle == null) {
        break missingId;
      }

      id = R.id.bottomBannerLayout;
      RelativeLayout bottomBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerLayout == null) {
        break missingId;
      }

      id = R.id.chainReactionSelectListView;
      ListView chainReactionSelectListView = ViewBindings.findChildViewById(rootView, id);
      if (chainReactionSelectListView == null) {
        break missingId;
      }

      id = R.id.confirmButtonLayout;
      RelativeLayout confirmButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonLayout == null) {
        break missingId;
      }

      id = R.id.headBannerLayout;
      RelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.returnButtonLayout;
      RelativeLayout returnButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnButtonLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityChainReactionConfigureBinding((RelativeLayout) rootView,
          addChainDeivceButtonLayout, applianceIconImageView, applianceNameTextView,
          applianceStatusButtonLayout, applianceStatusCycle, bottomBannerLayout,
          chainReactionSelectListView, confirmButtonLayout, headBannerLayout, returnButtonLayout);
    }
    // The numeric id is turned into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
