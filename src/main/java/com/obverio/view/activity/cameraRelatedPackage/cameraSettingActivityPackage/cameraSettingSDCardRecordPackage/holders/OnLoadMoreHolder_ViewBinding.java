/*
 * ButterKnife binding for the load-more footer. The constructor finds the required status TextView
 * in the source view and stores it in the holder. unbind clears that field and the holder
 * reference, and a repeated call throws.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPackage.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;

public class OnLoadMoreHolder_ViewBinding implements Unbinder {
  private OnLoadMoreHolder target;

  @UiThread
  public OnLoadMoreHolder_ViewBinding(OnLoadMoreHolder target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not a TextView.
    target.onloadStatusTextView = Utils.findRequiredViewAsType(source, R.id.onloadStatusTextView, "field 'onloadStatusTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLoadMoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a second unbind throws instead of running twice.
    this.target = null;

    target.onloadStatusTextView = null;
  }
}
