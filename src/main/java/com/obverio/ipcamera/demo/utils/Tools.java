package com.obverio.ipcamera.demo.utils;

import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/** What the camera SDK's playback asks of the phone: its Android level and its memory. */
public class Tools {

    public static int getPhoneSDKIntForPlayBack() {
        return Build.VERSION.SDK_INT;
    }

    /** The phone's total memory in MB (from /proc/meminfo; the VM's limit where that can't be read). */
    public static int getPhoneMemoryForPlayBack() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    String kb = line.substring("MemTotal:".length()).replace("kB", "").trim();
                    return (int) (Long.parseLong(kb) / 1024);
                }
            }
        } catch (IOException | NumberFormatException e) {
            // fall through
        }
        return (int) (Runtime.getRuntime().maxMemory() / (1024 * 1024));
    }
}
