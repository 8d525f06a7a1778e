/*
 * Connects QRCodeShowFragment's annotated view fields to the views under a given root, and clears
 * them again. The constructor looks each view up by its resource id and checks its type, so a
 * missing id or wrong widget class fails at bind time instead of on first use. unbind drops the
 * fragment reference and nulls every field that was set.
 */
package com.obverio.view.activity.userManagermentPackage.qrCodeShowPackage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.myWidget.switchButton.MySwitchButton;

public class QRCodeShowFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it as the bound flag.
     */
    private QRCodeShowFragment target;

    public QRCodeShowFragment_ViewBinding(QRCodeShowFragment target, View source) {
        this.target = target;

        // The quoted field name is passed along for error messages when a lookup fails.
        target.headBannerLayout = Utils.findRequiredViewAsType(source, R.id.headBannerLayout, "field 'headBannerLayout'", HeadBannerRelativeLayout.class);
        target.myAvatar = Utils.findRequiredViewAsType(source, R.id.myAvatar, "field 'myAvatar'", TextView.class);
        target.validTypeTextView = Utils.findRequiredViewAsType(source, R.id.validTypeTextView, "field 'validTypeTextView'", TextView.class);
        target.validTypeSwitchButton = Utils.findRequiredViewAsType(source, R.id.validTypeSwitchButton, "field 'validTypeSwitchButton'", MySwitchButton.class);
        target.validTypeBgLayout = Utils.findRequiredViewAsType(source, R.id.validTypeBgLayout, "field 'validTypeBgLayout'", RelativeLayout.class);
        target.nickNameText = Utils.findRequiredViewAsType(source, R.id.nickNameText, "field 'nickNameText'", TextView.class);
        target.emailText = Utils.findRequiredViewAsType(source, R.id.emailText, "field 'emailText'", TextView.class);
        target.QRCodeImage = Utils.findRequiredViewAsType(source, R.id.QRCodeImage, "field 'QRCodeImage'", ImageView.class);
        target.noticeTextView = Utils.findRequiredViewAsType(source, R.id.noticeTextView, "field 'noticeTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        QRCodeShowFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Afterwards the fragment holds no references to the old views.
        target.headBannerLayout = null;
        target.myAvatar = null;
        target.validTypeTextView = null;
        target.validTypeSwitchButton = null;
        target.validTypeBgLayout = null;
        target.nickNameText = null;
        target.emailText = null;
        target.QRCodeImage = null;
        target.noticeTextView = null;
    }
}
