/*
 * Links HotelRoomInfoFragment's banner and swipe list fields to views found by id in the source
 * view, checking each view's type, and sets both fields to null on unbind. The first unbind clears
 * the target reference, so any later call throws IllegalStateException instead of clearing again.
 */
package com.obverio.view.activity.hotelInfoPackage.hotelRoomInfoPackage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.SwipeRecyclerView;

public class HotelRoomInfoFragment_ViewBinding implements Unbinder {
  private HotelRoomInfoFragment target;

  public HotelRoomInfoFragment_ViewBinding(HotelRoomInfoFragment target, View source) {
    this.target = target;

    target.headBannerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.headBannerRelativeLayout, "field 'headBannerRelativeLayout'", HeadBannerRelativeLayout.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    HotelRoomInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBannerRelativeLayout = null;
    target.swipeRecyclerView = null;
  }
}
