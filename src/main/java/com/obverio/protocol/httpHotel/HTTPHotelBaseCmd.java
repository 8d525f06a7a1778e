/*
 * Builds hotel-service URLs on port 8012 and forwards GET and POST calls to HTTPBase with the
 * method path appended. The boolean flag picks either the fixed ObveRio host or the hotel's own
 * host read from the HotelType singleton, and HTTPV2BaseCmd reuses getServerAddr for the hotel
 * management app.
 */
package com.obverio.protocol.httpHotel;

import com.obverio.data.hotelInfoData.HotelType;
import com.obverio.protocol.httpBase.HTTPBase;

import java.util.HashMap;

public class HTTPHotelBaseCmd {
    private static final String PORT = "8012";

    public static void apiGet(final String method, final HashMap<String, Object> parameters, boolean isObveRioServer, final HTTPBase.Callback callback) {
        HTTPBase.apiGet(getBaseURL(isObveRioServer) + method, parameters, callback);
    }

    public static void apiPost(final String method, final HashMap<String, Object> parameters, boolean isObveRioServer, final HTTPBase.Callback callback) {
        HTTPBase.apiPost(getBaseURL(isObveRioServer) + method, parameters, callback);
    }

    public static String getBaseURL(boolean isObveRioServer) {
        String serverAddr = getServerAddr(isObveRioServer);
        String baseURL = "https://" + serverAddr + ":" + PORT;
        return baseURL;
    }

    public static String getServerAddr(boolean isObveRioServer) {
        String serverAddr;
        if (isObveRioServer) {
            serverAddr = "server.vendor.example";
        } else {
            serverAddr = HotelType.getInstance().getTargetServer();
        }
        return serverAddr;
    }
}
