// Stand-in for the project's build here: a small replacement of the TTLock SDK callback (no registry serves the SDK).
package com.ttlock.bl.sdk.callback;


public interface DfuCallback {
    void onDfuSuccess(String deviceAddress);
    void onStatusChanged(int status);
    void onDfuAborted(String deviceAddress);
    void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal);
    void onError(int errorCode, String errorContent);
}
