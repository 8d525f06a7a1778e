/*
 * Reads a camera's current firmware version, looks up the newest firmware offered for it over
 * HTTP, and can then tell the camera to upgrade. getFirmwareVersionInfo asks the camera for its
 * parameters through NativeCaller and registers a firmware listener on BridgeService. When the
 * matching camera answers, the local version is stored and getLatestFirmwareVersion queries the
 * server through apiGet. The server's name, file and download server are kept in fields, and the
 * caller's Callback is then given both versions. startFirmwareUpgrade reads those fields, so it
 * only has something to send after a lookup has stored a complete answer.
 */
package com.obverio.ipcamera.cameraFirmwareUpgradePackage;

import android.os.Message;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.ipcamera.demo.BridgeService;
import com.obverio.protocol.httpBase.HTTPBase;
import com.obverio.utility.KAsync;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import vstc2.nativecaller.NativeCaller;

public class CameraFirmwareUpgradeHandler {

    private final String TAG = getClass().getSimpleName();
    private final String udid;

    /**
     * Holds "noinfo" until the camera reports its version, so a lookup made before that sends
     * "noinfo" in the request path.
     */
    private String LocalSysver = "noinfo";
    /**
     * Stays null until a server answer has a non-blank name, file and download server. An earlier
     * successful answer is kept when a later lookup fails.
     */
    private String serverVer = null;
    private String download_server;
    private String filePath_sys;

    /**
     * Country code of the default locale, taken once at construction and used as the last path
     * segment of the lookup. It can be an empty string.
     */
    private final String language = Locale.getDefault().getCountry();

    private FragmentActivity activity;

    public interface Callback {
        void getFirmwareVersionFinished(String localVersion, String latestVersion);
    }

    public CameraFirmwareUpgradeHandler(String udid) {
        this.udid = udid;
    }

    public void getFirmwareVersionInfo(Callback callback) {
        // The request is sent before the listener is registered. The reply arrives later through
        // BridgeService's firmware listener.
        NativeCaller.PPPPGetSystemParams(udid, 13);
        BridgeService.setFirmware((did, ver, appver, oemid) -> {
            L.e(TAG, "摄像机固件版本:" + ver + "; appver:" + appver+"; oemid:" + oemid);
            // Reports for other cameras are ignored, so the lookup and the callback run only for
            // this handler's udid.
            if (did.equals(udid)) {
                LocalSysver = ver;
                getLatestFirmwareVersion(()->{
                    if (callback != null) {
                        // latestVersion can be null when the server gave no usable answer. The
                        // callback still runs, so the caller can show the local version alone.
                        callback.getFirmwareVersionFinished(LocalSysver, serverVer);
                    }
                });
            }
        });
    }

    public boolean startFirmwareUpgrade() {
        // Upgrading needs all three values from a successful lookup; any null or empty value
        // returns false without contacting the camera.
        if (serverVer == null || serverVer.length() <= 0) return false;
        if (download_server == null || download_server.length() <= 0) return false;
        if (filePath_sys == null || filePath_sys.length() <= 0) return false;

        // Plain string comparison: any server name that differs from the local one counts as an
        // upgrade. For example, local "1.2" with server "1.2" returns false, and local "1.3" with
        // server "1.2" still upgrades.
        if (LocalSysver.equals(serverVer)) return false;
        NativeCaller.UpgradeFirmware(udid, download_server, filePath_sys, 0);
        return true;
    }

    private void getLatestFirmwareVersion(Runnable runnable) {
        KAsync.Companion.background(() -> {
            String url = "http://api4.eye4.cn:808";
            // Builds the path /firmware/<local version>/<country>. For local "1.2" and country
            // "US" the URL ends in "/firmware/1.2/US".
            String[] command = {"firmware", LocalSysver, language};
            StringBuffer sb = new StringBuffer();
            for (int ii = 0; ii < 3; ii++) {
                sb.append("/" + command[ii]);
            }
            url = url + sb.toString();
            Log.e("url", url);
            apiGet(url, new HashMap<>(), (response, error) -> {
                // The answer is taken as a JSON object with name, download_file and
                // download_server. optString yields "" for a missing key, which the blank checks
                // below reject.
                if (response != null && error == null) {
                    JSONObject jo = (JSONObject) response;
                    String version = jo.optString("name");
                    if (version == null) version = "";
                    String file = jo.optString("download_file");
                    if (file == null) file = "";
                    String ftp = jo.optString("download_server");
                    if (ftp == null) ftp = new String("");
                    // All three fields are updated together and only when every one is non-blank,
                    // so startFirmwareUpgrade never sees a mix of old and new values.
                    if (version.trim().length() != 0 && file.trim().length() != 0
                            && ftp.trim().length() != 0) {
                        Message msg = new Message();
                        msg.obj = version;
                        serverVer = version;
                        download_server = ftp;
                        filePath_sys = file;

                        L.e(TAG, "获取摄像机最新版本：" + serverVer + "; serverAddr : " + download_server + "; filePath_sys:" + filePath_sys);
                    }
                }
                // Also with no newer firmware offered or no answer: the camera's own version is shown then.
                if (runnable != null) {
                    runnable.run();
                }
            });
            return null;
        });
    }


    /**
     * Runs the GET on a fresh OkHttp client with a 10 second read timeout. The parsed result or an
     * Error is delivered to the callback through KAsync.Companion.main.
     */
    private void apiGet(final String url, final HashMap<String, Object> parameters, final HTTPBase.Callback callback) {
        final OkHttpClient okClient = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        KAsync.Companion.background(() -> {
            final Request.Builder builder = new Request.Builder();

            // If the URL cannot be parsed, only a debug line is logged and the callback is never
            // called, so getLatestFirmwareVersion's runnable does not run either.
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl != null) {
                final HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
                for (String key : parameters.keySet()) {
                    // Each parameter value is added as a query parameter through its toString().
                    urlBuilder.addQueryParameter(key, parameters.get(key).toString());
                }
                builder.url(urlBuilder.build());

                final Request okRequest = builder.build();
                okClient.newCall(okRequest).enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On a network failure the callback gets a null response and an Error that
                        // carries the URL, the exception and the same localized message for both
                        // message fields.
                        com.obverio.protocol.httpv2.Error error = new com.obverio.protocol.httpv2.Error();
                        error.setUrl(url);
                        error.setException(e);
                        error.setErrorMsg(ObveRioApplication.getInstance().getString(R.string.cannot_reach_network));
                        error.setErrorMsgEn(ObveRioApplication.getInstance().getString(R.string.cannot_reach_network));
                        if (callback != null) {
                            KAsync.Companion.main(() -> {
                                callback.response(null, error);
                                return null;
                            });
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Object obj = null;
                        com.obverio.protocol.httpv2.Error error = null;
                        ResponseBody body = response.body();
                        if (body != null) {
                            // The HTTP status is not checked; any body is parsed. Newlines are
                            // removed before tokenizing.
                            String json = body.string().replaceAll("\n", "");
                            try {
                                // nextValue only finds the top-level JSON type; the text is then
                                // parsed again into a JSONObject or JSONArray. A top-level string
                                // or number leaves both obj and error null.
                                Object o = (new JSONTokener(json)).nextValue();
                                if (o instanceof JSONObject) {
                                    obj = new JSONObject(json);
                                } else if (o instanceof JSONArray) {
                                    obj = new JSONArray(json);
                                }
                            } catch (JSONException e) {
                                // Malformed JSON gives a null response with an Error that holds
                                // the parse exception.
                                error = new com.obverio.protocol.httpv2.Error();
                                error.setException(e);
                            }
                        }
                        if (callback != null) {
                            final Object resultObj = obj;
                            final com.obverio.protocol.httpv2.Error resultError = error;
                            KAsync.Companion.main(() -> {
                                callback.response(resultObj, resultError);
                                return null;
                            });
                        }
                    }
                });
            } else {
                L.d(TAG, "httpUrl = null : " + url);
            }
            return null;
        });
    }


}
