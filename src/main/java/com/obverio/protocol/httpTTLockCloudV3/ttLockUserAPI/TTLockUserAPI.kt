/*
 * Calls the TTLock cloud user endpoints through TTLockHttpBase.post. Both calls send the same
 * form: client ID and secret from TTLockClientInfo, a millisecond timestamp, a user name and a
 * password. userRegister turns a successful reply into a TTLockUserRegisterResponse with Gson
 * before calling back. resetPassword hands the caller's HTTPBase.Callback straight to the post, so
 * that caller gets the raw reply.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockUserAPI

import com.google.gson.Gson
import com.obverio.data.database.ttLockDatabase.baseData.TTLockClientInfo
import com.obverio.protocol.httpBase.HTTPBase
import com.obverio.protocol.httpTTLockCloudV3.TTLockHttpBase
import com.obverio.protocol.httpTTLockCloudV3.ttLockUserAPI.responseData.TTLockUserRegisterResponse
import com.obverio.protocol.httpv2.Error

class TTLockUserAPI {
    companion object {
        fun userRegister(userName: String, userPwd: String, callback: (TTLockUserRegisterResponse?, Error?) -> Unit) {
            val clientInfo = TTLockClientInfo.getInstance()
            val param = HashMap<String, Any>().apply {
                put("clientId", clientInfo.getClientID())
                put("clientSecret", clientInfo.getClientSecret())
                // The date is the current epoch time in milliseconds, written as a string and
                // taken fresh for each request.
                put("date", System.currentTimeMillis().toString())
                put("username", userName)
                put("password", userPwd)
            }
            val api = "user/register"
            TTLockHttpBase.post(api, param) { data: Any?, error: Error? ->

                var response: TTLockUserRegisterResponse? = null
                // The reply is parsed only when data arrived and no error was reported. Otherwise
                // the callback gets a null response along with the error.
                if (data != null && error == null) {
                    // The raw data is turned into text with toString and then read by Gson.
                    response = Gson().fromJson(data.toString(), TTLockUserRegisterResponse::class.java)
                }
                callback.invoke(response, error)
            }
        }

        fun resetPassword(userName: String, userPwdNew: String, callback: HTTPBase.Callback) {
            val clientInfo = TTLockClientInfo.getInstance()
            val param = HashMap<String, Any>().apply {
                put("clientId", clientInfo.getClientID())
                put("clientSecret", clientInfo.getClientSecret())
                put("date", System.currentTimeMillis().toString())
                put("username", userName)
                put("password", userPwdNew)
            }
            val api = "user/resetPassword"
            // The caller's callback receives the unparsed reply and any error.
            TTLockHttpBase.post(api, param, callback)
        }
    }


}
