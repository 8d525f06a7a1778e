/*
 * Keeps configuration info in step with the server through one shared upload flow and three ways
 * of starting it. A polling thread started by startAutoSync uploads once more than 5 s have passed
 * without a change reported through updateLastModifyTimestamp, and only while a local user exists.
 * Login sync uploads and then downloads and parses the server copy, while background sync only
 * uploads. Each upload asks ConfInfoDataParse for pending data and skips the network when that
 * data is empty. After a true "result" it asks every user's AI speakers to refresh and resets the
 * repository's operation state, and outcomes come back through Callback.
 */
package com.obverio.data.confInfo;

import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.database.AISpeakerDataHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.data.roomStore.DBRepository;
import com.obverio.protocol.httpv2.ConfInfoAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A singleton whose auto-sync state lives in instance fields; the sync entry points are static and
 * read none of that state.
 */
public class ConfInfoSyncHandler {
    private final String TAG = getClass().getSimpleName();
    private static volatile ConfInfoSyncHandler instance;
    /**
     * Double-checked locking on a volatile field, so every caller gets the same fully built
     * instance.
     */
    public static ConfInfoSyncHandler getInstance() {
        if (instance == null) {
            synchronized (ConfInfoSyncHandler.class) {
                if (instance == null) {
                    instance = new ConfInfoSyncHandler();
                }
            }
        }
        return instance;
    }

    private ConfInfoSyncHandler() {}


    /**
     * Quiet period in milliseconds: an upload waits until more than 5000 ms have passed since the
     * last reported change or the last upload attempt.
     */
    private static final long duration = 5000;
    /**
     * Starts at construction time, so the first upload comes no sooner than 5 s after the
     * singleton is created.
     */
    private long lastModifyTimestamp = System.currentTimeMillis();
    /**
     * isAutoSyncRunning stays true from the start of the thread until its final block, and the
     * loop reads stopAutoSync on each 100 ms tick.
     */
    private volatile boolean isAutoSyncRunning = false;
    private volatile boolean stopAutoSync = false;
    /**
     * Each call restarts the 5 s wait, so a burst of changes goes out as one upload. Example:
     * changes at t=0 and t=3000 ms lead to an upload on the first tick after t=8000 ms.
     */
    public void updateLastModifyTimestamp() {
        lastModifyTimestamp = System.currentTimeMillis();
    }
    /**
     * Starts a single polling thread that wakes every 100 ms. A call made while the flag is set
     * keeps the running thread and cancels a pending stop.
     */
    public synchronized void startAutoSync() {
        if (!isAutoSyncRunning) {
            stopAutoSync = false;
            isAutoSyncRunning = true;
            Thread thread = new Thread(() -> {
                final AtomicBoolean processing = new AtomicBoolean(false);

                while (!stopAutoSync) {
                    // Without a local main user nothing is uploaded and the timestamp is kept, so
                    // an overdue upload fires on the first tick after a user exists.
                    if (UserHandler.getInstance().getLocalUserDBInfo() != null) {
                        long currentTimestamp = System.currentTimeMillis();
                        if (currentTimestamp - lastModifyTimestamp > duration) {
                            // An atomic flag so the callbacks can clear it from another
                            // thread. It stops a second upload from starting while one is still in
                            // flight.
                            if (processing.compareAndSet(false, true)) {
                                confInfoUpload(new Callback() {
                                @Override
                                public void syncSucceed() {
                                    processing.set(false);
                                }

                                @Override
                                public void syncFailure() {
                                    processing.set(false);
                                }
                            });
                            }

                            // Reset even when the upload was skipped because one was still in
                            // flight, so the next try waits another full 5 s.
                            lastModifyTimestamp = currentTimestamp;
                        }
                    }
                    try {
                        // The 100 ms sleep bounds how long stopAutoSync takes to end the loop; an
                        // interrupt is printed and the loop goes on.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Cleared only once the loop sees the stop flag. If a start cancelled the stop
                // after the loop ended, a new thread is started.
                synchronized (ConfInfoSyncHandler.this) {
                    isAutoSyncRunning = false;
                    if (!stopAutoSync) {
                        startAutoSync();
                    }
                }
            });
            thread.setName("ConfInfo auto sync");
            thread.start();
        } else {
            stopAutoSync = false;
        }
    }
    /**
     * Only sets the flag, and the thread ends on its next check. A startAutoSync before that check
     * cancels the stop.
     */
    public void stopAutoSync() {
        stopAutoSync = true;
    }


    /**
     * Uses the same upload steps as the two public sync methods. It reports success when nothing
     * was pending or the server answered true, so the polling thread's processing flag can be
     * cleared.
     */
    private static void confInfoUpload(Callback callback) {
        ConfInfoDataParse.getConfInfoUpload(new ConfInfoDataParse.Callback() {
            @Override
            public void getConfInfoUploadDone(ConfInfoData confInfoData) {
                // Empty data counts as success without any request being sent.
                if (!confInfoData.isEmpty()) {
                    ConfInfoAPI.uploadConfInfo(confInfoData, (json, exception) -> {
                        if (exception == null && json != null) {
                            // The response arrives untyped and is cast to a JSONObject.
                            JSONObject jsonResult = (JSONObject) json;
                            try {
                                // getBoolean throws JSONException when "result" is missing or not
                                // a boolean, and the catch below reports that as failure.
                                if (jsonResult.getBoolean("result")) {
                                    List<UserDBInfo> userDBInfoList = UserHandler.getInstance().getUserDBInfoList();
                                    for (UserDBInfo userDBInfo : userDBInfoList) {
                                        // Uses the speaker lists already cached in
                                        // AISpeakerDataHandler, so a user whose list was never
                                        // downloaded triggers no refresh.
                                        AISpeakerDataHandler.getInstance().noticeAISpeakerToUpdate(userDBInfo.getUserID());
                                    }

                                    // Runs only after the server answered true, so a refused or
                                    // failed upload leaves the operation state as it was.
                                    DBRepository.getInstance().resetOperationStateAfterSync();
                                    if (callback != null) {
                                        callback.syncSucceed();
                                    }
                                } else {
                                    if (callback != null) {
                                        callback.syncFailure();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (callback != null) {
                                    callback.syncFailure();
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.syncFailure();
                            }
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.syncSucceed();
                    }
                }
            }
        });
    }

    /**
     * Does nothing without a local user. The callback reports the parse: syncSucceed after a
     * successful one, syncFailure after a failed one or a failed download.
     */
    private static void confInfoDownload(Callback callback) {
        UserDBInfo localUserDBInfo = UserHandler.getInstance().getLocalUserDBInfo();
        if (localUserDBInfo != null) {
            ConfInfoAPI.downloadConfInfo(localUserDBInfo.getUserID(), (returnData, exception) -> {
                if (exception == null && returnData != null) {
                    ConfInfoDataParse.confInfoParsing((JSONObject) returnData, callback);
                } else {
                    if (callback != null) {
                        callback.syncFailure();
                    }
                }
            });
        }
    }

    /**
     * Uploads first so local changes reach the server before its copy is parsed. A transport
     * error, a false "result" or a JSON error reports failure without downloading.
     */
    public static void confInfoSyncWhenLogin(Callback callback) {
        ConfInfoDataParse.getConfInfoUpload(new ConfInfoDataParse.Callback() {
            @Override
            public void getConfInfoUploadDone(ConfInfoData confInfoData) {
                // With nothing to upload, the download runs at once.
                if (!confInfoData.isEmpty()) {
                    ConfInfoAPI.uploadConfInfo(confInfoData, (json, exception) -> {
                        if (exception == null && json != null) {
                            JSONObject jsonResult = (JSONObject) json;
                            try {
                                if (jsonResult.getBoolean("result")) {
                                    List<UserDBInfo> userDBInfoList = UserHandler.getInstance().getUserDBInfoList();
                                    for (UserDBInfo userDBInfo : userDBInfoList) {
                                        AISpeakerDataHandler.getInstance().noticeAISpeakerToUpdate(userDBInfo.getUserID());
                                    }

                                    DBRepository.getInstance().resetOperationStateAfterSync();
                                    // The download starts only after the upload was accepted, and
                                    // its parse result becomes the callback's outcome.
                                    confInfoDownload(callback);
                                } else {
                                    if (callback != null) {
                                        callback.syncFailure();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (callback != null) {
                                    callback.syncFailure();
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.syncFailure();
                            }
                        }
                    });
                } else {
                    confInfoDownload(callback);
                }
            }
        });
    }

    /**
     * Uploads without downloading. After a parsed response it reports syncSucceed whether "result"
     * was true or false, and only a JSONException reports syncFailure.
     */
    public static void confInfoSyncWhenEnterBackground(Callback callback) {
        ConfInfoDataParse.getConfInfoUpload(new ConfInfoDataParse.Callback() {
            @Override
            public void getConfInfoUploadDone(ConfInfoData confInfoData) {
                if (!confInfoData.isEmpty()) {
                    ConfInfoAPI.uploadConfInfo(confInfoData, (json, exception) -> {
                        if (exception == null && json != null) {
                            JSONObject jsonResult = (JSONObject) json;
                            try {
                                if (jsonResult.getBoolean("result")) {
                                    List<UserDBInfo> userDBInfoList = UserHandler.getInstance().getUserDBInfoList();
                                    for (UserDBInfo userDBInfo : userDBInfoList) {
                                        AISpeakerDataHandler.getInstance().noticeAISpeakerToUpdate(userDBInfo.getUserID());
                                    }

                                    DBRepository.getInstance().resetOperationStateAfterSync();
                                }

                                if (callback != null) {
                                    callback.syncSucceed();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (callback != null) {
                                    callback.syncFailure();
                                }
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Also handed to ConfInfoDataParse.confInfoParsing, so the parser reports through this same
     * interface.
     */
    public interface Callback {
        void syncSucceed();

        void syncFailure();
    }
}
