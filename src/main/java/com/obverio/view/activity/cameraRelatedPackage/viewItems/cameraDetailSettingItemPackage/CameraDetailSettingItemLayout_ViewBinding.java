/*
 * Connects CameraDetailSettingItemLayout to its views through ButterKnife. Binding finds
 * R.id.swipeRecyclerView under the source view and stores it in the target's field. unbind clears
 * that field and forgets the target, so a second unbind throws IllegalStateException.
 */
package com.obverio.view.activity.cameraRelatedPackage.viewItems.cameraDetailSettingItemPackage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.SwipeRecyclerView;

public class CameraDetailSettingItemLayout_ViewBinding implements Unbinder {
  private CameraDetailSettingItemLayout target;

  @UiThread
  public CameraDetailSettingItemLayout_ViewBinding(CameraDetailSettingItemLayout target) {
    // The layout itself serves as the source view that is searched for the id.
    this(target, target);
  }

  @UiThread
  public CameraDetailSettingItemLayout_ViewBinding(CameraDetailSettingItemLayout target,
      View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or the view is not a SwipeRecyclerView, so a
    // mismatched XML layout fails at bind time.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraDetailSettingItemLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecyclerView = null;
  }
}
