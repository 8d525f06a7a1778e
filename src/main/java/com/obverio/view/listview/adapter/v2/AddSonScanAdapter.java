/*
 * Backs a list of scanned son devices, one SliderView row per data model, with a delete button
 * shown by sliding the row. getView picks a single-appliance or a two-appliance layout per row and
 * binds it through a holder stored as the slider's tag. The holders report area presses through a
 * callback that the adapter forwards to the callback given to setAddSonScanAdapterCallBack. One
 * field tracks the row slid open, so opening another row collapses it. Pressing a row's delete
 * button sends a delete command, drops the model from the list and redraws.
 */
package com.obverio.view.listview.adapter.v2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obverio.activity.R;
import com.obverio.common.callback.AddSonScanAdapterCallBack;
import com.obverio.common.util.L;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.protocol.tcp.command.TCPCommand;
import com.obverio.utility.KAsync;
import com.obverio.view.listview.adapter.itemdata.SonScanDeviceAdapterDataModel;
import com.obverio.view.listview.adapter.slideview.SliderView;
import com.obverio.view.listview.adapter.slideview.SliderViewType;

import java.util.ArrayList;
import java.util.List;

public class AddSonScanAdapter extends BaseAdapter implements SliderView.OnSlideListener {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<SonScanDeviceAdapterDataModel> dataSource;

    private final String TAG = "AddSonScanAdapter";
    /**
     * The row currently slid open, shared by the per-row slide listener set in getView and by
     * onSlide; opening another row collapses this one.
     */
    private SliderView mLastSlideViewWithStatusOn;
    private AddSonScanAdapterCallBack addSonScanAdapterCallBack;
    /**
     * The adapter callback field is read when a press happens, not when this lambda is created.
     */
    private final AddSonScanListViewHolderCallBack addSonScanListViewHolderCallBack = dataModel -> addSonScanAdapterCallBack.areaSelectionButtonPressed(dataModel);

    public AddSonScanAdapter(Context context, List<SonScanDeviceAdapterDataModel> dataModelList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // The adapter keeps its own list, so removing a row on delete leaves the caller's list
        // untouched.
        dataSource = new ArrayList<>();
        updateDataSources(dataModelList);
    }

    /**
     * A null list keeps the current rows; a non-null one replaces them. No redraw is requested
     * here, so the change shows only after the adapter is notified.
     */
    public void updateDataSources(List<SonScanDeviceAdapterDataModel> dataModelList) {
        if (dataModelList != null) {
            dataSource.clear();
            dataSource.addAll(dataModelList);
        }
    }

    /**
     * A null argument is ignored and the previous callback stays in place.
     */
    public void setAddSonScanAdapterCallBack(AddSonScanAdapterCallBack callBackNew) {
        if (callBackNew != null) {
            addSonScanAdapterCallBack = callBackNew;
        }
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Rows take no list clicks; presses reach the buttons inside each row instead.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public Object getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Type 1 marks a two-appliance row and 0 a single one; with two types declared in
     * getViewTypeCount, the list hands getView a recycled row of the same type, which keeps the
     * holder cast in getView matching.
     */
    @Override
    public int getItemViewType(int position) {
        return dataSource.get(position).isTwoApplianceDevice() ? 1 : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){

        // Rows are always SliderViews built below, so a recycled convertView can be cast directly,
        // and its tag holds the holder.
        SliderView slideView = (SliderView) convertView;
        SonScanDeviceAdapterDataModel mDataModel = dataSource.get(position);
        AddSonScanListViewHolder holder = null;
        AddSonScanListViewTwoApplianceHolder twoApplianceHolder = null;

        if (convertView == null) {
            // slide view for the listView item
            slideView = new SliderView(mContext, SliderViewType.SLIDER_VIEW_TYPE_SON_SCAN_DEVICE);
            View view = null;

            if (mDataModel.isTwoApplianceDevice()) {
                view = mInflater.inflate(R.layout.listview_item_son_scan_device_two_appliance, null);
                twoApplianceHolder = new AddSonScanListViewTwoApplianceHolder(view);
                twoApplianceHolder.setAddSonScanAdapterHolderCallBack(addSonScanListViewHolderCallBack);
                slideView.setTag(twoApplianceHolder);
            } else {
                view = mInflater.inflate(R.layout.listview_item_son_scan_device, null);
                holder = new AddSonScanListViewHolder(view);
                holder.setAddSonScanAdapterHolderCallBack(addSonScanListViewHolderCallBack);
                slideView.setTag(holder);
            }
            slideView.setContentView(view);

        } else {
            if (mDataModel.isTwoApplianceDevice()) {
                twoApplianceHolder = (AddSonScanListViewTwoApplianceHolder)(convertView.getTag());
                twoApplianceHolder.setAddSonScanAdapterHolderCallBack(addSonScanListViewHolderCallBack);
            } else {
                holder = (AddSonScanListViewHolder)(convertView.getTag());
                holder.setAddSonScanAdapterHolderCallBack(addSonScanListViewHolderCallBack);
            }
        }

        if (holder != null) {
            holder.updateViewItem(mDataModel);
        }

        if (twoApplianceHolder != null) {
            twoApplianceHolder.updateViewItem(mDataModel);
        }

        mDataModel.slideView = slideView;
        // A recycled slider may still be open from its previous row, so it is collapsed before
        // reuse; the model keeps a reference to the row now showing it.
        mDataModel.slideView.shrink();
        // When another row slides, the previously open row is collapsed. A row slid open becomes
        // the tracked one.
        mDataModel.slideView.setOnSlideListener((slideView1, status) -> {
            L.btn(mContext, TAG, "onSlide position:"+position, "status:"+status);

            if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != slideView1) {
                mLastSlideViewWithStatusOn.shrink();
            }
            if (status == SliderView.SLIDE_STATUS_ON) {
                mLastSlideViewWithStatusOn = (SliderView) slideView1;
            }
        });
        // The delete button captures this bind's model, so a press deletes the device that was
        // shown when the row was bound.
        mDataModel.slideView.button.setOnClickListener(v -> slideViewDeleteHandler(mDataModel));

        return slideView;
    }

    /**
     * Sends the delete command first, then removes the first equal model from the local list and
     * hands notifyDataSetChanged to KAsync.Companion.main.
     */
    private void slideViewDeleteHandler(SonScanDeviceAdapterDataModel dataModel) {
        sendOutDelDeviceCmd(dataModel);
        dataSource.remove(dataModel);
        KAsync.Companion.main(() -> {
            notifyDataSetChanged();
            return null;
        });
    }

    @Override
    public void onSlide(View view, int status) {
        L.btn(mContext, TAG, "onSlide", "status:"+status);
        if ( mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view) {
            mLastSlideViewWithStatusOn.shrink();
        }

        if (status == SliderView.SLIDE_STATUS_ON) {
            mLastSlideViewWithStatusOn = (SliderView) view;
        }
    }

    /**
     * Input-device sons are deleted by serial and index; other sons by serial, type and a
     * one-element index list.
     */
    private void sendOutDelDeviceCmd(SonScanDeviceAdapterDataModel mSonScanDeviceAdapterDataModel) {
        if (ProtocolUnit.isInputDevSon(mSonScanDeviceAdapterDataModel.mDevType)) {
            TCPCommand.getInstance().delInputSon(mSonScanDeviceAdapterDataModel.mSn, mSonScanDeviceAdapterDataModel.mDevIndex);
        } else {
            List<Integer> intList = new ArrayList<>();
            intList.add(mSonScanDeviceAdapterDataModel.mDevIndex);
            TCPCommand.getInstance().delSon(mSonScanDeviceAdapterDataModel.mSn, mSonScanDeviceAdapterDataModel.mDevType, intList);
        }
    }
}
