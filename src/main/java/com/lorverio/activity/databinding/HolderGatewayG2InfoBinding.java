/*
 * Binds the holder_gateway_g2_info layout, giving typed access to a card view and two text views
 * under a RelativeLayout root. Both inflate methods create the tree and pass its root to bind.
 * bind checks addGatewayButtonCardView, macTextView and nameTextView in that order and throws on
 * the first one not found, naming it by its resource name. Only bind calls the private
 * constructor, so a returned binding has all three views set.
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

import com.lorverio.activity.R;

public final class HolderGatewayG2InfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView addGatewayButtonCardView;

  @NonNull
  public final TextView macTextView;

  @NonNull
  public final TextView nameTextView;

  private HolderGatewayG2InfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView addGatewayButtonCardView, @NonNull TextView macTextView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.addGatewayButtonCardView = addGatewayButtonCardView;
    this.macTextView = macTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGatewayG2InfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGatewayG2InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only supplies layout params, and
    // the addView below does any attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_gateway_g2_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGatewayG2InfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress. With the card view and the MAC text view both missing,
      // the exception names addGatewayButtonCardView, the first one checked.
      id = R.id.addGatewayButtonCardView;
      CardView addGatewayButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (addGatewayButtonCardView == null) {
        break missingId;
      }

      id = R.id.macTextView;
      TextView macTextView = ViewBindings.findChildViewById(rootView, id);
      if (macTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new HolderGatewayG2InfoBinding((RelativeLayout) rootView, addGatewayButtonCardView,
          macTextView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
