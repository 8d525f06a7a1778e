/*
 * Looks up weekMaskTextView in the row view and stores it in the holder. unbind clears that field
 * and throws IllegalStateException if it is called a second time.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;

public class TimerWeekMaskHolder_ViewBinding implements Unbinder {
  private TimerWeekMaskHolder target;

  public TimerWeekMaskHolder_ViewBinding(TimerWeekMaskHolder target, View source) {
    this.target = target;

    target.weekMaskTextView = Utils.findRequiredViewAsType(source, R.id.weekMaskTextView, "field 'weekMaskTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TimerWeekMaskHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekMaskTextView = null;
  }
}
