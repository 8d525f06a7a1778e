/*
 * Builds URLs for the v2 web API on port 8010 and forwards GET, POST, DELETE and image-download
 * calls to HTTPBase. The host is the fixed ObveRio server, the hotel target server for the hotel
 * management app, or the manufacturer domain otherwise. getBaseParameters supplies the client ID,
 * access token and timestamp that ConfInfoAPI starts its requests from.
 */
package com.obverio.protocol.httpv2;

import com.obverio.data.application.ClientInfo;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.protocol.httpBase.HTTPBase;
import com.obverio.protocol.httpHotel.HTTPHotelBaseCmd;

import java.util.HashMap;

public class HTTPV2BaseCmd {
    private static final String TAG = HTTPV2BaseCmd.class.getSimpleName();
    public static final String WEB_PORT_HTTPS_V2 = "8010";

    public static void apiGet(final String method, final HashMap<String, Object> parameters, final boolean isObveRioServer, final HTTPBase.Callback callback) {
        HTTPBase.apiGet(getBaseURL(isObveRioServer) + method, parameters, callback);
    }

    public static void apiPost(final String method, final HashMap<String, Object> parameters, final boolean isObveRioServer, final HTTPBase.Callback callback) {
        HTTPBase.apiPost(getBaseURL(isObveRioServer) + method, parameters, callback);
    }

    /**
     * Overload for a body already serialized to a JSON string, as ConfInfoAPI.uploadConfInfo
     * passes.
     */
    public static void apiPost(final String method, final String parameters, final boolean isObveRioServer, final HTTPBase.Callback callback) {
        HTTPBase.apiPost(getBaseURL(isObveRioServer) + method, parameters, callback);
    }

    public static void apiDelete(final String method, final HashMap<String, Object> parameters, final boolean isObveRioServer, final HTTPBase.Callback callback) {
        HTTPBase.apiDelete(getBaseURL(isObveRioServer) + method, parameters, callback);
    }

    public static void apiDownloadImage(final String method, final HashMap<String, Object> parameters, final boolean isObverioServer, final HTTPBase.DownloadImageCallback callback) {
        HTTPBase.apiDownloadImage(getBaseURL(isObverioServer) + method, parameters, callback);
    }

    /**
     * Returns a new map on each call, so callers may add their own keys. It uses ClientInfo's
     * client ID and access token, unlike the hotel and mail calls, which use the comm client ID
     * and secret.
     */
    public static HashMap<String, Object> getBaseParameters() {
        ClientInfo clientInfo = ClientInfo.getInstance();
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put(com.obverio.protocol.httpv2.HTTPDefinition.CLIENT_ID, clientInfo.getClientID());
        parameters.put(com.obverio.protocol.httpv2.HTTPDefinition.ACCESS_TOKEN, clientInfo.getAccessToken());
        parameters.put(com.obverio.protocol.httpv2.HTTPDefinition.DATE, System.currentTimeMillis());
        return parameters;
    }

    private static String getBaseURL(boolean isObverioServer) {
        // Obverio 服务器、酒店服务器或厂商服务器
        String serverAddr;
        if(isObverioServer) {
            serverAddr = "https://server.vendor.example";
        } else {
            String packageName = ObveRioApplication.getInstance().getPackageName();
            if (packageName.equals("com.hotelManage.activity")) {   // 酒店管理应用
                serverAddr = HTTPHotelBaseCmd.getServerAddr(false);
            }  else {
                serverAddr = ManufactureInfo.getManuServerDomain(ObveRioApplication.getInstance());
            }
            // Only this branch adds the scheme, because the fixed host string above already
            // includes it.
            serverAddr = "https://" + serverAddr;
        }
        return serverAddr + ":" + WEB_PORT_HTTPS_V2;
    }
}
