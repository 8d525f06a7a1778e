/*
 * Row holder that shows which two-hour block a group of recordings falls in. After ButterKnife
 * binds the period view in viewItemInitial, viewItemUpdate reads the model's SD card info list. It
 * takes the hour of the list's last entry and writes the block that holds that hour as text.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPackage.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obverio.activity.R;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.cameraRelatedPackage.cameraSettingActivityPackage.cameraSettingSDCardRecordPackage.DataModel;

public class CameraRecordVideoInfoHolder extends BaseRecyclerViewHolder {
    private final String TAG = getClass().getSimpleName();
    public static int getLayoutResID(){
        return R.layout.camera_record_video_info_holder;
    }
    @BindView(R.id.timePeriodTextView)
    TextView timePeriodTextView;
    public CameraRecordVideoInfoHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void viewItemInitial() {
        ButterKnife.bind(this,itemView);
    }

    @Override
    protected void viewItemUpdate() {
        DataModel dataModel  = (DataModel) getDataModel();
        // A null or empty list leaves the previous text in place.
        if(dataModel.getCameraSDCardInfoList() != null && dataModel.getCameraSDCardInfoList().size() > 0){
            // Only the last entry's hour is used, so the list is assumed to stay within one block.
            int currentHour = dataModel.getCameraSDCardInfoList().get(dataModel.getCameraSDCardInfoList().size() - 1).getHour();
            // The two-hour block that holds that hour: hour 13 gives "12:00 - 14:00".
            int blockStartHour = currentHour - currentHour % 2;
            // Hours have no zero padding: hour 9 gives "8:00 - 10:00", and hour 23 gives "22:00 -
            // 24:00".
            String timePeriodText = blockStartHour + ":00" + " - " + (blockStartHour + 2) + ":00";
            timePeriodTextView.setText(timePeriodText);
        }
    }

    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener onClickListener) {

    }

    @Override
    public int getHiddenLayoutButtonWidth() {
        return 0;
    }
}
