/*
 * Wraps four auto-configuration endpoints. Each method starts from
 * HTTPV2BaseCmd.getBaseParameters(), adds the user ID and its own fields, then sends a GET or POST
 * to a fixed path. Download, upload and delete pass the caller's HTTPBase.Callback straight
 * through, so the caller gets the raw result. Manual trigger instead parses the result with Gson
 * into a ManualTriggerResponse.
 */
package com.obverio.protocol.httpv2.autoConfAPI;

import com.google.gson.Gson;
import com.obverio.data.autoConfData.AutoConfInfo;
import com.obverio.protocol.httpBase.HTTPBase;
import com.obverio.protocol.httpv2.HTTPV2BaseCmd;
import com.obverio.protocol.httpv2.autoConfAPI.responseData.ManualTriggerResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class AutoConfAPI {
    private static final String downloadAutoConfAPI = "/v2/autoConf/download";
    private static final String uploadAutoConfAPI = "/v2/autoConf/upload";
    private static final String deleteAutoConfAPI = "/v2/autoConf/delete";
    private static final String manualTriggerAutoConfAPI = "/v2/autoConf/manualTrigger";

    public static void downloadAutoConf(int userID, HTTPBase.Callback callback) {
        HashMap<String, Object> parameters = HTTPV2BaseCmd.getBaseParameters();
        parameters.put("userID", userID);

        HTTPV2BaseCmd.apiGet(downloadAutoConfAPI, parameters, false, callback);

    }

    /**
     * autoConfInfo and its getAutoConf() must be non-null, because the user ID is read from them
     * rather than passed in.
     */
    public static void uploadAutoConf(AutoConfInfo autoConfInfo, HTTPBase.Callback callback) {
        HashMap<String, Object> parameters = HTTPV2BaseCmd.getBaseParameters();

        // The endpoint takes a list, so the single configuration goes in as a list of one.
        List<Object> autoConfList = new ArrayList<>();
        autoConfList.add(autoConfInfo.getJsonObject());

        parameters.put("autoConfList", autoConfList);
        parameters.put("userID", autoConfInfo.getAutoConf().getUserID());

        HTTPV2BaseCmd.apiPost(uploadAutoConfAPI, parameters, false, callback);
    }

    public static void deleteAutoConf(int userID, long autoConfID, HTTPBase.Callback callback) {
        HashMap<String, Object> parameters = HTTPV2BaseCmd.getBaseParameters();

        parameters.put("userID", userID);

        // Same list-of-one shape as upload, here built as a JSONArray holding only autoConfID.
        JSONArray autoConfIDList = new JSONArray();
        autoConfIDList.put(autoConfID);

        parameters.put("autoConfIDList", autoConfIDList);

        HTTPV2BaseCmd.apiPost(deleteAutoConfAPI, parameters, false, callback);
    }

    public static void manualTriggerAutoConf(int userID, long autoConfID, int manualTriggerID,
                                             ManualTriggerResponse.Callback callback) {
        HashMap<String, Object> parameters = HTTPV2BaseCmd.getBaseParameters();

        parameters.put("userID", userID);

        parameters.put("autoConfID", autoConfID);
        parameters.put("manualTriggerID", manualTriggerID);

        HTTPV2BaseCmd.apiPost(manualTriggerAutoConfAPI, parameters, false,
                (result, error) -> {
                    if (callback != null) {
                        ManualTriggerResponse response = null;
                        // On an error or a null result the response stays null and the error is
                        // passed on, so callers must check both.
                        if (error == null && result != null) {
                            Gson gson = new Gson();
                            response = gson.fromJson(result.toString(), ManualTriggerResponse.class);
                        }
                        callback.response(response, error);
                    }
                });

    }

}
