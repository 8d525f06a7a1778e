package com.obverio.protocol.httpHotel.hotelAPI.responseData;

/**
 * One hotel room and the user account that runs it, an item of RoomInfoResponse filled by Gson.
 * userPwd is the plain password; invalidStatus marks a room that is out of use.
 */
public class RoomInfo {
    private int userID;
    private String userName = "";
    private String userPwd = "";
    private Integer buildingNumber;
    private Integer floor;
    private Integer roomNumber;
    private boolean invalidStatus;

    public int getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public Integer getBuildingNumber() {
        return buildingNumber;
    }

    public Integer getFloor() {
        return floor;
    }

    public Integer getRoomNumber() {
        return roomNumber;
    }

    public boolean isInvalidStatus() {
        return invalidStatus;
    }
}
