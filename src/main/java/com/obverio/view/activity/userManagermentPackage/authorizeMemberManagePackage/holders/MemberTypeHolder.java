/*
 * Section-header row for the member list: it shows one of two labels chosen from the model's
 * member type and exposes no hidden button.
 */
package com.obverio.view.activity.userManagermentPackage.authorizeMemberManagePackage.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.userManagermentPackage.authorizeMemberManagePackage.RecyclerViewDataModel;

public class MemberTypeHolder extends BaseRecyclerViewHolder {
    private final String TAG = getClass().getSimpleName();

    /**
     * Found with findViewById in viewItemInitial rather than through ButterKnife, so it is null
     * until that runs.
     */
    private TextView memberTypeTextView;

    public MemberTypeHolder(Context context, View itemView) {
        super(context, itemView);
    }

    public static int getLayoutResID() {
        return R.layout.holder_member_type;
    }

    /**
     * A width of 0, paired with the listener being ignored below, leaves this header row with
     * nothing hidden to reveal or click.
     */
    @Override
    public int getHiddenLayoutButtonWidth() {
        return 0;
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener onClickListener) {
        //使下滑动删除按钮失效
    }

    @Override
    protected void viewItemInitial() {
        memberTypeTextView = itemView.findViewById(R.id.memberTypeTextView);
    }

    @Override
    protected void viewItemUpdate() {
        // Master users: authorization received from another owner
        int textResID = (((RecyclerViewDataModel) dataModel).getMemberType() == RecyclerViewDataModel.MEMBER_TYPE_MASTER_USERS) ?
                R.string.recv_authorization_user : R.string.send_out_authorization_user;
        // Every other member type shows the sent-out label.
        memberTypeTextView.setText(textResID);
    }
}
