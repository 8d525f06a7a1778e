/*
 * Binds the timer custom-repeat fragment layout, whose LinearLayout root holds a head banner, a
 * scroll view and, for each of the seven weekdays, a status button together with the
 * RelativeLayout around it. The inflate overloads build the view tree and delegate to bind. bind
 * resolves all sixteen ids in a fixed order and constructs the binding only once every one is
 * found. The first id it cannot find ends the lookup and is reported in a NullPointerException.
 * The weekday fields follow the same pairing pattern, so a change to one day's views usually
 * applies to all seven.
 */
package com.lorverio.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.myWidget.myStatusButton.TimerRepeatSelectStatusButton;
import com.lorverio.activity.R;

/**
 * Unlike the tablet bindings, this root is a LinearLayout, and getRoot and bind both use that
 * type.
 */
public final class TimerCustomRepeatFragmentLayoutBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The weekday fields come in pairs, a button and its enclosing layout, named after the day with
   * a leading capital, which matches the resource ids looked up in bind.
   */
  @NonNull
  public final TimerRepeatSelectStatusButton FridayButton;

  @NonNull
  public final RelativeLayout FridayLayout;

  @NonNull
  public final TimerRepeatSelectStatusButton MondayButton;

  @NonNull
  public final RelativeLayout MondayLayout;

  @NonNull
  public final TimerRepeatSelectStatusButton SaturdayButton;

  @NonNull
  public final RelativeLayout SaturdayLayout;

  @NonNull
  public final TimerRepeatSelectStatusButton SundayButton;

  @NonNull
  public final RelativeLayout SundayLayout;

  @NonNull
  public final TimerRepeatSelectStatusButton ThursdayButton;

  @NonNull
  public final RelativeLayout ThursdayLayout;

  @NonNull
  public final TimerRepeatSelectStatusButton TuesdayButton;

  @NonNull
  public final RelativeLayout TuesdayLayout;

  @NonNull
  public final TimerRepeatSelectStatusButton WednesdayButton;

  @NonNull
  public final RelativeLayout WednesdayLayout;

  @NonNull
  public final HeadBannerRelativeLayout headBannerLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The parameter order matches the order of the checks in bind and the argument list at the
   * return there. Adding a view means changing all three together.
   */
  private TimerCustomRepeatFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TimerRepeatSelectStatusButton FridayButton,
      @NonNull RelativeLayout FridayLayout,
      @NonNull TimerRepeatSelectStatusButton MondayButton,
      @NonNull RelativeLayout MondayLayout,
      @NonNull TimerRepeatSelectStatusButton SaturdayButton,
      @NonNull RelativeLayout SaturdayLayout,
      @NonNull TimerRepeatSelectStatusButton SundayButton,
      @NonNull RelativeLayout SundayLayout,
      @NonNull TimerRepeatSelectStatusButton ThursdayButton,
      @NonNull RelativeLayout ThursdayLayout,
      @NonNull TimerRepeatSelectStatusButton TuesdayButton,
      @NonNull RelativeLayout TuesdayLayout,
      @NonNull TimerRepeatSelectStatusButton WednesdayButton,
      @NonNull RelativeLayout WednesdayLayout,
      @NonNull HeadBannerRelativeLayout headBannerLayout, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.FridayButton = FridayButton;
    this.FridayLayout = FridayLayout;
    this.MondayButton = MondayButton;
    this.MondayLayout = MondayLayout;
    this.SaturdayButton = SaturdayButton;
    this.SaturdayLayout = SaturdayLayout;
    this.SundayButton = SundayButton;
    this.SundayLayout = SundayLayout;
    this.ThursdayButton = ThursdayButton;
    this.ThursdayLayout = ThursdayLayout;
    this.TuesdayButton = TuesdayButton;
    this.TuesdayLayout = TuesdayLayout;
    this.WednesdayButton = WednesdayButton;
    this.WednesdayLayout = WednesdayLayout;
    this.headBannerLayout = headBannerLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, so callers get the concrete root without a cast.
    return rootView;
  }

  @NonNull
  public static TimerCustomRepeatFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerCustomRepeatFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflated root and not the parent is returned. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.timer_custom_repeat_fragment_layout, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw after the root may already have been attached above.
    return bind(root);
  }

  @NonNull
  public static TimerCustomRepeatFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in alphabetical order of the day names (Friday, Monday, Saturday, Sunday,
    // Thursday, Tuesday, Wednesday), not in weekday order, then headBannerLayout and scrollView.
    // For example, if both MondayButton and SundayLayout are missing, only MondayButton is
    // reported, because the block is left at its check.
    missingId: {
      id = R.id.FridayButton;
      // The assignment casts the found view to TimerRepeatSelectStatusButton, so a view of another
      // class with this id throws ClassCastException instead of breaking out.
      TimerRepeatSelectStatusButton FridayButton = ViewBindings.findChildViewById(rootView, id);
      if (FridayButton == null) {
        break missingId;
      }

      id = R.id.FridayLayout;
      RelativeLayout FridayLayout = ViewBindings.findChildViewById(rootView, id);
      if (FridayLayout == null) {
        break missingId;
      }

      id = R.id.MondayButton;
      TimerRepeatSelectStatusButton MondayButton = ViewBindings.findChildViewById(rootView, id);
      if (MondayButton == null) {
        break missingId;
      }

      id = R.id.MondayLayout;
      RelativeLayout MondayLayout = ViewBindings.findChildViewById(rootView, id);
      if (MondayLayout == null) {
        break missingId;
      }

      id = R.id.SaturdayButton;
      TimerRepeatSelectStatusButton SaturdayButton = ViewBindings.findChildViewById(rootView, id);
      if (SaturdayButton == null) {
        break missingId;
      }

      id = R.id.SaturdayLayout;
      RelativeLayout SaturdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (SaturdayLayout == null) {
        break missingId;
      }

      id = R.id.SundayButton;
      TimerRepeatSelectStatusButton SundayButton = ViewBindings.findChildViewById(rootView, id);
      if (SundayButton == null) {
        break missingId;
      }

      id = R.id.SundayLayout;
      RelativeLayout SundayLayout = ViewBindings.findChildViewById(rootView, id);
      if (SundayLayout == null) {
        break missingId;
      }

      id = R.id.ThursdayButton;
      TimerRepeatSelectStatusButton ThursdayButton = ViewBindings.findChildViewById(rootView, id);
      if (ThursdayButton == null) {
        break missingId;
      }

      id = R.id.ThursdayLayout;
      RelativeLayout ThursdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (ThursdayLayout == null) {
        break missingId;
      }

      id = R.id.TuesdayButton;
      TimerRepeatSelectStatusButton TuesdayButton = ViewBindings.findChildViewById(rootView, id);
      if (TuesdayButton == null) {
        break missingId;
      }

      id = R.id.TuesdayLayout;
      RelativeLayout TuesdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (TuesdayLayout == null) {
        break missingId;
      }

      id = R.id.WednesdayButton;
      TimerRepeatSelectStatusButton WednesdayButton = ViewBindings.findChildViewById(rootView, id);
      if (WednesdayButton == null) {
        break missingId;
      }

      id = R.id.WednesdayLayout;
      RelativeLayout WednesdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (WednesdayLayout == null) {
        break missingId;
      }

      id = R.id.headBannerLayout;
      // headBannerLayout is only looked up after all fourteen weekday views have been found.
      HeadBannerRelativeLayout headBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBannerLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Last check: once scrollView is found, every required view exists and the binding can be
      // built.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new TimerCustomRepeatFragmentLayoutBinding((LinearLayout) rootView, FridayButton,
          FridayLayout, MondayButton, MondayLayout, SaturdayButton, SaturdayLayout, SundayButton,
          SundayLayout, ThursdayButton, ThursdayLayout, TuesdayButton, TuesdayLayout,
          WednesdayButton, WednesdayLayout, headBannerLayout, scrollView);
    }
    // Only reached through a break. id names the single view that failed, and it is turned into a
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
