/*
 * Plain data holder that Gson fills from the reply of HotelAPI.getHotelDetailInfo, with that
 * call's callback interface nested inside.
 */
package com.obverio.protocol.httpHotel.hotelAPI.responseData;

import com.obverio.protocol.httpv2.Error;

public class HotelDetailInfo {
    /**
     * String fields start as empty strings, so keys absent from the JSON read back as empty rather
     * than null. Gson runs this initialiser through the implicit no-argument constructor.
     */
    private String hotelPrefix = "";
    private String targetServer = "";
    private String hotelTitle = "";
    /**
     * Primitive, so it reads 0 when the key is missing.
     */
    private int factoryID;
    private String appID = "";
    private String appSecret = "";
    private String baiduHotelID = "";

    public String getHotelPrefix() {
        return hotelPrefix;
    }

    public void setHotelPrefix(String hotelPrefix) {
        this.hotelPrefix = hotelPrefix;
    }

    public String getTargetServer() {
        return targetServer;
    }

    public void setTargetServer(String targetServer) {
        this.targetServer = targetServer;
    }

    public String getHotelTitle() {
        return hotelTitle;
    }

    public void setHotelTitle(String hotelTitle) {
        this.hotelTitle = hotelTitle;
    }

    public int getFactoryID() {
        return factoryID;
    }

    public void setFactoryID(int factoryID) {
        this.factoryID = factoryID;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getBaiduHotelID() {
        return baiduHotelID;
    }

    public void setBaiduHotelID(String baiduHotelID) {
        this.baiduHotelID = baiduHotelID;
    }

    /**
     * Error here is the httpv2 Error type, not java.lang.Error; on failure HotelAPI passes a null
     * HotelDetailInfo.
     */
    public interface Callback {
        void response(HotelDetailInfo hotelDetailInfo, Error error);
    }
}
