/*
 * Downloads and uploads the conf info through HTTPV2BaseCmd, starting from its base parameters
 * (client ID, access token, date). Both calls use the package-selected server, not the fixed
 * ObveRio host.
 */
package com.obverio.protocol.httpv2;

import com.obverio.data.confInfo.ConfInfoData;
import com.obverio.protocol.httpBase.HTTPBase;
import com.obverio.protocol.httpBase.HTTPBaseTool;

import java.util.HashMap;

public class ConfInfoAPI {
    private static final String downloadConfInfoAPI = "/v2/confInfo/download";
    private static final String uploadConfInfoAPI = "/v2/confInfo/upload";

    public static void downloadConfInfo(int userID, HTTPBase.Callback callback) {
        HashMap<String, Object> parameters = HTTPV2BaseCmd.getBaseParameters();
        parameters.put(HTTPDefinition.USER_ID, userID);
        HTTPV2BaseCmd.apiGet(downloadConfInfoAPI, parameters,false,  callback);
    }

    public static void uploadConfInfo(ConfInfoData confInfo, HTTPBase.Callback callback) {
        boolean isConfInfoEmpty = confInfo.isEmpty();
        // An empty conf info sends nothing, and the callback is then never called.
        if(! isConfInfoEmpty) {
            HashMap<String, Object> parameters = HTTPV2BaseCmd.getBaseParameters();
            parameters.put(HTTPDefinition.CONF_INFO, confInfo);
            // The map holds a ConfInfoData object, so it is serialized to a JSON string and sent
            // through the String-body apiPost overload.
            String conInfoParametersString = HTTPBaseTool.Companion.parametersToJsonString(parameters);
            HTTPV2BaseCmd.apiPost(uploadConfInfoAPI, conInfoParametersString, false, callback);
        }
    }
}
