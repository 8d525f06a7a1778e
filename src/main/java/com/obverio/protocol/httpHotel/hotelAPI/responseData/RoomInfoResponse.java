package com.obverio.protocol.httpHotel.hotelAPI.responseData;

import com.obverio.protocol.httpv2.Error;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply to /v2/hotel/roomInfoList: every room account of the hotel, filled by Gson.
 */
public class RoomInfoResponse {
    public interface Callback {
        void response(RoomInfoResponse roomInfoResponse, Error error);
    }

    private List<RoomInfo> roomInfoList = new ArrayList<>();

    public List<RoomInfo> getRoomInfoList() {
        return roomInfoList;
    }
}
