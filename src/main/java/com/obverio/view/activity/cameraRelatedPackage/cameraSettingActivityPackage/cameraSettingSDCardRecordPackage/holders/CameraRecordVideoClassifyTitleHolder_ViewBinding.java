/*
 * ButterKnife binding for the date heading holder. The constructor finds the required date view in
 * the source view and stores it in the holder's field. unbind clears that field and drops the
 * holder reference, so a second unbind throws.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPackage.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;

public class CameraRecordVideoClassifyTitleHolder_ViewBinding implements Unbinder {
  private CameraRecordVideoClassifyTitleHolder target;

  @UiThread
  public CameraRecordVideoClassifyTitleHolder_ViewBinding(CameraRecordVideoClassifyTitleHolder target,
      View source) {
    this.target = target;

    // Fails at once if the view with this id is missing or is not a TextView.
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraRecordVideoClassifyTitleHolder target = this.target;
    // Clearing the target first makes repeated unbind calls detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTextView = null;
  }
}
