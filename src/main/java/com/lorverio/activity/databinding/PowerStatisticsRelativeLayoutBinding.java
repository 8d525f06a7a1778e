/*
 * Binds a section whose RelativeLayout root holds four custom layout views for the title, the
 * precision choice, the instantaneous figures and the used statistics. Both inflate overloads
 * delegate to bind, which resolves the four children by id and either returns a fully populated
 * binding or throws, naming the first missing id. Callers reach the custom views through the
 * public fields rather than looking them up again.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.PowerInstantaneousStatisticsLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.PowerPrecisionLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.PowerTitleLayout;
import com.obverio.view.activity.deviceDetailActivityPackage.PowerStatisticsPackage.PowerUsedStatisticsLayout;
import com.lorverio.activity.R;

public final class PowerStatisticsRelativeLayoutBinding implements ViewBinding {
  /**
   * The inflated root that the four custom views sit under.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PowerInstantaneousStatisticsLayout powerInstantaneousStatisticsLayout;

  @NonNull
  public final PowerPrecisionLayout powerPrecisionLayout;

  @NonNull
  public final PowerTitleLayout powerTitleLayout;

  @NonNull
  public final PowerUsedStatisticsLayout powerUsedStatisticsLayout;

  /**
   * Private, so bind's null checks cannot be skipped; the arguments are stored as given.
   */
  private PowerStatisticsRelativeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PowerInstantaneousStatisticsLayout powerInstantaneousStatisticsLayout,
      @NonNull PowerPrecisionLayout powerPrecisionLayout,
      @NonNull PowerTitleLayout powerTitleLayout,
      @NonNull PowerUsedStatisticsLayout powerUsedStatisticsLayout) {
    this.rootView = rootView;
    this.powerInstantaneousStatisticsLayout = powerInstantaneousStatisticsLayout;
    this.powerPrecisionLayout = powerPrecisionLayout;
    this.powerTitleLayout = powerTitleLayout;
    this.powerUsedStatisticsLayout = powerUsedStatisticsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerStatisticsRelativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and the root's own layout_ attributes are not applied; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerStatisticsRelativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below, if at all.
    View root = inflater.inflate(R.layout.power_statistics_relative_layout, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerStatisticsRelativeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A null lookup leaves the block with id still holding that lookup's id, which the code after
    // the block reports.
    missingId: {
      id = R.id.powerInstantaneousStatisticsLayout;
      // The found view is cast to PowerInstantaneousStatisticsLayout at this assignment, so if the
      // layout declares another class under this id, ClassCastException is thrown here, not the
      // missing-view error.
      PowerInstantaneousStatisticsLayout powerInstantaneousStatisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (powerInstantaneousStatisticsLayout == null) {
        break missingId;
      }

      id = R.id.powerPrecisionLayout;
      // The same holds for each custom type below: the XML must declare that class, or a subclass,
      // under the id.
      PowerPrecisionLayout powerPrecisionLayout = ViewBindings.findChildViewById(rootView, id);
      if (powerPrecisionLayout == null) {
        break missingId;
      }

      id = R.id.powerTitleLayout;
      PowerTitleLayout powerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (powerTitleLayout == null) {
        break missingId;
      }

      id = R.id.powerUsedStatisticsLayout;
      PowerUsedStatisticsLayout powerUsedStatisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (powerUsedStatisticsLayout == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast needs the root to be a
      // RelativeLayout.
      return new PowerStatisticsRelativeLayoutBinding((RelativeLayout) rootView,
          powerInstantaneousStatisticsLayout, powerPrecisionLayout, powerTitleLayout,
          powerUsedStatisticsLayout);
    }
    // Turns the id into its resource name so the message names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
