/*
 * Holds one unlock record for a lock: which lock, how it was opened, whether it worked, who did
 * it, the code used, a remark, and when it happened and reached the server. A record is built
 * either from a cloud API response record or by filling a blank instance from a JSON object, and
 * both paths turn millisecond timestamps into seconds held as doubles. The date helpers turn those
 * seconds back into milliseconds to give a local day string or the local midnight of that day.
 */
package com.obverio.data.database.ttLockDatabase.baseData;

import com.obverio.data.database.ttLockDatabase.baseType.TTLockUnlockType;
import com.obverio.protocol.httpTTLockCloudV3.ttLockRecordAPI.responseData.TTLockUnlockRecordResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class UnlockRecordInfo {
    private long lockID;
    private int unlockType;
    private boolean unlockResult;
    private String ttLockUserName;
    private String obveRioUserName;
    private String obverioNickName;
    private String unlockCode;
    private String unlockRemark;
    /**
     * lockDate and uploadServerDate are seconds since the epoch and may be fractional; a source
     * value of 1500 ms is stored as 1.5.
     */
    private double lockDate;
    private double uploadServerDate;

    /**
     * Only three of the strings start empty; unlockCode and obverioNickName stay null until set.
     */
    public UnlockRecordInfo() {
        unlockRemark = "";
        ttLockUserName = "";
        obveRioUserName = "";
    }

    public UnlockRecordInfo(TTLockUnlockRecordResponse.UnlockRecord unlockRecord) {
        lockID = unlockRecord.getLockId();
        unlockType = unlockRecord.getRecordType();
        // Only a success value of exactly 1 counts as a successful unlock; 0 or any other number
        // gives false.
        unlockResult = unlockRecord.getSuccess() == 1;
        // The cloud username is kept only for app and remote app unlocks; every other type, such
        // as a keyboard passcode, gets an empty name.
        if (unlockType == TTLockUnlockType.App || unlockType == TTLockUnlockType.RemoteApp) {
            ttLockUserName = unlockRecord.getUsername();
        }else {
            ttLockUserName = "";
        }
        obveRioUserName = "";
        obverioNickName = "";
        unlockCode = unlockRecord.getKeyboardPwd();
        unlockRemark = "";
        lockDate = unlockRecord.getLockDate()/1000d;
        uploadServerDate = unlockRecord.getServerDate()/1000d;
    }


    /**
     * Overwrites only the fields whose keys are present, so missing keys leave earlier values
     * untouched, and the local user name and nickname are never set here. Unlike the response
     * constructor, it takes username for every record type. If a value can't be read as the
     * requested type, the JSONException skips the remaining keys after being printed, so fields
     * set before it keep their new values and the rest stay as they were.
     */
    public void initialFromJSONObject(JSONObject recordObject){
        try {
            if (recordObject.has("keyboardPwd")){
                unlockCode = recordObject.getString("keyboardPwd");
            }
            if (recordObject.has("lockDate")){
                lockDate = recordObject.getLong("lockDate")/1000d;
            }
            if (recordObject.has("lockId")){
                lockID = recordObject.getLong("lockId");
            }
            if (recordObject.has("recordType")){
                unlockType = recordObject.getInt("recordType");
            }
            if (recordObject.has("serverDate")){
                uploadServerDate = recordObject.getLong("serverDate")/1000d;
            }
            if (recordObject.has("success")){
                unlockResult = recordObject.getInt("success")==1;
            }
            if (recordObject.has("username")){
                ttLockUserName = recordObject.getString("username");
            }
            if (recordObject.has("remark")){
                unlockRemark = recordObject.getString("remark");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public long getLockID() {
        return lockID;
    }

    public void setLockID(long lockID) {
        this.lockID = lockID;
    }

    public int getUnlockType() {
        return unlockType;
    }

    public void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }

    public boolean isUnlockResult() {
        return unlockResult;
    }

    public void setUnlockResult(boolean unlockResult) {
        this.unlockResult = unlockResult;
    }

    public String getTtLockUserName() {
        return ttLockUserName;
    }

    public void setTtLockUserName(String ttLockUserName) {
        this.ttLockUserName = ttLockUserName;
    }

    public String getObveRioUserName() {
        return obveRioUserName;
    }

    public void setObveRioUserName(String obverioUserName) {
        this.obveRioUserName = obverioUserName;
    }

    public String getObverioNickName() {
        return obverioNickName;
    }

    public void setObverioNickName(String obverioNickName) {
        this.obverioNickName = obverioNickName;
    }

    public String getUnlockRemark() {
        return unlockRemark;
    }

    public void setUnlockRemark(String unlockRemark) {
        this.unlockRemark = unlockRemark;
    }

    public static String getDateString(double lockDateNew) {

        SimpleDateFormat simpleDateFormatNew = new SimpleDateFormat("yyyy.MM.dd");
        // The cast binds before the multiply, so fractional seconds are dropped first: 1234.7
        // becomes 1234 and then 1234000 ms, and the day is formatted in the default time zone.
        return simpleDateFormatNew.format(new Date((long) lockDateNew * 1000));
    }

    public String getUnlockCode() {
        return unlockCode;
    }

    public double getLockDate() {
        return lockDate;
    }

    public void setLockDate(double lockDate) {
        this.lockDate = lockDate;
    }

    public double getUploadServerDate() {
        return uploadServerDate;
    }

    public void setUploadServerDate(double uploadServerDate) {
        this.uploadServerDate = uploadServerDate;
    }

    public void setUnlockCode(String unlockCode) {
        this.unlockCode = unlockCode;
    }

    /**
     * Same formatting as the static version, applied to this record's lockDate.
     */
    public String getDateString(){
        SimpleDateFormat simpleDateFormatNew = new SimpleDateFormat("yyyy.MM.dd");
        return simpleDateFormatNew.format(new Date((long) lockDate * 1000));
    }
    /**
     * The local midnight that starts the record's day, in seconds, so it names the same day as
     * getDateString.
     */
    public double getDateTimestamp(){
        Calendar calendar = Calendar.getInstance();
        // Uses the default time zone and the same whole-second truncation as getDateString; the
        // calls below then zero the time of day.
        calendar.setTimeInMillis((long) lockDate * 1000);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis()/1000d;
    }
}
