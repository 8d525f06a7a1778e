/*
 * Footer row that reports the load state at the bottom of the recordings list. After ButterKnife
 * binds the status view, viewItemUpdate checks the model's no-more-data flag. It shows one of two
 * fixed strings, telling the user either that the list is complete or that pulling up loads more.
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

public class OnLoadMoreHolder extends BaseRecyclerViewHolder {
    private final String TAG = getClass().getSimpleName();
    public static int getLayoutResID(){
        return R.layout.on_load_more_holder;
    }
    @BindView(R.id.onloadStatusTextView)
    TextView onloadStatusTextView;

    public OnLoadMoreHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void viewItemInitial() {
        ButterKnife.bind(this,itemView);
    }

    @Override
    protected void viewItemUpdate() {
        DataModel dataModel = (DataModel) getDataModel();
        // Both branches set text, so unlike the other rows, a recycled footer never keeps stale
        // content.
        if(dataModel.isNoMoreData()){
            onloadStatusTextView.setText(R.string.no_more_data);
        }else{
            onloadStatusTextView.setText(R.string.pull_up_load_more);
        }
    }
    @Override
    public void setHiddenLayoutOnClickListener(View.OnClickListener onClickListener) {

    }

    /**
     * The footer has no hidden action area.
     */
    @Override
    public int getHiddenLayoutButtonWidth() {
        return 0;
    }
}
