/*
 * Builds the strings the lock screens show: an account name made from the app user name, a
 * lowercase hex MD5 digest, labels for key states and passcode types, and formatted validity
 * periods. Timestamps come in as seconds and are multiplied by 1000 before being wrapped in Date.
 * They are then formatted with SimpleDateFormat in the default locale and time zone. Several
 * methods read labels through ObveRioApplication.getInstance(), so the application instance must
 * exist before they run. getTTLockUserName chains the two private helpers: getTTLockUserNamePrefix
 * supplies the prefix and stringAfterFilter cleans the input.
 */
package com.obverio.data.database.ttLockDatabase;

import android.content.Context;
import android.text.TextUtils;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.ttLockDatabase.baseData.Key;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Static helpers that turn lock data into display strings. Every text comes from string resources
 * read through ObveRioApplication.getInstance().
 */
public class TTLockDatabaseComm {
    /**
     * The 55-character cap is applied after the prefix is joined, so a long input is cut from its
     * end and the prefix stays whole.
     */
    public static String getTTLockUserName(String obverioUserName) {

        String userNamePrefix = getTTLockUserNamePrefix();
        // The name is a prefix chosen by package name plus the input with everything except ASCII
        // letters and digits removed. For example, "obverio0" plus "a.b@c" gives "obverio0abc". A
        // null input throws.
        String ttLockUserName = userNamePrefix  + stringAfterFilter(obverioUserName);
        // 长度最大 55 位
        if(ttLockUserName.length()>55) {
            // substring(0,55) keeps characters 0 to 54, so a 60-character name loses its last 5
            // filtered characters.
            ttLockUserName = ttLockUserName.substring(0,55);
        }
        return ttLockUserName;
    }

    /**
     * Returns the 32-character lowercase hexadecimal MD5 of the string; null or empty input
     * returns "" without hashing.
     */
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }

        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes() with no argument encodes with the platform default charset, so the digest
            // depends on that charset for non-ASCII input.
            byte[] bytes = md5.digest(string.getBytes());

            StringBuilder stringBuilder = new StringBuilder();
            int unsignedByte;

            for (byte value : bytes) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, so toHexString
                // gives "ff" instead of "ffffffff".
                unsignedByte = value & 0xFF;
                String subString = Integer.toHexString(unsignedByte);

                // Bytes below 16 give a single hex digit; padding keeps every byte at two
                // characters, e.g. 10 becomes "0a", so 16 digest bytes always give 32 characters.
                if (subString.length() == 1) {
                    subString = "0" + subString;
                }

                stringBuilder.append(subString);
            }

            return stringBuilder.toString().toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            // Only reached if the platform lacks MD5; the trace is printed and the method falls
            // through to return "".
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Puts the valid-date label and a colon in front of one of three texts. When the key status is
     * "110405" it uses the state label, when both dates are 0 it uses the forever label, and
     * otherwise a start-end range to the minute. The status test runs first, so a key with that
     * status shows its state even when it has dates. A null status throws NullPointerException.
     */
    public static String getLockValidTimeString(Key key) {
        Context obveRioApplication = ObveRioApplication.getInstance();
        String updateString = obveRioApplication.getString(R.string.ttlock_valid_date_notice);

        String showString = "";
        if (key.getKeyStatus().equals("110405")) {
            showString = getTTLockStateText(key.getKeyStatus());
        }else if(key.getStartDate() == 0 && key.getEndDate() == 0){
            showString = obveRioApplication.getString(R.string.ttlock_valid_date_forever);
        } else {
            // Seconds become milliseconds here, e.g. 1600000000 becomes 1600000000000 before it
            // goes into Date.
            long startDate = (long) (key.getStartDate() * 1000);
            long endDate = (long) (key.getEndDate() * 1000);
            Date startDateTime = new Date(startDate);
            Date endDateTime = new Date(endDate);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");

            // This range is joined with "-" and no spaces, while the other range helpers here use
            // " - ".
            showString = simpleDateFormat.format(startDateTime) + "-" + simpleDateFormat.format(endDateTime);
        }
        return updateString + ":" + showString;
    }

    /**
     * Any code not listed gives "". A null argument throws NullPointerException, because a switch
     * on a String calls hashCode on it.
     */
    public static String getTTLockStateText(String stateValue) {
        String showString = "";
        Context obveRioApplication = ObveRioApplication.getInstance();
        switch (stateValue) {
            case "110401":
                showString = obveRioApplication.getString(R.string.ttlock_ekey_state_received);
                break;
            case "110402":
                showString = obveRioApplication.getString(R.string.ttlock_ekey_state_activating);
                break;
            case "110404":
                showString = obveRioApplication.getString(R.string.ttlock_ekey_state_freezing);
                break;
            case "110405":
                showString = obveRioApplication.getString(R.string.ttlock_ekey_state_freezed);
                break;
            case "110406":
                showString = obveRioApplication.getString(R.string.ttlock_ekey_state_unFreezing);
                break;
            case "110407":
                showString = obveRioApplication.getString(R.string.ttlock_ekey_state_deleting);
                break;
            default:
                break;
        }

        return showString;
    }

    /**
     * Maps the numeric passcode type to a label resource: 1 one-time, 2 forever, 3 time-limited, 4
     * clear, 5 to 14 the recurring schedules, 99 custom. Any other value leaves the id at 0. The
     * lookup then throws, the catch prints the trace and the method returns "".
     */
    public static String getTTLockPwdTypeText(int keyBoardPwdType) {
        int pwdTypeTextID = 0;
        switch (keyBoardPwdType){
            case 1:
                pwdTypeTextID = R.string.ttlock_pwd_type_one_time;
                break;
            case 2:
                pwdTypeTextID = R.string.ttlock_pwd_type_forever;
                break;
            case 4:
                pwdTypeTextID = R.string.ttlock_pwd_type_clear_pwd;
                break;
            case 3:
                pwdTypeTextID = R.string.ttlock_pwd_type_time_limit;
                break;
            case 99:
                pwdTypeTextID = R.string.ttlock_pwd_type_custom;
                break;
            case 5:
                pwdTypeTextID = R.string.ttlock_pwd_recycle_weekend;
                break;
            case 6:
                pwdTypeTextID = R.string.ttlock_pwd_recycle_everyday;
                break;
            case 7:
                pwdTypeTextID = R.string.ttlock_pwd_recycle_workday;
                break;
            case 8:
                pwdTypeTextID = R.string.ttlock_pwd_recycle_monday;
                break;
            case 9:
                pwdTypeTextID = R.string.ttlock_pwd_recycle_tuesday;
                break;
            case 10:
                pwdTypeTextID = R.string.ttlock_pwd_recycle_wednesday;
                break;
            case 11:
                pwdTypeTextID = R.string.ttlock_pwd_recycle_thursday;
                break;
            case 12:
                pwdTypeTextID = R.string.ttlock_pwd_recycle_friday;
                break;
            case 13:
                pwdTypeTextID = R.string.ttlock_pwd_recycle_saturday;
                break;
            case 14:
                pwdTypeTextID = R.string.ttlock_pwd_recycle_sunday;
                break;
            default:
                break;
        }
        String pwdTypeText = "";
        try{
            pwdTypeText = ObveRioApplication.getInstance().getString(pwdTypeTextID);
        }catch (Exception e){
            e.printStackTrace();
        }
        return pwdTypeText;
    }

    /**
     * Types 2 and 3 and the recurring types 5 to 14 all share one notice, while 1, 4 and 99 each
     * have their own.
     */
    public static String getTTLockPwdTypeNotice(int keyBoardPwdType) {
        int pwdNoticeTextID = 0;
        switch (keyBoardPwdType){
            case 1:
                pwdNoticeTextID = R.string.ttlock_pwd_notice_one_time;
                break;
            case 4:
                pwdNoticeTextID = R.string.ttlock_pwd_notice_clear_pwd;
                break;
            case 3:
            case 2:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                pwdNoticeTextID = R.string.ttlock_pwd_notice_24_hour_limit;
                break;
            case 99:
                pwdNoticeTextID = R.string.ttlock_pwd_notice_custom_pwd;
                break;
            default:
                break;
        }
        // An unknown type leaves the id at 0. The exception is caught below, so the method
        // returns "".
        String pwdNoticeTextString = "";
        try{
            pwdNoticeTextString = ObveRioApplication.getInstance().getString(pwdNoticeTextID);
        }catch (Exception e){
            e.printStackTrace();
        }
        return pwdNoticeTextString;
    }

    /**
     * Chooses the format by type. Recurring types 5 to 14 show hours only, types 1, 2 and 4 show
     * nothing, and every other type, including 3 and 99, shows the full date range. The Date
     * objects are built before the branch, even when they are not used.
     */
    public static String getTTLockKeyboardPwdValidTimeString(int type, double startDate, double endDate) {
        Date startDateTime = new Date((long) (startDate * 1000));
        Date endDateTime = new Date((long) (endDate * 1000));

        String dateValidTimeString = "";
        if (type >= 5 && type <= 14) {
            // week recycle
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH");

            // Only the hour fields are printed and the minutes are forced to 00, e.g. 08:30 to
            // 18:45 shows as "08:00 - 18:00".
            dateValidTimeString = simpleDateFormat.format(startDateTime) + ":00 - " + simpleDateFormat.format(endDateTime) + ":00";
        }
        else if(type == 1 || type == 2 || type==4){
            dateValidTimeString = "";
        }
        else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");

            dateValidTimeString = simpleDateFormat.format(startDateTime) + " - " + simpleDateFormat.format(endDateTime);
        }

        return dateValidTimeString;
    }

    public static String getFingerprintICCardValidTimeString(double startDate, double endDate) {
        String timeString = "";
        // Any end time at or above 4070880000 seconds shows the forever label and ignores the
        // start. Smaller end times give a formatted range.
        if(endDate >= 4070880000L){
            timeString = ObveRioApplication.getInstance().getString(R.string.ttlock_valid_date_forever);
        } else{
            Date startDateTime = new Date((long) (startDate * 1000));
            Date endDateTime = new Date((long) (endDate * 1000));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            timeString = simpleDateFormat.format(startDateTime) + " - " + simpleDateFormat.format(endDateTime);
        }

        return timeString;
    }

    /**
     * Only both dates being 0 means forever. If only one of them is 0, that side formats as the
     * epoch in the default time zone.
     */
    public static String getEKeyValidTimeString(double startDate, double endDate) {
        String showString = "";
        if(startDate == 0 && endDate == 0) {
            showString = ObveRioApplication.getInstance().getString(R.string.ttlock_valid_date_forever);
        }else{
            Date startDateTime = new Date((long) (startDate * 1000));
            Date endDateTime = new Date((long) (endDate * 1000));

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");

            showString = simpleDateFormat.format(startDateTime) + " - " + simpleDateFormat.format(endDateTime);
        }
        return showString;
    }

    /**
     * Returns true only when parseInt succeeds and isDigitsOnly also holds. The second check
     * rejects signed input that parseInt accepts, such as "-123" or "+5".
     */
    public static boolean customKeyboardPwdValidCheck(String keyboardPwd) {
        boolean isDigital = true;
        try {
            // Validity is whatever Integer.parseInt accepts, limited to digits only. Null,
            // empty input and values above 2147483647, such as "9999999999", fail.
            int digit = Integer.parseInt(keyboardPwd);
        } catch (NumberFormatException e) {
            isDigital = false;
            e.printStackTrace();
        }

        if (isDigital == false || !TextUtils.isDigitsOnly(keyboardPwd)) {
            // keyboardPwd should only contain numeric characters!
            return false;
        }

        return true;
    }

    /**
     * Chooses the account name prefix from the running package name; any package not listed gets
     * "obverio0".
     */
    private static String getTTLockUserNamePrefix(){
        String packageName = ObveRioApplication.getInstance().getPackageName();
        String prefixContent = "obverio0";

        switch (packageName){
            case "com.sombor.activity":
                prefixContent = "sombor0";
                break;
            case "com.wanwusmart.activity":
                prefixContent = "wanwu0";
                break;
            case "com.xiamenhuating.activity":
                prefixContent = "xmht0";
                break;
            case "com.sufn.activity":
                prefixContent = "sufn0";
                break;
            default:
                break;
        }
        return prefixContent;
    }

    /**
     * Removes every character outside ASCII letters and digits, so spaces, punctuation and
     * non-Latin letters all vanish. Input made only of such characters yields "", and the account
     * name is then the bare prefix.
     */
    private static String stringAfterFilter(String stringInput) {
        String regex = "[^a-zA-Z0-9]";
        return stringInput.replaceAll(regex, "");
    }
}
