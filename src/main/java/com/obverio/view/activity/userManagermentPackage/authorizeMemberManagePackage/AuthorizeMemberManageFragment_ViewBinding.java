/*
 * Connects the fragment's header banner and swipe list fields to views found by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.obverio.view.activity.userManagermentPackage.authorizeMemberManagePackage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.swipeRecyclerView.SwipeRecyclerView;

public class AuthorizeMemberManageFragment_ViewBinding implements Unbinder {
  private AuthorizeMemberManageFragment target;

  public AuthorizeMemberManageFragment_ViewBinding(AuthorizeMemberManageFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so the
    // layout must contain both views.
    target.headBannerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.headBannerRelativeLayout, "field 'headBannerRelativeLayout'", HeadBannerRelativeLayout.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    AuthorizeMemberManageFragment target = this.target;
    // unbind works only once. The second call throws because the target reference has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBannerRelativeLayout = null;
    target.swipeRecyclerView = null;
  }
}
