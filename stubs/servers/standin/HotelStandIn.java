/*
 * Stand-in of the hotel server (https://<host>:8012) and the music-box server (https://<host>:8110), for the project's
 * tests and runs: not the vendor's servers. Hotels are set up with addHotel (their rooms become accounts of the cloud
 * stand-in); detailInfo, the admin token and the room list are computed from that state; music boxes are listed per
 * hotel and bound to rooms by musicboxBind.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.*;

public class HotelStandIn implements HttpsStandIn.Handler {

    static class Hotel {
        String prefix, title, adminName, adminPwd, baiduHotelID;
        int factoryID;
        final List<JSONObject> rooms = new ArrayList<>();
        final List<JSONObject> musicBoxes = new ArrayList<>();
    }

    final CloudStandIn cloud;
    final Map<String, Hotel> hotels = new LinkedHashMap<>();
    final Map<String, Hotel> adminTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    final String targetServer;

    public HotelStandIn(CloudStandIn cloud, String targetServer) {
        this.cloud = cloud;
        this.targetServer = targetServer;
    }

    /** A hotel whose admin logs in with adminName / adminPwdDigest; each room {building, floor, room, userName, userPwd}. */
    public synchronized void addHotel(String prefix, String title, String adminName, String adminPwdDigest, String[][] rooms,
                                      String... musicBoxSNs) throws Exception {
        Hotel h = new Hotel();
        h.prefix = prefix;
        h.title = title;
        h.adminName = adminName;
        h.adminPwd = adminPwdDigest;
        h.baiduHotelID = "bh-" + prefix;
        h.factoryID = 1;
        for (String[] r : rooms) {
            JSONObject user = cloud.users.containsKey(r[3]) ? cloud.users.get(r[3]).info() : registerRoom(r[3], r[4]);
            h.rooms.add(new JSONObject().put("userID", user.optInt("userID")).put("userName", r[3]).put("userPwd", r[4])
                    .put("buildingNumber", Integer.parseInt(r[0])).put("floor", Integer.parseInt(r[1]))
                    .put("roomNumber", Integer.parseInt(r[2])).put("invalidStatus", false));
        }
        for (String sn : musicBoxSNs)
            h.musicBoxes.add(new JSONObject().put("baiduSN", sn).put("cuid", "cuid-" + sn).put("roomName", "")
                    .put("botID", "bot-" + prefix).put("openUid", "").put("shopID", h.baiduHotelID).put("shopName", title)
                    .put("userID", 0).put("userName", ""));
        hotels.put(prefix, h);
    }

    /** For the tests: whether this hotel's admin holds a token; its music box of this SN (bound userID, userName), or null. */
    public synchronized boolean adminSignedIn(String prefix) {
        return adminTokens.containsValue(hotels.get(prefix));
    }

    public synchronized JSONObject musicBox(String prefix, String baiduSN) throws Exception {
        for (JSONObject box : hotels.get(prefix).musicBoxes)
            if (box.optString("baiduSN").equals(baiduSN)) return new JSONObject(box.toString());
        return null;
    }

    private JSONObject registerRoom(String userName, String pwd) throws Exception {
        // room accounts need not be e-mail addresses, so they are set up directly, not through /v2/user/register
        try {
            return cloud.addUser(userName, new standin.Sha512().hex(pwd), userName, "").info();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized HttpsStandIn.Reply handle(String method, String path, JSONObject p, String raw) throws Exception {
        return HttpsStandIn.Reply.json(route(method, path, p));
    }

    Object route(String method, String path, JSONObject p) throws Exception {
        switch (path) {
            case "/v2/hotel/detailInfo": {
                Hotel h = hotels.get(p.optString("hotelPrefix"));
                if (h == null) return CloudStandIn.error(CloudStandIn.USER_NOT_EXIST, "No such hotel");
                return new JSONObject().put("hotelPrefix", h.prefix).put("targetServer", targetServer).put("hotelTitle", h.title)
                        .put("factoryID", h.factoryID).put("appID", "").put("appSecret", "").put("baiduHotelID", h.baiduHotelID);
            }
            case "/v2/hotel/oauth2/token": {
                Hotel h = null;
                if ("refreshToken".equals(p.optString("grandType"))) h = refreshTokens.remove(p.optString("refreshToken"));
                else for (Hotel o : hotels.values())
                    if (o.adminName.equals(p.optString("userName")) && o.adminPwd.equalsIgnoreCase(p.optString("userPwd"))) h = o;
                if (h == null) return CloudStandIn.error(CloudStandIn.PWD_INCORRECT, "Incorrect user name or password");
                String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
                adminTokens.put(access, h);
                refreshTokens.put(refresh, h);
                return new JSONObject().put("accessToken", access).put("refreshToken", refresh)
                        .put("expiresIn", 30L * 86_400_000L).put("userID", 0).put("admin", true);
            }
            case "/v2/hotel/roomInfoList": {
                Hotel h = adminTokens.get(p.optString("accessToken"));
                if (h == null) return CloudStandIn.error(CloudStandIn.NOT_LOGIN, "Not logged in");
                return new JSONObject().put("roomInfoList", new JSONArray(h.rooms));
            }
            case "/v2/baiduhotel/musicboxList": {
                Hotel h = adminTokens.get(p.optString("accessToken"));
                if (h == null || !h.baiduHotelID.equals(p.optString("baiduHotelID"))) return new JSONObject().put("errno", 1)
                        .put("errmsg", "not logged in").put("data", new JSONArray());
                return new JSONObject().put("errno", 0).put("errmsg", "").put("data", new JSONArray(h.musicBoxes));
            }
            case "/v2/baiduhotel/musicboxBind": {
                Hotel h = adminTokens.get(p.optString("accessToken"));
                if (h == null) return CloudStandIn.error(CloudStandIn.NOT_LOGIN, "Not logged in");
                JSONArray in = p.optJSONArray("musicBoxList");
                for (int i = 0; in != null && i < in.length(); i++) {
                    JSONObject want = in.optJSONObject(i);
                    for (JSONObject box : h.musicBoxes)
                        if (box.optString("baiduSN").equals(want.optString("baiduSN"))) {
                            box.put("userID", want.optInt("userID")).put("userName", want.optString("userName"))
                                    .put("roomName", want.optString("roomName", box.optString("roomName")));
                        }
                }
                return new JSONObject().put("musicBoxList", new JSONArray(h.musicBoxes));
            }
        }
        return CloudStandIn.error(CloudStandIn.INVALID_CMD, "Invalid command");
    }
}
