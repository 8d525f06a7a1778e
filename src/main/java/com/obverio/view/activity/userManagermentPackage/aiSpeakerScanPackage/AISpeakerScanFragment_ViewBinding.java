/*
 * Binds the fragment's banner and scanner fields to the views with matching ids under the given
 * root, failing if a view is missing or of the wrong type, and unbind sets both fields back to
 * null.
 */
package com.obverio.view.activity.userManagermentPackage.aiSpeakerScanPackage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.obverio.activity.R;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;

public class AISpeakerScanFragment_ViewBinding implements Unbinder {
  private AISpeakerScanFragment target;

  public AISpeakerScanFragment_ViewBinding(AISpeakerScanFragment target, View source) {
    this.target = target;

    target.headBannerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.headBannerRelativeLayout, "field 'headBannerRelativeLayout'", HeadBannerRelativeLayout.class);
    target.zXingView = Utils.findRequiredViewAsType(source, R.id.zXingView, "field 'zXingView'", ZXingView.class);
  }

  @Override
  public void unbind() {
    AISpeakerScanFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBannerRelativeLayout = null;
    target.zXingView = null;
  }
}
