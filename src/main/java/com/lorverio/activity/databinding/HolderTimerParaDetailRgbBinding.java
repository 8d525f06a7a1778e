/*
 * Binds the holder_timer_para_detail_rgb layout. bind looks up four TextViews and a CardView under
 * a LinearLayout root and gives them to the private constructor. The public final fields let other
 * code set values on the views directly, while the inflate overloads only produce a tree and
 * delegate to bind. The id paraTypeTextView also appears in holder_timer_para_detail, and each
 * binding resolves it only within its own root.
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

public final class HolderTimerParaDetailRgbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brightPercentTextView;

  @NonNull
  public final CardView colorShowCardView;

  @NonNull
  public final TextView colorTitleTextView;

  @NonNull
  public final TextView enhanceBrightPercentTextView;

  @NonNull
  public final TextView paraTypeTextView;

  private HolderTimerParaDetailRgbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brightPercentTextView, @NonNull CardView colorShowCardView,
      @NonNull TextView colorTitleTextView, @NonNull TextView enhanceBrightPercentTextView,
      @NonNull TextView paraTypeTextView) {
    this.rootView = rootView;
    this.brightPercentTextView = brightPercentTextView;
    this.colorShowCardView = colorShowCardView;
    this.colorTitleTextView = colorTitleTextView;
    this.enhanceBrightPercentTextView = enhanceBrightPercentTextView;
    this.paraTypeTextView = paraTypeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTimerParaDetailRgbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTimerParaDetailRgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs for the cast to LinearLayout. With true it would return the parent instead.
    View root = inflater.inflate(R.layout.holder_timer_para_detail_rgb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTimerParaDetailRgbBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order. The first null leaves the block with id set to that view, so
    // later views are not checked.
    missingId: {
      id = R.id.brightPercentTextView;
      TextView brightPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (brightPercentTextView == null) {
        break missingId;
      }

      id = R.id.colorShowCardView;
      // CardView here is the androidx cardview class, so the layout must use that class for this
      // id or the typed assignment throws ClassCastException.
      CardView colorShowCardView = ViewBindings.findChildViewById(rootView, id);
      if (colorShowCardView == null) {
        break missingId;
      }

      id = R.id.colorTitleTextView;
      TextView colorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (colorTitleTextView == null) {
        break missingId;
      }

      id = R.id.enhanceBrightPercentTextView;
      TextView enhanceBrightPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (enhanceBrightPercentTextView == null) {
        break missingId;
      }

      id = R.id.paraTypeTextView;
      TextView paraTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (paraTypeTextView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so another root class throws ClassCastException here.
      return new HolderTimerParaDetailRgbBinding((LinearLayout) rootView, brightPercentTextView,
          colorShowCardView, colorTitleTextView, enhanceBrightPercentTextView, paraTypeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
