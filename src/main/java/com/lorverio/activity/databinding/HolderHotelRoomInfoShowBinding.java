/*
 * Binds the holder_hotel_room_info_show layout, whose root is a LinearLayout holding a card view
 * and two text views. Both inflate methods end in bind, which looks up loginButtonCardView,
 * roomAccountTextView and roomNameTextView in that order. The first one missing stops the lookups
 * and is reported by resource name in a NullPointerException. Only when all three are found does
 * the private constructor build the binding.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class HolderHotelRoomInfoShowBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts the given root to that type, so another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView loginButtonCardView;

  @NonNull
  public final TextView roomAccountTextView;

  @NonNull
  public final TextView roomNameTextView;

  private HolderHotelRoomInfoShowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView loginButtonCardView, @NonNull TextView roomAccountTextView,
      @NonNull TextView roomNameTextView) {
    this.rootView = rootView;
    this.loginButtonCardView = loginButtonCardView;
    this.roomAccountTextView = roomAccountTextView;
    this.roomNameTextView = roomNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHotelRoomInfoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHotelRoomInfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent only provides layout params. addView
    // attaches when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_hotel_room_info_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHotelRoomInfoShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.loginButtonCardView;
      CardView loginButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonCardView == null) {
        break missingId;
      }

      id = R.id.roomAccountTextView;
      TextView roomAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomAccountTextView == null) {
        break missingId;
      }

      // Reached only when the card view and the account text view were both found, so a break here
      // reports roomNameTextView.
      id = R.id.roomNameTextView;
      TextView roomNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTextView == null) {
        break missingId;
      }

      return new HolderHotelRoomInfoShowBinding((LinearLayout) rootView, loginButtonCardView,
          roomAccountTextView, roomNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
