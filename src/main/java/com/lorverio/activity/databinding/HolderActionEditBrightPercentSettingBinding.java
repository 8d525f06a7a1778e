/*
 * Binds the holder_action_edit_bright_percent_setting layout to typed fields: a RelativeLayout
 * root holding a SeekBar, a TextView and a nested RelativeLayout. inflate builds the tree from
 * that layout and hands its root to bind, which looks up the three views in that order beneath the
 * root and returns a new instance holding them. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id, so callers never get a binding with null
 * fields.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class HolderActionEditBrightPercentSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar brightPercentSeekBar;

  @NonNull
  public final TextView brightPercentTextView;

  /**
   * A RelativeLayout found by id inside the root, separate from the root itself, which is held in
   * rootView.
   */
  @NonNull
  public final RelativeLayout controlDisableLayout;

  private HolderActionEditBrightPercentSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar brightPercentSeekBar, @NonNull TextView brightPercentTextView,
      @NonNull RelativeLayout controlDisableLayout) {
    this.rootView = rootView;
    this.brightPercentSeekBar = brightPercentSeekBar;
    this.brightPercentTextView = brightPercentTextView;
    this.controlDisableLayout = controlDisableLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is detached and has no layout parameters from a container
   * until the caller adds it to one.
   */
  @NonNull
  public static HolderActionEditBrightPercentSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderActionEditBrightPercentSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_action_edit_bright_percent_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderActionEditBrightPercentSettingBinding bind(@NonNull View rootView) {
    // The id of each looked-up view is kept so a missing one can be named in the error.
    int id;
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

      // If the seek bar and text view are found but this layout is not, id stays
      // R.id.controlDisableLayout and the message names it.
      id = R.id.controlDisableLayout;
      RelativeLayout controlDisableLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlDisableLayout == null) {
        break missingId;
      }

      return new HolderActionEditBrightPercentSettingBinding((RelativeLayout) rootView,
          brightPercentSeekBar, brightPercentTextView, controlDisableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
