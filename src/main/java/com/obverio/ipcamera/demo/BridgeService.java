/*
 * Relays the camera SDK's static callbacks to whichever app listener is registered for that kind
 * of result. A callBack method reads its listener field, skips the call when none is set, and
 * otherwise forwards every argument unchanged and in the same order. The listeners live in static
 * fields, so the whole process shares them and they do not depend on any instance of the service
 * being alive. Two callbacks fan out to several listeners; every other callback reaches at most
 * one. The service defines no start-up work of its own and refuses binding.
 */
package com.obverio.ipcamera.demo;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The camera SDK answers through these static callbacks. Each one is handed to the listener set
 * for it; every setter keeps one listener, the last one set.
 */
public class BridgeService extends Service {

    /**
     * Each listener field is static and keeps its object until a setter replaces it. Setting null
     * drops that kind of callback. An object stored here stays reachable for as long as it is
     * stored.
     */
    private static SDCardInterface sdCardInterface;
    private static AlarmInterface alarmInterface;
    private static FirmwareInterface firmwareInterface;
    private static AddCameraInterface addCameraInterface;
    private static PlayBackTFInterface playBackTFInterface;
    private static PlayBackInterface playBackInterface;
    private static WifiInterface wifiInterface;
    private static PlayInterface playInterface;

    /**
     * Returning null refuses binding, so the service is only ever used in started form, the way
     * CameraHandler starts it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Each setter overwrites its field with no check. Registering a second screen for the same
     * kind therefore takes the callbacks away from the first, and passing null stops delivery for
     * that kind.
     */
    public static void setSDCardInterface(SDCardInterface sdCardInterface) {
        BridgeService.sdCardInterface = sdCardInterface;
    }

    public static void setAlarmInterface(AlarmInterface alarmInterface) {
        BridgeService.alarmInterface = alarmInterface;
    }

    /**
     * The name drops the word Interface, unlike the other setters, but it works the same way and
     * only replaces firmwareInterface.
     */
    public static void setFirmware(FirmwareInterface firmwareInterface) {
        BridgeService.firmwareInterface = firmwareInterface;
    }

    public static void setAddCameraInterface(AddCameraInterface addCameraInterface) {
        BridgeService.addCameraInterface = addCameraInterface;
    }

    public static void setPlayBackTFInterface(PlayBackTFInterface playBackTFInterface) {
        BridgeService.playBackTFInterface = playBackTFInterface;
    }

    public static void setPlayBackInterface(PlayBackInterface playBackInterface) {
        BridgeService.playBackInterface = playBackInterface;
    }

    public static void setWifiInterface(WifiInterface wifiInterface) {
        BridgeService.wifiInterface = wifiInterface;
    }

    public static void setPlayInterface(PlayInterface playInterface) {
        BridgeService.playInterface = playInterface;
    }

    //<editor-fold desc="Callbacks of the camera SDK">
    public static void callBackSearchResultData(int cameraType, String strMac, String strName, String strDeviceID,
                                                String strIpAddr, int port) {
        // The field is copied into a local first, so the null check and the call use the same
        // listener even if a setter changes the field in between. Every callback below follows
        // this pattern.
        AddCameraInterface listener = addCameraInterface;
        if (listener != null) {
            listener.callBackSearchResultData(cameraType, strMac, strName, strDeviceID, strIpAddr, port);
        }
    }

    public static void callBackAlarmParams(String did, int alarm_audio, int motion_armed, int motion_sensitivity,
                                           int input_armed, int ioin_level, int iolinkage, int ioout_level,
                                           int alarmpresetsit, int mail, int snapshot, int record,
                                           int upload_interval, int schedule_enable,
                                           int schedule_sun_0, int schedule_sun_1, int schedule_sun_2,
                                           int schedule_mon_0, int schedule_mon_1, int schedule_mon_2,
                                           int schedule_tue_0, int schedule_tue_1, int schedule_tue_2,
                                           int schedule_wed_0, int schedule_wed_1, int schedule_wed_2,
                                           int schedule_thu_0, int schedule_thu_1, int schedule_thu_2,
                                           int schedule_fri_0, int schedule_fri_1, int schedule_fri_2,
                                           int schedule_sat_0, int schedule_sat_1, int schedule_sat_2) {
        // The alarm parameters are passed on untouched, including three schedule values for each
        // weekday from Sunday to Saturday. Nothing here reads or checks them.
        AlarmInterface listener = alarmInterface;
        if (listener != null) {
            listener.callBackAlarmParams(did, alarm_audio, motion_armed, motion_sensitivity, input_armed, ioin_level,
                    iolinkage, ioout_level, alarmpresetsit, mail, snapshot, record, upload_interval, schedule_enable,
                    schedule_sun_0, schedule_sun_1, schedule_sun_2, schedule_mon_0, schedule_mon_1, schedule_mon_2,
                    schedule_tue_0, schedule_tue_1, schedule_tue_2, schedule_wed_0, schedule_wed_1, schedule_wed_2,
                    schedule_thu_0, schedule_thu_1, schedule_thu_2, schedule_fri_0, schedule_fri_1, schedule_fri_2,
                    schedule_sat_0, schedule_sat_1, schedule_sat_2);
        }
    }

    public static void callBackWifiParams(String did, int enable, String ssid, int channel, int mode, int authtype,
                                          int encryp, int keyformat, int defkey, String key1, String key2,
                                          String key3, String key4, int key1_bits, int key2_bits, int key3_bits,
                                          int key4_bits, String wpa_psk) {
        // The Wi-Fi settings arrive as one call, with the four key strings and their bit sizes as
        // separate arguments. They are forwarded as is.
        WifiInterface listener = wifiInterface;
        if (listener != null) {
            listener.callBackWifiParams(did, enable, ssid, channel, mode, authtype, encryp, keyformat, defkey,
                    key1, key2, key3, key4, key1_bits, key2_bits, key3_bits, key4_bits, wpa_psk);
        }
    }

    public static void callBackWifiScanResult(String did, String ssid, String mac, int security, int dbm0, int dbm1,
                                              int mode, int channel, int bEnd) {
        // Each call carries one scanned network (one ssid and one mac). bEnd is forwarded
        // unchanged, so any collecting of entries across calls has to happen in the listener.
        WifiInterface listener = wifiInterface;
        if (listener != null) {
            listener.callBackWifiScanResult(did, ssid, mac, security, dbm0, dbm1, mode, channel, bEnd);
        }
    }

    /** The result of a setting goes to every listener that takes results; each picks its paramType. */
    public static void callBackSetSystemParamsResult(String did, int paramType, int result) {
        // Delivery order is SD card, then alarm, then Wi-Fi, and unset listeners are skipped. For
        // example, with only the alarm and Wi-Fi listeners set, a call with paramType 3 and result
        // 0 reaches the alarm listener and then the Wi-Fi listener, both with the same did, 3 and
        // 0.
        SDCardInterface sdCard = sdCardInterface;
        if (sdCard != null) sdCard.callBackSetSystemParamsResult(did, paramType, result);
        AlarmInterface alarm = alarmInterface;
        if (alarm != null) alarm.callBackSetSystemParamsResult(did, paramType, result);
        WifiInterface wifi = wifiInterface;
        if (wifi != null) wifi.callBackSetSystemParamsResult(did, paramType, result);
    }

    /** Connection news goes to the Wi-Fi setting and to the live view. */
    public static void callBackPPPPMsgNotifyData(String did, int type, int param) {
        // The Wi-Fi listener is told before the live-view listener. Both get the same did, type
        // and param, and either may be unset.
        WifiInterface listener = wifiInterface;
        if (listener != null) {
            listener.callBackPPPPMsgNotifyData(did, type, param);
        }
        PlayInterface play = playInterface;
        if (play != null) {
            play.callBackPPPPMsgNotifyData(did, type, param);
        }
    }

    public static void callBackVideoData(String did, byte[] videobuf, int h264Data, int len, int width, int height) {
        // Frames go only to the live-view listener. The buffer reference is handed over as
        // received, so no copy is made here.
        PlayInterface listener = playInterface;
        if (listener != null) {
            listener.callBackVideoData(did, videobuf, h264Data, len, width, height);
        }
    }

    public static void callBackRecordSchParams(String did, int record_cover_enable, int record_timer, int record_size,
                                               int record_time_enable,
                                               int sun_0, int sun_1, int sun_2, int mon_0, int mon_1, int mon_2,
                                               int tue_0, int tue_1, int tue_2, int wed_0, int wed_1, int wed_2,
                                               int thu_0, int thu_1, int thu_2, int fri_0, int fri_1, int fri_2,
                                               int sat_0, int sat_1, int sat_2,
                                               int record_sd_status, int sdtotal, int sdfree, int enable_audio) {
        // The recording schedule and card state go only to the SD-card listener. Their order
        // matches the fields of SdcardBean after its did.
        SDCardInterface listener = sdCardInterface;
        if (listener != null) {
            listener.callBackRecordSchParams(did, record_cover_enable, record_timer, record_size, record_time_enable,
                    sun_0, sun_1, sun_2, mon_0, mon_1, mon_2, tue_0, tue_1, tue_2, wed_0, wed_1, wed_2,
                    thu_0, thu_1, thu_2, fri_0, fri_1, fri_2, sat_0, sat_1, sat_2,
                    record_sd_status, sdtotal, sdfree, enable_audio);
        }
    }

    public static void callBackRecordFileSearchResult(String did, String filename, int size, int recordcount,
                                                      int pagecount, int pageindex, int pagesize, int bEnd) {
        // Record file search results go only to the playback-file listener, one filename per call,
        // with the paging numbers forwarded unchanged.
        PlayBackTFInterface listener = playBackTFInterface;
        if (listener != null) {
            listener.callBackRecordFileSearchResult(did, filename, size, recordcount, pagecount, pageindex,
                    pagesize, bEnd);
        }
    }

    public static void callBackPlaybackVideoData(byte[] videobuf, int h264Data, int len, int width, int height,
                                                 int time, int frameType, int originGrameLen, float pos,
                                                 float cachePos) {
        // Unlike live video, playback frames carry no did. The single playback listener therefore
        // cannot learn from this call which camera a frame came from.
        PlayBackInterface listener = playBackInterface;
        if (listener != null) {
            listener.callBackPlaybackVideoData(videobuf, h264Data, len, width, height, time, frameType,
                    originGrameLen, pos, cachePos);
        }
    }

    public static void callBackFirmware(String did, String sysver, String appver, String oemid) {
        // The version strings are passed on without being parsed or compared.
        FirmwareInterface listener = firmwareInterface;
        if (listener != null) {
            listener.callBackFirmware(did, sysver, appver, oemid);
        }
    }
    //</editor-fold>

    //<editor-fold desc="Listeners">
    public interface SDCardInterface {
        /**
         * Implementers receive both the recording schedule and setting results. The same setting
         * result is also delivered to the alarm and Wi-Fi listeners.
         */
        void callBackRecordSchParams(String did, int record_cover_enable, int record_timer, int record_size,
                                     int record_time_enable,
                                     int record_schedule_sun_0, int record_schedule_sun_1, int record_schedule_sun_2,
                                     int record_schedule_mon_0, int record_schedule_mon_1, int record_schedule_mon_2,
                                     int record_schedule_tue_0, int record_schedule_tue_1, int record_schedule_tue_2,
                                     int record_schedule_wed_0, int record_schedule_wed_1, int record_schedule_wed_2,
                                     int record_schedule_thu_0, int record_schedule_thu_1, int record_schedule_thu_2,
                                     int record_schedule_fri_0, int record_schedule_fri_1, int record_schedule_fri_2,
                                     int record_schedule_sat_0, int record_schedule_sat_1, int record_schedule_sat_2,
                                     int record_sd_status, int sdtotal, int sdfree, int enable_audio);

        void callBackSetSystemParamsResult(String did, int paramType, int result);
    }

    public interface AlarmInterface {
        void callBackAlarmParams(String did, int alarm_audio, int motion_armed, int motion_sensitivity,
                                 int input_armed, int ioin_level, int iolinkage, int ioout_level,
                                 int alermpresetsit, int mail, int snapshot, int record,
                                 int upload_interval, int schedule_enable,
                                 int schedule_sun_0, int schedule_sun_1, int schedule_sun_2,
                                 int schedule_mon_0, int schedule_mon_1, int schedule_mon_2,
                                 int schedule_tue_0, int schedule_tue_1, int schedule_tue_2,
                                 int schedule_wed_0, int schedule_wed_1, int schedule_wed_2,
                                 int schedule_thu_0, int schedule_thu_1, int schedule_thu_2,
                                 int schedule_fri_0, int schedule_fri_1, int schedule_fri_2,
                                 int schedule_sat_0, int schedule_sat_1, int schedule_sat_2);

        void callBackSetSystemParamsResult(String did, int paramType, int result);
    }

    public interface FirmwareInterface {
        void callBackFirmware(String did, String sysver, String appver, String oemid);
    }

    public interface AddCameraInterface {
        void callBackSearchResultData(int cameraType, String strMac, String strName, String strDeviceID,
                                      String strIpAddr, int port);
    }

    public interface PlayBackTFInterface {
        void callBackRecordFileSearchResult(String did, String filename, int size, int recordcount, int pagecount,
                                            int pageindex, int pagesize, int bEnd);
    }

    public interface PlayBackInterface {
        void callBackPlaybackVideoData(byte[] videobuf, int h264Data, int len, int width, int height, int time,
                                       int frameType, int originGrameLen, float pos, float cachePos);
    }

    /**
     * Receives both frames and connection messages. The messages also reach the Wi-Fi listener, so
     * both can react to the same event.
     */
    public interface PlayInterface {
        void callBackVideoData(String did, byte[] videobuf, int h264Data, int len, int width, int height);

        void callBackPPPPMsgNotifyData(String did, int type, int param);
    }

    /**
     * Wi-Fi settings, scan results, setting results and connection messages all share this one
     * listener, so a screen that wants any of them must implement all four methods.
     */
    public interface WifiInterface {
        void callBackWifiParams(String did, int enable, String ssid, int channel, int mode, int authtype,
                                int encryp, int keyformat, int defkey, String key1, String key2, String key3,
                                String key4, int key1_bits, int key2_bits, int key3_bits, int key4_bits,
                                String wpa_psk);

        void callBackWifiScanResult(String did, String ssid, String mac, int security, int dbm0, int dbm1,
                                    int mode, int channel, int bEnd);

        void callBackSetSystemParamsResult(String did, int paramType, int result);

        void callBackPPPPMsgNotifyData(String did, int type, int param);
    }
    //</editor-fold>
}
