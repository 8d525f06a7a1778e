/*
 * ButterKnife binding for the time period holder. The constructor finds the required period
 * TextView in the source view and assigns it to the holder. unbind nulls that field and the stored
 * holder, and throws if it is called again.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPackage.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;

public class CameraRecordVideoInfoHolder_ViewBinding implements Unbinder {
  private CameraRecordVideoInfoHolder target;

  @UiThread
  public CameraRecordVideoInfoHolder_ViewBinding(CameraRecordVideoInfoHolder target,
      View source) {
    this.target = target;

    // Throws if the view with this id is absent or has the wrong type.
    target.timePeriodTextView = Utils.findRequiredViewAsType(source, R.id.timePeriodTextView, "field 'timePeriodTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraRecordVideoInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored holder is what makes a later unbind throw.
    this.target = null;

    target.timePeriodTextView = null;
  }
}
