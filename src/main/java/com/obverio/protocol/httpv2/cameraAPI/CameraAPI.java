/*
 * Asks the server whether a camera's MAC is registered, sending a GET to /v2/camera/mac with the
 * camera's UID, MAC and type. Unlike the other v2 calls here, it builds the client ID, secret and
 * current time itself instead of using getBaseParameters(), and it passes true as apiGet's third
 * argument.
 */
package com.obverio.protocol.httpv2.cameraAPI;

import com.obverio.data.application.ClientInfo;
import com.obverio.protocol.httpBase.HTTPBase;
import com.obverio.protocol.httpv2.HTTPV2BaseCmd;

import java.util.HashMap;

public class CameraAPI {
    public static final String macAPI = "/v2/camera/mac";

    public static void getCameraMacRegisterStatus(String cameraUID, String cameraMac, int cameraType, HTTPBase.Callback callback) {
        HashMap<String, Object> parameters = new HashMap<>();
        ClientInfo clientInfo = ClientInfo.getInstance();

        parameters.put("clientID", clientInfo.getCommClientID());
        parameters.put("clientSecret", clientInfo.getCommClientSecret());
        parameters.put("date", System.currentTimeMillis());

        parameters.put("uid", cameraUID);
        parameters.put("mac", cameraMac);
        parameters.put("cameraType", cameraType);

        HTTPV2BaseCmd.apiGet(macAPI, parameters, true, callback);
    }
}
