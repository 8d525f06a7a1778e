/*
 * Exposes the single SeekBar of
 * R.layout.home_framework_control_listview_common_dimmer_slider_item_layout as a final field.
 * inflate builds the tree, optionally attaches it to a parent, and passes it to bind. bind returns
 * a binding only when dimmerSeekBar exists under a RelativeLayout root, and otherwise throws.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverio.activity.R;

public final class HomeFrameworkControlListviewCommonDimmerSliderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar dimmerSeekBar;

  /**
   * Private, so a binding always holds a SeekBar that bind has found.
   */
  private HomeFrameworkControlListviewCommonDimmerSliderItemLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull SeekBar dimmerSeekBar) {
    this.rootView = rootView;
    this.dimmerSeekBar = dimmerSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonDimmerSliderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The result has no parent and no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonDimmerSliderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_framework_control_listview_common_dimmer_slider_item_layout, parent, false);
    // Calling with true and a null parent fails at addView, so parent is required whenever this is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFrameworkControlListviewCommonDimmerSliderItemLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    // With one required view, the only way out of this block early is dimmerSeekBar being absent.
    missingId: {
      id = R.id.dimmerSeekBar;
      SeekBar dimmerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (dimmerSeekBar == null) {
        break missingId;
      }

      // This cast requires the root to be a RelativeLayout.
      return new HomeFrameworkControlListviewCommonDimmerSliderItemLayoutBinding(
          (RelativeLayout) rootView, dimmerSeekBar);
    }
    // The message ends with the resource name of R.id.dimmerSeekBar, which is the only id this
    // path can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
