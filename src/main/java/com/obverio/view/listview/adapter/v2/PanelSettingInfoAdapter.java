/*
 * Presents panel address and action pairs as an editable list, each row wrapped in a SliderView.
 * The constructor builds one data model per index from two parallel lists. A row's action buttons
 * update its model and mark it modified. Sliding a row open reveals a delete button that moves the
 * model from dataSource to waitToDelDataSource. The caller reads the results back with the
 * getPanelModify… and getPanelDelAddrList methods.
 */
package com.obverio.view.listview.adapter.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.view.listview.adapter.itemdata.PanelSettingInfoAdapterDataModel;
import com.obverio.view.listview.adapter.slideview.SliderView;
import com.obverio.view.listview.adapter.slideview.SliderViewType;

import java.util.ArrayList;
import java.util.List;

public class PanelSettingInfoAdapter extends BaseAdapter implements SliderView.OnSlideListener {
    private final String TAG = "PanelSettingInfoAdapter";

    /**
     * The holder of the row bound most recently, overwritten on each getView; inside getView the
     * local holder is the SliderView, and this.holder is this field.
     */
    private PanelSettingInfoHolder holder;
    private final Context mContext;
    private final LayoutInflater mInflater;
    private final int devType;
    private final List<PanelSettingInfoAdapterDataModel> dataSource;
    /**
     * Models removed with the delete button, kept so their addresses can be reported by
     * getPanelDelAddrList.
     */
    private final List<PanelSettingInfoAdapterDataModel> waitToDelDataSource;

    public PanelSettingInfoAdapter(Context context, int devType, List<Long> panelAddrList, List<Long> panelActionList) {
        super();

        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.devType = devType;
        this.dataSource = new ArrayList<>();
        this.waitToDelDataSource = new ArrayList<>();

        updateDataModel(panelAddrList, panelActionList);
    }

    public List<Long> getPanelModifyAddrList() {
        List<Long> panelAddrList = new ArrayList<>();

        for (PanelSettingInfoAdapterDataModel dataModel : dataSource) {
            if (dataModel.modified)
                panelAddrList.add(dataModel.panelAddrCombine);
        }

        return panelAddrList;
    }

    /**
     * Uses the same loop order and modified filter as getPanelModifyAddrList, so index i in both
     * lists refers to the same model.
     */
    public List<Long> getPanelModifyActionList() {
        List<Long> panelActionList = new ArrayList<>();

        for (PanelSettingInfoAdapterDataModel dataModel : dataSource) {
            if (dataModel.modified)
                panelActionList.add(Long.valueOf(dataModel.panelAction));
        }

        return panelActionList;
    }

    /**
     * Deleted models are no longer in dataSource, so they appear only here and never in the modify
     * lists, even if they were edited before deletion.
     */
    public List<Long> getPanelDelAddrList() {
        List<Long> panelAddrList = new ArrayList<>();

        for (PanelSettingInfoAdapterDataModel dataModel : waitToDelDataSource) {
            panelAddrList.add(dataModel.panelAddrCombine);
        }

        return panelAddrList;
    }

    /**
     * The lists are paired by index and used only if both are non-null and the same size; with 3
     * addresses and 2 actions the adapter ends up empty. A null element in either list throws on
     * unboxing. waitToDelDataSource is not cleared here.
     */
    public void updateDataModel(List<Long> panelAddrList, List<Long> panelActionList) {
        dataSource.clear();

        if (panelAddrList != null && panelActionList != null &&
                (panelAddrList.size() == panelActionList.size())) {
            for (int i = 0; i < panelAddrList.size(); i++) {
                long panelAddrCombine = panelAddrList.get(i);
                long panelActionType = panelActionList.get(i);

                PanelSettingInfoAdapterDataModel dataModel = new PanelSettingInfoAdapterDataModel(mContext, devType, panelAddrCombine, panelActionType);
                dataSource.add(dataModel);
            }
        }
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public Object getItem(int position) {
        // A position past the end returns null.
        if (position < dataSource.size()) {
            return dataSource.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private SliderView mLastSlideViewWithStatusOn;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SliderView holder;
        final PanelSettingInfoAdapterDataModel dataModel = dataSource.get(position);
        // A new Handler is made on each bind; any message it receives simply redraws the list.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                notifyDataSetChanged();
            }
        };

        if (convertView == null) {
            View view = mInflater.inflate(R.layout.listview_item_panel_info, null);
            // The holder uses the model's devType to choose the label for the on/off button.
            this.holder = new PanelSettingInfoHolder(view, dataModel.devType);
            holder = new SliderView(mContext, SliderViewType.SLIDER_VIEW_TYPE_PANEL_SETTING_INFO);
            holder.setContentView(view);
            holder.setTag(this.holder);
        } else {
            this.holder = (PanelSettingInfoHolder) convertView.getTag();
            holder = (SliderView) convertView;
        }

        if (dataModel != null) {
            this.holder.updateDetailPanelInfo(dataModel.getPanelInfoText());
            this.holder.updatePanelSelectedButtonColor(dataModel.panelAction);

            // Setting the callback on every bind points a recycled holder at the model now shown,
            // so button taps change that model only.
            this.holder.setPanelSettingInfoHolderCallBack(panelActionType ->
            {
                dataModel.updatePanelAction(panelActionType);
                dataModel.modified = true;
            });

            dataModel.slideView = holder;
            // Shrinking on bind keeps a recycled view from appearing already slid open for a
            // different model.
            dataModel.slideView.shrink();

            holder.setOnSlideListener((slideView, slideStatus) ->
            {
                L.btn(mContext, TAG, "onSlide position:" + position, "status:" + slideStatus);
                // Only one row may be open at a time, so opening another slider closes the
                // previously open one.
                if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != slideView) {
                    mLastSlideViewWithStatusOn.shrink();
                }

                if (slideStatus == SliderView.SLIDE_STATUS_ON) {
                    mLastSlideViewWithStatusOn = (SliderView) slideView;
                }
            });

            holder.button.setOnClickListener(v ->
            {
                // The model is recorded as deleted before it is removed from dataSource; the
                // redraw runs once the handler processes the message.
                waitToDelDataSource.add(dataModel);
                dataSource.remove(dataModel);
                handler.sendEmptyMessage(0);
            });
        }

        return holder;
    }

    @Override
    public void onSlide(View view, int status) {
        L.btn(mContext, TAG, "onSlide", "status:" + status);
        if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view) {
            mLastSlideViewWithStatusOn.shrink();
        }

        if (status == SliderView.SLIDE_STATUS_ON) {
            mLastSlideViewWithStatusOn = (SliderView) view;
        }
    }
}
