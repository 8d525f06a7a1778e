/*
 * Fills the five view fields of a TimerInfoHolder from its item view and clears them again. The
 * constructor looks up each view by id and fails if a view is missing or has the wrong type. The
 * field name string is there for that error message. unbind sets every field to null and can be
 * called only once. The target reference is cleared on the first call, so a second call throws
 * IllegalStateException.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.TimerFragmentPackage.holders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;
import com.obverio.view.myWidget.switchButton.MySwitchButton;

public class TimerInfoHolder_ViewBinding implements Unbinder {
  private TimerInfoHolder target;

  public TimerInfoHolder_ViewBinding(TimerInfoHolder target, View source) {
    this.target = target;

    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
    target.weekMaskTextView = Utils.findRequiredViewAsType(source, R.id.weekMaskTextView, "field 'weekMaskTextView'", TextView.class);
    target.actionTimeTextView = Utils.findRequiredViewAsType(source, R.id.actionTimeTextView, "field 'actionTimeTextView'", TextView.class);
    target.timerEnableSwitchButton = Utils.findRequiredViewAsType(source, R.id.timerEnableSwitchButton, "field 'timerEnableSwitchButton'", MySwitchButton.class);
    target.hiddenLayout = Utils.findRequiredViewAsType(source, R.id.hiddenLayout, "field 'hiddenLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TimerInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTextView = null;
    target.weekMaskTextView = null;
    target.actionTimeTextView = null;
    target.timerEnableSwitchButton = null;
    target.hiddenLayout = null;
  }
}
