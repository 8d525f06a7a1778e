/*
 * Gives typed access to the curtain-location setting holder layout: a LinearLayout root with a
 * RelativeLayout controlDisableLayout, a TextView curtainLocPercentTextView and a SeekBar
 * curtainLocSeekBar. inflate builds the tree and forwards it to bind, and bind may also be called
 * on a root inflated elsewhere. bind checks the three children in order and fails fast on the
 * first one that is absent.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class ChainReactionDetailSettingPopupListviewCurtainLocSettingHolderLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind. getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout controlDisableLayout;

  @NonNull
  public final TextView curtainLocPercentTextView;

  @NonNull
  public final SeekBar curtainLocSeekBar;

  private ChainReactionDetailSettingPopupListviewCurtainLocSettingHolderLayoutBinding(
      @NonNull LinearLayout rootView, @NonNull RelativeLayout controlDisableLayout,
      @NonNull TextView curtainLocPercentTextView, @NonNull SeekBar curtainLocSeekBar) {
    this.rootView = rootView;
    this.controlDisableLayout = controlDisableLayout;
    this.curtainLocPercentTextView = curtainLocPercentTextView;
    this.curtainLocSeekBar = curtainLocSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewCurtainLocSettingHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent from which to build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewCurtainLocSettingHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root instead of parent. The add is
    // done explicitly afterwards and throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.chain_reaction_detail_setting_popup_listview_curtain_loc_setting_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewCurtainLocSettingHolderLayoutBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go controlDisableLayout, curtainLocPercentTextView, curtainLocSeekBar. On a miss, id
    // already holds that view's id, and no later lookup runs.
    missingId: {
      id = R.id.controlDisableLayout;
      RelativeLayout controlDisableLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlDisableLayout == null) {
        break missingId;
      }

      id = R.id.curtainLocPercentTextView;
      TextView curtainLocPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (curtainLocPercentTextView == null) {
        break missingId;
      }

      id = R.id.curtainLocSeekBar;
      SeekBar curtainLocSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (curtainLocSeekBar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so another root type throws ClassCastException.
      return new ChainReactionDetailSettingPopupListviewCurtainLocSettingHolderLayoutBinding(
          (LinearLayout) rootView, controlDisableLayout, curtainLocPercentTextView,
          curtainLocSeekBar);
    }
    // If curtainLocSeekBar alone is missing, all earlier checks pass, id is
    // R.id.curtainLocSeekBar, and the message ends with id/curtainLocSeekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
