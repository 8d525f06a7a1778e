/*
 * Holds one list row's holder type and, for room rows, its RoomInfo; the adapter reads the type to
 * choose a holder.
 */
package com.obverio.view.activity.hotelInfoPackage.hotelRoomInfoPackage;

import com.obverio.protocol.httpHotel.hotelAPI.responseData.RoomInfo;
import com.obverio.view.activity.activityCommItemPackage.holders.BaseRecyclerViewHolderDataModel;

public class RecyclerViewDataModel extends BaseRecyclerViewHolderDataModel {

    /**
     * These are the row types the adapter uses; a model whose type is never set reads 0, which is
     * a room row.
     */
    public static final int ROOM_INFO_HOLDER = 0;
    public static final int SEPARATOR_HOLDER = 1;
    public static final int TOTAL_HOLDER_TYPE = 2;

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    private RoomInfo roomInfo;

    public int getHolderType() {
        return holderType;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }

    private int holderType;
}
