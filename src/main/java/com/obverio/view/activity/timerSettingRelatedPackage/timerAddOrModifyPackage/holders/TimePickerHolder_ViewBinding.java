/*
 * Connects TimePickerHolder to its row view. The constructor finds the hour and minute pickers by
 * ID as MyNumberPicker and stores them in the holder, failing at once if either is missing or of
 * another type; unbind clears both fields, and a second unbind throws IllegalStateException.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.holders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;
import com.obverio.view.activity.activityCommItemPackage.viewItems.MyNumberPicker;

public class TimePickerHolder_ViewBinding implements Unbinder {
  private TimePickerHolder target;

  public TimePickerHolder_ViewBinding(TimePickerHolder target, View source) {
    this.target = target;

    target.paraOneNumberPicker = Utils.findRequiredViewAsType(source, R.id.paraOneNumberPicker, "field 'paraOneNumberPicker'", MyNumberPicker.class);
    target.paraTwoNumberPicker = Utils.findRequiredViewAsType(source, R.id.paraTwoNumberPicker, "field 'paraTwoNumberPicker'", MyNumberPicker.class);
  }

  @Override
  public void unbind() {
    TimePickerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paraOneNumberPicker = null;
    target.paraTwoNumberPicker = null;
  }
}
