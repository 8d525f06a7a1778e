/*
 * Holds per-hotel settings in one lazily created singleton: a target server, a factory ID and a
 * second hotel ID. The built-in defaults apply until initialWhenHotelLogin fetches the hotel's
 * details and replaces all three.
 */
package com.obverio.data.hotelInfoData;

import com.obverio.common.util.L;
import com.obverio.protocol.httpHotel.hotelAPI.HotelAPI;
import com.obverio.utility.KAsync;

public class HotelType {
    private final String TAG = "HotelType";
    private static volatile HotelType instance = null;
    private String baiduHotelID = "";
    private String targetServer = "backend.example";
    private int factoryID = 135808;

    private HotelType() {}

    public static HotelType getInstance() {
        if (instance == null) {
            synchronized (HotelType.class) {
                if (instance == null) {
                    instance = new HotelType();
                }
            }
        }
        return instance;
    }

    public void initialWhenHotelLogin(String hotelNumber, Runnable runnable){
        HotelAPI.getHotelDetailInfo(hotelNumber, (hotelDetailInfo, exception) -> {
            // If the request fails or returns nothing, the earlier values stay and the callback is
            // never run.
            if (exception == null && hotelDetailInfo != null){
                targetServer = hotelDetailInfo.getTargetServer();
                factoryID = hotelDetailInfo.getFactoryID();
                baiduHotelID = hotelDetailInfo.getBaiduHotelID();

                L.e(TAG, "酒店信息更新 : " + targetServer + " : " + factoryID);
                // The callback is handed to KAsync.Companion.main; the lambda returns null because
                // that call takes a value-returning function.
                if (runnable != null) KAsync.Companion.main(()->{
                    runnable.run();
                    return null;
                });
            }
        });
    }

    public String getTargetServer() {
        return targetServer;
    }
    public int getFactoryIDForMiniApp() {
        return factoryID;
    }

    public String getBaiduHotelID() {
        return baiduHotelID;
    }
}
