/*
 * Connects TimerNoticeHolder to its row view by finding the notice TextView by ID and storing it
 * in the holder; the lookup fails at once if the view is missing. unbind clears the field, and a
 * second unbind throws IllegalStateException.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;

public class TimerNoticeHolder_ViewBinding implements Unbinder {
  private TimerNoticeHolder target;

  public TimerNoticeHolder_ViewBinding(TimerNoticeHolder target, View source) {
    this.target = target;

    target.timerNoticeTextView = Utils.findRequiredViewAsType(source, R.id.timerNoticeTextView, "field 'timerNoticeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TimerNoticeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timerNoticeTextView = null;
  }
}
