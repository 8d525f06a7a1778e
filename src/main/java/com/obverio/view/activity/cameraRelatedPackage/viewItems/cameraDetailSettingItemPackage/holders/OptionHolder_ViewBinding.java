/*
 * Assigns OptionHolder's option-name and option-status text views from the given source view, and
 * sets them back to null on unbind.
 */
package com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;

public class OptionHolder_ViewBinding implements Unbinder {
  private OptionHolder target;

  public OptionHolder_ViewBinding(OptionHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the source or the view found is not a TextView.
    target.optionNameTextView = Utils.findRequiredViewAsType(source, R.id.optionNameTextView, "field 'optionNameTextView'", TextView.class);
    target.optionStatusTextView = Utils.findRequiredViewAsType(source, R.id.optionStatusTextView, "field 'optionStatusTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OptionHolder target = this.target;
    // Unbinding twice throws; the target reference is cleared before its fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionNameTextView = null;
    target.optionStatusTextView = null;
  }
}
