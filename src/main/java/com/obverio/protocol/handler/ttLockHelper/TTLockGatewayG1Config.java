/*
 * Configures a G1 gateway's Wi-Fi through the TTLock gateway SDK and then confirms the gateway
 * with the cloud. startGatewayConfigG1 fetches the account uid and runs the smart-link on the
 * shared singleton. When a gateway MAC comes back, it checks registration and initialization and
 * refreshes the gateway list before replying. The singleton holds one GatewayAPI and one volatile
 * callback, and the SDK's timeout or success event goes to whichever callback the latest start
 * stored.
 */
package com.obverio.protocol.handler.ttLockHelper;

import com.ttlock.gateway.sdk.api.GatewayAPI;
import com.ttlock.gateway.sdk.callback.GatewayCallback;
import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.protocol.httpBase.HTTPBase;
import com.obverio.protocol.httpTTLockCloudV3.ttLockGatewayAPI.TTLockGatewayAPI;
import com.obverio.protocol.httpv2.ttlockAccountAPI.TTLockAccountAPI;
import com.obverio.utility.KAsync;

public class TTLockGatewayG1Config {

    private final String TAG = getClass().getSimpleName();
    private static TTLockGatewayG1Config instance;

    /**
     * Written by startTTLockGatewaySmartlink and read inside the SDK callbacks; volatile makes the
     * latest write visible there. A newer start replaces the callback, so an earlier caller
     * receives no result.
     */
    private volatile HTTPBase.Callback callback;


    /**
     * Created once per instance with the application context; both events forward to the callback
     * stored at the moment they fire.
     */
    private final GatewayAPI gatewayAPI = new GatewayAPI(ObveRioApplication.getInstance(), new GatewayCallback() {
        @Override
        public void onConnectTimeOut() {
            if (callback != null) {
                com.obverio.protocol.httpv2.Error error = new com.obverio.protocol.httpv2.Error();
                error.setErrorCode(99999);
                // The English message copies the localized text, so both fields carry the same
                // string.
                error.setErrorMsg(ObveRioApplication.getInstance().getString(R.string.ttlock_gateway_configure_g2_wifi_configure_timeout));
                error.setErrorMsgEn(error.getErrorMsg());
                callback.response(null, error);
            }
        }

        @Override
        public void onConnectOk(String gatewayMac) {
            if (callback != null) {
                // On success the result is the gateway MAC string, which startGatewayConfigG1
                // casts back to String.
                callback.response(gatewayMac, null);
            }
        }
    });

    /**
     * Each step runs only after the previous one reports no error, and every error goes straight
     * to the caller with a null result. The lambdas return null because the uid, registration,
     * init and download callbacks must return a value, unlike the smart-link callback.
     */
    public static void startGatewayConfigG1(String wifiSSID, String wifiPwd, String lockAccountPwd, HTTPBase.Callback callback) {
        TTLockGatewayAPI.Companion.getUid((uidResponse, getUidError) -> {
            if (getUidError != null) {
                callback.response(null, getUidError);
                return null;
            }

            int uid = uidResponse.getUid();
            getInstance().startTTLockGatewaySmartlink(uid, wifiSSID, wifiPwd, lockAccountPwd, (result, smartlinkError) -> {
                if (smartlinkError != null) {
                    callback.response(result, smartlinkError);
                    return;
                }

                String gatewayMac = (String) result;
                if (gatewayMac == null)
                    return;

                TTLockAccountAPI.Companion.checkTTLockGatewayIsRegistered(gatewayMac, (checkIsRegisteredResponse, checkIsRegisteredError) -> {
                    if (checkIsRegisteredError != null) {
                        callback.response(null, checkIsRegisteredError);
                        return null;
                    }

                    if (!checkIsRegisteredResponse.getValid())
                        return null;


                    // Only a registration response whose valid flag is true reaches this
                    // initialization check.
                    TTLockGatewayAPI.Companion.isInitSuccessWithGatewayNetMac(gatewayMac, (isInitSuccessResponse, isInitSuccessError) -> {
                        if (isInitSuccessError != null) {
                            callback.response(null, isInitSuccessError);
                            return null;
                        }

                        // Refreshes the local gateway list, then reports to the caller with a null
                        // result and whatever error the download passed.
                        TTLockHelper.Companion.downloadGatewayListFromServer(error -> {
                            callback.response(null, error);

                            return null;
                        });

                        return null;
                    });

                    return null;
                });

            });
            return null;
        });
    }

    /**
     * Double-checked creation under the class lock, so concurrent first calls build only one
     * instance and one GatewayAPI.
     */
    public static TTLockGatewayG1Config getInstance() {
        if (instance == null) {
            synchronized (TTLockGatewayG1Config.class) {
                if (instance == null) {
                    instance = new TTLockGatewayG1Config();
                }
            }
        }

        return instance;
    }

    /**
     * The link is started off the calling thread. The callback is stored before the link starts
     * and replaces the previous one.
     */
    public void startTTLockGatewaySmartlink(int uid, String wifiSSID, String wifiPwd, String lockAccountPwd, HTTPBase.Callback callback) {
        this.callback = callback;

        KAsync.Companion.background(() -> {
            gatewayAPI.startConnectLink(uid, lockAccountPwd, wifiSSID, wifiPwd);

            return null;
        });
    }
}
