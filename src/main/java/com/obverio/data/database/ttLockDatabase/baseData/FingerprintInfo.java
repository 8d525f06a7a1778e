/*
 * Holds one fingerprint entry of a lock: its number, validity window in seconds, lock ID, lock MAC
 * and remark. Instances start blank with a localized default remark, copy a cloud remark record,
 * or are filled key by key from JSON through initialFromJSONObject.
 */
package com.obverio.data.database.ttLockDatabase.baseData;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.protocol.httpv2.ttlockAccountAPI.responseData.GetTTLockRemarksResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class FingerprintInfo {
    private long number;

    private double startTimestamp;

    private double endTimestamp;

    private long lockID;

    private String lockMAC;

    private String remark;

    /**
     * Needs the application singleton to exist for the default remark; number, lock ID and
     * timestamps stay 0.
     */
    public FingerprintInfo() {
        this.lockMAC = "";
        this.remark = ObveRioApplication.getInstance().
                getString(R.string.ttlock_fingerprint_default_remark);
    }

    /**
     * Only number, lock and remark are copied; both timestamps stay 0.
     */
    public FingerprintInfo(GetTTLockRemarksResponse.TTLockRemarkInfo ttLockRemarkInfo) {
        this.number = ttLockRemarkInfo.getNumber();
        this.lockID = ttLockRemarkInfo.getLockID();
        this.lockMAC = ttLockRemarkInfo.getLockMAC();
        this.remark = ttLockRemarkInfo.getRemark();
    }

    /**
     * Absent keys keep their current values. On JSONException the trace is printed and later keys
     * are skipped, while the earlier ones stay applied.
     */
    public void initialFromJSONObject(JSONObject jsonObject) {
        try {
            if (jsonObject.has("lockMAC")) {
                lockMAC = jsonObject.getString("lockMAC");
            }
            if (jsonObject.has("lockID")) {
                lockID = jsonObject.getLong("lockID");
            }
            if (jsonObject.has("number")) {
                number = jsonObject.getLong("number");
            }
            if (jsonObject.has("remark")) {
                remark = jsonObject.getString("remark");
            }
            if (jsonObject.has("startDate")) {
                // Converts milliseconds to seconds as a double, e.g. 1700 becomes 1.7.
                startTimestamp = (double) jsonObject.getLong("startDate") / 1000;
            }
            if (jsonObject.has("endDate")) {
                endTimestamp = (double) jsonObject.getLong("endDate") / 1000;
            }
            if (jsonObject.has("fingerprintNumber")) {
                // Read after number, so fingerprintNumber wins when both keys exist; the string is
                // parsed as a long, and a NumberFormatException is not caught here.
                number = Long.parseLong(jsonObject.getString("fingerprintNumber"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public double getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(double startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public double getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(double endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public long getLockID() {
        return lockID;
    }

    public void setLockID(long lockID) {
        this.lockID = lockID;
    }

    public String getLockMAC() {
        return lockMAC;
    }

    public void setLockMAC(String lockMAC) {
        this.lockMAC = lockMAC;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
