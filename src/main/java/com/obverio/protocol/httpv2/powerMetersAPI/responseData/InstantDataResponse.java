/*
 * Wraps an instant-data reply for one serial number and declares the callback
 * PowerMetersAPI.downloadInstantData uses to deliver it.
 */
package com.obverio.protocol.httpv2.powerMetersAPI.responseData;

import com.obverio.protocol.httpv2.Error;

import java.util.ArrayList;
import java.util.List;

public class InstantDataResponse {
    private final String sn;
    private final List<InstantDataModel> powerMeters;

    /**
     * Gson calls this no-argument constructor before filling fields, so a reply without sn or
     * powerMeters leaves an empty string and an empty list instead of null.
     */
    public InstantDataResponse () {
        this.sn = "";
        this.powerMeters = new ArrayList <> ();
    }

    public String getSn() {
        return sn;
    }

    public List<InstantDataModel> getPowerMeters() {
        return powerMeters;
    }

    public interface Callback {
        void response(InstantDataResponse response, Error error);
    }
}
