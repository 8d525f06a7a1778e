/*
 * Row holder that shows a date heading for a group of SD card recordings in a recycler list.
 * viewItemInitial binds the date view through ButterKnife, and viewItemUpdate then writes the
 * model's date string into it, so binding must happen before any update.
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

public class CameraRecordVideoClassifyTitleHolder extends BaseRecyclerViewHolder {
    private final String TAG = getClass().getSimpleName();
    /**
     * Static, so the layout can be looked up without a holder instance.
     */
    public static int getLayoutResID(){
        return R.layout.camera_record_video_classify_title_holder;
    }
    @BindView(R.id.dateTextView)
    TextView dateTextView;

    public CameraRecordVideoClassifyTitleHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void viewItemInitial() {
        ButterKnife.bind(this,itemView);
    }

    @Override
    protected void viewItemUpdate() {
        DataModel dataModel = (DataModel) getDataModel();
        // A null date leaves the text unchanged, so a recycled row keeps whatever it showed
        // before.
        if(dataModel.getDateString() != null){
            dateTextView.setText(dataModel.getDateString());
        }
    }
    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener onClickListener) {

    }

    /**
     * This row has no hidden layout, so its button width is zero.
     */
    @Override
    public int getHiddenLayoutButtonWidth() {
        return 0;
    }
}
