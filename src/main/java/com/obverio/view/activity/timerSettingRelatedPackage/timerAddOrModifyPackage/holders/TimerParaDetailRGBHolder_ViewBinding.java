/*
 * Binds five views of a timer RGB detail holder. The constructor looks up each view id in the
 * given root view and stores the view, cast to its expected type, into the matching holder field.
 * Utils.findRequiredViewAsType fails if a view is missing or has the wrong type. The binder must
 * be constructed before unbind runs, and unbind then nulls those fields and drops the holder
 * reference.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.holders;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;

public class TimerParaDetailRGBHolder_ViewBinding implements Unbinder {
  private TimerParaDetailRGBHolder target;

  public TimerParaDetailRGBHolder_ViewBinding(TimerParaDetailRGBHolder target, View source) {
    this.target = target;

    target.paraTypeTextView = Utils.findRequiredViewAsType(source, R.id.paraTypeTextView, "field 'paraTypeTextView'", TextView.class);
    target.colorTitleTextView = Utils.findRequiredViewAsType(source, R.id.colorTitleTextView, "field 'colorTitleTextView'", TextView.class);
    target.colorShowCardView = Utils.findRequiredViewAsType(source, R.id.colorShowCardView, "field 'colorShowCardView'", CardView.class);
    target.brightPercentTextView = Utils.findRequiredViewAsType(source, R.id.brightPercentTextView, "field 'brightPercentTextView'", TextView.class);
    target.enhanceBrightPercentTextView = Utils.findRequiredViewAsType(source, R.id.enhanceBrightPercentTextView, "field 'enhanceBrightPercentTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TimerParaDetailRGBHolder target = this.target;
    // A second unbind throws because the first set target to null. The local copy lets the fields
    // be cleared after that reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paraTypeTextView = null;
    target.colorTitleTextView = null;
    target.colorShowCardView = null;
    target.brightPercentTextView = null;
    target.enhanceBrightPercentTextView = null;
  }
}
