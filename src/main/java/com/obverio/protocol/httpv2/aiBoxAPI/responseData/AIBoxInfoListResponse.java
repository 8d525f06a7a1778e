/*
 * Holds the AI box list returned by aiBoxInfoListDownload, with a callback type for delivering it.
 */
package com.obverio.protocol.httpv2.aiBoxAPI.responseData;

import com.obverio.protocol.httpv2.Error;

import java.util.ArrayList;
import java.util.List;

public class AIBoxInfoListResponse {
    public interface Callback {
        void response(AIBoxInfoListResponse aiBoxInfoListResponse, Error error);
    }

    /**
     * Starts as an empty list, so the getter returns an empty list rather than null when Gson
     * finds no such key in the reply.
     */
    private List<AIBoxInfoData> aiBoxInfoList = new ArrayList<>();

    public List<AIBoxInfoData> getAiBoxInfoList() {
        return aiBoxInfoList;
    }

    public void setAiBoxInfoList(List<AIBoxInfoData> aiBoxInfoList) {
        this.aiBoxInfoList = aiBoxInfoList;
    }
}
