/*
 * Stand-in of the vendor cloud (https://<domain>:8010), for the project's tests and runs: not the vendor's server.
 * State in memory: accounts and tokens from register and login, the configuration (its rows merged by key from each
 * upload; download returns them all) and automations each user uploads, members, AI speakers, TTLock accounts and
 * remarks, mini-app state. The TTLock MAC check answers from the vendor's list of registered MACs (the system
 * property cloud.stub.ttlockmacs, comma-separated; by default the TTLock stand-in's own locks and gateways). Power-meter and
 * air-quality figures come from the stand-in gateways' state (Devices): the cloud reads their power meters every
 * SAMPLE_MS and serves the energy each used over time, in 1/10000 kWh. The WebSocket on the same port relays the
 * app's gateway commands to the stand-in gateways (Relay) and sends their replies back. Errors as the app reads
 * them: {errCode, errMsgZN, errMsgEN}.
 */
package standin;

import io.netty.channel.Channel;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public class CloudStandIn implements HttpsStandIn.Handler, HttpsStandIn.WsHandler {

    /** The stand-in gateways as the cloud sees them. */
    public interface Devices {
        /** the serial numbers of the gateways */
        List<String> sns();
        /** rows {devType, jackIndex, power in 1/100 W} of the gateway's power meters */
        List<int[]> powerMeters(String sn);
        /** the air-quality meter's last figures (the gateway's para array), or null */
        int[] airQuality(String sn, int devType, int jackIndex);
        /** the newest firmware the cloud offers for a gateway model: {fwVer, fwURL}, or null */
        String[] latestFirmware(int factoryID, int productionID);
    }

    /** Hands a gateway command frame to the stand-in gateway; replies go to the consumer. */
    public interface Relay {
        void command(String frame, Consumer<String> reply);
    }

    static final int INVALID_CMD = 200001, USER_EXISTS = 200002, USER_NOT_EXIST = 200003, PWD_INCORRECT = 200005,
            NEW_PWD_NOT_MATCH = 200009, CANNOT_ADD_SELF = 200011, NOT_LOGIN = 200012;

    static class User {
        int userID;
        String userName, pwd, nickName = "", avatarsPath = "";
        String ttLockUserName, ttLockPassword;
        final Set<Integer> slaves = new LinkedHashSet<>();
        final List<JSONObject> wechatUsers = new ArrayList<>();
        boolean qrForever;

        JSONObject info() throws Exception {
            return new JSONObject().put("userID", userID).put("userName", userName).put("nickName", nickName)
                    .put("avatarsPath", avatarsPath);
        }
    }

    final Map<String, User> users = new ConcurrentHashMap<>();
    final Map<String, Integer> accessTokens = new ConcurrentHashMap<>(), refreshTokens = new ConcurrentHashMap<>();
    /** Per user: per table, its rows by key. */
    final Map<Integer, Map<String, Map<String, JSONObject>>> confInfo = new ConcurrentHashMap<>();
    /** The fields that tell a table's rows apart, as the app keys them (its DBInfo.getHashMapKey). */
    static final Map<String, String[]> CONF_KEYS = Map.of("Area", new String[]{"userName", "areaID"},
            "WiFiDevice", new String[]{"sn"}, "Device", new String[]{"sn", "devType", "devIndex"},
            "Jack", new String[]{"sn", "devType", "jackIndex"}, "Timer", new String[]{"sn", "timerIndex", "timerType"},
            "IrPara", new String[]{"sn", "devType", "jackIndex", "irIndex"}, "Scene", new String[]{"sn", "sceneName"},
            "SceneControl", new String[]{"sn", "sceneName", "devType", "jackIndex"},
            "UserAction", new String[]{"sn", "actionIndex"}, "UserActionPara", new String[]{"sn", "actionIndex", "devType", "jackIndex"});
    static final int OPERATION_STATE_DEL = 2;
    final Map<Integer, JSONArray> autoConfs = new ConcurrentHashMap<>();
    final Map<String, JSONObject> aiBoxes = new ConcurrentHashMap<>();
    final Map<String, JSONObject> ttLockRemarks = new ConcurrentHashMap<>();
    final List<JSONObject> mails = Collections.synchronizedList(new ArrayList<>());
    final List<String> airQualityDeletes = Collections.synchronizedList(new ArrayList<>()); // "sn/devType/jackIndex"
    final List<String> aiBoxRefreshes = Collections.synchronizedList(new ArrayList<>());
    /** How often (ms) the cloud reads the gateways' power meters: the energy it serves is exact to one such step. */
    static final long SAMPLE_MS = 500;
    /** Per meter ("sn/devType/jackIndex"): the power seen, {since (ms), power in 1/100 W} at each change, oldest first. */
    final Map<String, List<long[]>> powerSeen = new HashMap<>();
    /**
     * The TTLock open-platform client this cloud holds for its users (the TTLock stand-in takes any client). Its
     * accounts are named "<client>_<name>", and the app names them "obverio_<name>" (TTLockHelper: key/send, reset).
     */
    static final String TTLOCK_CLIENT_ID = "obverio";
    final String ttLockClientSecret = UUID.randomUUID().toString().replace("-", "");
    private int nextUserID = 10001, nextAutoConfID = 1, nextItemID = 1;
    public volatile Devices devices;
    public volatile Relay relay;

    public CloudStandIn() {
        Thread sampler = new Thread(() -> {
            while (true) {
                try {
                    samplePower();
                } catch (RuntimeException e) {
                    // a gateway changed as it was read: read again at the next step
                }
                try {
                    Thread.sleep(SAMPLE_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "cloud-power-sampler");
        sampler.setDaemon(true);
        sampler.start();
    }

    static JSONObject error(int code, String en) throws Exception {
        return new JSONObject().put("errCode", code).put("errMsgZN", en).put("errMsgEN", en);
    }

    User byID(int userID) throws Exception {
        for (User u : users.values()) if (u.userID == userID) return u;
        return null;
    }

    /** The user of a call that carries accessToken (and userID, when given): null if not logged in. */
    User caller(JSONObject p) throws Exception {
        Integer id = accessTokens.get(p.optString("accessToken"));
        if (id == null || (p.has("userID") && p.optInt("userID") != id)) return null;
        return byID(id);
    }

    JSONObject token(User u) throws Exception {
        String access = UUID.randomUUID().toString().replace("-", ""), refresh = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, u.userID);
        refreshTokens.put(refresh, u.userID);
        return new JSONObject().put("accessToken", access).put("refreshToken", refresh)
                .put("expiresIn", 30L * 86_400_000L).put("userID", u.userID);
    }

    @Override
    public synchronized HttpsStandIn.Reply handle(String method, String path, JSONObject p, String raw) throws Exception {
        Object r = route(path, p, raw);
        if (r instanceof HttpsStandIn.Reply) return (HttpsStandIn.Reply) r;
        return r == null ? null : HttpsStandIn.Reply.json(r);
    }

    Object route(String path, JSONObject p, String raw) throws Exception {
        switch (path) {
            case "/v2/oauth2/token": {
                if ("refreshToken".equals(p.optString("grandType"))) {
                    Integer id = refreshTokens.remove(p.optString("refreshToken"));
                    return id == null ? error(NOT_LOGIN, "Please log in again") : token(byID(id));
                }
                User u = users.get(p.optString("userName"));
                if (u == null) return error(USER_NOT_EXIST, "User does not exist");
                if (!u.pwd.equals(p.optString("userPwd"))) return error(PWD_INCORRECT, "Incorrect password");
                return token(u);
            }
            case "/v2/user/register": {
                String name = p.optString("userName");
                if (name.isEmpty() || !name.contains("@")) return error(200004, "Invalid user name");
                if (users.containsKey(name)) return error(USER_EXISTS, "User already exists");
                return addUser(name, p.optString("userPwd"), p.optString("nickName"), p.optString("avatarsPath")).info();
            }
            case "/v2/user/findPwd.Request":
                return users.containsKey(p.optString("userName")) ? new JSONObject().put("userName", p.optString("userName"))
                        : error(USER_NOT_EXIST, "User does not exist");
            case "/v2/ttLock/mac":
                return new JSONObject().put("valid", ttLockMacRegistered(p.optString("mac")))
                        .put("mac", p.optString("mac")).put("devType", p.optString("devType"));
            case "/v2/ttLock/checkMacList": {
                JSONArray list = p.optJSONArray("macList"), out = new JSONArray();
                for (int i = 0; list != null && i < list.length(); i++) {
                    JSONObject m = list.optJSONObject(i);
                    out.put(new JSONObject().put("mac", m.optString("mac")).put("devType", m.optString("devType"))
                            .put("valid", ttLockMacRegistered(m.optString("mac"))));
                }
                return new JSONObject().put("resultList", out);
            }
            case "/v2/aiBox/uid": {
                JSONObject box = aiBoxes.get(p.optString("uid"));
                return new JSONObject().put("uid", p.optString("uid"))
                        .put("valid", !p.optString("uid").isEmpty() && (box == null || box.optInt("bindUserID") == 0));
            }
            case "/v2/mail": {
                JSONObject mail = p.optJSONObject("mailContent");
                if (mail == null) return error(INVALID_CMD, "Invalid command");
                mails.add(mail);
                return new JSONObject().put("result", true);
            }
            case "/v2/hotel/detailInfo":
                return null; // the hotel stand-in answers this (HotelStandIn)
            case "/v2/miniapp/bindStatus": {
                // userID names the account the WeChat user is bound to: 0 unbinds it from the caller's account
                Integer id = accessTokens.get(p.optString("accessToken"));
                if (id == null) return error(NOT_LOGIN, "Not logged in");
                if (p.optInt("userID") == 0)
                    byID(id).wechatUsers.removeIf(w -> w.optString("openID").equals(p.optString("openID")));
                return new JSONObject().put("openID", p.optString("openID")).put("userID", p.optInt("userID"));
            }
        }
        // every other call needs the logged-in user
        if (path.startsWith("/v2/baiduhotel/")) return null;
        User u = caller(p);
        if (u == null) return error(NOT_LOGIN, "Not logged in");
        switch (path) {
            case "/v2/user/baseInfo":
                return u.info();
            case "/v2/user/modify":
                if (p.has("nickName")) u.nickName = p.optString("nickName");
                if (p.has("avatarsPath")) u.avatarsPath = p.optString("avatarsPath");
                return u.info();
            case "/v2/user/modifyPwd":
                if (!u.pwd.equals(p.optString("userPwd"))) return error(NEW_PWD_NOT_MATCH, "The old password does not match");
                u.pwd = p.optString("userPwdNew");
                return u.info();
            case "/v2/user/logout":
                accessTokens.values().removeIf(id -> id == u.userID);
                return new JSONObject().put("userID", u.userID);
            case "/v2/user/accountCancellation":
                users.remove(u.userName);
                accessTokens.values().removeIf(id -> id == u.userID);
                confInfo.remove(u.userID);
                autoConfs.remove(u.userID);
                return new JSONObject().put("userID", u.userID);
            case "/v2/user/umeng/deviceToken":
                return new JSONObject().put("userID", u.userID).put("deviceToken", p.optString("deviceToken"));
            case "/v2/user/permission/getAuthorizeUserList": {
                JSONArray masters = new JSONArray(), slaves = new JSONArray();
                for (User o : users.values()) if (o.slaves.contains(u.userID)) masters.put(o.info());
                for (int id : u.slaves) if (byID(id) != null) slaves.put(byID(id).info());
                return new JSONObject().put("masterUserList", masters).put("slaveUserList", slaves);
            }
            case "/v2/user/permission/authorizeUser": {
                User slave = users.get(p.optString("slaveUser"));
                if (slave == null) return error(USER_NOT_EXIST, "User does not exist");
                if (slave == u) return error(CANNOT_ADD_SELF, "You cannot add yourself");
                for (User o : users.values()) if (o.slaves.contains(u.userID)) return error(200010, "A member cannot add members");
                u.slaves.add(slave.userID);
                return slave.info();
            }
            case "/v2/user/permission/unAuthorizeUser": {
                User slave = users.get(p.optString("slaveUser"));
                if (slave == null || !u.slaves.remove(slave.userID)) return error(USER_NOT_EXIST, "User does not exist");
                return new JSONObject().put("userName", slave.userName);
            }
            case "/v2/user/permission/unAuthorizeMasterUser": {
                User master = users.get(p.optString("masterUser"));
                if (master == null || !master.slaves.remove(u.userID)) return error(USER_NOT_EXIST, "User does not exist");
                return new JSONObject().put("userName", master.userName);
            }
            case "/v2/confInfo/download": {
                JSONObject conf = new JSONObject();
                for (Map.Entry<String, Map<String, JSONObject>> table : confInfo.getOrDefault(owner(u).userID, Map.of()).entrySet())
                    conf.put(table.getKey(), new JSONArray(table.getValue().values()));
                return conf;
            }
            case "/v2/confInfo/upload": {
                // the app sends the rows it changed, each marked add, modify or delete (operationState)
                Object conf = p.opt("confInfo");
                if (conf == null) return error(200006, "Invalid configuration");
                JSONObject changed = new JSONObject(conf.toString());
                Map<String, Map<String, JSONObject>> tables = confInfo.computeIfAbsent(owner(u).userID, k -> new HashMap<>());
                for (Map.Entry<String, String[]> table : CONF_KEYS.entrySet()) {
                    JSONArray rows = changed.optJSONArray(table.getKey());
                    if (rows == null) continue;
                    Map<String, JSONObject> stored = tables.computeIfAbsent(table.getKey(), k -> new LinkedHashMap<>());
                    for (int i = 0; i < rows.length(); i++) {
                        JSONObject row = rows.getJSONObject(i);
                        JSONArray key = new JSONArray();
                        for (String field : table.getValue()) key.put(row.opt(field));
                        if (row.optInt("operationState") == OPERATION_STATE_DEL) stored.remove(key.toString());
                        else stored.put(key.toString(), row.put("operationState", 0));
                    }
                }
                return new JSONObject().put("result", true);
            }
            case "/v2/autoConf/download":
                return new JSONObject().put("autoConfList", autoConfs.getOrDefault(owner(u).userID, new JSONArray()));
            case "/v2/autoConf/upload": {
                JSONArray list = autoConfs.computeIfAbsent(owner(u).userID, k -> new JSONArray());
                JSONArray in = p.optJSONArray("autoConfList");
                for (int i = 0; in != null && i < in.length(); i++) {
                    JSONObject conf = in.optJSONObject(i);
                    long id = autoConfID(conf);
                    if (id <= 0) conf.optJSONArray("autoConfItemList").put(0, id = nextAutoConfID++);
                    numberItems(conf, id);
                    for (int j = list.length() - 1; j >= 0; j--)
                        if (autoConfID(list.optJSONObject(j)) == id) {
                            // The app always sends 0 as the last trigger time: the cloud keeps its own.
                            conf.optJSONArray("autoConfItemList").put(4, list.optJSONObject(j).optJSONArray("autoConfItemList").optInt(4));
                            // An automation without conditions and actions can't be saved: such an upload changes the header only.
                            if (!hasItems(conf)) for (String k : new String[]{"inputConditionList", "timerConditionList", "voiceCmdList",
                                    "manualTriggerList", "actionList"}) conf.put(k, list.optJSONObject(j).optJSONArray(k));
                            list.remove(j);
                        }
                    list.put(conf);
                }
                return new JSONObject().put("autoConfList", list);
            }
            case "/v2/autoConf/delete": {
                JSONArray list = autoConfs.computeIfAbsent(owner(u).userID, k -> new JSONArray());
                JSONArray ids = (JSONArray) listParam(p.opt("autoConfIDList"));
                for (int i = 0; i < ids.length(); i++)
                    for (int j = list.length() - 1; j >= 0; j--)
                        if (autoConfID(list.optJSONObject(j)) == ids.optLong(i)) list.remove(j);
                return new JSONObject().put("autoConfList", list);
            }
            case "/v2/autoConf/manualTrigger": {
                JSONObject conf = null;
                JSONArray list = autoConfs.getOrDefault(owner(u).userID, new JSONArray());
                for (int j = 0; j < list.length(); j++)
                    if (autoConfID(list.optJSONObject(j)) == p.optLong("autoConfID")) conf = list.optJSONObject(j);
                if (conf == null) return error(INVALID_CMD, "No such automation");
                JSONArray item = conf.optJSONArray("autoConfItemList");
                int now = (int) (System.currentTimeMillis() / 1000);
                boolean enable = item.optInt(3) == 1, circulating = item.optInt(10) > 0,
                        freezed = now - item.optInt(4) < item.optInt(9), available = enable && !circulating && !freezed;
                if (available) item.put(4, now);
                // An automation with a loop keeps running it until the app stops it (isCirculating, slot 10).
                JSONArray actions = conf.optJSONArray("actionList");
                for (int j = 0; available && actions != null && j < actions.length(); j++) {
                    int type = actions.optJSONObject(j).optJSONArray("actionItemList").optInt(4);
                    if (type == 4 || type == 5) item.put(10, 1);
                }
                return new JSONObject().put("userID", u.userID).put("autoConfID", p.optLong("autoConfID"))
                        .put("manualTriggerID", p.optLong("manualTriggerID")).put("isAvailable", available)
                        .put("isCirculating", circulating).put("isFreezed", freezed).put("isEnable", enable)
                        .put("isInAvailableTime", true);
            }
            case "/v2/aiBox/infoList": {
                JSONArray list = new JSONArray();
                for (JSONObject box : aiBoxes.values()) if (box.optInt("bindUserID") == u.userID) list.put(box);
                return new JSONObject().put("aiBoxInfoList", list);
            }
            case "/v2/aiBox/info": {
                JSONObject box = new JSONObject();
                for (String k : new String[]{"uid", "aiBoxType", "bindUserID", "nickName", "location", "version"})
                    if (p.has(k)) box.put(k, p.get(k));
                aiBoxes.put(p.optString("uid"), box);
                return box;
            }
            case "/v2/aiBox/deviceRefresh":
                aiBoxRefreshes.add(p.optString("uid"));
                return new JSONObject().put("uid", p.optString("uid"));
            case "/v2/powerMeters/instantData":
                return instantData(p.optString("sn"));
            case "/v2/powerMeters/statisticsData":
                return powerStatistics(p);
            case "/v2/airQualityMeters/statisticsData":
                return airStatistics(p);
            case "/v2/airQualityMeters/delete":
                airQualityDeletes.add(p.optString("sn") + "/" + p.optInt("devType") + "/" + p.optInt("jackIndex"));
                return new JSONObject().put("sn", p.optString("sn"));
            case "/v2/gateway/firmwareVersion": {
                String[] fw = devices == null ? null : devices.latestFirmware(p.optInt("factoryID"), p.optInt("productionID"));
                if (fw == null) return error(200015, "No firmware information");
                return new JSONObject().put("productionID", p.optInt("productionID")).put("fwVer", fw[0])
                        .put("fwURL", fw[1]).put("fwDescription", new JSONArray()).put("fwForceUpgVer", new JSONArray());
            }
            case "/v2/miniapp/wechat/qrCodeValidCheck":
                return new JSONObject().put("userID", u.userID).put("forever", u.qrForever);
            case "/v2/miniapp/wechat/qrCodeValidModify":
                u.qrForever = p.optBoolean("forever", "1".equals(p.optString("forever")));
                return new JSONObject().put("userID", u.userID).put("forever", u.qrForever);
            case "/v2/miniapp/wechat/qrCode":
                return new HttpsStandIn.Reply(qrPng("user:" + u.userID + ":" + u.qrForever), "image/png");
            case "/v2/miniapp/bindWechatUserList":
                return new JSONObject().put("wechatUserInfoList", new JSONArray(u.wechatUsers));
            case "/v2/ttLock/clientInfo":
                return new JSONObject().put("clientID", TTLOCK_CLIENT_ID).put("clientSecret", ttLockClientSecret)
                        .put("redirectUri", "https://" + "server.vendor-one.example:8010/v2/ttLock/oauth");
            case "/v2/ttLock/user":
                if (p.has("ttLockUserName")) {
                    u.ttLockUserName = p.optString("ttLockUserName");
                    u.ttLockPassword = p.optString("ttLockPassword");
                }
                if (u.ttLockUserName == null) return error(USER_NOT_EXIST, "No TTLock account");
                return new JSONObject().put("ttLockUserName", u.ttLockUserName).put("ttLockPassword", u.ttLockPassword)
                        .put("userName", u.userName);
            case "/v2/ttLock/userList": {
                JSONArray names = p.optJSONArray("ttLockUserNameList"), out = new JSONArray();
                for (User o : users.values())
                    for (int i = 0; names != null && i < names.length(); i++)
                        if (names.optString(i).equals(o.ttLockUserName))
                            out.put(o.info().put("ttLockUserName", o.ttLockUserName));
                return new JSONObject().put("userNameInfoList", out);
            }
            case "/v2/ttLock/remark": {
                JSONObject info = new JSONObject().put("lockMAC", p.optString("lockMAC")).put("lockID", p.optInt("lockID"))
                        .put("number", p.optLong("number")).put("type", p.optInt("type")).put("remark", p.optString("remark"));
                ttLockRemarks.put(p.optInt("lockID") + "/" + p.optInt("type") + "/" + p.optLong("number"), info);
                return new JSONObject().put("infoDict", info);
            }
            case "/v2/ttLock/lockRemarks": {
                JSONArray out = new JSONArray();
                for (JSONObject info : ttLockRemarks.values())
                    if (info.optInt("lockID") == p.optInt("lockID") && (p.optInt("type") == 3 || info.optInt("type") == p.optInt("type")))
                        out.put(info);
                return new JSONObject().put("infoDictList", out);
            }
            case "/v2/ttLock/syncLockRemarks": {
                JSONArray numbers = p.optJSONArray("numberList");
                Set<Long> keep = new HashSet<>();
                for (int i = 0; numbers != null && i < numbers.length(); i++) keep.add(numbers.optLong(i));
                ttLockRemarks.values().removeIf(info -> info.optInt("lockID") == p.optInt("lockID")
                        && info.optInt("type") == p.optInt("type") && !keep.contains(info.optLong("number")));
                return new JSONObject().put("lockID", p.optInt("lockID")).put("type", p.optInt("type"))
                        .put("lockMAC", p.optString("lockMAC")).put("numberList", new JSONArray(keep));
            }
        }
        return error(INVALID_CMD, "Invalid command");
    }

    /**
     * Whether the vendor registered this TTLock lock or gateway MAC: one of cloud.stub.ttlockmacs (read at each check),
     * by default the stand-in SDK's locks and gateways (SimLock, SimGateway: the same properties and defaults).
     */
    static boolean ttLockMacRegistered(String mac) {
        String registered = System.getProperty("cloud.stub.ttlockmacs", System.getProperty("ttlock.stub.locks", "C4:7F:51:0A:22:E3")
                + "," + System.getProperty("ttlock.stub.g2gateways", "D2:41:9C:7E:05:B8")
                + "," + System.getProperty("ttlock.stub.g1gateways", "5C:CF:7F:3B:18:64"));
        for (String m : registered.split(",")) if (!m.trim().isEmpty() && m.trim().equalsIgnoreCase(mac)) return true;
        return false;
    }

    /** What the cloud was sent, for the tests: feedback mails and air-quality data deletions ("sn/devType/jackIndex"). */
    public List<JSONObject> mails() { return new ArrayList<>(mails); }

    public List<String> airQualityDeletes() { return new ArrayList<>(airQualityDeletes); }

    /** Whether this account holds a token (logged in and not out). */
    public boolean signedIn(String userName) {
        User u = users.get(userName);
        return u != null && accessTokens.containsValue(u.userID);
    }

    /** The AI speaker record of this uid, or null. */
    public JSONObject aiBox(String uid) { return aiBoxes.get(uid); }

    /** The user names of an account's members (the slaves it authorized). */
    public synchronized List<String> members(String userName) {
        List<String> out = new ArrayList<>();
        for (User o : users.values()) if (users.get(userName).slaves.contains(o.userID)) out.add(o.userName);
        return out;
    }

    /** A WeChat user binds to an account through the mini app (done on the WeChat side). */
    public synchronized void bindWechatUser(String userName, String openID, String nickName) throws Exception {
        users.get(userName).wechatUsers.add(new JSONObject().put("appID", "wx-app").put("openID", openID)
                .put("unionID", "union-" + openID).put("nickName", nickName).put("avatarUrl", ""));
    }

    public synchronized List<JSONObject> wechatUsers(String userName) { return new ArrayList<>(users.get(userName).wechatUsers); }

    /** A new account (register, or a hotel room the hotel server sets up). */
    synchronized User addUser(String name, String pwd, String nickName, String avatarsPath) {
        User u = new User();
        u.userID = nextUserID++;
        u.userName = name;
        u.pwd = pwd;
        u.nickName = nickName;
        u.avatarsPath = avatarsPath;
        users.put(name, u);
        return u;
    }

    /**
     * An automation is {autoConfName, autoConfItemList: [autoConfID, userID, matchType, status, lastTriggerTime,
     * startTime, endTime, timezone, weekMask, freezeTime, isCirculating], <kind>List: [{<kind>ItemList: [id, autoConfID,
     * userID, ...]}]}: the cloud numbers the new automation and its new conditions and actions.
     */
    static long autoConfID(JSONObject conf) {
        JSONArray item = conf.optJSONArray("autoConfItemList");
        return item == null ? 0 : item.optLong(0);
    }

    static boolean hasItems(JSONObject conf) {
        for (Iterator<String> keys = conf.keys(); keys.hasNext(); ) {
            String key = keys.next();
            JSONArray entries = conf.optJSONArray(key);
            if (!key.equals("autoConfItemList") && entries != null && entries.length() > 0) return true;
        }
        return false;
    }

    void numberItems(JSONObject conf, long autoConfID) throws Exception {
        for (Iterator<String> keys = conf.keys(); keys.hasNext(); ) {
            JSONArray entries = conf.optJSONArray(keys.next());
            for (int i = 0; entries != null && i < entries.length(); i++) {
                JSONObject entry = entries.optJSONObject(i);
                for (Iterator<String> k = entry == null ? Collections.emptyIterator() : entry.keys(); k.hasNext(); ) {
                    JSONArray item = entry.optJSONArray(k.next());
                    if (item == null) continue;
                    if (item.optLong(0) <= 0) item.put(0, nextItemID++);
                    item.put(1, autoConfID);
                }
            }
        }
    }

    /** The AI speakers told to reload (/v2/aiBox/deviceRefresh), by uid, oldest first. */
    public List<String> aiBoxRefreshList() {
        synchronized (aiBoxRefreshes) {
            return new ArrayList<>(aiBoxRefreshes);
        }
    }

    /** A member works on its master's configuration. */
    User owner(User u) throws Exception {
        for (User o : users.values()) if (o.slaves.contains(u.userID)) return o;
        return u;
    }

    JSONObject instantData(String sn) throws Exception {
        samplePower();
        long now = System.currentTimeMillis();
        JSONArray meters = new JSONArray();
        for (int[] m : devices == null ? List.<int[]>of() : devices.powerMeters(sn)) {
            List<String> key = List.of(meterKey(sn, m));
            meters.put(new JSONObject().put("devType", m[0]).put("jackIndex", m[1]).put("power", m[2])
                    .put("dailyPowerConsumption", energy(key, periodStart(Calendar.DATE, 0, now), now))
                    .put("monthlyPowerConsumption", energy(key, periodStart(Calendar.MONTH, 0, now), now))
                    .put("yearlyPowerConsumption", energy(key, periodStart(Calendar.YEAR, 0, now), now)));
        }
        return new JSONObject().put("sn", sn).put("powerMeters", meters);
    }

    /** The key of powerSeen for a row {devType, jackIndex, ...} of the gateway's power meters. */
    static String meterKey(String sn, int[] m) {
        return sn + "/" + m[0] + "/" + m[1];
    }

    /** Reads the gateways' power meters now; a meter no longer there is forgotten with its figures. */
    void samplePower() {
        Devices d = devices;
        if (d == null) return;
        synchronized (powerSeen) {
            long now = System.currentTimeMillis();
            Set<String> seen = new HashSet<>();
            for (String sn : d.sns()) {
                for (int[] m : d.powerMeters(sn)) {
                    String key = meterKey(sn, m);
                    seen.add(key);
                    List<long[]> h = powerSeen.computeIfAbsent(key, k -> new ArrayList<>());
                    if (h.isEmpty() || h.get(h.size() - 1)[1] != m[2]) h.add(new long[]{now, m[2]});
                }
            }
            powerSeen.keySet().retainAll(seen);
        }
    }

    /** Energy in 1/10000 kWh (360 J) the meters used from `from` to `to` (ms), by the power seen. */
    long energy(Collection<String> keys, long from, long to) {
        long now = System.currentTimeMillis(), used = 0; // 1/100 W x ms
        synchronized (powerSeen) {
            for (String key : keys) {
                List<long[]> h = powerSeen.getOrDefault(key, List.of());
                for (int i = 0; i < h.size(); i++) {
                    long a = Math.max(from, h.get(i)[0]), b = Math.min(to, i + 1 < h.size() ? h.get(i + 1)[0] : now);
                    if (b > a) used += h.get(i)[1] * (b - a);
                }
            }
        }
        return Math.round(used / 36_000_000.0);
    }

    /** Power in 1/100 W the meters drew at `time` (ms), by the power seen. */
    long powerAt(Collection<String> keys, long time) {
        long power = 0;
        synchronized (powerSeen) {
            for (String key : keys) {
                long drawn = 0;
                for (long[] change : powerSeen.getOrDefault(key, List.of())) if (change[0] <= time) drawn = change[1];
                power += drawn;
            }
        }
        return power;
    }

    /** The start (ms) of the day, month or year (Calendar.DATE, MONTH, YEAR) `back` of them before the one holding `time`. */
    static long periodStart(int field, int back, long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (field != Calendar.DATE) c.set(Calendar.DATE, 1);
        if (field == Calendar.YEAR) c.set(Calendar.MONTH, 0);
        c.add(field, -back);
        return c.getTimeInMillis();
    }

    /**
     * Of the asked meters, by the power seen: the power lists hold the power drawn at hourly, daily and 30-day steps, the
     * energy lists the energy used in each day, month and year (the app labels those bars by day, month and year); the
     * last of each is now.
     */
    JSONObject powerStatistics(JSONObject p) throws Exception {
        samplePower();
        String sn = p.optString("sn");
        JSONArray types = (JSONArray) listParam(p.opt("devTypeList")), jacks = (JSONArray) listParam(p.opt("jackIndexListList"));
        List<String> keys = new ArrayList<>();
        for (int[] m : devices == null ? List.<int[]>of() : devices.powerMeters(sn)) {
            boolean asked = types.length() == 0;
            for (int k = 0; k < types.length() && !asked; k++) {
                JSONArray j = jacks.optJSONArray(k);
                if (types.optInt(k) != m[0]) continue;
                asked = j == null;
                for (int i = 0; j != null && i < j.length(); i++) asked |= j.optInt(i) == m[1];
            }
            if (asked) keys.add(meterKey(sn, m));
        }
        JSONObject r = new JSONObject().put("sn", sn).put("powerMetersType", p.optInt("powerMetersType"))
                .put("devTypeList", listParam(p.opt("devTypeList"))).put("jackIndexListList", listParam(p.opt("jackIndexListList")));
        long nowMs = System.currentTimeMillis();
        int now = (int) (nowMs / 1000);
        String[] terms = {"ShortTerm", "MediumTerm", "LongTerm"};
        int[] steps = {3600, 86400, 30 * 86400}, periods = {Calendar.DATE, Calendar.MONTH, Calendar.YEAR};
        for (int t = 0; t < 3; t++) {
            JSONArray time = new JSONArray(), power = new JSONArray(), usedTime = new JSONArray(), used = new JSONArray();
            for (int i = 11; i >= 0; i--) {
                time.put(now - i * steps[t]);
                power.put(powerAt(keys, nowMs - i * steps[t] * 1000L));
                long start = periodStart(periods[t], i, nowMs);
                usedTime.put(start / 1000);
                used.put(energy(keys, start, periodStart(periods[t], i - 1, nowMs)));
            }
            r.put("power" + terms[t], new JSONObject().put("timeStampList", time).put("powerMetersList", power));
            r.put("powerConsumption" + terms[t], new JSONObject().put("timeStampList", usedTime).put("powerMetersList", used));
        }
        return r;
    }

    JSONObject airStatistics(JSONObject p) throws Exception {
        int[] para = devices == null ? null : devices.airQuality(p.optString("sn"), p.optInt("devType"), p.optInt("jackIndex"));
        if (para == null) return error(200007, "No statistics data");
        // 0x137: pm1.0, pm2.5, pm10, hcho, tvoc, temp, hum, aqi; 0x138: subType first, then co2, lux, aqi, batt too
        boolean plus = para.length >= 12;
        int o = plus ? 1 : 0;
        String[] keys = {"pm1_0List", "pm2_5List", "pm10List", "hchoList", "tvocList", "tempList", "humList"};
        JSONObject r = new JSONObject().put("sn", p.optString("sn")).put("devType", p.optInt("devType"))
                .put("jackIndex", p.optInt("jackIndex")).put("subDevType", p.optInt("subDevType"));
        int now = (int) (System.currentTimeMillis() / 1000);
        String[] terms = {"ShortTerm", "MediumTerm", "LongTerm"};
        for (String term : terms) {
            JSONObject m = new JSONObject().put("timeStampList", new JSONArray().put(now));
            for (int k = 0; k < keys.length; k++) m.put(keys[k], new JSONArray().put(para[o + k]));
            m.put("co2List", new JSONArray().put(plus ? para[8] : 0)).put("luxList", new JSONArray().put(plus ? para[9] : 0))
                    .put("aqiList", new JSONArray().put(plus ? para[10] : para[7])).put("battList", new JSONArray().put(plus ? para[11] : 0));
            r.put("airQualityMeters" + term, m);
        }
        return r;
    }

    static Object listParam(Object v) throws Exception {
        try {
            return v instanceof JSONArray ? v : new JSONArray(String.valueOf(v));
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    static byte[] qrPng(String text) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // WebSocket: wss://<host>:8010/?userID=&accessToken=&decode=
    @Override
    public void onOpen(Channel channel, JSONObject query) throws Exception {
        Integer id = accessTokens.get(query.optString("accessToken"));
        if (id == null || id != query.optInt("userID")) channel.close();
    }

    static final io.netty.util.AttributeKey<Consumer<String>> WS_REPLY = io.netty.util.AttributeKey.valueOf("standinWsReply");

    /** One reply path per WebSocket, so the gateway knows two frames came by the same link. */
    @Override
    public void onText(Channel channel, String text) throws Exception {
        Relay r = relay;
        channel.attr(WS_REPLY).setIfAbsent(reply -> { if (channel.isActive()) channel.writeAndFlush(new TextWebSocketFrame(reply)); });
        if (r != null) r.command(text, channel.attr(WS_REPLY).get());
    }
}
