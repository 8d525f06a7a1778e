/*
 * ButterKnife binding that looks up MemberInfoHolder's four views in a root view on construction
 * and sets them back to null on unbind.
 */
package com.obverio.view.activity.userManagermentPackage.authorizeMemberManagePackage.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obverio.activity.R;

public class MemberInfoHolder_ViewBinding implements Unbinder {
    private MemberInfoHolder target;

    public MemberInfoHolder_ViewBinding(MemberInfoHolder target, View source) {
        this.target = target;

        // Each lookup throws if the ID is absent or the view is not of the given class; the quoted
        // field text goes into that error message.
        target.avatarsImageView = Utils.findRequiredViewAsType(source, R.id.avatarsImageView, "field 'avatarsImageView'", ImageView.class);
        target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.userNameTextView, "field 'userNameTextView'", TextView.class);
        target.nickNameTextView = Utils.findRequiredViewAsType(source, R.id.nickNameTextView, "field 'nickNameTextView'", TextView.class);
        target.hiddenLayout = Utils.findRequiredViewAsType(source, R.id.hiddenLayout, "field 'hiddenLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MemberInfoHolder target = this.target;
        // Clearing target before the fields makes a second unbind call throw instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatarsImageView = null;
        target.userNameTextView = null;
        target.nickNameTextView = null;
        target.hiddenLayout = null;
    }
}
