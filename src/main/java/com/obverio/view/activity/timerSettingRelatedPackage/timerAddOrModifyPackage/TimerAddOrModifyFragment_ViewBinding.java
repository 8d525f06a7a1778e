/*
 * Connects TimerAddOrModifyFragment to its layout. The constructor looks up the head banner and
 * the swipe list by ID inside the given root view and stores them in the fragment's fields, and
 * unbind clears them again. Lookups use ButterKnife's required form, so a missing view or a view
 * of another type fails at bind time.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.SwipeRecyclerView;

public class TimerAddOrModifyFragment_ViewBinding implements Unbinder {
  private TimerAddOrModifyFragment target;

  public TimerAddOrModifyFragment_ViewBinding(TimerAddOrModifyFragment target, View source) {
    this.target = target;

    target.headBannerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.headBannerRelativeLayout, "field 'headBannerRelativeLayout'", HeadBannerRelativeLayout.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    TimerAddOrModifyFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBannerRelativeLayout = null;
    target.swipeRecyclerView = null;
  }
}
