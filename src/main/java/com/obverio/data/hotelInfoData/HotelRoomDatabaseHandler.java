/*
 * Caches the hotel's rooms in a shared singleton and keeps the hotel login name and password,
 * mirrored into LocalStorage. initialRoomInfoFromServer fills the room map asynchronously from
 * HotelAPI. Once it has run, getHotelRoomList returns a sorted copy and getHotelRoomInfo looks up
 * one room by user ID.
 */
package com.obverio.data.hotelInfoData;

import com.obverio.data.localStorage.LocalStorage;
import com.obverio.protocol.httpHotel.hotelAPI.HotelAPI;
import com.obverio.protocol.httpHotel.hotelAPI.responseData.RoomInfo;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HotelRoomDatabaseHandler {
    private final String TAG = "HotelRoomDatabaseHandler";
    private static volatile HotelRoomDatabaseHandler instance = null;

    private final ConcurrentHashMap<Integer, RoomInfo> roomInfoConcurrentHashMap = new ConcurrentHashMap<>();
    private final HotelUserInfo hotelUserInfo = new HotelUserInfo();


    /**
     * Seeds the credentials from LocalStorage, so a login saved by updateHotelUseInfo is loaded
     * again on the next construction.
     */
    public HotelRoomDatabaseHandler() {
        hotelUserInfo.setUserName(LocalStorage.getInstance().getHotelUserName());
        hotelUserInfo.setUserPwd(LocalStorage.getInstance().getHotelUserPwd());
    }

    public static HotelRoomDatabaseHandler getInstance() {
        if (instance == null) {
            synchronized (HotelRoomDatabaseHandler.class) {
                if (instance == null) {
                    instance = new HotelRoomDatabaseHandler();
                }
            }
        }
        return instance;
    }

    public void initialRoomInfoFromServer(Runnable onFinish) {
        // The map is cleared before the request, so readers see no rooms until the callback
        // refills it, and it stays empty if the request fails; onFinish still runs in both cases.
        roomInfoConcurrentHashMap.clear();
        HotelAPI.getHotelRoomInfoList((roomInfoResponse, exception) -> {
            if (roomInfoResponse != null && exception == null) {
                List<RoomInfo> roomInfoList = roomInfoResponse.getRoomInfoList();
                for (RoomInfo roomInfo : roomInfoList) {
                    // Rooms with an invalid status are skipped, and a repeated user ID keeps the
                    // last room seen.
                    if (!roomInfo.isInvalidStatus()) roomInfoConcurrentHashMap.put(roomInfo.getUserID(), roomInfo);
                }
            }
            if (onFinish != null) onFinish.run();
        });
    }

    public List<RoomInfo> getHotelRoomList() {
        // The copy lets the caller reorder the list without touching the map; rooms are ordered by
        // building, then floor, then room number.
        List<RoomInfo> roomInfoList = new ArrayList<>(roomInfoConcurrentHashMap.values());
        Collections.sort(roomInfoList, (o1, o2) -> {
            if (o1.getBuildingNumber().equals(o2.getBuildingNumber())){
                if (o1.getFloor().equals(o2.getFloor())){
                    return o1.getRoomNumber().compareTo(o2.getRoomNumber());
                }else {
                    return o1.getFloor().compareTo(o2.getFloor());
                }
            }else {
                return o1.getBuildingNumber().compareTo(o2.getBuildingNumber());
            }
        });
        return roomInfoList;
    }


    /**
     * workNumber is matched against the user ID key used when filling the map; null means no such
     * room is cached.
     */
    public RoomInfo getHotelRoomInfo(int workNumber) {
        return roomInfoConcurrentHashMap.get(workNumber);
    }

    public HotelUserInfo getHotelUserInfo() {
        return hotelUserInfo;
    }

    public void updateHotelUseInfo(String userName, String userPwd) {
        hotelUserInfo.setUserName(userName);
        hotelUserInfo.setUserPwd(userPwd);

        LocalStorage.getInstance().saveHotelUserName(userName);
        LocalStorage.getInstance().saveHotelUserPwd(userPwd);
    }

    public void logoutHandler() {
        hotelUserInfo.logout();

        // Saves empty strings, so the next constructor call loads empty credentials.
        LocalStorage.getInstance().saveHotelUserName("");
        LocalStorage.getInstance().saveHotelUserPwd("");
    }
}
