/*
 * Connects TimerParaDetailHolder to its row view. The constructor finds the parameter-type and
 * parameter-detail TextViews by ID and stores them in the holder, failing at once if either is
 * missing or of another type; unbind clears both fields, and a second unbind throws
 * IllegalStateException.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;

public class TimerParaDetailHolder_ViewBinding implements Unbinder {
  private TimerParaDetailHolder target;

  public TimerParaDetailHolder_ViewBinding(TimerParaDetailHolder target, View source) {
    this.target = target;

    target.paraTypeTextView = Utils.findRequiredViewAsType(source, R.id.paraTypeTextView, "field 'paraTypeTextView'", TextView.class);
    target.paraDetailTextView = Utils.findRequiredViewAsType(source, R.id.paraDetailTextView, "field 'paraDetailTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TimerParaDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paraTypeTextView = null;
    target.paraDetailTextView = null;
  }
}
