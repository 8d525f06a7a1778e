// Stand-in for the project's build here: a small replacement of the TTLock gateway SDK (no registry serves it).
package com.ttlock.bl.sdk.gateway.callback;

/** Progress of a gateway firmware upgrade (status 1 preparing, 2 upgrading, 4 success). */
public interface DfuCallback {
    void onDfuSuccess(String deviceAddress);

    void onStatusChanged(int status);

    void onDfuAborted(String deviceAddress);

    void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal);

    void onError(int errorCode, String errorContent);
}
