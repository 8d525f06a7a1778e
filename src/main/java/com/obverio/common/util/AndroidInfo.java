/*
 * Gathers app and device diagnostics. The application constructor reads the package's version name
 * and code, passes them to the application, and fills the info map with them and the fields
 * declared by Build. The Context constructor does none of this, so versions stay empty and the map
 * stays empty. getAndroidInfo joins the version, CPU, kernel and model details, Wi-Fi MAC and
 * uptime with a dump of the map. The other methods read memory and storage sizes from system
 * services, /proc files and StatFs.
 */
package com.obverio.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.util.Log;

import com.obverio.data.application.ObveRioApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class AndroidInfo {
    private final String TAG = "AndroidInfo";
    private final Context mContext;
    /**
     * Holds the key/value pairs printed by getEmailContent. Only collectDeviceInfo writes to it.
     */
    private final Map<String, String> info = new HashMap<>();
    private String versionCode = "";
    private String versionName = "";
    private String packageName = "";

    public AndroidInfo(Context context) {
        this.mContext = context;
    }

    /**
     * Collects package and Build details straight away and also stores the version name and code
     * on the application.
     */
    public AndroidInfo(ObveRioApplication mApplication) {
        this.mContext = mApplication;
        collectDeviceInfo(mApplication);
    }

    public String getVersionCode() {
        return this.versionCode;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public String getPackageName() {
        return this.packageName;
    }

    /**
     * The sections come in this order: version line, CPU array, version array, MAC and uptime
     * array, then the info map. Arrays.toString prints each array as [a, b, ...] with no trailing
     * line break.
     */
    public String getAndroidInfo() {
        StringBuffer str = new StringBuffer();
        str.append("ObveRio Version: " + this.versionName + "\r\n");
        String[] cpu = getCpuInfo();
        if (cpu != null) {
            str.append("CPU Info: \r\n");
            str.append(Arrays.toString(cpu));
        }
        String[] version = getVersion();
        if (version != null) {
            str.append("Version Info: \r\n");
            str.append(Arrays.toString(version));
        }
        String[] other = getOtherInfo();
        if (other != null) {
            str.append("Other Info: \r\n");
            str.append(Arrays.toString(other));
        }
        str.append(getEmailContent());
        return str.toString();
    }

    public String getEmailContent() {
        StringBuffer sb = new StringBuffer();
        // Each entry becomes a key=value line ended by CRLF. Because info is a HashMap, the lines
        // come out in no fixed order.
        for (Map.Entry<String, String> entry : this.info.entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue() + "\r\n");
        }
        return sb.toString();
    }

    private void collectDeviceInfo(ObveRioApplication mApplication) {
        try {
            PackageManager pm = this.mContext.getPackageManager();
            // If the package is not found, the stack trace is printed and the version fields stay
            // empty strings.
            PackageInfo pi = pm.getPackageInfo(this.mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                this.packageName = pi.packageName;
                // A null versionName is stored as the text "null", but the application still
                // receives the raw null value.
                if (pi.versionName == null) {
                    this.versionName = "null";
                } else {
                    this.versionName = pi.versionName;
                }
                // Concatenating with an empty string turns the int into text, so 42 becomes "42".
                this.versionCode = "" + pi.versionCode;
                this.info.put("versionName", this.versionName);
                this.info.put("versionCode", this.versionCode);
                mApplication.setCurVersion(pi.versionName);
                mApplication.setCurVersionCode(pi.versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Each field that Build declares is read by reflection. For static fields, the argument
        // passed to get is ignored.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                this.info.put(field.getName(), field.get("").toString());
                L.d("AndroidInfo", field.getName() + ":" + field.get(""));
            } catch (IllegalAccessException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns nothing. It logs each line of /proc/meminfo at info level and stops quietly on an
     * IOException.
     */
    public void getTotalMemory() {
        try {
            FileReader fr = new FileReader("/proc/meminfo");
            BufferedReader br = new BufferedReader(fr, 8192);
            while (true) {
                String memoryLine = br.readLine();
                if (memoryLine != null) {
                    Log.i(this.TAG, "---" + memoryLine);
                } else {
                    br.close();
                    return;
                }
            }
        } catch (IOException e) {
        }
    }

    /**
     * Returns the available RAM in bytes, as reported by ActivityManager.
     */
    public long getAvailMemory() {
        ActivityManager am = (ActivityManager) this.mContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.availMem;
    }

    // Returns {total, available} bytes of the data partition
    public long[] getRomMemroy() {
        long[] romInfo = new long[2];
        long datatotal = getTotalInternalMemorySize();
        romInfo[0] = datatotal;
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Free bytes are available blocks times block size, so 1000 blocks of 4096 bytes give
        // 4,096,000.
        long datafree = availableBlocks * blockSize;
        romInfo[1] = datafree;
        getVersion();
        return romInfo;
    }

    /**
     * Returns the total bytes of the data partition: block size times block count.
     */
    public long getTotalInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return blockSize * totalBlocks;
    }

    /**
     * Uses the same {total, available} layout as getRomMemroy, but for external storage. When the
     * storage is not mounted, both values stay 0.
     */
    public long[] getSDCardMemory() {
        long[] sdCardInfo = new long[2];
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
            long bSize = sf.getBlockSize();
            long bCount = sf.getBlockCount();
            long availBlocks = sf.getAvailableBlocks();
            sdCardInfo[0] = bSize * bCount;
            sdCardInfo[1] = bSize * availBlocks;
        }
        return sdCardInfo;
    }

    /**
     * Element 0 joins the first line's tokens from the third one on, each followed by a space.
     * Element 1 is the third token of the second line. An IOException returns whatever was built
     * so far, starting from two empty strings.
     */
    public String[] getCpuInfo() {
        String[] cpuInfo = {"", ""};
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader mBufferedReader = new BufferedReader(fr, 8192);
            String[] cpuArg = mBufferedReader.readLine().split("\\s+");
            // For example, the tokens [Processor, :, ARMv7, rev, 1] give "ARMv7 rev 1 ".
            for (int i = 2; i < cpuArg.length; i++) {
                cpuInfo[0] = cpuInfo[0] + cpuArg[i] + " ";
            }
            cpuInfo[1] = cpuInfo[1] + mBufferedReader.readLine().split("\\s+")[2];
            mBufferedReader.close();
        } catch (IOException e) {
        }
        return cpuInfo;
    }

    /**
     * Element 0 is the third whitespace-separated token of /proc/version's first line; elements 1
     * to 3 come from Build. If the file read fails, element 0 stays the text "null".
     */
    public String[] getVersion() {
        String[] version = {"null", "null", "null", "null"};
        try {
            FileReader fr = new FileReader("/proc/version");
            BufferedReader bufferedReader = new BufferedReader(fr, 8192);
            String[] array = bufferedReader.readLine().split("\\s+");
            // For a line starting "Linux version 4.9.0 ...", this takes "4.9.0".
            version[0] = array[2];
            bufferedReader.close();
        } catch (IOException e) {
        }
        version[1] = Build.VERSION.RELEASE;
        version[2] = Build.MODEL;
        version[3] = Build.DISPLAY;
        return version;
    }

    /**
     * Element 0 is the Wi-Fi MAC address, or "Fail" when the address is null. Element 1 is the
     * uptime text.
     */
    public String[] getOtherInfo() {
        String[] other = {"null", "null"};
        WifiManager wifi = (WifiManager) this.mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        if (info.getMacAddress() != null) {
            other[0] = info.getMacAddress();
        } else {
            other[0] = "Fail";
        }
        other[1] = getTimes();
        return other;
    }

    // Uptime as "hours minutes "
    private String getTimes() {
        // Whole seconds since boot, including deep sleep. A value of 0 is raised to 1.
        long ut = SystemClock.elapsedRealtime() / 1000;
        if (ut == 0) {
            ut = 1;
        }
        // For example, 7384 s gives m = 123 % 60 = 3 and h = 2, so the result is "2 3 ".
        int m = (int) ((ut / 60) % 60);
        int h = (int) (ut / 3600);
        return h + " " + m + " ";
    }

    /**
     * Divides by 1024 at most three times and adds KB, MB or GB. Sizes below 1024, including
     * negative ones, print with no unit. For example, 1536 gives "1.50KB" and 5,242,880 gives 5120
     * KB, then "5.00MB".
     */
    public String formatSize(long size) {
        String suffix = null;
        float fSize;
        if (size >= 1024) {
            suffix = "KB";
            fSize = size / 1024.0f;
            if (fSize >= 1024.0f) {
                suffix = "MB";
                fSize /= 1024.0f;
            }
            if (fSize >= 1024.0f) {
                suffix = "GB";
                fSize /= 1024.0f;
            }
        } else {
            fSize = size;
        }
        // Always prints two decimals, using the decimal separator of the default locale.
        DecimalFormat df = new DecimalFormat("#0.00");
        StringBuilder resultBuffer = new StringBuilder(df.format(fSize));
        if (suffix != null) {
            resultBuffer.append(suffix);
        }
        return resultBuffer.toString();
    }
}
