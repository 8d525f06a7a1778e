/*
 * Sends air quality meter requests: a GET for statistics data and a POST that deletes a device.
 * Both start from getBaseParameters, add client credentials, the current time in milliseconds and
 * the device address fields, then parse the reply with Gson into the response class and pass it to
 * the callback. A null response reaches the callback whenever an error is set or no data came
 * back.
 */
package com.obverio.protocol.httpv2.airQualityMetersAPI;

import com.google.gson.Gson;
import com.obverio.data.application.ClientInfo;
import com.obverio.protocol.httpv2.HTTPV2BaseCmd;
import com.obverio.protocol.httpv2.airQualityMetersAPI.responseData.AirQualityDeleteResponse;
import com.obverio.protocol.httpv2.airQualityMetersAPI.responseData.AirStatisticsDataResponse;

import java.util.HashMap;

public class AirQualityMetersAPI {
    private static final String downloadStatisticsDataAPI = "/v2/airQualityMeters/statisticsData";
    private static final String deleteAirQualityDevice = "/v2/airQualityMeters/delete";

    public static void downloadStatisticsData(String sn, int devType, int jackIndex, int subDevType, AirStatisticsDataResponse.Callback callback) {
        ClientInfo clientInfo = ClientInfo.getInstance();
        HashMap<String, Object> params = HTTPV2BaseCmd.getBaseParameters();
        // These puts replace any entries with the same key that getBaseParameters may already have
        // placed in the map.
        params.put("clientID", clientInfo.getClientID());
        params.put("clientSecret", clientInfo.getClientSecret());
        params.put("date", System.currentTimeMillis());
        params.put("sn", sn);
        params.put("devType", devType);
        params.put("jackIndex", jackIndex);
        // sn, devType, jackIndex and subDevType together pick the device; the delete method sends
        // the same four.
        params.put("subDevType", subDevType);
        HTTPV2BaseCmd.apiGet(downloadStatisticsDataAPI, params, false, (data, error) -> {
            // With a null callback the request is still made and the reply is discarded.
            if (callback != null) {
                AirStatisticsDataResponse response = null;
                if (error == null && data != null) {
                    response = new Gson().fromJson(data.toString(), AirStatisticsDataResponse.class);
                }
                callback.response(response, error);
            }
        });
    }

    public static void deleteAirQualityDevice(String sn, int devType, int jackIndex, int subDevType, AirQualityDeleteResponse.Callback callback) {
        ClientInfo clientInfo = ClientInfo.getInstance();
        HashMap<String, Object> params = HTTPV2BaseCmd.getBaseParameters();
        params.put("clientID", clientInfo.getClientID());
        params.put("clientSecret", clientInfo.getClientSecret());
        params.put("date", System.currentTimeMillis());
        params.put("sn", sn);
        params.put("devType", devType);
        params.put("jackIndex", jackIndex);
        params.put("subDevType", subDevType);
        HTTPV2BaseCmd.apiPost(deleteAirQualityDevice, params, false, (data, error) -> {
            if (callback != null) {
                AirQualityDeleteResponse response = null;
                if (error == null && data != null) {
                    // Parsing throws on malformed JSON, so the callback is skipped in that case.
                    response = new Gson().fromJson(data.toString(), AirQualityDeleteResponse.class);
                }
                callback.response(response, error);

            }
        });
    }
}
