/*
 * Gives typed access to the bright-percent setting holder layout: a LinearLayout root with a
 * SeekBar, a TextView and a RelativeLayout named controlDisableLayout. The inflate overloads
 * create the view tree and delegate to bind, which resolves all three children or throws. The
 * fields are final and set only through the private constructor, so a binding always reflects the
 * tree it was bound to.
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

public final class ChainReactionDetailSettingPopupListviewBrightPercentSettingHolderLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind. It is what getRoot returns and what the caller places into its
   * list.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar brightPercentSeekBar;

  @NonNull
  public final TextView brightPercentTextView;

  @NonNull
  public final RelativeLayout controlDisableLayout;

  private ChainReactionDetailSettingPopupListviewBrightPercentSettingHolderLayoutBinding(
      @NonNull LinearLayout rootView, @NonNull SeekBar brightPercentSeekBar,
      @NonNull TextView brightPercentTextView, @NonNull RelativeLayout controlDisableLayout) {
    this.rootView = rootView;
    this.brightPercentSeekBar = brightPercentSeekBar;
    this.brightPercentTextView = brightPercentTextView;
    this.controlDisableLayout = controlDisableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewBrightPercentSettingHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewBrightPercentSettingHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root even when a parent is
    // given. attachToParent then adds it manually, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.chain_reaction_detail_setting_popup_listview_bright_percent_setting_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChainReactionDetailSettingPopupListviewBrightPercentSettingHolderLayoutBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order brightPercentSeekBar, brightPercentTextView,
    // controlDisableLayout. The first one that returns null exits the block with id still holding
    // its resource id.
    missingId: {
      id = R.id.brightPercentSeekBar;
      SeekBar brightPercentSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brightPercentSeekBar == null) {
        break missingId;
      }

      id = R.id.brightPercentTextView;
      TextView brightPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (brightPercentTextView == null) {
        break missingId;
      }

      id = R.id.controlDisableLayout;
      RelativeLayout controlDisableLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlDisableLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type fails here
      // with ClassCastException.
      return new ChainReactionDetailSettingPopupListviewBrightPercentSettingHolderLayoutBinding(
          (LinearLayout) rootView, brightPercentSeekBar, brightPercentTextView,
          controlDisableLayout);
    }
    // If only controlDisableLayout is absent, id is R.id.controlDisableLayout and the message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
