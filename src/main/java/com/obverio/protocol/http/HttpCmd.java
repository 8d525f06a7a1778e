/*
 * Sends account, configuration, push-log, power, air-quality and firmware requests to the HTTP
 * endpoints named by the application's protocol unit, and turns each reply into one result. A
 * public call checks its arguments on the calling thread and queues a task on the shared
 * background pool. When loading is shown, it then opens the dialog and starts a 10 s timer. The
 * task base64-encodes a seconds timestamp, encrypts each field with it, sends the form map, and
 * parses the reply into an error code and optional L2 data. returnResult hands that to the single
 * callback and, through the handler, stops the timer; a timer that expires first reports -2
 * itself.
 */
package com.obverio.protocol.http;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.google.common.io.BaseEncoding;
import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.protocol.ObveRioProtocolL2Data;
import com.obverio.sdk.encryption.Encryption_SDK_java;
import com.obverio.utility.threadpool.ThreadPool;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.resource.UserAvatarsResource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Client for the account, configuration, push log, power and air quality HTTP requests. Each
 * public method checks its input on the calling thread, then builds and encrypts the fields and
 * sends the request on the background pool, and reports through returnResult. One instance holds a
 * single callback, dialog and timer, and every request started on it shares
 * them.
 */
public class HttpCmd {
    private final String TAG = HttpCmd.class.getSimpleName();

    /**
     * Executor taken from the ThreadPool singleton. Encryption, the blocking HTTP call and parsing
     * all run here, so the callback is invoked on a pool thread unless the loading timer expires
     * first.
     */
    private final ThreadPoolExecutor threadPoolExecutor = ThreadPool.getInstance().asyncBg();

    /**
     * Picks the endpoint URL and the JSON key of the user list inside userOperation; each of the
     * three public add/delete methods passes one constant.
     */
    private enum USER_OPERATION_TYPE {
        ADD_SLAVE_USER,
        DEL_SLAVE_USER,
        DEL_MASTER_USER
    }

    /**
     * Supplies getProtocolHttpUnit, which is read inside each task, so every URL is looked up when
     * the request is sent rather than when the method is called.
     */
    private final ObveRioApplication mApplication;
    private final Context mContext;
    private final HttpClient httpClient;
    /**
     * Single receiver for every request on this instance. It is read when a result is returned,
     * not when the request starts, so replacing it while a request is pending sends that result to
     * the new callback; while it is null, results are dropped silently.
     */
    private HttpCmdCallBack httpCmdCallBack = null;
    /**
     * Fixed at construction. When false, no dialog, handler or timer is created, and only the
     * callback reports results.
     */
    private final boolean isShowLoading;

    /**
     * Non-null only when isShowLoading; each loading request shows it, and it is dismissed only
     * from the timer's onFinish.
     */
    private LoadingDialog loadingDialog = null;
    /**
     * Milliseconds the loading timer waits before reporting a -2 failure; each loading request
     * restarts it from the full 10 000 ms.
     */
    private final long COUNTDOWN_TIME = 10000;
    /**
     * At most one timer exists per instance. A new loading request replaces it, and both a natural
     * expiry and cancelCountDownTimer set this back to null.
     */
    private HttpCountDownTimer httpCountDownTimer = null;
    /**
     * True only while a timer runs for a request. onFinish reads it to tell a real expiry, which
     * must report -2, from the manual call after cancel, which must only close the dialog.
     */
    private boolean isCountDowning = false;

    /**
     * These two limits are passed to every HttpGet and HttpPost call here; the 10 000 ms loading
     * timer runs independently of them.
     */
    private final int CONNECT_TIMEOUT_MILLIS = 4000;
    private final int READ_TIMEOUT_MILLIS = 10000;
    public static final int TIMEOUT = 10;   // sec

    /**
     * The handler receives one of these as msg.what, but handleMessage ignores it, so success and
     * failure both just stop the timer.
     */
    private final int HANDLER_TYPE_HTTP_OK = 1;
    private final int HANDLER_TYPE_HTTP_KO = 2;

    /**
     * Created only when isShowLoading. returnResult posts to it from pool threads so that the
     * timer is cancelled on the thread that built this object.
     */
    private Handler mHandler = null;


    /**
     * When isShowLoading is true, this must run on a thread with a Looper, because the no-argument
     * Handler binds to the current thread's Looper. The dialog and handler are built once and
     * reused for every request.
     */
    public HttpCmd(Context context, boolean isShowLoading) {
        this.mApplication = ObveRioApplication.getInstance();
        this.mContext = context;
        // One HttpClient per HttpCmd, shared by all tasks this instance queues.
        this.httpClient = new HttpClient(context);
        this.isShowLoading = isShowLoading;
        if (isShowLoading) {
            this.loadingDialog = new LoadingDialog(context);
            mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // stops the loading timeout; the result itself reaches the callback from returnResult
                    cancelCountDownTimer();
                }
            };
        }
    }

    /**
     * Set before starting a request; returnResult reads the field at result time.
     */
    public void setHttpCmdCallBack(HttpCmdCallBack _httpCmdCallBack) {
        this.httpCmdCallBack = _httpCmdCallBack;
    }

    /**
     * Expects a JSON object with string fields timestamp and l2Data and passes both to ParseHTTP.
     * Bad JSON, a missing key or an exception inside ParseHTTP is printed and turned into null,
     * which callers treat as the -2 failure.
     */
    private ObveRioProtocolL2Data getwiLinkProtocolData(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String timestamp = jsonObject.getString("timestamp");
            String l2Data = jsonObject.getString("l2Data");
            ObveRioProtocolL2Data obveRioProtocolL2Data = new ObveRioProtocolL2Data();
            obveRioProtocolL2Data.ParseHTTP(timestamp, l2Data);
            return obveRioProtocolL2Data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Used only for the firmware version reply. The whole body goes to ParseHTTPWithoutEncryption,
     * and any exception again yields null.
     */
    private ObveRioProtocolL2Data getObveRioProtocolL2DataWithoutEncryption(String json) {
        try {
            ObveRioProtocolL2Data obveRioProtocolL2Data = new ObveRioProtocolL2Data();
            obveRioProtocolL2Data.ParseHTTPWithoutEncryption(json);
            return obveRioProtocolL2Data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Null means the reply could not be parsed, so callers keep their -2 default. Otherwise this
     * returns the server's code, and every caller treats 0 as success.
     */
    private Integer getErrorCode(String json) {
        ObveRioProtocolL2Data obveRioProtocolL2Data = getwiLinkProtocolData(json);
        if (obveRioProtocolL2Data != null) {
            return obveRioProtocolL2Data.getErrorCode();
        }
        return null;
    }

    /**
     * Replaces any running timer. The old one goes through cancelCountDownTimer, whose manual
     * onFinish dismisses the dialog but reports nothing. A fresh timer then ticks every 1 000 ms
     * for time ms.
     */
    private void startCountDownTimer(long time) {
        if (httpCountDownTimer != null) {
            cancelCountDownTimer();
        }
        // Set before start so that an expiry of this timer is recognised as a timeout.
        isCountDowning = true;
        httpCountDownTimer = new HttpCountDownTimer(time, 1000);
        httpCountDownTimer.start();
    }

    /**
     * Called from the handler once a result is returned, and from startCountDownTimer; it does
     * nothing when no timer exists.
     */
    private void cancelCountDownTimer() {
        if (httpCountDownTimer != null) {
            // Cleared before onFinish is called by hand, so onFinish only dismisses the dialog and
            // does not add a -2 timeout on top of the real result.
            isCountDowning = false;
            httpCountDownTimer.cancel();
            // CountDownTimer.cancel does not invoke onFinish, so it is called here to close the
            // loading dialog.
            httpCountDownTimer.onFinish();
            httpCountDownTimer = null;
        }
    }

    /**
     * Timer tied to this HttpCmd's dialog, flag and callback; its onFinish handles both a natural
     * expiry and the manual call from cancelCountDownTimer.
     */
    class HttpCountDownTimer extends CountDownTimer {
        HttpCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Nothing happens per tick; only the end of the countdown matters.
         */
        @Override
        public void onTick(long millisUntilFinished) {

        }

        /**
         * At a natural expiry, 10 s after a loading request started with no result yet,
         * isCountDowning is still true. The dialog closes and the callback receives (false, -2,
         * null) on the timer's thread.
         */
        @Override
        public void onFinish() {
            if (loadingDialog != null) {
                loadingDialog.dismissDialog();
            }

            if (isCountDowning) {
                isCountDowning = false;
                returnResult(false, -2, null);
                // Drops the finished timer so that the handler message later queued by this
                // timeout result finds nothing to cancel.
                httpCountDownTimer = null;
            }
        }
    }

    /**
     * Creates an account. userName and passwordDigest must be non-empty, otherwise the call only
     * logs a warning and nothing reaches the callback. nickName is not checked. The password is
     * encrypted without a getDigest step, unlike ModifyPassword, and the avatar field always
     * carries the default avatar path constant.
     */
    public void Register(String userName, String passwordDigest, String nickName) {
        if (userName == null || userName.length() == 0 || passwordDigest == null || passwordDigest.length() == 0) {
            L.w(TAG, "Register invalid input! userName:" + userName + ", nickName:" + nickName);
            return;
        }

        // Everything inside this lambda runs later on a pool thread; the dialog and timer below
        // are set up on the caller's thread right after queueing.
        threadPoolExecutor.execute(() -> {
            Encryption_SDK_java encryption_sdk_java = new Encryption_SDK_java();
            //timestamp base64 encryption
            long timestamp = System.currentTimeMillis() / 1000;
            String timestampStr = timestamp + "";
            // The timestamp is whole seconds since the epoch as decimal text, then base64 of its
            // bytes: for 1234 the text "1234" becomes "MTIzNA==". The same encoded value keys
            // every field's encryption and is also sent as the timestamp field.
            String timestampBase64 = BaseEncoding.base64().encode(timestampStr.getBytes());

            String userNameEncr;
            String passwordDigestEncr;
            String nickNameEncr;
            String avatarsPathEncr;
            try {
                //user name encryption
                userNameEncr = encryption_sdk_java.getHttpL2EncryptionData(userName, timestampBase64);
                //password encryption
                passwordDigestEncr = encryption_sdk_java.getHttpL2EncryptionData(passwordDigest, timestampBase64);
                //nick name encryption
                nickNameEncr = encryption_sdk_java.getHttpL2EncryptionData(nickName, timestampBase64);
                //avatarsPath encryption
                avatarsPathEncr = encryption_sdk_java.getHttpL2EncryptionData(UserAvatarsResource.DEFAULT_AVATARS_PATH, timestampBase64);
            } catch (Exception e) {
                e.printStackTrace();
                L.e(TAG, "Register encryption fail!");
                // -1 marks a local encryption failure, distinct from -2 for a missing or
                // unparseable reply and from the server's own codes.
                returnResult(false, -1, null);
                return;
            }

            // set parameter
            Map<String, String> map = new HashMap<String, String>();
            map.put("userName", userNameEncr);
            map.put("userPwd", passwordDigestEncr);
            map.put("nickName", nickNameEncr);
            map.put("avatarsPath", avatarsPathEncr);
            map.put("timestamp", timestampBase64);

            // Blocking POST on this pool thread. A null body is handled by the length check below.
            String response = httpClient.HttpPost(mApplication.getProtocolHttpUnit().HTTP_URL_REGISTER, map, CONNECT_TIMEOUT_MILLIS, READ_TIMEOUT_MILLIS);
            // ErrorCode is a local of this task. It starts at -2 so that a missing, short or
            // unparseable response reports -2 rather than a code from another request.
            int ErrorCode = -2;

            // A reply of seven characters or fewer counts as no reply and reports -2 without
            // parsing. A parsed code of 0 succeeds with no payload.
            if ((response != null) && (response.length() > 7)) {
                Integer errorCode = getErrorCode(response);
                if (errorCode != null) {
                    ErrorCode = errorCode;
                    if (ErrorCode == 0) {
                        returnResult(true, ErrorCode, null);
                        return;
                    }
                }
            }
            // Any other parsed code, say 5, is reported as (false, 5, null); a missing or
            // unparseable reply keeps -2.
            returnResult(false, ErrorCode, null);
        });

        if (isShowLoading) {
            if (loadingDialog != null) {
                // Register alone uses the being_registered text; every other loading request shows
                // sending_require.
                loadingDialog.showDialog(mContext, mContext.getResources().getString(R.string.being_registered));
            }
            startCountDownTimer(COUNTDOWN_TIME);
        }
    }

    /**
     * Single exit for every outcome, called from pool threads for replies and from the timer's
     * onFinish for timeouts. It first queues a message that stops the timer, then invokes the
     * callback directly, so the callback cannot assume it runs on the main thread.
     */
    private void returnResult(boolean isHttpOK, int errorCode, ObveRioProtocolL2Data cmdResult) {
        if (isShowLoading) {
            if (mHandler != null) {
                // Posting instead of cancelling directly keeps cancelCountDownTimer on the
                // handler's thread, since this method usually runs on a pool thread.
                mHandler.sendEmptyMessage(isHttpOK ? HANDLER_TYPE_HTTP_OK : HANDLER_TYPE_HTTP_KO);
            }
        }
        if (httpCmdCallBack != null) {
            // Invoked on the current thread; with no callback set, the result is lost.
            httpCmdCallBack.HttpCmdResult(isHttpOK, errorCode, cmdResult);
        }
    }

    /**
     * Starts password recovery for userName with a GET carrying only the encrypted name and the
     * timestamp; success carries no payload. A null or empty userName stops the call before any
     * dialog or callback.
     */
    public void FindPassword(String userName) {
        if (userName == null || userName.length() == 0) {
            L.w(TAG, "FindPassword invalid input! userName:" + userName);
            return;
        }

        threadPoolExecutor.execute(() -> {
            Encryption_SDK_java encryption_sdk_java = new Encryption_SDK_java();
            //timestamp base64 encryption
            long timestamp = System.currentTimeMillis() / 1000;
            String timestampStr = timestamp + "";
            String timestampBase64 = BaseEncoding.base64().encode(timestampStr.getBytes());

            String userNameEncr;
            try {
                //user name encryption
                userNameEncr = encryption_sdk_java.getHttpL2EncryptionData(userName, timestampBase64);
            } catch (Exception e) {
                e.printStackTrace();
                L.e(TAG, "Register encryption fail!");
                returnResult(false, -1, null);
                return;
            }

            // set parameter
            Map<String, String> map = new HashMap<String, String>();
            map.put("userName", userNameEncr);
            map.put("timestamp", timestampBase64);

            // Sent with HttpGet, unlike Register's POST; the response is then mapped exactly as in
            // Register.
            String response = httpClient.HttpGet(mApplication.getProtocolHttpUnit().HTTP_URL_FIND_PWD, map, CONNECT_TIMEOUT_MILLIS, READ_TIMEOUT_MILLIS);
            int ErrorCode = -2;

            if ((response != null) && (response.length() > 7)) {
                Integer errorCode = getErrorCode(response);
                if (errorCode != null) {
                    ErrorCode = errorCode;
                    if (ErrorCode == 0) {
                        returnResult(true, ErrorCode, null);
                        return;
                    }
                }
            }
            returnResult(false, ErrorCode, null);
        });

        if (isShowLoading) {
            if (loadingDialog != null) {
                loadingDialog.showDialog(mContext, mContext.getResources().getString(R.string.sending_require));
            }
            startCountDownTimer(COUNTDOWN_TIME);
        }
    }

    /**
     * All three arguments must be non-empty. Unlike Register, the plain old and new passwords are
     * passed through getDigest before encryption.
     */
    public void ModifyPassword(String userName, String oldPWD, String newPWD) {
        if (userName == null || userName.length() == 0 || oldPWD == null || oldPWD.length() == 0 || newPWD == null || newPWD.length() == 0) {
            L.w(TAG, "ModifyPassword invalid input! userName:" + userName);
            return;
        }

        threadPoolExecutor.execute(() -> {
            Encryption_SDK_java encryption_sdk_java = new Encryption_SDK_java();
            //timestamp base64 encryption
            long timestamp = System.currentTimeMillis() / 1000;
            String timestampStr = timestamp + "";
            L.d(TAG, "timestamp:" + timestampStr);
            String timestampBase64 = BaseEncoding.base64().encode(timestampStr.getBytes());

            String userNameEncr;
            String oldPWDDigestEncr;
            String newPWDDigestEncr;
            // An exception from getDigest or from any encryption lands in the catch and is
            // reported as -1.
            try {
                //user name encryption
                userNameEncr = encryption_sdk_java.getHttpL2EncryptionData(userName, timestampBase64);
                //oldPWD encryption
                oldPWDDigestEncr = encryption_sdk_java.getHttpL2EncryptionData(encryption_sdk_java.getDigest(oldPWD), timestampBase64);
                //newPWD encryption
                newPWDDigestEncr = encryption_sdk_java.getHttpL2EncryptionData(encryption_sdk_java.getDigest(newPWD), timestampBase64);
            } catch (Exception e) {
                e.printStackTrace();
                L.e(TAG, "Modify Password encryption fail!");
                returnResult(false, -1, null);
                return;
            }

            // set parameter
            Map<String, String> map = new HashMap<String, String>();
            map.put("userName", userNameEncr);
            map.put("userPwd", oldPWDDigestEncr);
            map.put("newPwd", newPWDDigestEncr);
            // newPwdConfirm is not a second user input; it is the same encrypted new digest as
            // newPwd, so the two always match.
            map.put("newPwdConfirm", newPWDDigestEncr);
            map.put("timestamp", timestampBase64);

            String response = httpClient.HttpPost(mApplication.getProtocolHttpUnit().HTTP_URL_MODIFY_PWD, map, CONNECT_TIMEOUT_MILLIS, READ_TIMEOUT_MILLIS);
            int ErrorCode = -2;

            if ((response != null) && (response.length() > 7)) {
                Integer errorCode = getErrorCode(response);
                if (errorCode != null) {
                    ErrorCode = errorCode;
                    if (ErrorCode == 0) {
                        returnResult(true, ErrorCode, null);
                        return;
                    }
                }
            }
            returnResult(false, ErrorCode, null);
        });

        if (isShowLoading) {
            if (loadingDialog != null) {
                loadingDialog.showDialog(mContext, mContext.getResources().getString(R.string.sending_require));
            }
            startCountDownTimer(COUNTDOWN_TIME);
        }
    }

    /**
     * Changes the nickname after authenticating with userName and userPWD. userPWD is encrypted as
     * passed, with no digest step, and nickName is not checked here.
     */
    public void modifyNickName(String userName, String userPWD, String nickName) {
        if (userName == null || userName.length() == 0 || userPWD == null || userPWD.length() == 0) {
            L.w(TAG, "modifyNickName invalid input! userName:" + userName);
            return;
        }

        threadPoolExecutor.execute(() -> {
            Encryption_SDK_java encryption_sdk_java = new Encryption_SDK_java();
            //timestamp base64 encryption
            long timestamp = System.currentTimeMillis() / 1000;
            String timestampStr = timestamp + "";
            L.d(TAG, "timestamp:" + timestampStr);
            String timestampBase64 = BaseEncoding.base64().encode(timestampStr.getBytes());

            String userNameEncr;
            String userPWDEncr;
            String newNickNameEncr;
            try {
                //user name encryption
                userNameEncr = encryption_sdk_java.getHttpL2EncryptionData(userName, timestampBase64);
                //userPWD encryption
                userPWDEncr = encryption_sdk_java.getHttpL2EncryptionData(userPWD, timestampBase64);
                //new nickname encryption
                newNickNameEncr = encryption_sdk_java.getHttpL2EncryptionData(nickName, timestampBase64);
            } catch (Exception e) {
                e.printStackTrace();
                L.e(TAG, "Modify Modify nickname encryption fail!");
                returnResult(false, -1, null);
                return;
            }

            // set parameter
            Map<String, String> map = new HashMap<String, String>();
            map.put("timestamp", timestampBase64);
            map.put("newNickName", newNickNameEncr);
            map.put("userPwd", userPWDEncr);
            map.put("userName", userNameEncr);

            String response = httpClient.HttpPost(mApplication.getProtocolHttpUnit().HTTP_URL_MODIFY_NICK_NAME, map, CONNECT_TIMEOUT_MILLIS, READ_TIMEOUT_MILLIS);
            int ErrorCode = -2;

            if ((response != null) && (response.length() > 7)) {
                Integer errorCode = getErrorCode(response);
                if (errorCode != null) {
                    ErrorCode = errorCode;
                    if (ErrorCode == 0) {
                        returnResult(true, ErrorCode, null);
                        return;
                    }
                }
            }
            returnResult(false, ErrorCode, null);
        });

        if (isShowLoading) {
            if (loadingDialog != null) {
                loadingDialog.showDialog(mContext, mContext.getResources().getString(R.string.sending_require));
            }
            startCountDownTimer(COUNTDOWN_TIME);
        }
    }

    /**
     * Fetches the account's user list. Unlike the account-changing calls, a 0 code passes the
     * parsed ObveRioProtocolL2Data to the callback, so the callback reads the list from cmdResult.
     */
    public void getUserList(String userName, String userPWD) {
        if (userName == null || userName.length() == 0 || userPWD == null || userPWD.length() == 0) {
            L.w(TAG, "getUserList invalid input! userName:" + userName);
            return;
        }

        threadPoolExecutor.execute(() -> {
            Encryption_SDK_java encryption_sdk_java = new Encryption_SDK_java();
            //timestamp base64 encryption
            long timestamp = System.currentTimeMillis() / 1000;
            String timestampStr = timestamp + "";
            L.d(TAG, "timestamp:" + timestampStr);
            String timestampBase64 = BaseEncoding.base64().encode(timestampStr.getBytes());

            String userNameEncr;
            String userPWDEncr;
            try {
                //user name encryption
                userNameEncr = encryption_sdk_java.getHttpL2EncryptionData(userName, timestampBase64);
                // userPWD encryption
                userPWDEncr = encryption_sdk_java.getHttpL2EncryptionData(userPWD, timestampBase64);
            } catch (Exception e) {
                e.printStackTrace();
                L.e(TAG, "Get User list encryption fail!");
                returnResult(false, -1, null);
                return;
            }

            // set parameter
            Map<String, String> map = new HashMap<String, String>();
            map.put("userName", userNameEncr);
            map.put("userPwd", userPWDEncr);
            map.put("timestamp", timestampBase64);

            String response = httpClient.HttpGet(mApplication.getProtocolHttpUnit().HTTP_URL_GET_SLAVE_USER, map, CONNECT_TIMEOUT_MILLIS, READ_TIMEOUT_MILLIS);
            int ErrorCode = -2;

            if ((response != null) && (response.length() > 7)) {
                ObveRioProtocolL2Data ObveRioProtocolL2Data = getwiLinkProtocolData(response);
                if (ObveRioProtocolL2Data != null) {
                    ErrorCode = ObveRioProtocolL2Data.getErrorCode();
                    if (ErrorCode == 0) {
                        returnResult(true, ErrorCode, ObveRioProtocolL2Data);
                        return;
                    }
                }
            }
            // Failure always passes null, even when a reply parsed with a non-zero code, so
            // cmdResult is non-null only on success.
            returnResult(false, ErrorCode, null);
        });

        if (isShowLoading) {
            if (loadingDialog != null) {
                loadingDialog.showDialog(mContext, mContext.getResources().getString(R.string.sending_require));
            }
            startCountDownTimer(COUNTDOWN_TIME);
        }
    }

    /**
     * Shared body of addSlaveUser, delSlaveUser and delMasterUser. The operation picks the URL and
     * the JSON key, and the list is serialised as key to array; for example, ADD_SLAVE_USER with a
     * and b gives {"addSlaveUser":["a","b"]}, which is then encrypted as l2Data. userList is not
     * checked before queueing, so a null list throws inside the try and is reported as -1.
     */
    private void userOperation(USER_OPERATION_TYPE operation_type, String userName, String userPWD, List<String> userList) {
        if (userName == null || userName.length() == 0 || userPWD == null || userPWD.length() == 0) {
            L.w(TAG, "userOperation invalid input! userName:" + userName);
            return;
        }

        threadPoolExecutor.execute(() -> {
            L.i(TAG, "userName:" + userName + ", userPWD len:" + userPWD.length() + ", userList:" + userList);

            // Empty defaults only satisfy definite assignment; each of the three enum constants
            // sets both values in the switch.
            String url = "";
            String tag = "";
            switch (operation_type) {
                case ADD_SLAVE_USER:
                    url = mApplication.getProtocolHttpUnit().HTTP_URL_ADD_SLAVE_USER;
                    tag = "addSlaveUser";
                    break;
                case DEL_SLAVE_USER:
                    url = mApplication.getProtocolHttpUnit().HTTP_URL_DEL_SLAVE_USER;
                    tag = "delSlaveUser";
                    break;
                case DEL_MASTER_USER:
                    url = mApplication.getProtocolHttpUnit().HTTP_URL_DEL_MASTER_USER;
                    tag = "delMasterUser";
                    break;
            }

            Encryption_SDK_java encryption_sdk_java = new Encryption_SDK_java();
            //timestamp base64 encryption
            long timestamp = System.currentTimeMillis() / 1000;
            String timestampStr = timestamp + "";
            L.d(TAG, "timestamp:" + timestampStr);
            String timestampBase64 = BaseEncoding.base64().encode(timestampStr.getBytes());

            String userNameEncr;
            String userPWDEncr;
            String l2DataEncr;
            try {
                // userName encryption
                userNameEncr = encryption_sdk_java.getHttpL2EncryptionData(userName, timestampBase64);

                // userPWD encryption
                userPWDEncr = encryption_sdk_java.getHttpL2EncryptionData(userPWD, timestampBase64);

                // userList Serialize
                JSONObject json = new JSONObject();
                JSONArray userArray = new JSONArray();
                // An empty list yields an empty array, which is still sent.
                for (String user : userList) {
                    userArray.put(user);
                }
                json.put(tag, userArray);

                // encryption
                l2DataEncr = encryption_sdk_java.getHttpL2EncryptionData(json.toString(), timestampBase64);
            } catch (Exception e) {
                e.printStackTrace();
                L.e(TAG, "Modify Modify nickname encryption fail!");
                returnResult(false, -1, null);
                return;
            }
            L.d(TAG, "timestampBase64: " + timestampBase64 + " , userNameEncr: " + userNameEncr + " , userPWDEncr: " + userPWDEncr + " , l2DataEncr: " + l2DataEncr);

            // set parameter
            Map<String, String> map = new HashMap<String, String>();
            map.put("l2Data", l2DataEncr);
            map.put("userName", userNameEncr);
            map.put("userPwd", userPWDEncr);
            map.put("timestamp", timestampBase64);

            // POST for all three operations; on code 0 the parsed reply goes to the callback.
            String response = httpClient.HttpPost(url, map, CONNECT_TIMEOUT_MILLIS, READ_TIMEOUT_MILLIS);
            int ErrorCode = -2;

            if ((response != null) && (response.length() > 7)) {
                ObveRioProtocolL2Data ObveRioProtocolL2Data = getwiLinkProtocolData(response);
                if (ObveRioProtocolL2Data != null) {
                    ErrorCode = ObveRioProtocolL2Data.getErrorCode();
                    if (ErrorCode == 0) {
                        returnResult(true, ErrorCode, ObveRioProtocolL2Data);
                        return;
                    }
                }
            }
            returnResult(false, ErrorCode, null);
        });

        if (isShowLoading) {
            if (loadingDialog != null) {
                loadingDialog.showDialog(mContext, mContext.getResources().getString(R.string.sending_require));
            }
            startCountDownTimer(COUNTDOWN_TIME);
        }
    }

    /**
     * Replaces the avatar path, sent as newAvatars, using the same name-and-password
     * authentication as modifyNickName; avatarsPath itself is not checked.
     */
    public void modifyAvatarsPath(String userName, String userPWD, String avatarsPath) {
        if (userName == null || userName.length() == 0 || userPWD == null || userPWD.length() == 0) {
            L.w(TAG, "modifyAvatarsPath invalid input! userName:" + userName);
            return;
        }

        threadPoolExecutor.execute(() -> {
            Encryption_SDK_java encryption_sdk_java = new Encryption_SDK_java();
            //timestamp base64 encryption
            long timestamp = System.currentTimeMillis() / 1000;
            String timestampStr = timestamp + "";
            String timestampBase64 = BaseEncoding.base64().encode(timestampStr.getBytes());

            String userNameEncr;
            String userPWDEncr;
            String newavatarsPathEncr;
            try {
                //user name encryption
                userNameEncr = encryption_sdk_java.getHttpL2EncryptionData(userName, timestampBase64);
                //userPWD encryption
                userPWDEncr = encryption_sdk_java.getHttpL2EncryptionData(userPWD, timestampBase64);
                //new avatars path encryption
                newavatarsPathEncr = encryption_sdk_java.getHttpL2EncryptionData(avatarsPath, timestampBase64);
            } catch (Exception e) {
                e.printStackTrace();
                L.e(TAG, "Modify avatars path encryption fail!");
                returnResult(false, -1, null);
                return;
            }

            // set parameter
            Map<String, String> map = new HashMap<String, String>();
            map.put("timestamp", timestampBase64);
            map.put("newAvatars", newavatarsPathEncr);
            map.put("userPwd", userPWDEncr);
            map.put("userName", userNameEncr);

            String response = httpClient.HttpPost(mApplication.getProtocolHttpUnit().HTTP_URL_MODIFY_AVATARSS_PATH, map, CONNECT_TIMEOUT_MILLIS, READ_TIMEOUT_MILLIS);
            int ErrorCode = -2;

            if ((response != null) && (response.length() > 7)) {
                Integer errorCode = getErrorCode(response);
                if (errorCode != null) {
                    ErrorCode = errorCode;
                    if (ErrorCode == 0) {
                        returnResult(true, ErrorCode, null);
                        return;
                    }
                }
            }
            // A reply that parsed with code 3 reports (false, 3, null); one that failed to parse
            // reports (false, -2, null).
            returnResult(false, ErrorCode, null);
        });

        if (isShowLoading) {
            if (loadingDialog != null) {
                loadingDialog.showDialog(mContext, mContext.getResources().getString(R.string.sending_require));
            }
            startCountDownTimer(COUNTDOWN_TIME);
        }
    }

    /**
     * Runs userOperation with ADD_SLAVE_USER, so the list goes under the addSlaveUser key to the
     * add URL.
     */
    public void addSlaveUser(String userName, String userPWD, List<String> userList) {
        userOperation(USER_OPERATION_TYPE.ADD_SLAVE_USER, userName, userPWD, userList);
    }

    /**
     * Runs userOperation with DEL_SLAVE_USER, so the list goes under the delSlaveUser key.
     */
    public void delSlaveUser(String userName, String userPWD, List<String> userList) {
        userOperation(USER_OPERATION_TYPE.DEL_SLAVE_USER, userName, userPWD, userList);
    }

    /**
     * Runs userOperation with DEL_MASTER_USER, so the list goes under the delMasterUser key.
     */
    public void delMasterUser(String userName, String userPWD, List<String> userList) {
        userOperation(USER_OPERATION_TYPE.DEL_MASTER_USER, userName, userPWD, userList);
    }

    /**
     * GET to the configuration download URL, authenticated by encrypted name and password; on code
     * 0 the parsed reply goes to the callback.
     */
    public void confDownload(String userName, String userPWD) {
        if (userName == null || userName.length() == 0 || userPWD == null || userPWD.length() == 0) {
            L.w(TAG, "confDownload invalid input! userName:" + userName);
            return;
        }
        L.d(TAG, "confDownload userName:" + userName + ", userPWD len:" + userPWD.length());

        threadPoolExecutor.execute(() -> {
            Encryption_SDK_java encryption_sdk_java = new Encryption_SDK_java();
            //timestamp base64 encryption
            long timestamp = System.currentTimeMillis() / 1000;
            String timestampStr = timestamp + "";
            L.d(TAG, "timestamp:" + timestampStr);
            String timestampBase64 = BaseEncoding.base64().encode(timestampStr.getBytes());

            String userNameEncr;
            String userPWDEncr;
            try {
                //user name encryption
                userNameEncr = encryption_sdk_java.getHttpL2EncryptionData(userName, timestampBase64);
                // userPWD encryption
                userPWDEncr = encryption_sdk_java.getHttpL2EncryptionData(userPWD, timestampBase64);
            } catch (Exception e) {
                e.printStackTrace();
                L.e(TAG, "Get User list encryption fail!");
                returnResult(false, -1, null);
                return;
            }

            // set parameter
            Map<String, String> map = new HashMap<String, String>();
            map.put("userName", userNameEncr);
            map.put("userPwd", userPWDEncr);
            map.put("timestamp", timestampBase64);

            String response = httpClient.HttpGet(mApplication.getProtocolHttpUnit().HTTP_URL_DOWNLOAD_CONF, map, CONNECT_TIMEOUT_MILLIS, READ_TIMEOUT_MILLIS);
            int ErrorCode = -2;

            if ((response != null) && (response.length() > 7)) {
                ObveRioProtocolL2Data ObveRioProtocolL2Data = getwiLinkProtocolData(response);
                if (ObveRioProtocolL2Data != null) {
                    ErrorCode = ObveRioProtocolL2Data.getErrorCode();
                    if (ErrorCode == 0) {
                        returnResult(true, ErrorCode, ObveRioProtocolL2Data);
                        return;
                    }
                }
            }
            returnResult(false, ErrorCode, null);
        });

        if (isShowLoading) {
            if (loadingDialog != null) {
                loadingDialog.showDialog(mContext, mContext.getResources().getString(R.string.sending_require));
            }
            startCountDownTimer(COUNTDOWN_TIME);
        }
    }

    /**
     * Uploads l2Data by POST, encrypted with the same timestamp as the credentials. The raw l2Data
     * is logged before validation, so it appears in the debug log even when the call is rejected;
     * l2Data itself is not checked.
     */
    public void confUpload(String userName, String userPWD, String l2Data) {
        L.d(TAG, "confUpload userName:" + userName + ", l2Data:" + l2Data);
        if (userName == null || userName.length() == 0 || userPWD == null || userPWD.length() == 0) {
            L.w(TAG, "confUpload invalid input! userName:" + userName);
            return;
        }

        threadPoolExecutor.execute(() -> {
            Encryption_SDK_java encryption_sdk_java = new Encryption_SDK_java();
            //timestamp base64 encryption
            long timestamp = System.currentTimeMillis() / 1000;
            String timestampStr = timestamp + "";
            String timestampBase64 = BaseEncoding.base64().encode(timestampStr.getBytes());

            String userNameEncr;
            String userPWDEncr;
            String l2DataEncr;
            try {
                //user name encryption
                userNameEncr = encryption_sdk_java.getHttpL2EncryptionData(userName, timestampBase64);
                // userPWD encryption
                userPWDEncr = encryption_sdk_java.getHttpL2EncryptionData(userPWD, timestampBase64);
                // l2Data encryption
                l2DataEncr = encryption_sdk_java.getHttpL2EncryptionData(l2Data, timestampBase64);
            } catch (Exception e) {
                e.printStackTrace();
                L.e(TAG, "Get User list encryption fail!");
                returnResult(false, -1, null);
                return;
            }

            // set parameter
            Map<String, String> map = new HashMap<String, String>();
            map.put("l2Data", l2DataEncr);
            map.put("userName", userNameEncr);
            map.put("userPwd", userPWDEncr);
            map.put("timestamp", timestampBase64);

            String response = httpClient.HttpPost(mApplication.getProtocolHttpUnit().HTTP_URL_UPLOAD_CONF, map, CONNECT_TIMEOUT_MILLIS, READ_TIMEOUT_MILLIS);
            int ErrorCode = -2;

            if ((response != null) && (response.length() > 7)) {
                ObveRioProtocolL2Data ObveRioProtocolL2Data = getwiLinkProtocolData(response);
                if (ObveRioProtocolL2Data != null) {
                    ErrorCode = ObveRioProtocolL2Data.getErrorCode();
                    if (ErrorCode == 0) {
                        returnResult(true, ErrorCode, ObveRioProtocolL2Data);
                        return;
                    }
                }
            }
            returnResult(false, ErrorCode, null);
        });

        if (isShowLoading) {
            if (loadingDialog != null) {
                loadingDialog.showDialog(mContext, mContext.getResources().getString(R.string.sending_require));
            }
            startCountDownTimer(COUNTDOWN_TIME);
        }
    }

    /**
     * Same fields as confUpload, but sent with GET to the push-log download URL; the parsed reply
     * is returned on code 0.
     */
    public void pushLogDownload(String userName, String userPWD, String l2Data) {
        if (userName == null || userName.length() == 0 || userPWD == null || userPWD.length() == 0) {
            L.w(TAG, "pushLogDownload invalid input! userName:" + userName);
            return;
        }

        threadPoolExecutor.execute(() -> {
            Encryption_SDK_java encryption_sdk_java = new Encryption_SDK_java();
            //timestamp base64 encryption
            long timestamp = System.currentTimeMillis() / 1000;
            String timestampStr = timestamp + "";
            String timestampBase64 = BaseEncoding.base64().encode(timestampStr.getBytes());

            String userNameEncr;
            String userPWDEncr;
            String l2DataEncr;
            try {
                //user name encryption
                userNameEncr = encryption_sdk_java.getHttpL2EncryptionData(userName, timestampBase64);
                // userPWD encryption
                userPWDEncr = encryption_sdk_java.getHttpL2EncryptionData(userPWD, timestampBase64);
                // l2Data encryption
                l2DataEncr = encryption_sdk_java.getHttpL2EncryptionData(l2Data, timestampBase64);
            } catch (Exception e) {
                e.printStackTrace();
                L.e(TAG, "Get User list encryption fail!");
                returnResult(false, -1, null);
                return;
            }

            // set parameter
            Map<String, String> map = new HashMap<String, String>();
            map.put("l2Data", l2DataEncr);
            map.put("userName", userNameEncr);
            map.put("userPwd", userPWDEncr);
            map.put("timestamp", timestampBase64);

            String response = httpClient.HttpGet(mApplication.getProtocolHttpUnit().HTTP_URL_PUSH_LOG_DOWNLOAD, map, CONNECT_TIMEOUT_MILLIS, READ_TIMEOUT_MILLIS);
            int ErrorCode = -2;

            if ((response != null) && (response.length() > 7)) {
                ObveRioProtocolL2Data ObveRioProtocolL2Data = getwiLinkProtocolData(response);
                if (ObveRioProtocolL2Data != null) {
                    ErrorCode = ObveRioProtocolL2Data.getErrorCode();
                    if (ErrorCode == 0) {
                        returnResult(true, ErrorCode, ObveRioProtocolL2Data);
                        return;
                    }
                }
            }
            returnResult(false, ErrorCode, null);
        });

        if (isShowLoading) {
            if (loadingDialog != null) {
                loadingDialog.showDialog(mContext, mContext.getResources().getString(R.string.sending_require));
            }
            startCountDownTimer(COUNTDOWN_TIME);
        }
    }

    /**
     * POST counterpart of pushLogDownload, with identical fields and a different URL; the parsed
     * reply is returned on code 0.
     */
    public void pushLogDelete(String userName, String userPWD, String l2Data) {
        if (userName == null || userName.length() == 0 || userPWD == null || userPWD.length() == 0) {
            L.w(TAG, "pushLogDelete invalid input! userName:" + userName);
            return;
        }

        threadPoolExecutor.execute(() -> {
            Encryption_SDK_java encryption_sdk_java = new Encryption_SDK_java();
            //timestamp base64 encryption
            long timestamp = System.currentTimeMillis() / 1000;
            String timestampStr = timestamp + "";
            String timestampBase64 = BaseEncoding.base64().encode(timestampStr.getBytes());

            String userNameEncr;
            String userPWDEncr;
            String l2DataEncr;
            try {
                //user name encryption
                userNameEncr = encryption_sdk_java.getHttpL2EncryptionData(userName, timestampBase64);
                // userPWD encryption
                userPWDEncr = encryption_sdk_java.getHttpL2EncryptionData(userPWD, timestampBase64);
                // l2Data encryption
                l2DataEncr = encryption_sdk_java.getHttpL2EncryptionData(l2Data, timestampBase64);
            } catch (Exception e) {
                e.printStackTrace();
                L.e(TAG, "Get User list encryption fail!");
                returnResult(false, -1, null);
                return;
            }

            // set parameter
            Map<String, String> map = new HashMap<String, String>();
            map.put("l2Data", l2DataEncr);
            map.put("userName", userNameEncr);
            map.put("userPwd", userPWDEncr);
            map.put("timestamp", timestampBase64);

            String response = httpClient.HttpPost(mApplication.getProtocolHttpUnit().HTTP_URL_PUSH_LOG_DELETE, map, CONNECT_TIMEOUT_MILLIS, READ_TIMEOUT_MILLIS);
            int ErrorCode = -2;

            if ((response != null) && (response.length() > 7)) {
                ObveRioProtocolL2Data ObveRioProtocolL2Data = getwiLinkProtocolData(response);
                if (ObveRioProtocolL2Data != null) {
                    ErrorCode = ObveRioProtocolL2Data.getErrorCode();
                    if (ErrorCode == 0) {
                        returnResult(true, ErrorCode, ObveRioProtocolL2Data);
                        return;
                    }
                }
            }
            returnResult(false, ErrorCode, null);
        });

        if (isShowLoading) {
            if (loadingDialog != null) {
                loadingDialog.showDialog(mContext, mContext.getResources().getString(R.string.sending_require));
            }
            startCountDownTimer(COUNTDOWN_TIME);
        }
    }

    /**
     * Sends encrypted credentials only, by POST to the logout URL; on code 0 the parsed reply
     * still reaches the callback.
     */
    public void logOut(String userName, String userPWD) {
        if (userName == null || userName.length() == 0 || userPWD == null || userPWD.length() == 0) {
            L.w(TAG, "logOut invalid input! userName:" + userName);
            return;
        }

        threadPoolExecutor.execute(() -> {
            Encryption_SDK_java encryption_sdk_java = new Encryption_SDK_java();
            //timestamp base64 encryption
            long timestamp = System.currentTimeMillis() / 1000;
            String timestampStr = timestamp + "";
            String timestampBase64 = BaseEncoding.base64().encode(timestampStr.getBytes());

            String userNameEncr;
            String userPWDEncr;
            try {
                //user name encryption
                userNameEncr = encryption_sdk_java.getHttpL2EncryptionData(userName, timestampBase64);
                // userPWD encryption
                userPWDEncr = encryption_sdk_java.getHttpL2EncryptionData(userPWD, timestampBase64);
            } catch (Exception e) {
                e.printStackTrace();
                L.e(TAG, "Get User list encryption fail!");
                returnResult(false, -1, null);
                return;
            }

            // set parameter
            Map<String, String> map = new HashMap<String, String>();
            map.put("userName", userNameEncr);
            map.put("userPwd", userPWDEncr);
            map.put("timestamp", timestampBase64);

            String response = httpClient.HttpPost(mApplication.getProtocolHttpUnit().HTTP_URL_LOGOUT, map, CONNECT_TIMEOUT_MILLIS, READ_TIMEOUT_MILLIS);
            int ErrorCode = -2;

            if ((response != null) && (response.length() > 7)) {
                ObveRioProtocolL2Data ObveRioProtocolL2Data = getwiLinkProtocolData(response);
                if (ObveRioProtocolL2Data != null) {
                    ErrorCode = ObveRioProtocolL2Data.getErrorCode();
                    if (ErrorCode == 0) {
                        returnResult(true, ErrorCode, ObveRioProtocolL2Data);
                        return;
                    }
                }
            }
            returnResult(false, ErrorCode, null);
        });

        if (isShowLoading) {
            if (loadingDialog != null) {
                loadingDialog.showDialog(mContext, mContext.getResources().getString(R.string.sending_require));
            }
            startCountDownTimer(COUNTDOWN_TIME);
        }
    }

    /**
     * powerMetersType and sn always go into the JSON body, and sn is not checked before queueing.
     * The JSON is encrypted as l2Data and sent with GET to the power meters URL.
     */
    public void getPowerStatistics(String userName, String userPWD, int powerMetersType, String sn, List<Integer> devTypeList, List<List<Integer>> jackIndexList) {
        if (userName == null || userName.length() == 0 || userPWD == null || userPWD.length() == 0) {
            L.w(TAG, "getPowerStatistics invalid input! userName:" + userName + ", sn:" + sn);
            return;
        }

        threadPoolExecutor.execute(() -> {
            Encryption_SDK_java encryption_sdk_java = new Encryption_SDK_java();
            //timestamp base64 encryption
            long timestamp = System.currentTimeMillis() / 1000;
            String timestampStr = timestamp + "";
            String timestampBase64 = BaseEncoding.base64().encode(timestampStr.getBytes());

            String userNameEncr;
            String userPWDEncr;
            String l2DataEncr;
            try {
                //user name encryption
                userNameEncr = encryption_sdk_java.getHttpL2EncryptionData(userName, timestampBase64);
                // userPWD encryption
                userPWDEncr = encryption_sdk_java.getHttpL2EncryptionData(userPWD, timestampBase64);
                // sn,devTypeList,jackIndexList encryption

                JSONObject snJSON = new JSONObject();
                snJSON.put("powerMetersType", powerMetersType);
                snJSON.put("sn", sn);

                // The key is omitted rather than sent empty, so a null list and an empty list
                // produce the same request.
                if (devTypeList != null && devTypeList.size() > 0) {
                    JSONArray devTypeJsonArray = new JSONArray();
                    for (Integer devType : devTypeList) {
                        devTypeJsonArray.put(devType.intValue());
                    }
                    snJSON.put("devTypeList", devTypeJsonArray);
                }

                // Each inner list becomes its own array, e.g. [[0,1],[2]]. A null inner list or a
                // null element throws inside the try and is reported as -1.
                if (jackIndexList != null && jackIndexList.size() > 0) {
                    JSONArray jackIndexJsonArray = new JSONArray();
                    for (List<Integer> stringJackIndexList : jackIndexList) {
                        JSONArray stringJackIndexJsonArray = new JSONArray();
                        for (Integer jackIndex : stringJackIndexList) {
                            stringJackIndexJsonArray.put(jackIndex.intValue());
                        }
                        jackIndexJsonArray.put(stringJackIndexJsonArray);
                    }
                    snJSON.put("jackIndexList", jackIndexJsonArray);
                }
                l2DataEncr = encryption_sdk_java.getHttpL2EncryptionData(snJSON.toString(), timestampBase64);
            } catch (Exception e) {
                e.printStackTrace();
                L.e(TAG, "Get User list encryption fail!");
                returnResult(false, -1, null);
                return;
            }

            // set parameter
            Map<String, String> map = new HashMap<String, String>();
            map.put("l2Data", l2DataEncr);
            map.put("userName", userNameEncr);
            map.put("userPwd", userPWDEncr);
            map.put("timestamp", timestampBase64);

            String response = httpClient.HttpGet(mApplication.getProtocolHttpUnit().HTTP_URL_POWER_METERS, map, CONNECT_TIMEOUT_MILLIS, READ_TIMEOUT_MILLIS);
            int ErrorCode = -2;

            if ((response != null) && (response.length() > 7)) {
                ObveRioProtocolL2Data ObveRioProtocolL2Data = getwiLinkProtocolData(response);
                if (ObveRioProtocolL2Data != null) {
                    ErrorCode = ObveRioProtocolL2Data.getErrorCode();
                    if (ErrorCode == 0) {
                        returnResult(true, ErrorCode, ObveRioProtocolL2Data);
                        return;
                    }
                }
            }
            returnResult(false, ErrorCode, null);
        });

        if (isShowLoading) {
            if (loadingDialog != null) {
                loadingDialog.showDialog(mContext, mContext.getResources().getString(R.string.sending_require));
            }
            startCountDownTimer(COUNTDOWN_TIME);
        }
    }

    /**
     * Unlike every other request here, this does no input check and no encryption or timestamp,
     * and starts no dialog or timer. Success means only that the reply parsed, so the callback
     * gets true with whatever code the server returned.
     */
    public void getLastestFwVersion(int factoryID, int productionID) {
        threadPoolExecutor.execute(() -> {
            // set parameter
            Map<String, String> map = new HashMap<String, String>();
            // IDs are sent as decimal strings; 12 becomes "12".
            map.put("factoryID", String.valueOf(factoryID));
            map.put("productionID", String.valueOf(productionID));

            String response = httpClient.HttpGet(mApplication.getProtocolHttpUnit().HTTP_URL_FW_VERSION, map, CONNECT_TIMEOUT_MILLIS, READ_TIMEOUT_MILLIS);
            int ErrorCode = -2;

            if ((response != null) && (response.length() > 7)) {
                ObveRioProtocolL2Data ObveRioProtocolL2Data = getObveRioProtocolL2DataWithoutEncryption(response);
                if (ObveRioProtocolL2Data != null) {
                    ErrorCode = ObveRioProtocolL2Data.getErrorCode();
                    // isHttpOK true here does not imply code 0, so the callback must check
                    // errorCode itself.
                    returnResult(true, ErrorCode, ObveRioProtocolL2Data);
                    return;
                }
            }
            // There is no encryption step here, so -2 is the only failure code this method
            // produces.
            returnResult(false, ErrorCode, null);
        });
    }

    /**
     * Requests air-quality data for one device key; sn must also be non-empty here. No loading
     * dialog or timer is started, so only the reply or its failure reaches the callback.
     */
    public void getAirQualityMetersFromServer(int airQualityMetersType, String userName, String userPWD, String sn, int devType, int jackIndex, int subDevType) {
        if (userName == null || userName.length() == 0 || userPWD == null || userPWD.length() == 0 || sn == null || sn.length() == 0) {
            L.w(TAG, "getAirQualityMetersFromServer invalid input! userName:" + userName + ", sn:" + sn);
            return;
        }

        threadPoolExecutor.execute(() -> {
            Encryption_SDK_java encryption_sdk_java = new Encryption_SDK_java();
            //timestamp base64 encryption
            long timestamp = System.currentTimeMillis() / 1000;
            String timestampStr = timestamp + "";
            String timestampBase64 = BaseEncoding.base64().encode(timestampStr.getBytes());

            String userNameEncr;
            String userPWDEncr;
            String l2DataEncr;
            try {
                //user name encryption
                userNameEncr = encryption_sdk_java.getHttpL2EncryptionData(userName, timestampBase64);
                // userPWD encryption
                userPWDEncr = encryption_sdk_java.getHttpL2EncryptionData(userPWD, timestampBase64);
                // sn,devType,jackIndex encryption
                JSONObject snObject = new JSONObject();
                snObject.put("sn", sn);
                snObject.put("devType", devType);
                snObject.put("jackIndex", jackIndex);
                snObject.put("airQualityMetersType", airQualityMetersType);
                snObject.put("subDevType", subDevType);

                // All five values travel in this one encrypted JSON object, while credentials and
                // timestamp stay separate form fields.
                l2DataEncr = encryption_sdk_java.getHttpL2EncryptionData(snObject.toString(), timestampBase64);
            } catch (Exception e) {
                e.printStackTrace();
                L.e(TAG, "Get User list encryption fail!");
                returnResult(false, -1, null);
                return;
            }

            // set parameter
            Map<String, String> map = new HashMap<String, String>();
            map.put("l2Data", l2DataEncr);
            map.put("userName", userNameEncr);
            map.put("userPwd", userPWDEncr);
            map.put("timestamp", timestampBase64);

            String response = httpClient.HttpGet(mApplication.getProtocolHttpUnit().HTTP_URL_AIR_QUALITY_METER, map, CONNECT_TIMEOUT_MILLIS, READ_TIMEOUT_MILLIS);
            int ErrorCode = -2;

            if ((response != null) && (response.length() > 7)) {
                ObveRioProtocolL2Data ObveRioProtocolL2Data = getwiLinkProtocolData(response);
                if (ObveRioProtocolL2Data != null) {
                    ErrorCode = ObveRioProtocolL2Data.getErrorCode();
                    if (ErrorCode == 0) {
                        returnResult(true, ErrorCode, ObveRioProtocolL2Data);
                        return;
                    }
                }
            }
            returnResult(false, ErrorCode, null);
        });
    }

    /**
     * Sends the same device key as getAirQualityMetersFromServer, without airQualityMetersType, by
     * GET to the delete URL. Like that method, it shows no dialog and returns the parsed reply on
     * code 0.
     */
    public void deleteAirQualityMetersFromServer(String userName, String userPWD, String sn, int devType, int jackIndex, int subDevType) {
        if (userName == null || userName.length() == 0 || userPWD == null || userPWD.length() == 0 || sn == null || sn.length() == 0) {
            L.w(TAG, "deleteAirQualityMetersFromServer invalid input! userName:" + userName + ", sn:" + sn);
            return;
        }

        threadPoolExecutor.execute(() -> {
            Encryption_SDK_java encryption_sdk_java = new Encryption_SDK_java();
            //timestamp base64 encryption
            long timestamp = System.currentTimeMillis() / 1000;
            String timestampStr = timestamp + "";
            String timestampBase64 = BaseEncoding.base64().encode(timestampStr.getBytes());

            String userNameEncr;
            String userPWDEncr;
            String l2DataEncr;
            try {
                //user name encryption
                userNameEncr = encryption_sdk_java.getHttpL2EncryptionData(userName, timestampBase64);
                // userPWD encryption
                userPWDEncr = encryption_sdk_java.getHttpL2EncryptionData(userPWD, timestampBase64);
                // sn,devType,jackIndex encryption
                JSONObject snObject = new JSONObject();
                snObject.put("sn", sn);
                snObject.put("devType", devType);
                snObject.put("jackIndex", jackIndex);
                snObject.put("subDevType", subDevType);

                // A JSON or encryption exception here is reported as -1 before any request is
                // sent.
                l2DataEncr = encryption_sdk_java.getHttpL2EncryptionData(snObject.toString(), timestampBase64);
            } catch (Exception e) {
                e.printStackTrace();
                L.e(TAG, "Get User list encryption fail!");
                returnResult(false, -1, null);
                return;
            }

            // set parameter
            Map<String, String> map = new HashMap<String, String>();
            map.put("l2Data", l2DataEncr);
            map.put("userName", userNameEncr);
            map.put("userPwd", userPWDEncr);
            map.put("timestamp", timestampBase64);

            String response = httpClient.HttpGet(mApplication.getProtocolHttpUnit().HTTP_URL_AIR_QUALITY_METER_DELETE, map, CONNECT_TIMEOUT_MILLIS, READ_TIMEOUT_MILLIS);
            int ErrorCode = -2;

            if ((response != null) && (response.length() > 7)) {
                ObveRioProtocolL2Data ObveRioProtocolL2Data = getwiLinkProtocolData(response);
                if (ObveRioProtocolL2Data != null) {
                    ErrorCode = ObveRioProtocolL2Data.getErrorCode();
                    if (ErrorCode == 0) {
                        returnResult(true, ErrorCode, ObveRioProtocolL2Data);
                        return;
                    }
                }
            }
            returnResult(false, ErrorCode, null);
        });
    }
}
