/*
 * Sends the phone's Wi-Fi details to a camera by broadcasting them over several channels, one
 * after another. The constructor loads the smart-connection native library and reads the current
 * SSID, local IP, BSSID and a short BSSID-derived hex string once; later runs use these stored
 * values. startWiFiConfig first plays a sound encoding of the BSSID plus a fixed id and the
 * password for 20 s. It then starts smart connection together with a second sound that carries the
 * short BSSID string and the password. After 5 s smart connection stops and a thread repeats
 * Cooee.send, and 30 s after the smart-connection step everything is stopped and the caller's
 * runnable runs. The three pending steps are kept as Jobs, so stopConfig can cancel them and
 * silence every sender at any point.
 */
package com.obverio.ipcamera.cameraWiFiConfPackage;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.broadcom.cooee.Cooee;
import com.mediatek.demo.smartconnection.JniLoader;
import com.obverio.common.util.L;
import com.obverio.utility.KAsync;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;
import voice.encoder.VoicePlayer;

import voice2.encoder.DataEncoder;

public class CameraWiFiConfHandler {

    private final String TAG = getClass().getSimpleName();

    private final FragmentActivity activity;

    /**
     * Player for the second sound, set up in sendSonic; newPlayer plays the first one.
     */
    private final VoicePlayer player = new VoicePlayer();

    /**
     * SSID without its surrounding quotes, given to smart connection and to Cooee; stays "" if the
     * connection info has an empty SSID.
     */
    private String ssid = "";
    private final JniLoader loader;
    private Thread boThread;

    /**
     * IP address as the int from WifiInfo, passed unchanged to Cooee.send.
     */
    private int mLocalIp;
    private String wifiName;
    private String currentBssid = "";

    /**
     * Hex digits taken from BSSID octets in getWifi, for example "eeff". It stays null when no
     * BSSID can be found, and sendSonic then sends nothing.
     */
    private String sendMac = null;

    /** The pending steps of a run; stopConfig cancels them. */
    private Job soundJob;
    private Job smartConnectionStopJob;
    private Job finishJob;

    public CameraWiFiConfHandler(FragmentActivity activity) {
        this.activity = activity;

        // The load result is only logged; construction goes on either way.
        boolean result = JniLoader.LoadLib();
        L.e("SmartConnection", "Load Smart Connection Library Result ：" + result);

        loader = new JniLoader();
        L.e("SmartConnection", "proV ：" + loader.GetProtoVersion());

        L.e("SmartConnection", "libV ：" + loader.GetLibVersion());

        newPlayer = new voice2.encoder.VoicePlayer();

        // Wi-Fi details are read only here, so after a network change getwifiInformation must be
        // called again before the next run.
        getwifiInformation();
    }

    private final voice2.encoder.VoicePlayer newPlayer;//define voice to palyer

    /**
     * Order of a run: the first sound for 20 s, then startConfig with the same password and
     * runnable. A run of the full timers lasts about 50 s before finishedRunnable is called.
     */
    public void startWiFiConfig(final String pwd, final Runnable finishedRunnable) {
        startNewSound(pwd, ()->{
            startConfig(pwd, finishedRunnable);
        });
    }

    /**
     * Each input byte is read as one hex digit via Byte.decode("0x" + c). The first digit is
     * shifted into the high nibble and XOR joins the two: '1','f' gives 0x10 ^ 0x0f = 0x1f. A
     * non-hex character throws NumberFormatException.
     */
    private static byte uniteBytes(byte src0, byte src1) {
        byte b0 = Byte.decode("0x" + new String(new byte[]{src0}))
                .byteValue();
        b0 = (byte) (b0 << 4);
        byte b1 = Byte.decode("0x" + new String(new byte[]{src1}))
                .byteValue();
        return (byte) (b0 ^ b1);
    }

    /**
     * Turns each pair of hex characters into one byte: "eeff" gives {0xee, 0xff}. A trailing odd
     * character is ignored, and a null input throws.
     */
    private static byte[] HexString2Bytes(String src) {
        byte[] ret = new byte[src.length() / 2];
        byte[] tmp = src.getBytes();
        for (int i = 0; i < src.length() / 2; i++) {
            ret[i] = uniteBytes(tmp[i * 2], tmp[i * 2 + 1]);
        }
        return ret;
    }

    /**
     * Prints each byte to standard output as two uppercase hex digits with the prefix "aaa", so
     * 0x0a prints "aaa0A".
     */
    private static void printHexString(byte[] b) {
        for (byte aB : b) {
            String hex = Integer.toHexString(aB & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            System.out.print("aaa" + hex.toUpperCase() + " ");
        }
        System.out.println();
    }


    /**
     * Set in getWifi with surrounding quotes removed; null if no connection info was available
     * when it ran.
     */
    public String getWifiName() {
        return wifiName;
    }


    private void startNewSound(String passwords, Runnable finishedRunnable) {//2 new sound
        // Payload is the BSSID without colons followed by the fixed "10000": "aa:bb:cc:dd:ee:ff"
        // becomes "aabbccddeeff10000".
        String bssid = currentBssid;
        String password = passwords;

        String strMac = "10000";

        Log.d("voice_camera_config", "2 send sound：mac=" + bssid + ", userid=" + strMac);
        // 19 frequencies from 6500 up in steps of 150, so the last is 18 * 150 + 6500 = 9200.
        int[] freqs = new int[19];
        for (int i = 0; i < 19; i++) {
            freqs[i] = i * 150 + 6500;
        }
        try {
            newPlayer.setFreqs(freqs);
            String s = bssid.replace(":", "");
            String sendStr = s + strMac;
            Log.d("voice_camera_config", "2 send sound：sendStr=" + sendStr);
            newPlayer.play(DataEncoder.encodeSSIDWiFi(sendStr, password), 20, 1000);

            // Stored so stopConfig can cancel it; if cancelled, the sound is stopped by stopConfig
            // and startConfig is never reached.
            soundJob = KAsync.Companion.backgroundDelay(()->{
               stopNewSound();
               finishedRunnable.run();
               return null;
            }, 20000);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("voice_camera_config", "2 send sound：e=" + e);
            stopNewSound();
            finishedRunnable.run();
        }
    }


    private void stopNewSound() {//2 this is new sound
        if (newPlayer != null) {
            newPlayer.stop();
        }
    }



    //#############################################################################################
    private void startConfig(String pwd, Runnable finishedRunnable) {
        // The three flags, all 1, are passed to InitSmartConnection only; a nonzero init result
        // ends the run at once, with no sound or timers started.
        int sendV1 = 1;
        int sendV4 = 1;
        int sendV5 = 1;

        L.e("SmartConnection", "init Smart key=, sendV1=" + sendV1 + ", sendV4=" + sendV4 + ", sendV5=" + sendV5);

        int retValue = loader.InitSmartConnection("", "0xff 0xff 0xff 0xff 0xff 0xff", sendV1, sendV4, sendV5);
        L.e("SmartConnection", "init return retValue=" + retValue);
        if (retValue != 0) {
            finishedRunnable.run();
            return;
        }

        L.e("SmartConnection", "Send Smart oI=" + (float) 0 + ", nI=" + (float) 0);
        loader.SetSendInterval((float) 0, (float) 0);
        L.e("SmartConnection", "Start Smart SSID=" + ssid + ", Custom=" + "sendMac" + sendMac);
        // ssid is "" if it was never read. Here pwd is passed untrimmed, while Cooee and the
        // second sound get pwd.trim().
        retValue = loader.StartSmartConnection(ssid, pwd, "");

        // Sent before the start result is checked, so the second sound starts even when
        // StartSmartConnection fails.
        sendSonic(sendMac, pwd);//此处发送超声波


        L.e("SmartConnection", "start return retValue=" + retValue);
        // On failure the runnable is called without scheduling the 5 s and 30 s steps.
        if (retValue != 0) {
            finishedRunnable.run();
            return;
        }

        //after 5s stop the smart connection and keep broadcasting via Cooee
        smartConnectionStopJob = KAsync.Companion.mainDelay(()->{
            if (null != loader) {
                int result = loader.StopSmartConnection();
                if (result != 0) {
                    L.e(TAG, "MTK ：StopSmartConnection is error!!!!!!");
                }
            }
            // The loop goes on until stopConfig interrupts the thread. With the 30 s timer that is
            // about 25 s of Cooee sending.
            boThread = new boThread(ssid, pwd.trim(), mLocalIp, true);
            boThread.start();
            return null;
        }, 5000L);


        //after 30s stop all sending and report completion
        finishJob = KAsync.Companion.mainDelay(()->{
            // Both timers start together in startConfig, so this runs 30 s after it: it cancels
            // the pending jobs, stops both players and smart connection, and interrupts the Cooee
            // thread before completion is reported.
            stopConfig();
            finishedRunnable.run();
            return null;
        }, 30000L);
    }

    /**
     * Same as stopConfig; the finished runnable of the current run is then not called by a
     * cancelled step.
     */
    public void cancelWiFiConf() {
        stopConfig();
    }



    /**
     * Can be called when no run is active: null jobs and a null thread are skipped.
     * StopSmartConnection is always called, and its result is only logged.
     */
    public void stopConfig() {
        for (Job job : new Job[]{soundJob, smartConnectionStopJob, finishJob}) {
            if (job != null) job.cancel(null);
        }
        // Clearing the references means a second call does not cancel the same jobs again.
        soundJob = smartConnectionStopJob = finishJob = null;
        stopNewSound();

        L.e("SmartConnection", "Stop return failed : " + loader.StopSmartConnection());

        player.stop();//stop the sound send

        // The overridden interrupt clears isRun, so the loop ends once the current Cooee.send
        // returns.
        if ( null!=boThread){
            if (boThread.isAlive()) {
                boThread.interrupt();
            }
        }

    }

    /**
     * Repeats Cooee.send with the captured SSID, password and IP until interrupt is called. The
     * loop checks only isRun, not the thread's interrupt status, which is why interrupt is
     * overridden.
     */
    private class boThread extends Thread {
        private final String mssid;
        private final String mpwd;
        private final int mip;
        private boolean isRun;


        private boThread(String mssid, String mpwd, int mip, boolean isRun) {
            this.mssid = mssid;
            this.mpwd = mpwd;
            this.mip = mip;
            this.isRun = isRun;
        }

        @Override
        public void interrupt() {
            super.interrupt();
            this.isRun = false;
        }

        @Override
        public void run() {
            super.run();
            while (isRun) {
                L.e("api", "cooee");
                Cooee.send(mssid, mpwd, mip);
            }
        }
    }



    //---------------------------------


    //get current phone's wifi information {current ssid---<wifiname>,current bssid<current bssid>,local ip}
    public void getwifiInformation() {
        // getWifi runs first and fills wifiName, mLocalIp, currentBssid and sendMac; then ssid is
        // set.
        getWifi();
        WifiManager wifi_service = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (null != wifi_service) {
            WifiInfo wifi_info = wifi_service.getConnectionInfo();
            L.e("SmartConnection", "start info=" + wifi_info.getSSID());

            // Drops the first and last characters, which strips the quotes: "\"Home\"" gives
            // "Home".
            if (!wifi_info.getSSID().isEmpty()) {
                ssid = wifi_info.getSSID().substring(1, wifi_info.getSSID().length() - 1);
            }
        }
    }

    /*
     * get currentBssid which is wifi mac address
     * note：need the lasted location permission
     */
    private void getWifi() {
        // Needs location permission for the BSSID and scan results. Without a usable BSSID it
        // falls back to the scan list, and sendMac stays null if none matches.
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                mLocalIp = wifiInfo.getIpAddress();//local ip
                wifiName = wifiInfo.getSSID();//wifi name
                // Quotes are stripped only when both are present and the name is longer than two
                // characters.
                if ((wifiName.length() > 2) && (wifiName.charAt(0) == '"') && (wifiName.charAt(wifiName.length() - 1) == '"')) {
                    wifiName = wifiName.substring(1, wifiName.length() - 1);
                }
                List<ScanResult> scanResults = wifiManager.getScanResults();
                List<String> wifiBssid = new ArrayList<String>();
                wifiBssid.clear();
                for (int i = 0; i < scanResults.size(); i++) {
                    wifiBssid.add(scanResults.get(i).BSSID);
                    L.e("print", "wifiBssid-list0:" + scanResults.get(i).BSSID + "ssid-" + scanResults.get(i).SSID);
                }

                currentBssid = wifiInfo.getBSSID();
                L.e("print", "currentBssid" + currentBssid);
                // A null BSSID or the placeholder value is replaced by the BSSID of the first scan
                // result whose SSID equals wifiName.
                if (currentBssid == null) {//waring the null pointer
                    for (int i = 0; i < scanResults.size(); i++) {
                        if (scanResults.get(i).SSID.equals(wifiName)) {
                            currentBssid = scanResults.get(i).BSSID;
                            L.e("print", "wifiBssid-list" + scanResults.get(i).BSSID);
                            break;
                        }
                    }
                } else if (currentBssid.equals("00:00:00:00:00:00") || currentBssid.equals("")) {
                    for (int i = 0; i < scanResults.size(); i++) {
                        if (scanResults.get(i).SSID.equals(wifiName)) {
                            currentBssid = scanResults.get(i).BSSID;
                            L.e("print", "wifiBssid-list2" + scanResults.get(i).BSSID);
                            break;
                        }
                    }
                }
                // Returning here leaves sendMac at its earlier value, null on the first call.
                if (currentBssid == null) {
                    L.e(TAG, "currentBssid = null");
                    return;
                }
                L.e("vst", "currentBssid" + currentBssid);
                String[] bssidOctets = currentBssid.split(":");
                int number = currentBssid.split(":").length;
                int currentNumber = number - 1;
                // currentNumber is the index of the last octet, 5 for a normal BSSID like
                // "aa:bb:cc:dd:ee:ff".
                if (currentNumber > -1) {
                    // keep only the BSSIDs whose last octet matches the current one
                    for (int i = wifiBssid.size() - 1; i > -1; i--) {
                        // The current BSSID is never removed, so it is still in the list if the
                        // scan found it.
                        if (!currentBssid.equals(wifiBssid.get(i))) {
                            String[] scannedOctets = wifiBssid.get(i).split(":");
                            if (!bssidOctets[currentNumber].equals(scannedOctets[currentNumber])) {
                                wifiBssid.remove(i);
                            }
                        }
                    }
                    // For a six-octet BSSID both branches give the last two octets joined:
                    // "aa:bb:cc:dd:ee:ff" gives sendMac "eeff".
                    if (wifiBssid.size() != 1 && wifiBssid.size() != 0) {
                        sendMac = bssidOctets[4] + bssidOctets[5];//according to the original bssid to get the send bssid
                    } else if (wifiBssid.size() == 1 || wifiBssid.size() == 0) {
                        if (currentNumber == 5) {
                            sendMac = bssidOctets[number - 2] + bssidOctets[currentNumber];
                        } else if (currentNumber == 4) {
                            sendMac = bssidOctets[currentNumber] + bssidOctets[number];
                        } else if (currentNumber == 3) {
                            sendMac = bssidOctets[currentNumber] + bssidOctets[number] + bssidOctets[number + 1];
                        } else if (currentNumber == 2) {
                            sendMac = bssidOctets[currentNumber] + bssidOctets[number] + bssidOctets[number + 1]
                                    + bssidOctets[number + 2];
                        } else if (currentNumber == 1) {
                            sendMac = bssidOctets[currentNumber] + bssidOctets[number] + bssidOctets[number + 1]
                                    + bssidOctets[number + 2] + bssidOctets[number + 3];
                        } else {
                            sendMac = bssidOctets[currentNumber] + bssidOctets[number] + bssidOctets[number + 1]
                                    + bssidOctets[number + 2] + bssidOctets[number + 3] + bssidOctets[number + 4];
                        }
                    }
                }
            }
        }
    }


    //此处发送超声波
    private void sendSonic(String currentBssid, final String passwd) {

        // The hex string from getWifi becomes bytes. A null or non-hex value throws inside the
        // try, leaving macBytes null, and nothing is played.
        String strMac = currentBssid;
        byte[] macBytes = null;
        byte[] sendBytes = null;
        try {
            macBytes = HexString2Bytes(strMac);
            printHexString(macBytes);
        } catch (Exception e) {
            e.printStackTrace();

        }
        // More than 6 bytes shows a "no support" toast and sends nothing.
        if (macBytes != null && macBytes.length > 6) {
            Toast.makeText(activity, "no support", Toast.LENGTH_SHORT).show();
            return;
        }
        // Lengths 1 to 6 are copied unchanged into sendBytes; an empty string gives zero bytes,
        // leaves sendBytes null and nothing is played.
        if (macBytes != null) {
            if (macBytes.length == 2) {
                sendBytes = new byte[]{macBytes[0], macBytes[1]};//send 2 bytes
            } else if (macBytes.length == 3) {
                sendBytes = new byte[]{macBytes[0], macBytes[1], macBytes[2]};//send 3 bytes
            } else if (macBytes.length == 4) {
                sendBytes = new byte[]{macBytes[0], macBytes[1], macBytes[2], macBytes[3]};//send 4 bytes
            } else if (macBytes.length == 5) {
                sendBytes = new byte[]{macBytes[0], macBytes[1], macBytes[2], macBytes[3], macBytes[4]};//send 5 bytes
            } else if (macBytes.length == 6) {
                sendBytes = new byte[]{macBytes[0], macBytes[1], macBytes[2], macBytes[3], macBytes[4], macBytes[5]};//send 6 bytes
            } else if (macBytes.length == 1) {
                sendBytes = new byte[]{macBytes[0]};//send 1 bytes
            }
        }

        // 19 frequencies from 6500 in steps of 200, ending at 6500 + 18 * 200 = 10100, a different
        // set from the first sound's.
        int[] freqs = new int[19];
        freqs[0] = 6500;
        for (int i = 0; i < 18; i++) {
            freqs[i + 1] = freqs[i] + 200;
        }
        player.setFreqs(freqs);
        if (sendBytes != null) {
            // The password is trimmed before it is encoded with the MAC bytes.
            player.play(voice.encoder.DataEncoder.encodeMacWiFi(sendBytes, passwd.trim()), 10, 1000);//此处发送超声波
        }
    }

}
