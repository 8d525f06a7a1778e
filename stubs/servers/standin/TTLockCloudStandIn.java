/*
 * Stand-in of the TTLock cloud (https://cnapi.sciener.com: /oauth2/token and /v3/...), for the project's tests and
 * runs: not the lock maker's server. State in memory: accounts (register, oauth), locks initialised by the app with
 * the SDK stand-in's lockData, their keys, passcodes and records, and G1/G2 gateways the app reports; the firmware
 * revisions published on it for a lock or gateway model (publishFirmware), offered to older ones. Errors as the
 * app reads them: {errcode != 0, errmsg, description}.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.*;

/**
 * Imitates the TTLock cloud over HTTPS, keeping all state in memory, for tests and local runs. The
 * synchronized handle sends every request through route. Token, register and password-reset
 * requests are answered without an access token. Every other path first looks up the caller's
 * account by accessToken. Accounts, locks, keys, passcodes and gateways all draw their ids from
 * the one nextId counter. A lock's owner is not stored on the lock: it is the username on its key
 * whose userType is 110301. Gateway listing and remote unlock both go through that owner.
 */
public class TTLockCloudStandIn implements HttpsStandIn.Handler {

    static class Account { int uid; String username, password; }

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    final Map<Integer, JSONObject> locks = new LinkedHashMap<>();       // lockId -> lock
    final Map<Integer, JSONObject> keys = new LinkedHashMap<>();        // keyId -> key {keyId, lockId, username, ...}
    final Map<Integer, JSONObject> passcodes = new LinkedHashMap<>();   // keyboardPwdId -> passcode
    final List<JSONObject> records = new ArrayList<>();
    final Map<Integer, JSONObject> gateways = new LinkedHashMap<>();    // gatewayId -> gateway
    final Map<String, Integer> gatewaysInitialised = new HashMap<>();   // gatewayNetMac -> gatewayId
    final Map<String, String> firmware = new HashMap<>();               // modelNum -> firmware revision on offer
    int nextId = 1000;

    static JSONObject error(int code, String msg) throws Exception {
        return new JSONObject().put("errcode", code).put("errmsg", msg).put("description", msg);
    }

    static JSONObject ok() throws Exception {
        return new JSONObject().put("errcode", 0).put("errmsg", "").put("description", "");
    }

    /** A gateway that a G1/G2 configuration puts on line: the app then finds it by its network MAC. */
    public synchronized void gatewayOnline(String gatewayNetMac, String name, int version, String ownerUsername) throws Exception {
        int id = nextId++;
        gateways.put(id, new JSONObject().put("gatewayId", id).put("gatewayMac", gatewayNetMac).put("gatewayName", name)
                .put("gatewayVersion", version).put("isOnline", 1).put("lockNum", 0).put("networkName", "")
                .put("owner", ownerUsername));
        gatewaysInitialised.put(gatewayNetMac, id);
    }

    /** Offers this firmware revision to the locks and gateways of the model (lock/upgradeCheck, gateway/upgradeCheck). */
    public synchronized void publishFirmware(String modelNum, String revision) {
        firmware.put(modelNum, revision);
    }

    @Override
    public synchronized HttpsStandIn.Reply handle(String method, String path, JSONObject p, String raw) throws Exception {
        return HttpsStandIn.Reply.json(route(path, p));
    }

    Object route(String path, JSONObject p) throws Exception {
        switch (path) {
            // The stub reads only grant_type, username, password and refresh_token, and ignores
            // the clientId and clientSecret that the TTLock cloud requires here. A refresh token
            // is removed when it is used, so each one works once.
            case "/oauth2/token": {
                Account a;
                if ("refresh_token".equals(p.optString("grant_type"))) a = refreshTokens.remove(p.optString("refresh_token"));
                else {
                    a = accounts.get(p.optString("username"));
                    if (a != null && !a.password.equalsIgnoreCase(p.optString("password"))) a = null;
                }
                if (a == null) return error(10007, "invalid account or invalid password");
                String access = UUID.randomUUID().toString().replace("-", ""), refresh = UUID.randomUUID().toString().replace("-", "");
                tokens.put(access, a);
                refreshTokens.put(refresh, a);
                return new JSONObject().put("access_token", access).put("refresh_token", refresh).put("scope", "user")
                        .put("expires_in", 90 * 86400).put("uid", a.uid).put("openid", a.uid);
            }
            case "/v3/user/register": {
                String name = p.optString("clientId") + "_" + p.optString("username");
                if (accounts.containsKey(name)) return error(30003, "user already exists");
                Account a = new Account();
                a.uid = nextId++;
                a.username = name;
                a.password = p.optString("password");
                accounts.put(name, a);
                return new JSONObject().put("username", name);
            }
            case "/v3/user/resetPassword": {
                Account a = accounts.get(p.optString("clientId") + "_" + p.optString("username"));
                if (a == null) a = accounts.get(p.optString("username"));
                if (a == null) return error(10003, "user does not exist");
                a.password = p.optString("password");
                return ok();
            }
        }
        // Access tokens never expire here, even though the token reply gives expires_in as 90
        // days. The clientId and date parameters that the TTLock cloud checks on v3 calls are
        // ignored.
        Account me = tokens.get(p.optString("accessToken"));
        if (me == null) return error(10004, "invalid token");
        switch (path) {
            case "/v3/user/getUid":
                return new JSONObject().put("uid", me.uid);
            case "/v3/lock/initialize": {
                JSONObject data = lockData(p.optString("lockData"));
                int lockId = nextId++, keyId = nextId++;
                JSONObject lock = new JSONObject().put("lockId", lockId).put("lockData", p.optString("lockData"))
                        .put("lockName", data.optString("lockName")).put("lockAlias", p.optString("lockAlias", data.optString("lockName")))
                        .put("lockMac", data.optString("lockMac")).put("electricQuantity", 100)
                        .put("protocolType", data.optInt("protocolType")).put("protocolVersion", data.optInt("protocolVersion"))
                        .put("specialValue", data.optInt("specialValue")).put("keyboardPwdVersion", data.optInt("passcodeVersion"))
                        .put("date", System.currentTimeMillis());
                locks.put(lockId, lock);
                keys.put(keyId, newKey(keyId, lockId, me.username, "110301", 0, 0, 1, lock.optString("lockAlias")));
                return new JSONObject().put("lockId", lockId).put("keyId", keyId);
            }
            case "/v3/key/list": {
                JSONArray list = new JSONArray();
                for (JSONObject key : keys.values())
                    if (key.optString("username").equals(me.username)) {
                        JSONObject lock = locks.get(key.optInt("lockId"));
                        if (lock == null) continue;
                        JSONObject k = new JSONObject(key.toString());
                        for (String f : new String[]{"lockData", "lockName", "lockAlias", "lockMac", "electricQuantity",
                                "protocolType", "protocolVersion", "specialValue", "keyboardPwdVersion"}) k.put(f, lock.get(f));
                        k.put("userType", key.optString("username").equals(owner(lock)) ? "110301" : "110302");
                        list.put(k);
                    }
                return page(list, p);
            }
            case "/v3/key/send": {
                JSONObject lock = locks.get(p.optInt("lockId"));
                if (lock == null) return error(-1003, "lock does not exist");
                Account receiver = accounts.get(p.optString("receiverUsername"));
                if (receiver == null) return error(10003, "user does not exist");
                int keyId = nextId++;
                keys.put(keyId, newKey(keyId, lock.optInt("lockId"), receiver.username, "110302", p.optLong("startDate"),
                        p.optLong("endDate"), p.optInt("remoteEnable", 2) == 1 ? 1 : 0, p.optString("keyName"))
                        .put("remarks", p.optString("remarks")).put("senderUsername", me.username));
                return new JSONObject().put("keyId", keyId);
            }
            case "/v3/key/delete":
                return keys.remove(p.optInt("keyId")) == null ? error(-1008, "key does not exist") : ok();
            case "/v3/key/freeze":
                return keyStatus(p, "110405");
            case "/v3/key/unfreeze":
                return keyStatus(p, "110401");
            case "/v3/key/authorize":
                return keyRight(p, 1);
            case "/v3/key/unauthorize":
                return keyRight(p, 0);
            case "/v3/lock/listKey": {
                JSONArray list = new JSONArray();
                for (JSONObject key : keys.values()) if (key.optInt("lockId") == p.optInt("lockId")) list.put(key);
                return page(list, p);
            }
            case "/v3/lock/deleteAllKey":
                keys.values().removeIf(k -> k.optInt("lockId") == p.optInt("lockId") && !"110301".equals(k.optString("userType")));
                return ok();
            case "/v3/lock/rename":
            case "/v3/lock/updateElectricQuantity":
            case "/v3/lock/updateLockData": {
                JSONObject lock = locks.get(p.optInt("lockId"));
                if (lock == null) return error(-1003, "lock does not exist");
                for (String f : new String[]{"lockAlias", "electricQuantity", "lockData"}) if (p.has(f)) lock.put(f, p.get(f));
                // a passcode reset gives the lock data a new passcode version: the passcodes of the old one are gone
                int passcodeVersion = lockData(p.optString("lockData")).optInt("passcodeVersion");
                if (p.has("lockData") && passcodeVersion != lock.optInt("keyboardPwdVersion")) {
                    passcodes.values().removeIf(pc -> pc.optInt("lockId") == lock.optInt("lockId"));
                    lock.put("keyboardPwdVersion", passcodeVersion);
                }
                return ok();
            }
            case "/v3/lock/unlock": {
                JSONObject lock = locks.get(p.optInt("lockId"));
                if (lock == null) return error(-1003, "lock does not exist");
                // Succeeds when any online gateway has the same owner as the lock. Unlike the
                // TTLock cloud, it does not check that the gateway is bound to this lock or within
                // its range. The unlock is only logged as a record, with recordType 12.
                if (!viaGateway(lock)) return error(-3002, "the gateway is offline");
                records.add(new JSONObject().put("lockId", lock.optInt("lockId")).put("recordType", 12).put("success", 1)
                        .put("username", me.username).put("keyboardPwd", "").put("lockDate", System.currentTimeMillis())
                        .put("serverDate", System.currentTimeMillis()));
                return ok();
            }
            case "/v3/keyboardPwd/get": {
                if (!locks.containsKey(p.optInt("lockId"))) return error(-1003, "lock does not exist");
                int id = nextId++;
                // Draws a random 8-digit code that is not derived from the lock's data, so a real
                // lock would not accept it. The TTLock cloud instead works out such passcodes from
                // the data the lock was set up with.
                String code = String.format("%08d", Math.abs(UUID.randomUUID().hashCode()) % 100_000_000);
                passcodes.put(id, passcode(id, p, code, p.optInt("keyboardPwdType")));
                return new JSONObject().put("keyboardPwdId", id).put("keyboardPwd", code);
            }
            case "/v3/keyboardPwd/add": {
                if (!locks.containsKey(p.optInt("lockId"))) return error(-1003, "lock does not exist");
                for (JSONObject pc : passcodes.values())
                    if (pc.optInt("lockId") == p.optInt("lockId") && pc.optString("keyboardPwd").equals(p.optString("keyboardPwd")))
                        return error(-3007, "the passcode already exists");
                int id = nextId++;
                passcodes.put(id, passcode(id, p, p.optString("keyboardPwd"), 3));
                return new JSONObject().put("keyboardPwdId", id);
            }
            case "/v3/keyboardPwd/delete":
                return passcodes.remove(p.optInt("keyboardPwdId")) == null ? error(-3008, "passcode does not exist") : ok();
            case "/v3/lock/listKeyboardPwd": {
                JSONArray list = new JSONArray();
                for (JSONObject pc : passcodes.values()) if (pc.optInt("lockId") == p.optInt("lockId")) list.put(pc);
                return page(list, p);
            }
            case "/v3/lockRecord/upload": {
                JSONArray in = new JSONArray(p.optString("records", "[]"));
                for (int i = 0; i < in.length(); i++) {
                    JSONObject r = in.optJSONObject(i);
                    records.add(new JSONObject().put("lockId", p.optInt("lockId")).put("recordType", r.optInt("recordType"))
                            .put("success", 1).put("username", me.username).put("keyboardPwd", r.optString("password", ""))
                            .put("lockDate", r.optLong("operateDate")).put("serverDate", System.currentTimeMillis()));
                }
                return ok();
            }
            case "/v3/lockRecord/list": {
                JSONArray list = new JSONArray();
                long start = p.optLong("startDate"), end = p.optLong("endDate");
                for (int i = records.size() - 1; i >= 0; i--) {
                    JSONObject r = records.get(i);
                    if (r.optInt("lockId") != p.optInt("lockId")) continue;
                    if (start > 0 && end > 0 && (r.optLong("lockDate") < start || r.optLong("lockDate") > end)) continue;
                    list.put(r);
                }
                return page(list, p);
            }
            case "/v3/gateway/list": {
                JSONArray list = new JSONArray();
                for (JSONObject g : gateways.values())
                    if (me.username.equals(g.optString("owner"))) list.put(new JSONObject(g.toString()).put("lockNum", locksOf(me.username)));
                return page(list, p);
            }
            case "/v3/gateway/listLock": {
                JSONObject g = gateways.get(p.optInt("gatewayId"));
                if (g == null) return error(-2012, "gateway does not exist");
                JSONArray list = new JSONArray();
                for (JSONObject lock : locks.values())
                    if (g.optString("owner").equals(owner(lock)))
                        list.put(new JSONObject().put("lockId", lock.optInt("lockId")).put("lockMac", lock.optString("lockMac"))
                                .put("lockName", lock.optString("lockName")).put("lockAlias", lock.optString("lockAlias"))
                                .put("rssi", -60).put("updateDate", System.currentTimeMillis()));
                return new JSONObject().put("list", list);
            }
            case "/v3/gateway/isInitSuccess": {
                Integer id = gatewaysInitialised.get(p.optString("gatewayNetMac"));
                // A simulated gateway is registered here the first time the app asks for it. This
                // happens only when it is configured under the caller's uid.
                if (id == null) id = joined(p.optString("gatewayNetMac"), me);
                if (id == null) return error(-2012, "the gateway is not initialised");
                gateways.get(id).put("owner", me.username);
                return new JSONObject().put("gatewayId", String.valueOf(id));
            }
            case "/v3/gateway/uploadDetail": {
                JSONObject g = gateways.get(p.optInt("gatewayId"));
                if (g == null) return error(-2012, "gateway does not exist");
                g.put("networkName", p.optString("networkName")).put("modelNum", p.optString("modelNum"))
                        .put("hardwareRevision", p.optString("hardwareRevision")).put("firmwareRevision", p.optString("firmwareRevision"));
                return ok();
            }
            case "/v3/gateway/upgradeCheck": {
                JSONObject g = gateways.get(p.optInt("gatewayId"));
                if (g == null) return error(-2012, "gateway does not exist");
                return upgrade(g).put("firmwareInfo", g.optString("firmwareRevision"));
            }
            case "/v3/lock/upgradeCheck":
            case "/v3/lock/upgradeRecheck": {
                JSONObject lock = locks.get(p.optInt("lockId"));
                if (lock == null) return error(-1003, "lock does not exist");
                // the cloud knows the lock's firmware once its system info (read by Bluetooth) was sent here; else 2: unknown
                if (p.has("firmwareInfo")) lock.put("firmwareInfo", new JSONObject(p.optString("firmwareInfo")));
                JSONObject info = lock.optJSONObject("firmwareInfo");
                if (info == null) return new JSONObject().put("needUpgrade", 2).put("version", "");
                return upgrade(info).put("firmwareInfo", info);
            }
        }
        return error(-1, "unknown path " + path);
    }

    JSONObject newKey(int keyId, int lockId, String username, String userType, long start, long end, int remote, String name) throws Exception {
        return new JSONObject().put("keyId", keyId).put("lockId", lockId).put("username", username).put("openid", 0)
                .put("userType", userType).put("keyStatus", "110401").put("keyRight", "110301".equals(userType) ? 1 : 0)
                .put("startDate", start).put("endDate", end).put("remoteEnable", remote).put("keyName", name)
                .put("senderUsername", username).put("remarks", "").put("date", System.currentTimeMillis());
    }

    JSONObject passcode(int id, JSONObject p, String code, int type) throws Exception {
        return new JSONObject().put("keyboardPwdId", id).put("lockId", p.optInt("lockId")).put("keyboardPwd", code)
                .put("keyboardPwdType", type).put("keyboardPwdVersion", p.optInt("keyboardPwdVersion", 4))
                .put("startDate", p.optLong("startDate")).put("endDate", p.optLong("endDate"))
                .put("sendDate", System.currentTimeMillis()).put("isCustom", type == 3 ? 1 : 0).put("status", 1);
    }

    Object keyStatus(JSONObject p, String status) throws Exception {
        JSONObject key = keys.get(p.optInt("keyId"));
        if (key == null) return error(-1008, "key does not exist");
        key.put("keyStatus", status);
        return ok();
    }

    Object keyRight(JSONObject p, int right) throws Exception {
        JSONObject key = keys.get(p.optInt("keyId"));
        if (key == null || key.optInt("lockId") != p.optInt("lockId")) return error(-1008, "key does not exist");
        key.put("keyRight", right);
        return ok();
    }

    /** needUpgrade 1 and the version when the firmware on offer for the device's model is newer than its revision, else 0. */
    JSONObject upgrade(JSONObject device) throws Exception {
        String offer = firmware.get(device.optString("modelNum"));
        boolean newer = offer != null && GatewayStandIn.compareVersions(offer, device.optString("firmwareRevision")) > 0;
        return new JSONObject().put("needUpgrade", newer ? 1 : 0).put("version", newer ? offer : "");
    }

    /** The locks of this owner, which its gateways reach (as /gateway/listLock lists them). */
    int locksOf(String username) throws Exception {
        int n = 0;
        for (JSONObject lock : locks.values()) if (username.equals(owner(lock))) n++;
        return n;
    }

    /** A simulated gateway (SDK stand-in) that joined Wi-Fi with this account's uid is on line here by then. */
    Integer joined(String netMac, Account me) throws Exception {
        com.ttlock.bl.sdk.gateway.api.SimGateway g = com.ttlock.bl.sdk.gateway.api.SimGateway.byMac(netMac);
        if (g == null || !g.isConfigured() || g.uid != me.uid) return null;
        gatewayOnline(g.mac, g.name, g.name.startsWith("G1_") ? 1 : 2, me.username);
        return gatewaysInitialised.get(g.mac);
    }

    String owner(JSONObject lock) throws Exception {
        for (JSONObject key : keys.values())
            if (key.optInt("lockId") == lock.optInt("lockId") && "110301".equals(key.optString("userType"))) return key.optString("username");
        return "";
    }

    /** A remote unlock works when a gateway of the lock's owner is on line. */
    boolean viaGateway(JSONObject lock) throws Exception {
        for (JSONObject g : gateways.values()) if (owner(lock).equals(g.optString("owner")) && g.optInt("isOnline") == 1) return true;
        return false;
    }

    static JSONObject page(JSONArray all, JSONObject p) throws Exception {
        int pageNo = Math.max(1, p.optInt("pageNo", 1)), pageSize = Math.max(1, p.optInt("pageSize", 20));
        JSONArray list = new JSONArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.length(), pageNo * pageSize); i++) list.put(all.get(i));
        return new JSONObject().put("list", list).put("pageNo", pageNo).put("pageSize", pageSize)
                .put("pages", (all.length() + pageSize - 1) / pageSize).put("total", all.length());
    }

    static JSONObject lockData(String lockData) throws Exception {
        try {
            return new JSONObject(new String(Base64.getDecoder().decode(lockData), "UTF-8"));
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
