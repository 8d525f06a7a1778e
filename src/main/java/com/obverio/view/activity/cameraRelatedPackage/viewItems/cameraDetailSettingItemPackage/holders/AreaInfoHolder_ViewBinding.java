/*
 * Assigns AreaInfoHolder's two view fields from views found by ID in the row view, and sets them
 * back to null on unbind.
 */
package com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage.holders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;

public class AreaInfoHolder_ViewBinding implements Unbinder {
  private AreaInfoHolder target;

  public AreaInfoHolder_ViewBinding(AreaInfoHolder target, View source) {
    this.target = target;

    // The lookup throws if the ID is missing or the view is not the given type, and the quoted
    // field name goes into the error.
    target.leftImageViewLayout = Utils.findRequiredViewAsType(source, R.id.leftImageViewLayout, "field 'leftImageViewLayout'", RelativeLayout.class);
    target.labelTextView = Utils.findRequiredViewAsType(source, R.id.labelTextView, "field 'labelTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AreaInfoHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImageViewLayout = null;
    target.labelTextView = null;
  }
}
