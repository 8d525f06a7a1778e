/*
 * Shows a one-line summary of the timer being edited; the row takes no input of its own.
 * viewItemUpdate takes the editing TimerDBInfo and JackDBInfo from dataModel and the parameter and
 * action flag from the shared FragmentData, then has TimerCommFunc.getActionTimeText build the
 * text.
 */
package com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obverio.activity.R;
import com.obverio.common.util.TimerCommFunc;
import com.obverio.data.appRamData.baseData.JackDBInfo;
import com.obverio.data.appRamData.baseData.TimerDBInfo;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.FragmentData;
import com.obverio.view.activity.timerSettingRelatedPackage.timerAddOrModifyPackage.RecyclerViewDataModel;

public class TimerNoticeHolder extends BaseRecyclerViewHolder {

    /*    final data  */
    private final String TAG = getClass().getSimpleName();

    /*    view component  */
    @BindView(R.id.timerNoticeTextView)
    TextView timerNoticeTextView;

    /**
     * @param holder  item view of the holder
     * @param context context    context of the activity
     */
    public TimerNoticeHolder(Context context, View holder) {
        super(context, holder);
    }

    /*            implemented method            */
    @Override
    protected void viewItemInitial() {
        //view component reference initial by ButterKnife bind
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void viewItemUpdate() {
        RecyclerViewDataModel recyclerViewDataModel = (RecyclerViewDataModel) dataModel;

        TimerDBInfo timerDBInfo = recyclerViewDataModel.getTimerDBInfoEditing();
        JackDBInfo jackDBInfo = recyclerViewDataModel.getJackDBInfo();

        String timerNotice;

        // Both records are needed; if either is null the text view keeps its previous text.
        if (timerDBInfo != null && jackDBInfo != null) {
            boolean isAction = FragmentData.getInstance().isAction();
            // Device type and jack index come from the device record and the parameter and flag
            // come from FragmentData, so the summary reflects values that other rows have just
            // changed.
            timerNotice = TimerCommFunc.getActionTimeText(timerDBInfo, jackDBInfo.getDevType(), jackDBInfo.getJackIndex(), FragmentData.getInstance().getPara(), isAction, true);

            timerNoticeTextView.setText(timerNotice);
        }
    }


    public static int getLayoutResID() {
        return R.layout.holder_timer_notice;
    }

    @Override
    public int getHiddenLayoutButtonWidth() {
        // This row has no hidden swipe button, so its width is 0 and the listener is ignored.
        return 0;
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener onClickListener) {

    }
}
