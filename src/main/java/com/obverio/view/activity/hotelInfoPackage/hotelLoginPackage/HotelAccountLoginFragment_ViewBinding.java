/*
 * Connects the login fragment's four view fields to views found by id in the given source view,
 * and clears them again on unbind. The constructor looks up each id and checks its type through
 * findRequiredViewAsType. unbind drops the target reference first, so a second call hits the null
 * check and throws.
 */
package com.obverio.view.activity.hotelInfoPackage.hotelLoginPackage;

import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;

public class HotelAccountLoginFragment_ViewBinding implements Unbinder {
  private HotelAccountLoginFragment target;

  public HotelAccountLoginFragment_ViewBinding(HotelAccountLoginFragment target, View source) {
    this.target = target;

    target.headBannerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.headBannerRelativeLayout, "field 'headBannerRelativeLayout'", HeadBannerRelativeLayout.class);
    target.userNameEditText = Utils.findRequiredViewAsType(source, R.id.userNameEditText, "field 'userNameEditText'", EditText.class);
    target.userPwdEditText = Utils.findRequiredViewAsType(source, R.id.userPwdEditText, "field 'userPwdEditText'", EditText.class);
    target.confirmButtonCardView = Utils.findRequiredViewAsType(source, R.id.confirmButtonCardView, "field 'confirmButtonCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    HotelAccountLoginFragment target = this.target;
    // This guards against unbinding twice, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBannerRelativeLayout = null;
    target.userNameEditText = null;
    target.userPwdEditText = null;
    target.confirmButtonCardView = null;
  }
}
