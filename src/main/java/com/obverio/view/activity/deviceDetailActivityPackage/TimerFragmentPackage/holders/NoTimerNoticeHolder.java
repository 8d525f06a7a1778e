/*
 * Shows a placeholder row with the no-timer notice layout. It binds no views and does nothing on
 * create or refresh. It reports a hidden button width of 0 and drops any click listener given to
 * it, so this row offers the action drawer no button to reveal or click.
 */
package com.obverio.view.activity.deviceDetailActivityPackage.TimerFragmentPackage.holders;

import android.content.Context;
import android.view.View;

import com.obverio.activity.R;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;

public class NoTimerNoticeHolder extends BaseRecyclerViewHolder {
    private final String TAG = this.getClass().getSimpleName();

    public NoTimerNoticeHolder(Context context, View itemView) {
        super(context, itemView);
    }

    public static int getLayoutResID(){
        return R.layout.holder_no_timer_notice;
    }


    /********************** View Holder Life Cycle **************************/
    @Override
    protected void viewItemInitial() {

    }

    @Override
    protected void viewItemUpdate() {

    }


    /********************** For Action Drawer **************************/
    @Override
    public int getHiddenLayoutButtonWidth() {
        return 0;
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener onClickListener) {

    }
}
