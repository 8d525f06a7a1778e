/*
 * Inflates the gateway info row layout and binds its RelativeLayout root to two TextViews and the
 * onlineStatusImageView. Either inflate overload produces the view tree and then calls bind. bind
 * locates the three children in order and returns a fully populated instance. If a child is
 * missing, it throws NullPointerException carrying that child's resource name, so a binding is
 * either complete or not created at all.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class TtlockGatewayInfoHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aliasLockNumTitleTextView;

  @NonNull
  public final TextView gatewayMACTextView;

  @NonNull
  public final ImageView onlineStatusImageView;

  private TtlockGatewayInfoHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aliasLockNumTitleTextView, @NonNull TextView gatewayMACTextView,
      @NonNull ImageView onlineStatusImageView) {
    this.rootView = rootView;
    this.aliasLockNumTitleTextView = aliasLockNumTitleTextView;
    this.gatewayMACTextView = gatewayMACTextView;
    this.onlineStatusImageView = onlineStatusImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlockGatewayInfoHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlockGatewayInfoHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps attachment under this method's control.
    // As a precondition, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ttlock_gateway_info_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlockGatewayInfoHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id variable outlives the block on purpose: after a break it holds the failed lookup's
    // id. For instance, a row missing onlineStatusImageView reaches the throw with id equal to
    // R.id.onlineStatusImageView.
    missingId: {
      id = R.id.aliasLockNumTitleTextView;
      TextView aliasLockNumTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (aliasLockNumTitleTextView == null) {
        break missingId;
      }

      id = R.id.gatewayMACTextView;
      TextView gatewayMACTextView = ViewBindings.findChildViewById(rootView, id);
      if (gatewayMACTextView == null) {
        break missingId;
      }

      id = R.id.onlineStatusImageView;
      ImageView onlineStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatusImageView == null) {
        break missingId;
      }

      // A non-RelativeLayout rootView throws ClassCastException here instead of the missing-view
      // exception.
      return new TtlockGatewayInfoHolderLayoutBinding((RelativeLayout) rootView,
          aliasLockNumTitleTextView, gatewayMACTextView, onlineStatusImageView);
    }
    // The integer id is turned into its "package:id/name" string so the message shows which view
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
