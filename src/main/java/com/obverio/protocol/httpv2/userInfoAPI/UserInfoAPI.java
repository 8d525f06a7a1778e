/*
 * Wraps the /v2/user endpoints: registration, base-info read, profile and password changes,
 * findPwd, the permission calls that add and remove slave and master users, logout, the umeng
 * device token and accountCancellation. Each public method fills a parameter map, sends it through
 * HTTPV2BaseCmd with apiGet for the two read calls and apiPost for the rest, and in the reply
 * handler turns the response into a string that Gson parses into the response class named by the
 * callback type. The methods keep no state of their own, so they can be called in any order; the
 * userID they take is sent exactly as given.
 */
package com.obverio.protocol.httpv2.userInfoAPI;

import com.google.gson.Gson;
import com.obverio.data.application.ClientInfo;
import com.obverio.data.application.ManufactureInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.protocol.httpv2.HTTPV2BaseCmd;
import com.obverio.protocol.httpv2.userInfoAPI.responseData.AuthorizeUserInfo;
import com.obverio.protocol.httpv2.userInfoAPI.responseData.AuthorizeUserListResponse;
import com.obverio.protocol.httpv2.userInfoAPI.responseData.DeleteAccountResponse;
import com.obverio.protocol.httpv2.userInfoAPI.responseData.FindPwdResponse;
import com.obverio.protocol.httpv2.userInfoAPI.responseData.GetUserBaseInfoResponse;
import com.obverio.protocol.httpv2.userInfoAPI.responseData.LogoutResponse;
import com.obverio.protocol.httpv2.userInfoAPI.responseData.ModifyPwdUserInfoResponse;
import com.obverio.protocol.httpv2.userInfoAPI.responseData.UmengDeviceTokenResponse;
import com.obverio.protocol.httpv2.userInfoAPI.responseData.UnAuthorizeUserResponse;
import com.obverio.protocol.httpv2.userInfoAPI.responseData.UserInfoResponse;

import java.util.HashMap;

/**
 * Each call starts from HTTPV2BaseCmd.getBaseParameters(). Only register and findPwd add client
 * credentials. The callback gets a parsed response only when no error
 * occurred and a body arrived; otherwise it gets null and the error. A null callback still lets
 * the request go out.
 */
public class UserInfoAPI {
    private static final String userRegisterAPI = "/v2/user/register";
    /**
     * Sends clientID, clientSecret and the current epoch-millisecond date with the new account
     * fields; all four arguments go into the map as given, null values included, so how a null is
     * encoded is left to HTTPV2BaseCmd.
     */
    public static void userRegisterWithUserName(String userName, String userPwd, String nickName, String avatarsPath, UserInfoResponse.Callback callback) {
        ClientInfo clientInfo = ClientInfo.getInstance();
        HashMap <String, Object> parameter = HTTPV2BaseCmd.getBaseParameters();
        parameter.put("clientID", clientInfo.getClientID());
        parameter.put("clientSecret", clientInfo.getClientSecret());
        parameter.put("date", System.currentTimeMillis());
        parameter.put("userName", userName);
        parameter.put("userPwd", userPwd);
        parameter.put("nickName", nickName);
        parameter.put("avatarsPath", avatarsPath);

        HTTPV2BaseCmd.apiPost(userRegisterAPI, parameter, false, (response, error) -> {
            if (callback != null) {
                UserInfoResponse userInfoResponse = null;
                if (error == null && response != null) {
                    Gson gson = new Gson();
                    String strResponse = response.toString();

                    // If the body is not valid JSON for the target class, Gson throws
                    // JsonSyntaxException here and the callback is never reached; the same holds
                    // for every parse in this class.
                    userInfoResponse = gson.fromJson(strResponse, UserInfoResponse.class);
                }

                callback.response(userInfoResponse, error);
            }
        });
    }

    private static final String userBaseInfoAPI = "/v2/user/baseInfo";
    /**
     * Read-only lookup sent with apiGet; only userID is added to the base parameters.
     */
    public static void getUserBaseInfo(int userID, GetUserBaseInfoResponse.Callback callback) {
        HashMap <String, Object> parameter = HTTPV2BaseCmd.getBaseParameters();
        parameter.put("userID", userID);

        HTTPV2BaseCmd.apiGet(userBaseInfoAPI, parameter, false, (response, error) -> {
            if (callback != null) {
                GetUserBaseInfoResponse baseInfoResponse = null;
                if (error == null && response != null) {
                    Gson gson = new Gson();
                    String strResponse = response.toString();

                    baseInfoResponse = gson.fromJson(strResponse, GetUserBaseInfoResponse.class);
                }

                callback.response(baseInfoResponse, error);
            }
        });
    }

    private static final String userInfoModifyAPI = "/v2/user/modify";
    /**
     * A null nickName or avatarsPath is left out of the request, so the server receives only the
     * fields the caller supplied; an empty string is still sent. With both null the request
     * carries just userID.
     */
    public static void modifyUserInfo(int userID, String nickName, String avatarsPath, UserInfoResponse.Callback callback) {
        HashMap <String, Object> parameter = HTTPV2BaseCmd.getBaseParameters();
        parameter.put("userID", userID);
        if (nickName != null) {
            parameter.put("nickName", nickName);
        }
        if (avatarsPath != null) {
            parameter.put("avatarsPath", avatarsPath);
        }

        HTTPV2BaseCmd.apiPost(userInfoModifyAPI, parameter, false, (response, error) -> {
            if (callback != null) {
                UserInfoResponse userInfoResponse = null;
                if (error == null && response != null) {
                    Gson gson = new Gson();
                    String strResponse = response.toString();

                    userInfoResponse = gson.fromJson(strResponse, UserInfoResponse.class);
                }

                callback.response(userInfoResponse, error);
            }
        });
    }

    private static final String userPwdModifyAPI = "/v2/user/modifyPwd";
    /**
     * Both passwords go into the same request as given, with no local check that they differ or
     * are non-empty.
     */
    public static void modifyUserPwd(int userID, String userPwd, String userPwdNew, ModifyPwdUserInfoResponse.Callback callback) {
        HashMap <String, Object> paramter = HTTPV2BaseCmd.getBaseParameters();
        paramter.put("userID", userID);
        paramter.put("userPwd", userPwd);
        paramter.put("userPwdNew", userPwdNew);

        HTTPV2BaseCmd.apiPost(userPwdModifyAPI, paramter, false, (response, error) -> {
            if (callback != null) {
                ModifyPwdUserInfoResponse userInfoResponse = null;
                if (error == null && response != null) {
                    Gson gson = new Gson();
                    String strResponse = response.toString();

                    userInfoResponse = gson.fromJson(strResponse, ModifyPwdUserInfoResponse.class);
                }

                callback.response(userInfoResponse, error);
            }
        });
    }

    /**
     * The endpoint path ends in ".Request" and is used exactly as written.
     */
    private static final String findPwdAPI = "/v2/user/findPwd.Request";
    /**
     * Like registration it adds client credentials, but no date; the only user field is userName,
     * so this call needs no userID.
     */
    public static void findPwd(String userName, FindPwdResponse.Callback callback) {
        ClientInfo clientInfo = ClientInfo.getInstance();
        HashMap <String, Object> paramter = HTTPV2BaseCmd.getBaseParameters();
        paramter.put("clientID", clientInfo.getClientID());
        paramter.put("clientSecret", clientInfo.getClientSecret());
        paramter.put("userName", userName);

        HTTPV2BaseCmd.apiPost(findPwdAPI, paramter, false, (response, error) -> {
            if (callback != null) {
                FindPwdResponse findPwdResponse = null;
                if (error == null && response != null) {
                    Gson gson = new Gson();
                    String strResponse = response.toString();

                    findPwdResponse = gson.fromJson(strResponse, FindPwdResponse.class);
                }

                callback.response(findPwdResponse, error);
            }
        });
    }

    private static final String getAuthorizeUserListAPI = "/v2/user/permission/getAuthorizeUserList";
    /**
     * Sent with apiGet; the reply is parsed into AuthorizeUserListResponse.
     */
    public static void getAuthorizeUserList(int userID, AuthorizeUserListResponse.Callback callback) {
        HashMap <String, Object> paramter = HTTPV2BaseCmd.getBaseParameters();
        paramter.put("userID", userID);

        HTTPV2BaseCmd.apiGet(getAuthorizeUserListAPI, paramter, false, (response, error) -> {
            if (callback != null) {
                AuthorizeUserListResponse authorizeUserListResponse = null;
                if (error == null && response != null) {
                    Gson gson = new Gson();
                    String strResponse = response.toString();

                    authorizeUserListResponse = gson.fromJson(strResponse, AuthorizeUserListResponse.class);
                }

                callback.response(authorizeUserListResponse, error);
            }
        });
    }

    private static final String authorizeSlaveUserAPI = "/v2/user/permission/authorizeUser";
    /**
     * userID is an int and slaveUser a String; both go out unchanged, and the reply is parsed into
     * AuthorizeUserInfo, whose own Callback interface delivers it.
     */
    public static void authorizeSlaveUser(int userID, String slaveUser, AuthorizeUserInfo.Callback callback) {
        HashMap <String, Object> paramter = HTTPV2BaseCmd.getBaseParameters();
        paramter.put("userID", userID);
        paramter.put("slaveUser", slaveUser);

        HTTPV2BaseCmd.apiPost(authorizeSlaveUserAPI, paramter, false, (response, error) -> {
            if (callback != null) {
                AuthorizeUserInfo authorizeUserInfo = null;
                if (error == null && response != null) {
                    Gson gson = new Gson();
                    String strResponse = response.toString();

                    authorizeUserInfo = gson.fromJson(strResponse, AuthorizeUserInfo.class);
                }

                callback.response(authorizeUserInfo, error);
            }
        });
    }

    private static final String unAuthorizeSlaveUserAPI = "/v2/user/permission/unAuthorizeUser";
    /**
     * Posts userID and slaveUser to the unAuthorizeUser endpoint; the reply type
     * UnAuthorizeUserResponse is shared with unAuthorizeMasterUser, so one callback type serves
     * both calls.
     */
    public static void unAuthorizeSlaveUser(int userID, String slaveUser, UnAuthorizeUserResponse.Callback callback) {
        HashMap <String, Object> paramter = HTTPV2BaseCmd.getBaseParameters();
        paramter.put("userID", userID);
        paramter.put("slaveUser", slaveUser);

        HTTPV2BaseCmd.apiPost(unAuthorizeSlaveUserAPI, paramter, false, (response, error) -> {
            if (callback != null) {
                UnAuthorizeUserResponse unAuthorizeUserResponse = null;
                if (error == null && response != null) {
                    Gson gson = new Gson();
                    String strResponse = response.toString();

                    unAuthorizeUserResponse = gson.fromJson(strResponse, UnAuthorizeUserResponse.class);
                }

                callback.response(unAuthorizeUserResponse, error);
            }
        });
    }

    private static final String unAuthorizeMasterUserAPI = "/v2/user/permission/unAuthorizeMasterUser";
    /**
     * Differs from unAuthorizeSlaveUser only in the endpoint and in sending the other account
     * under the masterUser key instead of slaveUser.
     */
    public static void unAuthorizeMasterUser(int userID, String masterUser, UnAuthorizeUserResponse.Callback callback) {
        HashMap <String, Object> paramter = HTTPV2BaseCmd.getBaseParameters();
        paramter.put("userID", userID);
        paramter.put("masterUser", masterUser);

        HTTPV2BaseCmd.apiPost(unAuthorizeMasterUserAPI, paramter, false, (response, error) -> {
            if (callback != null) {
                UnAuthorizeUserResponse unAuthorizeUserResponse = null;
                if (error == null && response != null) {
                    Gson gson = new Gson();
                    String strResponse = response.toString();

                    unAuthorizeUserResponse = gson.fromJson(strResponse, UnAuthorizeUserResponse.class);
                }

                callback.response(unAuthorizeUserResponse, error);
            }
        });
    }

    private static final String logoutAPI = "/v2/user/logout";
    /**
     * Posts only userID; nothing in ClientInfo or the local user record is cleared here, so any
     * local sign-out state is left to the caller.
     */
    public static void logout(int userID, LogoutResponse.Callback callback) {
        HashMap <String, Object> paramter = HTTPV2BaseCmd.getBaseParameters();
        paramter.put("userID", userID);

        HTTPV2BaseCmd.apiPost(logoutAPI, paramter, false, (response, error) -> {
            if (callback != null) {
                LogoutResponse logoutResponse = null;
                if (error == null && response != null) {
                    Gson gson = new Gson();
                    String strResponse = response.toString();

                    logoutResponse = gson.fromJson(strResponse, LogoutResponse.class);
                }

                callback.response(logoutResponse, error);
            }
        });
    }

    private static final String umengDeviceTokenAPI = "/v2/user/umeng/deviceToken";
    /**
     * Adds appFactoryID, the value ManufactureInfo.getManuFactoryID returns for the application
     * instance, next to userID and deviceToken, so the request ties the device token to that ID as
     * well as to the user.
     */
    public static void umengDeviceToken(int userID, String deviceToken, UmengDeviceTokenResponse.Callback callback) {
        HashMap <String, Object> paramter = HTTPV2BaseCmd.getBaseParameters();
        paramter.put("userID", userID);
        paramter.put("deviceToken", deviceToken);
        paramter.put("appFactoryID", ManufactureInfo.getManuFactoryID(ObveRioApplication.getInstance()));

        HTTPV2BaseCmd.apiPost(umengDeviceTokenAPI, paramter, false, (response, error) -> {
            if (callback != null) {
                UmengDeviceTokenResponse umengDeviceTokenResponse = null;
                if (error == null && response != null) {
                    Gson gson = new Gson();
                    String strResponse = response.toString();

                    umengDeviceTokenResponse = gson.fromJson(strResponse, UmengDeviceTokenResponse.class);
                }

                callback.response(umengDeviceTokenResponse, error);
            }
        });
    }

    private static final String deleteAccountAPI = "/v2/user/accountCancellation";
    /**
     * Posts only userID to accountCancellation; like logout it leaves the tokens in ClientInfo and
     * the local user record untouched.
     */
    public static void deleteAccount(int userID, DeleteAccountResponse.Callback callback) {
        HashMap <String, Object> paramter = HTTPV2BaseCmd.getBaseParameters();
        paramter.put("userID", userID);

        HTTPV2BaseCmd.apiPost(deleteAccountAPI, paramter, false, (response, error) -> {
            if (callback != null) {
                DeleteAccountResponse deleteAccountResponse = null;
                if (error == null && response != null) {
                    Gson gson = new Gson();
                    String strResponse = response.toString();

                    deleteAccountResponse = gson.fromJson(strResponse, DeleteAccountResponse.class);
                }

                callback.response(deleteAccountResponse, error);
            }
        });
    }
}
