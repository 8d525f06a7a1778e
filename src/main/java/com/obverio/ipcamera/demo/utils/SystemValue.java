package com.obverio.ipcamera.demo.utils;

/** The camera the user works on: its device id and password. */
public class SystemValue {
    public static String deviceId = null;
    public static String devicePass = null;
}
