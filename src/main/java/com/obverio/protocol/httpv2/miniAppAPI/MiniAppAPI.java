/*
 * Calls the mini-app endpoints that read and change whether a user's QR code stays valid forever,
 * download that QR code image, list the bound WeChat users, and unbind one of them. Each method
 * adds its fields to HTTPV2BaseCmd.getBaseParameters() and sends the request. It wraps the
 * caller's callback in a lambda that builds a typed response only when there is no error and the
 * result is non-null; otherwise the callback gets a null response with the error. The QR code
 * download differs: it uses apiDownloadImage and stores the result as a Bitmap instead of parsing
 * JSON.
 */
package com.obverio.protocol.httpv2.miniAppAPI;

import com.google.gson.Gson;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.hotelInfoData.HotelType;
import com.obverio.protocol.httpv2.HTTPV2BaseCmd;
import com.obverio.protocol.httpv2.miniAppAPI.responseData.BindStatusResponse;
import com.obverio.protocol.httpv2.miniAppAPI.responseData.DownloadBindWechatUserListResponse;
import com.obverio.protocol.httpv2.miniAppAPI.responseData.DownloadQRCodeResponse;
import com.obverio.protocol.httpv2.miniAppAPI.responseData.QRCodeValidTypeResponse;

import java.util.HashMap;

public class MiniAppAPI {
    private static final String qrCodeValidTypeCheckAPI = "/v2/miniapp/wechat/qrCodeValidCheck";
    private static final String qrCodeValidTypeModifyAPI = "/v2/miniapp/wechat/qrCodeValidModify";
    private static final String downloadQRCodeAPI = "/v2/miniapp/wechat/qrCode";
    private static final String downloadBindWechatUserListAPI = "/v2/miniapp/bindWechatUserList";
    private static final String bindStatusAPI = "/v2/miniapp/bindStatus";

    /**
     * Reads the current QR-code validity setting for userID. If callback is null the request is
     * still sent, but its reply is ignored.
     */
    public static void qrCodeValidTypeCheck(int userID, QRCodeValidTypeResponse.Callback callback) {
        HashMap<String, Object> parameters = HTTPV2BaseCmd.getBaseParameters();
        parameters.put("userID", userID);

        HTTPV2BaseCmd.apiGet(qrCodeValidTypeCheckAPI, parameters, false,
                (result, error) -> {
                    if (callback != null) {
                        QRCodeValidTypeResponse response = null;
                        if (error == null && result != null) {
                            Gson gson = new Gson();
                            response = gson.fromJson(result.toString(), QRCodeValidTypeResponse.class);
                        }
                        callback.response(response, error);
                    }
                });
    }

    /**
     * Sends the new validity as "forever". The reply is parsed into the same
     * QRCodeValidTypeResponse shape as the check, so one handler can serve both calls.
     */
    public static void qrCodeValidTypeModify(int userID, boolean isForeverValid, QRCodeValidTypeResponse.Callback callback) {
        HashMap<String, Object> parameters = HTTPV2BaseCmd.getBaseParameters();
        parameters.put("userID", userID);
        parameters.put("forever", isForeverValid);

        HTTPV2BaseCmd.apiPost(qrCodeValidTypeModifyAPI, parameters, false,
                (result, error) -> {
                    if (callback != null) {
                        QRCodeValidTypeResponse response = null;
                        if (error == null && result != null) {
                            Gson gson = new Gson();
                            response = gson.fromJson(result.toString(), QRCodeValidTypeResponse.class);
                        }
                        callback.response(response, error);
                    }
                });
    }

    /**
     * Picks the factory ID that goes with the request, then asks for the QR code image.
     */
    public static void downloadMiniQRCode(int userID, final DownloadQRCodeResponse.Callback callback) {
        ObveRioApplication application = ObveRioApplication.getInstance();

        int factoryID;
        // The hotel-management app takes its factory ID from HotelType, and every other package
        // takes it from ManufactureInfo. For example, a build whose manufacturer ID equals
        // SimartFactoryID ends up sending ObveRioFactoryID.
        if (application.getPackageName().equals("com.hotelManage.activity")) {
            factoryID = HotelType.getInstance().getFactoryIDForMiniApp();
        } else {
            factoryID = ManufactureInfo.getManuFactoryID(application);

            // the mini app uses a different factory ID for this manufacturer
            if (factoryID == ManufactureInfo.SimartFactoryID) {
                factoryID = ManufactureInfo.ObveRioFactoryID;
            }
        }

        HashMap<String, Object> parameters = HTTPV2BaseCmd.getBaseParameters();
        parameters.put("factoryID", factoryID);
        parameters.put("userID", userID);

        // The result is handed to setQrCodeBitMap, so here it is a Bitmap rather than JSON text.
        HTTPV2BaseCmd.apiDownloadImage(downloadQRCodeAPI, parameters, false,
                (result, error) -> {
                    if (callback != null) {
                        DownloadQRCodeResponse response = null;
                        if (error == null && result != null) {
                            response = new DownloadQRCodeResponse();
                            response.setQrCodeBitMap(result);
                        }
                        callback.response(response, error);
                    }
                });
    }

    /**
     * Lists the WeChat users bound to userID, parsed with Gson.
     */
    public static void downloadBindWechatUserList(int userID, final DownloadBindWechatUserListResponse.Callback callback) {
        HashMap<String, Object> parameters = HTTPV2BaseCmd.getBaseParameters();
        parameters.put("userID", userID);

        HTTPV2BaseCmd.apiGet(downloadBindWechatUserListAPI, parameters, false,
                (result, error) -> {
                    if (callback != null) {
                        DownloadBindWechatUserListResponse response = null;
                        if (error == null && result != null) {
                            Gson gson = new Gson();
                            response = gson.fromJson(result.toString(), DownloadBindWechatUserListResponse.class);
                        }
                        callback.response(response, error);
                    }
                });
    }

    /**
     * Unbinds by posting the WeChat app, open and union IDs to the bind-status endpoint. userID is
     * always sent as 0 and is never taken from the caller.
     */
    public static void unbindWechatUser(String appID, String openID, String unionID, final BindStatusResponse.Callback callback) {
        HashMap<String, Object> parameters = HTTPV2BaseCmd.getBaseParameters();

        parameters.put("appID", appID);
        parameters.put("openID", openID);
        parameters.put("unionID", unionID);
        parameters.put("userID", 0);

        HTTPV2BaseCmd.apiPost(bindStatusAPI, parameters, false,
                (result, error) -> {
                    if (callback != null) {
                        BindStatusResponse response = null;
                        if (error == null && result != null) {
                            Gson gson = new Gson();
                            response = gson.fromJson(result.toString(), BindStatusResponse.class);
                        }
                        callback.response(response, error);
                    }
                });
    }

}
