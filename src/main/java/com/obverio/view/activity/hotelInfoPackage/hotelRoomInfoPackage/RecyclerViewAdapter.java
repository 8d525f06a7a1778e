/*
 * Feeds the hotel room list. dataModelListInitial reads the rooms from HotelRoomDatabaseHandler on
 * a background IO task, builds one room row followed by one separator row per room, and hands the
 * result to the DataModelManager on the main thread before refreshing the list. Each row's holder
 * type decides which holder onCreateViewHolder inflates, and room holders forward taps to the
 * Callback set by the owner. For example, 3 rooms give 6 items: rooms at positions 0, 2 and 4, and
 * separators at 1, 3 and 5.
 */
package com.obverio.view.activity.hotelInfoPackage.hotelRoomInfoPackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obverio.common.model.DataModelManager;
import com.obverio.data.hotelInfoData.HotelRoomDatabaseHandler;
import com.obverio.protocol.httpHotel.hotelAPI.responseData.RoomInfo;
import com.obverio.utility.KAsync;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolder;
import com.obverio.view.activity.activityCommItemPackage.holders.RecyclerViewSeparatorHolder;
import com.obverio.view.activity.hotelInfoPackage.hotelRoomInfoPackage.holders.HotelRoomInfoShowHolder;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    @Override
    public int getItemCount() {
        return dataModelManager.getCount();
    }

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * All the adapter's getters read this manager, and it is replaced only inside the main-thread
     * task in dataModelListInitial.
     */
    private final DataModelManager<RecyclerViewDataModel> dataModelManager = new DataModelManager<>();
    public RecyclerViewAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    /**
     * Receives the RoomInfo of a tapped room row; if no callback is set, taps are ignored.
     */
    public interface Callback {
        void reLoginAction(RoomInfo roomInfo);
    }

    private Callback callback;

    public void setCallback(final Callback callback) {
        this.callback = callback;
    }


    public void dataModelListInitial() {
        KAsync.Companion.backgroundIO(() -> {

            List<RoomInfo> roomInfoList = HotelRoomDatabaseHandler.getInstance().getHotelRoomList();
            List<RecyclerViewDataModel> recyclerViewDataModelList = new ArrayList<>();
            // An empty room list gives an empty model, so the list shows zero items.
            for (RoomInfo roomInfo : roomInfoList) {
                recyclerViewDataModelList.add(createRoomInfoHolderDataModel(roomInfo));
                recyclerViewDataModelList.add(createSeparatorHolderDataModel());
            }

            // The main-thread task publishes this copy, so the manager update and the list refresh
            // both happen on the main thread.
            List<RecyclerViewDataModel> dataModelList = new ArrayList<>(recyclerViewDataModelList);
            KAsync.Companion.main(() -> {

                RecyclerViewAdapter.this.dataModelManager.update(dataModelList);
                notifyDataSetChanged();

                return null;
            });

            return null;
        });
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseRecyclerViewHolder baseRecyclerViewHolder = null;
        // Any type other than the two handled here leaves the holder null.
        switch (viewType) {
            case RecyclerViewDataModel.ROOM_INFO_HOLDER:
                View roomInfoItemView = mLayoutInflater.inflate(HotelRoomInfoShowHolder.getLayoutResID(), parent, false);

                HotelRoomInfoShowHolder hotelRoomInfoShowHolder = new HotelRoomInfoShowHolder(mContext, roomInfoItemView);
                // A tap is ignored if the row's model has no RoomInfo or if no callback has been
                // set.
                hotelRoomInfoShowHolder.setCallback(dataModel -> {

                    RoomInfo roomInfo = dataModel.getRoomInfo();
                    if (roomInfo != null) {

                        if (callback != null) {
                            callback.reLoginAction(roomInfo);
                        }
                    }
                });

                baseRecyclerViewHolder = hotelRoomInfoShowHolder;
                break;
            case RecyclerViewDataModel.SEPARATOR_HOLDER:
                View separatorItemView = mLayoutInflater.inflate(RecyclerViewSeparatorHolder.getLayoutResID(), parent, false);
                baseRecyclerViewHolder = new RecyclerViewSeparatorHolder(mContext, separatorItemView);
                break;
        }

        return baseRecyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {

        RecyclerViewDataModel dataModel = dataModelManager.getItem(position);
        // If the manager returns a null item, the holder is left unbound.
        if (dataModel != null) {
            holder.updateHolderItem(dataModel);
        }
    }

    public RecyclerViewDataModel getDataModel(int position) {
        return dataModelManager.getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Unlike onBindViewHolder, this does not check for null, so every position must hold a
        // model.
        return dataModelManager.getItem(position).getHolderType();
    }

    private RecyclerViewDataModel createRoomInfoHolderDataModel(final RoomInfo roomInfo) {
        RecyclerViewDataModel dataModel = new RecyclerViewDataModel();
        dataModel.setHolderType(RecyclerViewDataModel.ROOM_INFO_HOLDER);
        dataModel.setRoomInfo(roomInfo);
        return dataModel;
    }

    /**
     * Separator models leave roomInfo null and hold only their type.
     */
    private RecyclerViewDataModel createSeparatorHolderDataModel() {
        RecyclerViewDataModel dataModel = new RecyclerViewDataModel();
        dataModel.setHolderType(RecyclerViewDataModel.SEPARATOR_HOLDER);
        return dataModel;
    }
}
