/*
 * Builds the two power-meter requests, each an HTTP GET whose parameters start from
 * HTTPV2BaseCmd.getBaseParameters() and add client credentials, the current time and the device
 * serial number. The statistics request also sends device-type lists, jack-index lists and an int
 * selector whose named values live in StatisticsDataModel. Each reply is turned into a string,
 * parsed with Gson into the matching response class, and handed to the caller's callback together
 * with any error.
 */
package com.obverio.protocol.httpv2.powerMetersAPI;

import com.google.gson.Gson;
import com.obverio.data.application.ClientInfo;
import com.obverio.protocol.httpv2.HTTPV2BaseCmd;
import com.obverio.protocol.httpv2.powerMetersAPI.responseData.InstantDataResponse;
import com.obverio.protocol.httpv2.powerMetersAPI.responseData.StatisticsDataResponse;

import java.util.HashMap;
import java.util.List;

public class PowerMetersAPI {
    private static final String downloadStatisticsDataAPI = "/v2/powerMeters/statisticsData";
    /**
     * powerMetersType is sent as a plain int; StatisticsDataModel defines named values 0 through 8
     * for it, and the two lists go into the map as given.
     */
    public static void downloadStatisticsData(String sn, List<Integer> devTypeList, List<List<Integer>> jackIndexListList, int powerMetersType, StatisticsDataResponse.Callback callback) {
        ClientInfo clientInfo = ClientInfo.getInstance();
        HashMap <String, Object> parameter = HTTPV2BaseCmd.getBaseParameters();
        parameter.put("clientID", clientInfo.getClientID());
        parameter.put("clientSecret", clientInfo.getClientSecret());
        // date is the client clock in epoch milliseconds at the moment the request is built, not a
        // value the caller supplies.
        parameter.put("date", System.currentTimeMillis());
        parameter.put("sn", sn);
        parameter.put("devTypeList", devTypeList);
        parameter.put("jackIndexListList", jackIndexListList);
        parameter.put("powerMetersType", powerMetersType);

        HTTPV2BaseCmd.apiGet(downloadStatisticsDataAPI, parameter, false, (response, error) -> {
            if (callback != null) {
                StatisticsDataResponse statisticsDataResponse = null;
                // A response object is built only when there is no error and a body arrived;
                // otherwise the callback gets null with the error, so callers must check both.
                if (error == null && response != null) {
                    Gson gson = new Gson();
                    String strResponse = response.toString();

                    statisticsDataResponse = gson.fromJson(strResponse, StatisticsDataResponse.class);
                }

                callback.response(statisticsDataResponse, error);
            }
        });
    }

    private static final String downloadInstantDataAPI = "/v2/powerMeters/instantData";
    /**
     * Same parameter and parsing flow as downloadStatisticsData with only the serial number added;
     * a null callback still lets the request go out but drops the reply.
     */
    public static void downloadInstantData(String sn, InstantDataResponse.Callback callback) {
        ClientInfo clientInfo = ClientInfo.getInstance();
        HashMap <String, Object> parameter = HTTPV2BaseCmd.getBaseParameters();
        parameter.put("clientID", clientInfo.getClientID());
        parameter.put("clientSecret", clientInfo.getClientSecret());
        parameter.put("date", System.currentTimeMillis());
        parameter.put("sn", sn);

        HTTPV2BaseCmd.apiGet(downloadInstantDataAPI, parameter, false, (response, error) -> {
            if (callback != null) {
                InstantDataResponse instantDataResponse = null;
                if (error == null && response != null) {
                    Gson gson = new Gson();
                    String strResponse = response.toString();

                    instantDataResponse = gson.fromJson(strResponse, InstantDataResponse.class);
                }

                callback.response(instantDataResponse, error);
            }
        });
    }
}
