/*
 * Static helpers that share no state except the mutable NICK_NAME_MAX_LENGTH, which
 * isNickNameValid reads. Most of them convert between hex strings, ints and bit lists in which
 * list index i holds bit i of the value, lowest bit first. Because of that shared order, the
 * string parsers and booleanListToHexString or intListToHexString undo each other. The rest check
 * sign-up input, convert dp, sp and px with the display metrics, and format the Wi-Fi IPv4
 * address. One more downloads a Bitmap on a KAsync background task and hands it to a callback
 * through KAsync.main.
 */
package com.obverio.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;

import com.obverio.utility.KAsync;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonFunc {
    /**
     * Public and not final, so any caller can change the limit. isNickNameValid uses a strict
     * less-than, so with 100 the longest accepted nickname is 99 characters.
     */
    public static int NICK_NAME_MAX_LENGTH = 100;

    /**
     * Tests FLAG_DEBUGGABLE in the application flags. Any exception while reading them, such as
     * from a null context, yields false.
     */
    public static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the position in the upper-case hex alphabet, so 'A' gives 10. Lower-case or non-hex
     * characters give -1, which is why callers upper-case their input first.
     */
    public static byte asciiToByte(char asciiCode) {
        String index = "0123456789ABCDEF";
        return (byte) (index.indexOf(asciiCode));
    }

    /**
     * Parses at most the first two characters as one byte and ignores the rest. "7f" becomes "7F",
     * high 7, low 15, so (7 << 4) | 15 = 127. A single character such as "A" returns 10, and null
     * or empty returns 0.
     */
    public static int hexStringToByte(String hex){
        if (hex == null || hex.equals("")) {
            return 0;
        }
        hex = hex.toUpperCase(Locale.getDefault());
        char[] hexChars = hex.toCharArray();
        int high = asciiToByte(hexChars[0]);
        if (hexChars.length < 2) {
            return high;
        }
        int low = asciiToByte(hexChars[1]);
        return ((high << 4) | low);
    }

    /**
     * Reads characters from last to first and emits four bits per character, lowest bit first.
     * "A1" gives true,false,false,false for '1', then false,true,false,true for 'A'. The string
     * "0" is special-cased to the single entry false instead of four.
     */
    @Deprecated public static List<Boolean> strHex2BooleanList(String hex){
        List<Boolean> boolList = new ArrayList<>();
        if (hex == null || hex.length() <= 0) {
            return boolList;
        }
        hex = hex.toUpperCase(Locale.getDefault());
        if (hex.equals("0")) {
            boolList.add(false);
            return boolList;
        }

        String strHex = "0123456789ABCDEF";

        for(int i=hex.length()-1;i>=0;i--){
            int nibble=strHex.indexOf(hex.charAt(i));

            for(int j=0;j<4;j++){
                if ((nibble & (1<<j)) != 0){
                    boolList.add(true);
                }else{
                    boolList.add(false);
                }
            }
        }
        return boolList;
    }

    /**
     * BigInteger parses the whole string as base 16, and testBit reports false above the highest
     * set bit. The list is therefore exactly length entries, padded or cut: ("5", 4) gives
     * true,false,true,false. Null or non-hex input throws from the BigInteger constructor.
     */
    public static List<Boolean> hexStringToBoolList(String hexString, int length){
        List<Boolean> booleansList = new ArrayList<>();
        BigInteger base = new BigInteger(hexString,16);

        for (int i = 0; i < length; ++i) {
            booleansList.add(i, base.testBit(i));
        }
        return booleansList;
    }

    /**
     * Left-pads with zeros to a multiple of eight hex characters, so each chunk is one 32-bit
     * word. Chunks are appended from the rightmost (least significant) to the leftmost, keeping
     * lowest-bit-first order. "123456789" has nine characters, gets seven zeros and splits into
     * "00000001" and "23456789". The result is the 32 bits of 0x23456789 followed by the 32 bits
     * of 1, and an empty string yields an empty list.
     */
    public static List<Boolean> hexStringToBoolListAutoLength(String hexString){
        List<Boolean> booleansList = new ArrayList<>();
        StringBuilder sb = new StringBuilder(hexString);
        int mod = sb.length()%8;

        List<String> hexStringSplitList = new ArrayList<>();

        if(mod>0) {
            for (int i = 0; i < 8 - mod; ++i) {
                sb.insert(0, "0");
            }
        }
        for(int i=0;i<(sb.length()/8);++i){
            hexStringSplitList.add(sb.substring((8*i),(8*i+8)));
        }
        for(int i=((sb.length()/8)-1);i>=0;--i){
            booleansList.addAll(hexStringToBoolList(hexStringSplitList.get(i),32));
        }
        return booleansList;
    }

    /**
     * The list grows only up to the highest set bit, then is padded with false up to output_len,
     * which never truncates. For example, (5, 2) leaves true,false,true, of size 3.
     */
    public static List<Boolean> long2BooleanList(long index,int output_len){
        List<Boolean> boolList = new ArrayList<>();
        for(int i=0;i<64;i++){
            if ((index & (1L<<i)) != 0){
                while(boolList.size()<=i){
                    boolList.add(false);
                }
                boolList.set(i,true);
            }
        }
        while(boolList.size()<output_len){
            boolList.add(false);
        }
        return boolList;
    }

    /**
     * Uses the same bit order as strHex2BooleanList but yields 1 and 0. There is no special case
     * for "0", which gives four zeros, and null input throws.
     */
    public static List<Integer> strHex2IntegerList(String hex){
        hex = hex.toUpperCase(Locale.getDefault());
        String strHex = "0123456789ABCDEF";
        List<Integer> boolList = new ArrayList<>();
        for(int i=hex.length()-1;i>=0;i--){
            int j=strHex.indexOf(hex.charAt(i));
            for(int k=0;k<4;k++){
                if ((j & (1<<k)) != 0){
                    boolList.add(1);
                }else{
                    boolList.add(0);
                }
            }
        }
        return boolList;
    }

    /**
     * Uses Horner's rule: "1F" gives 0*16+1 = 1, then 1*16+15 = 31. More than eight hex digits
     * wrap around in int arithmetic, and each non-hex character adds -1.
     */
    public static int hexStr2decimal(String hexStr){
        hexStr = hexStr.toUpperCase(Locale.getDefault());
        String strHex = "0123456789ABCDEF";
        int res = 0;
        for(int i=0;i<hexStr.length();i++){
            res = res * 16 + strHex.indexOf(hexStr.charAt(i));
        }
        return res;
    }

    /**
     * Integer.toHexString prints the unsigned two's-complement value in lower case without leading
     * zeros, so -1 gives "ffffffff". The parsers here upper-case their input, so this output reads
     * back in.
     */
    public static String decimal2hexStr(int decimal) {
        return Integer.toHexString(decimal);
    }

    public static String long2HexStr(long modeIndex) {
        return Long.toHexString(modeIndex);
    }

    /**
     * Uses the hex table for digit values but multiplies by 10, so "42" gives 4*10+2 = 42.
     */
    public static int decimalStr2Int(String hexStr){
        hexStr = hexStr.toUpperCase(Locale.getDefault());
        String strHex = "0123456789ABCDEF";
        int res = 0;
        for(int i=0;i<hexStr.length();i++){
            res = res * 10 + strHex.indexOf(hexStr.charAt(i));
        }
        return res;
    }

    /**
     * Returns the positions of set bits in ascending order. For "A1", '1' at string offset 0 gives
     * 0, and 'A' (1010) at offset 1 gives 4+1 = 5 and 4+3 = 7, so the result is [0, 5, 7].
     */
    public static List<Integer> hexStr2IntList(String hex){
        hex = hex.toUpperCase(Locale.getDefault());
        String strHex = "0123456789ABCDEF";
        List<Integer> bitPositions = new ArrayList<>();
        int index = 0;
        for(int i=hex.length()-1;i>=0;i--,index++){
            int j=strHex.indexOf(hex.charAt(i));
            for(int k=0;k<4;k++){
                if ((j & (1<<k)) != 0){
                    bitPositions.add(4*index+k);
                }
            }
        }
        return bitPositions;
    }

    /**
     * Returns the hex of a value with only bit index set, or "0" when finish is false. Index 5
     * gives 1L << 5 = 32, printed "20". Java masks long shift counts to six bits, so index 64 acts
     * like 0.
     */
    public static String indexToHexString(int index,boolean finish){
        long i = 0;
        if (finish){
            i = 1L << index;
        }
        return Long.toHexString(i);
    }

    /**
     * Undoes the bit-list parsers: trailing false entries (high zero bits) are dropped, and the
     * rest are packed four at a time, lowest first, into nibbles. Each nibble is prepended, so the
     * most significant comes first, and the output is upper case. [true,false,true,false,false]
     * trims to three entries and one nibble 0b101, giving "5".
     */
    public static String booleanListToHexString(List<Boolean> boolList) {
        if(boolList==null || boolList.size() <=0 ) {
            return "0";
        }
        StringBuilder res = new StringBuilder();
        String strHex = "0123456789ABCDEF";
        int index = boolList.size();
        // Stops at one entry, so an all-false list still yields one nibble and returns "0", not an
        // empty string.
        while(index > 1) {
            if (boolList.get(index - 1)) {
                break;
            }
            index--;
        }

        int nibbleNumber = index / 4;
        if ((index % 4) != 0) {
            nibbleNumber ++;
        }

        for (int i = 0; i < nibbleNumber; i++) {
            int nibble = 0;

            for (int j = 0; j < 4; j++) {
                int k = i * 4 + j;
                // The k < index test skips positions past the trimmed length in the last nibble,
                // which may lie beyond the end of the list.
                if ((k < index) && (boolList.get(i * 4 + j))) {
                    nibble = nibble | (1 << j);
                }
            }
            res.insert(0, strHex.substring(nibble, nibble + 1));
        }
        return res.toString();
    }

    /**
     * Each non-negative integer is a bit position; negatives are skipped and duplicates set the
     * same bit. [0, 5, 7] builds eight entries with bits 0, 5 and 7 set and returns "A1", undoing
     * hexStr2IntList.
     */
    @Deprecated public static String intListToHexString(List<Integer> intList) {
        if(intList==null || intList.size() == 0 ) {
            return "0";
        }
        List<Boolean> boolList = new ArrayList<>();
        for(Integer i:intList){
            if(i<0){
                continue;
            }
            while(boolList.size()<=i){
                boolList.add(false);
            }
            boolList.set(i,true);
        }
        return booleanListToHexString(boolList);
    }

    /**
     * Pads with false up to index before setting, so a short list grows. A null list is ignored,
     * and a negative index makes List.set throw.
     */
    public static void setBoolListBit(List<Boolean> boolList,int index,boolean data){
        if (boolList == null)  return;

        while(boolList.size()<=index){
            boolList.add(false);
        }
        boolList.set(index,data);
    }

    /**
     * Only the first 32 entries count, and entry 31 sets the sign bit, so the result can be
     * negative. [true, true] gives 3.
     */
    public static int booleanArray2Int(boolean[] list) {
        int hex = 0, len = list.length;
        for (int i = 0; (i < len) && (i < Integer.SIZE); ++i) {
            if (list[i]) {
                hex |= 1 << i;
            }
        }
        return hex;
    }

    public static int booleanList2Int(List<Boolean> list) {
        int hex = 0;

        if (list != null && list.size() > 0) {
            int len = list.size();
            for (int i = 0; (i < len) && (i < Integer.SIZE); ++i) {
                if (list.get(i)) {
                    hex |= 1 << i;
                }
            }
        }
        return hex;
    }

    /**
     * Java masks int shift counts to five bits, so for out_len above 32, entry 32 repeats entry 0,
     * and so on.
     */
    public static boolean[] int2BooleanArray(int hex, int out_len) {
        boolean[] list = new boolean[out_len];
        for (int i = 0; i < out_len; ++i) {
            list[i] = (((1 << i) & hex) != 0) ? true : false;
        }
        return list;
    }

    /**
     * hex is widened to long with sign extension, so for a negative hex, entries 32 to 63 read
     * true.
     */
    public static List<Boolean> int2BooleanList(int hex, int out_len) {
        List<Boolean> booleansList = new ArrayList<>();
        for (int i = 0; i < out_len; ++i) {
            booleansList.add(i, ((hex & (1L << i)) > 0));
        }
        return booleansList;
    }

    public static int getBoolListTrueCount(List<Boolean> array) {
        int sum = 0;
        for (Boolean g : array) {
            if (g) ++sum;
        }
        return sum;
    }

    /**
     * Returns -1 when the list is empty or has no false entry.
     */
    public static int getBoolListFirstFalseIndex(List<Boolean> booleanList){
        int index = -1;
        for(int i = 0; i < booleanList.size(); ++i){
            if(!booleanList.get(i)){
               index = i;
               break;
            }
        }
        return index;
    }

    /**
     * Null, empty or '@'-less input returns false early. Otherwise the answer is a full match
     * against Android's Patterns.EMAIL_ADDRESS.
     */
    public static boolean isEmailFormatValid(String email){
        if (email == null || email.length()<=0 || !email.contains("@")) {
            return false;
        }
        final String EMAIL_PATTERN = "(\\w)+(\\.\\w+)*@(\\w)+((\\.\\w{2,3}){1,3})";
        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        Matcher mat = pattern.matcher(email);

        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Accepts 6 to 12 characters inclusive, with no check on content.
     */
    public static boolean isPasswordValid(String psw){
        return psw != null && (psw.length() >= 6 && psw.length() <= 12);
    }

    public static boolean isNickNameValid(String nick){
        return nick != null && nick.length() > 0 && nick.length() < NICK_NAME_MAX_LENGTH;
    }

    /**
     * Takes the lowest byte as the first octet, matching the byte order of WifiInfo.getIpAddress,
     * so 0x0101A8C0 gives 192.168.1.1.
     */
    private static String intToIp(int i) {

        return ( i & 0xFF) + "." +
                ((i >> 8 ) & 0xFF) + "." +
                ((i >> 16 ) & 0xFF) + "." +
                ( i >> 24 & 0xFF) ;
    }

    public static String getWifiIPAddr(Context context) {
        WifiManager wifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if(wifiManager.isWifiEnabled()){
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ipAddress = wifiInfo.getIpAddress();
            String ip = intToIp(ipAddress);
            return ip;
        } else {
            return null;
        }
    }

    /**
     * Unknown names reach the default branch, and a null ssid throws NullPointerException from the
     * string switch.
     */
    public static String getTestWifiPassword(String ssid) {
        switch (ssid) {
            case "EE_Home": return "PLACEHOLDER_WIFI_PASSWORD_2";
            case "TP-LINK_13A0E4": return "PLACEHOLDER_WIFI_PASSWORD_3";
            case "SENTRAY": return "PLACEHOLDER_WIFI_PASSWORD_1";
            case "SENTRAY_2": return "PLACEHOLDER_WIFI_PASSWORD_1";
            case "Sentray_Xiaomi_7194": return "PLACEHOLDER_WIFI_PASSWORD_1";
            case "Sentray_Xiaomi_7194_5G": return "PLACEHOLDER_WIFI_PASSWORD_1";
            default: return "";
        }
    }

    /**
     * applyDimension returns a float that the cast truncates, so 10 dp at density 2.75 is 27.5 and
     * returns 27.
     */
    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
        return px;
    }

    public static int spToPx(Context context, int sp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics);
        return px;
    }

    /**
     * Divides by density and truncates, so 27 px at density 2.75 (9.8) returns 9, and a dp-px-dp
     * round trip can lose one.
     */
    public static int pxToDp(Context context, int px) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int dp = (int) (px / displayMetrics.density);
        return dp;
    }

    /**
     * Fetches and decodes on KAsync.backgroundIO, then passes the result to the callback inside
     * KAsync.main. The callback always runs, with null after an IOException or when BitmapFactory
     * cannot decode the stream.
     */
    public static void downImageFromUrl(String src, DownImageFromUrlCallback callback) {
        KAsync.Companion.backgroundIO(() -> {
            Bitmap myBitmap = null;
            try {
                URL url = new URL(src);
                URLConnection conn = url.openConnection();
                conn.connect();
                InputStream is = conn.getInputStream();
                BufferedInputStream bis = new BufferedInputStream(is);
                myBitmap = BitmapFactory.decodeStream(bis);
                bis.close();
                is.close();
            } catch (IOException e) {
                L.e("downImageFromUrl", "fail : " + e.getLocalizedMessage());
            }

            // Copied into a final local because the inner lambda can capture only effectively
            // final variables, and myBitmap is reassigned.
            Bitmap finalImage = myBitmap;
            KAsync.Companion.main(() -> {
                callback.downloadCompleted(finalImage);
                return null;
            });
            return null;
        });
    }

    public interface DownImageFromUrlCallback {
        void downloadCompleted(Bitmap bitmap);
    }

    /**
     * The bound is the current epoch millisecond count mod 1,000,000,000, so the result lies in
     * [0, bound). When that count is an exact multiple, the bound is 0 and nextInt throws
     * IllegalArgumentException.
     */
    public static int randomSeq() {
        Random random = new Random();
        return random.nextInt((int)(System.currentTimeMillis() % 1_000_000_000));
    }

}
