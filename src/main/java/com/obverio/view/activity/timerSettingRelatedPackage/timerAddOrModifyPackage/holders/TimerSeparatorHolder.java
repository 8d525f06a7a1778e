/*
 * Recycler view holder for a plain separator row in the timer editor list. It binds no views and
 * updates no data, so every hook is empty and the hidden button width is zero.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.holders;

import android.content.Context;
import android.view.View;

import com.obverio.activity.R;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;

public class TimerSeparatorHolder extends BaseRecyclerViewHolder {
    private final String TAG = this.getClass().getSimpleName();

    public TimerSeparatorHolder(Context context, View view) {
        super(context, view);
    }

    /**
     * Static so the layout can be chosen before any holder instance exists.
     */
    public static int getLayoutResID() {
        return R.layout.holder_timer_separator;
    }

    @Override
    public int getHiddenLayoutButtonWidth() {
        return 0;
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener onClickListener) {

    }

    @Override
    protected void viewItemInitial() {
    }

    @Override
    protected void viewItemUpdate() {
    }
}
