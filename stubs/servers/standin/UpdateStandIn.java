/*
 * Stand-in of the vendor's update and legacy servers for the project's tests and runs: not the vendor's servers.
 * - the gateway update files, plain HTTP (www.vendor-one.example:80, server.vendor-one.example:8089): the images
 *   published on the gateway stand-in, by "[wifi/]<factoryID>/<productionID>/<version>.bin";
 * - the legacy HTTPS API (:8090): /controllerInfo/getFwVersion (plain JSON) and /statistics/pushLogDownload and
 *   /pushLogDel (fields and reply l2Data in the HTTP-L2 encoding of Encryption_SDK_java, keyed by the timestamp), the
 *   push log being the trigger events the stand-in gateways recorded, for accounts of the cloud stand-in;
 * - the camera firmware check (http://api4.eye4.cn:808/firmware/<version>/<lang>): the newest camera firmware
 *   published here, its file served by the update-file server;
 * - the app version file (http://www.vendor-one.example/AndroidDownload/<brand folder>[ObveRio]APKVerDes.txt, JSON
 *   {apkVer, apkURL, apkDescription, apkDescriptionEn}) of the app version published here, and that APK at apkURL.
 */
package standin;

import com.obverio.sdk.encryption.Encryption_SDK_java;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Iterator;
import java.util.TreeMap;

public class UpdateStandIn implements HttpsStandIn.Handler {

    final GatewayStandIn gateways;
    final CloudStandIn cloud;
    /** camera firmware: version -> image */
    final TreeMap<String, byte[]> cameraFirmware = new TreeMap<>(GatewayStandIn::compareVersions);
    /** the app version on offer (none: no version file), its APK and description lines */
    String appVersion;
    byte[] appApk;
    String[] appDescription;

    public UpdateStandIn(GatewayStandIn gateways, CloudStandIn cloud) {
        this.gateways = gateways;
        this.cloud = cloud;
    }

    public synchronized void publishCameraFirmware(String version, byte[] image) {
        cameraFirmware.put(version, image);
    }

    /** Offers this app version (null: none); the same lines serve both languages. */
    public synchronized void publishApp(String version, byte[] apk, String... description) {
        appVersion = version;
        appApk = apk;
        appDescription = description;
    }

    @Override
    public synchronized HttpsStandIn.Reply handle(String method, String path, JSONObject p, String raw) throws Exception {
        if (path.equals("/controllerInfo/getFwVersion")) {
            String[] fw = gateways.latestFirmware(p.optInt("factoryID"), p.optInt("productionID"));
            return HttpsStandIn.Reply.json(fw == null ? new JSONObject().put("errorCode", 1)
                    : new JSONObject().put("errorCode", 0).put("fwVer", fw[0]).put("fwDescription", new JSONArray()));
        }
        if (path.equals("/statistics/pushLogDownload") || path.equals("/statistics/pushLogDel"))
            return pushLog(path.endsWith("Del"), p);
        if (path.startsWith("/firmware/")) {
            String[] parts = path.split("/");
            if (parts.length < 3 || cameraFirmware.isEmpty()) return HttpsStandIn.Reply.json(new JSONObject());
            String newest = cameraFirmware.lastKey();
            if (GatewayStandIn.compareVersions(newest, parts[2]) <= 0)
                return HttpsStandIn.Reply.json(new JSONObject());
            return HttpsStandIn.Reply.json(new JSONObject().put("name", newest).put("download_file", "/camera/" + newest + ".bin")
                    .put("download_server", "www.vendor-one.example"));
        }
        if (path.startsWith("/camera/") && path.endsWith(".bin")) {
            byte[] image = cameraFirmware.get(path.substring(8, path.length() - 4));
            return image == null ? null : new HttpsStandIn.Reply(image, "application/octet-stream");
        }
        if (path.startsWith("/AndroidDownload/") && path.endsWith("APKVerDes.txt")) {
            if (appVersion == null) return null;
            JSONArray lines = new JSONArray(Arrays.asList(appDescription));
            return HttpsStandIn.Reply.json(new JSONObject().put("apkVer", appVersion)
                    .put("apkURL", "http://www.vendor-one.example" + path.substring(0, path.lastIndexOf('/') + 1) + "ObveRio_" + appVersion + ".apk")
                    .put("apkDescription", lines).put("apkDescriptionEn", lines));
        }
        if (appVersion != null && path.startsWith("/AndroidDownload/") && path.endsWith("/ObveRio_" + appVersion + ".apk"))
            return new HttpsStandIn.Reply(appApk, "application/vnd.android.package-archive");
        byte[] image = gateways.firmwareFile(path);
        return image == null ? null : new HttpsStandIn.Reply(image, "application/octet-stream");
    }

    HttpsStandIn.Reply pushLog(boolean delete, JSONObject p) throws Exception {
        Encryption_SDK_java l2 = new Encryption_SDK_java();
        String ts = p.optString("timestamp");
        JSONObject r = new JSONObject().put("errorCode", 0);
        try {
            String user = l2.getHttpL2DescryptionData(ts, p.optString("userName"));
            String pwd = l2.getHttpL2DescryptionData(ts, p.optString("userPwd"));
            JSONObject q = new JSONObject(l2.getHttpL2DescryptionData(ts, p.optString("l2Data")));
            CloudStandIn.User u = cloud.users.get(user);
            Gateway g = gateways.gateway(q.optString("sn"));
            if (u == null) r.put("errorCode", CloudStandIn.USER_NOT_EXIST);
            else if (!u.pwd.equals(pwd)) r.put("errorCode", CloudStandIn.PWD_INCORRECT);
            else if (g == null) r.put("errorCode", CloudStandIn.INVALID_CMD);
            else synchronized (g) {
                JSONArray log = new JSONArray();
                for (Iterator<String> it = g.pushLog.iterator(); it.hasNext(); ) {
                    String[] e = it.next().split(",");
                    if (!e[2].equals(q.optString("devTypeNum")) || !e[5].equals(q.optString("triggerIndex"))) continue;
                    if (delete) it.remove();
                    else log.put(String.join(",", e));
                }
                if (!delete) r.put("pushLog", log);
            }
        } catch (Exception e) {
            r.put("errorCode", CloudStandIn.INVALID_CMD);
        }
        return HttpsStandIn.Reply.json(new JSONObject().put("timestamp", ts).put("l2Data", l2.getHttpL2EncryptionData(r.toString(), ts)));
    }
}
