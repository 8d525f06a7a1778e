/*
 * Requests OAuth tokens by posting form parameters to the "token" endpoint through TTLockHttpBase,
 * either with a username and password or with a refresh token. Both methods read the client ID,
 * secret and redirect URI from the TTLockClientInfo singleton and add a current timestamp. They
 * then decode a successful result into TTLockOauthResponse with Gson. The callback receives a
 * parsed response only when the post returns a result and no error; otherwise the response is null
 * and the error is passed on as given.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockOauthAPI

import com.google.gson.Gson
import com.obverio.data.database.ttLockDatabase.baseData.TTLockClientInfo
import com.obverio.protocol.httpTTLockCloudV3.TTLockHttpBase
import com.obverio.protocol.httpTTLockCloudV3.ttLockOauthAPI.responseData.TTLockOauthResponse
import com.obverio.protocol.httpv2.Error

class TTLockOauthAPI {
    companion object {
        fun getAccessToken(
            userName: String,
            userPwd: String,
            callback: (TTLockOauthResponse?, Error?) -> Unit
        ) {
            val instance = TTLockClientInfo.getInstance()
            val params = HashMap<String, Any>().apply {
                put("client_id", instance.getClientID())
                put("client_secret", instance.getClientSecret())
                // Milliseconds since the epoch at call time, sent as a string.
                put("date", System.currentTimeMillis().toString())
                put("username", userName)
                put("password", userPwd)
                put("grant_type", "password")
                put("redirect_uri", instance.getRedirectUri());
            }

            TTLockHttpBase.post("token", params) { result, error ->
                var response: TTLockOauthResponse? = null
                if (result != null && error == null) {
                    // Parses the result's toString() form, so the result must render as the JSON
                    // body; a malformed body makes Gson throw inside this lambda instead of
                    // reaching the caller as an Error.
                    response = Gson().fromJson(result.toString(), TTLockOauthResponse::class.java)
                }
                callback.invoke(response, error)
            }
        }

        fun refreshAccessToken(
            refreshToken: String,
            callback: (TTLockOauthResponse?, Error?) -> Unit
        ) {
            val instance = TTLockClientInfo.getInstance()
            val params = HashMap<String, Any>().apply {
                put("client_id", instance.getClientID())
                put("client_secret", instance.getClientSecret())
                put("date", System.currentTimeMillis().toString())
                put("refresh_token", refreshToken)
                // Differs from getAccessToken only in this grant type and in sending refresh_token
                // in place of username and password.
                put("grant_type", "refresh_token")
                put("redirect_uri", instance.getRedirectUri());
            }

            TTLockHttpBase.post("token", params) { result, error ->
                var response: TTLockOauthResponse? = null
                if (result != null && error == null) {
                    response = Gson().fromJson(result.toString(), TTLockOauthResponse::class.java)
                }
                callback.invoke(response, error)
            }
        }
    }
}
