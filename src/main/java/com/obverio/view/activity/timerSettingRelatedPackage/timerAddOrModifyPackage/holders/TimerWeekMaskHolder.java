/*
 * Shows the week repeat mask of the timer being edited as text. viewItemInitial binds the text
 * view through ButterKnife. viewItemUpdate reads the editing timer from the holder's data model
 * and renders its mask with TimerCommFunc.getWeekMaskText. viewItemInitial must run before any
 * update, or weekMaskTextView is still null.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obverio.activity.R;
import com.obverio.common.util.TimerCommFunc;
import com.obverio.data.appRamData.baseData.TimerDBInfo;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.RecyclerViewDataModel;

public class TimerWeekMaskHolder extends BaseRecyclerViewHolder {
    private final String TAG = this.getClass().getSimpleName();

    @BindView(R.id.weekMaskTextView)
    TextView weekMaskTextView;

    public TimerWeekMaskHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void viewItemInitial() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void viewItemUpdate() {
        // The cast assumes dataModel is a RecyclerViewDataModel. A null editing timer leaves the
        // text view's previous text in place.
        TimerDBInfo timerDBInfo = ((RecyclerViewDataModel)dataModel).getTimerDBInfoEditing();
        if (timerDBInfo != null) {
            weekMaskTextView.setText(TimerCommFunc.getWeekMaskText(timerDBInfo.getWeekMask()));
        }
    }

    public static int getLayoutResID() {
        return R.layout.holder_timer_week_mask;
    }

    @Override
    public int getHiddenLayoutButtonWidth() {
        return 0;
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener onClickListener) {

    }
}
