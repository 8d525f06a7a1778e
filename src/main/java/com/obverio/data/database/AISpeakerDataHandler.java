/*
 * Caches each user's AI box list from AIBoxAPI in memory, keyed by user ID, and answers lookups
 * from that cache. downloadAISpeakerInfo fills the cache, and the other methods only read it. A
 * user's boxes become visible to them only after a successful download.
 */
package com.obverio.data.database;

import android.util.SparseArray;

import com.obverio.protocol.httpv2.aiBoxAPI.AIBoxAPI;
import com.obverio.protocol.httpv2.aiBoxAPI.responseData.AIBoxInfoData;
import com.obverio.protocol.httpv2.aiBoxAPI.responseData.AIBoxInfoListResponse;
import com.obverio.protocol.httpv2.aiBoxAPI.responseData.DeviceRefreshResponse;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class AISpeakerDataHandler {
    private final String TAG = "AISpeakerDataHandler";
    private static volatile AISpeakerDataHandler instance;
    public static AISpeakerDataHandler getInstance() {
        if (instance == null) {
            synchronized (AISpeakerDataHandler.class) {
                if (instance == null) {
                    instance = new AISpeakerDataHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Holds one list per user ID; a later download for the same user replaces the earlier list.
     */
    private final SparseArray<List<AIBoxInfoData>> aiBoxInfoDataSparseArray;
    public AISpeakerDataHandler() {
        aiBoxInfoDataSparseArray = new SparseArray<>();
    }

    /**
     * On an error or a null response the cache is unchanged and run is not called; run fires only
     * after the list is stored.
     */
    public void downloadAISpeakerInfo(int userID, Runnable run) {
        AIBoxAPI.aiBoxInfoListDownload(userID, (returnData, exception) -> {
            if (exception == null &&  returnData != null) {
                aiBoxInfoDataSparseArray.append(userID, returnData.getAiBoxInfoList());
                if (run != null) {
                    run.run();
                }
            }
        });
    }

    @Nonnull
    public List<AIBoxInfoData> getAIBoxInfoList(int userID) {
        List<AIBoxInfoData> aiBoxInfoDataList = aiBoxInfoDataSparseArray.get(userID);
        return aiBoxInfoDataList == null ? new ArrayList<>(): aiBoxInfoDataList;
    }

    /**
     * Searches every user's cached list by uid and returns null when none matches.
     */
    public AIBoxInfoData getAIBoxInfo(String aiBoxUid) {
        AIBoxInfoData aiBoxInfoData = null;
        for (int index = 0; index < aiBoxInfoDataSparseArray.size(); index++) {
            List<AIBoxInfoData> aiBoxInfoDataList = aiBoxInfoDataSparseArray.valueAt(index);
            for (AIBoxInfoData aiBoxInfoDataTemp : aiBoxInfoDataList) {
                if (aiBoxInfoDataTemp.getUid().equals(aiBoxUid)) {
                    aiBoxInfoData = aiBoxInfoDataTemp;
                    break;
                }
            }
        }

        return aiBoxInfoData;
    }

    /**
     * Sends a refresh request for each cached box of the user and ignores the responses.
     */
    public void noticeAISpeakerToUpdate(int userID) {
        List<AIBoxInfoData> aiBoxInfoDataList = getAIBoxInfoList(userID);
        for (AIBoxInfoData aiBoxInfoData: aiBoxInfoDataList) {
            AIBoxAPI.aiBoxDeviceRefresh(aiBoxInfoData.getUid(), aiBoxInfoData.getAiBoxType(), (returnData, exception) -> {

            });
        }
    }

    /**
     * True both for a user never downloaded and for one whose list came back empty.
     */
    public boolean isEmpty(int userID) {
        List<AIBoxInfoData> aiBoxInfoDataList = aiBoxInfoDataSparseArray.get(userID);
        return aiBoxInfoDataList == null ? true : aiBoxInfoDataList.isEmpty();
    }
}
