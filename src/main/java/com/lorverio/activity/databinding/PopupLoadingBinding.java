/*
 * Binds the popup_loading layout, whose root is a RelativeLayout, to typed final fields for three
 * views, one of them a GifLoadingView. inflate inflates the layout and passes it to bind, which
 * finds the three ids in a fixed order and throws on the first one missing.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.myWidget.myDynamicView.GifLoadingView;
import com.lorverio.activity.R;

public final class PopupLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countDownTimerText;

  /**
   * Must be a GifLoadingView or a subclass in the layout, else the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final GifLoadingView gifLoadingView;

  @NonNull
  public final TextView waitTips;

  private PopupLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countDownTimerText, @NonNull GifLoadingView gifLoadingView,
      @NonNull TextView waitTips) {
    this.rootView = rootView;
    this.countDownTimerText = countDownTimerText;
    this.gifLoadingView = gifLoadingView;
    this.waitTips = waitTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent only supplies layout parameters. A true
    // attachToParent adds the root below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before every lookup so that it names the missing view when the break is
      // taken.
      id = R.id.countDownTimerText;
      TextView countDownTimerText = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimerText == null) {
        break missingId;
      }

      id = R.id.gifLoadingView;
      GifLoadingView gifLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (gifLoadingView == null) {
        break missingId;
      }

      id = R.id.waitTips;
      TextView waitTips = ViewBindings.findChildViewById(rootView, id);
      if (waitTips == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout.
      return new PopupLoadingBinding((RelativeLayout) rootView, countDownTimerText, gifLoadingView,
          waitTips);
    }
    // Example: with countDownTimerText found but gifLoadingView absent, the message carries the
    // resource name of R.id.gifLoadingView, and waitTips is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
