/*
 * Posts firmware upgrade check and recheck requests for a lock through the shared TTLock HTTP
 * helper, with both calls following one flow. Each starts from the base parameter map, adds
 * lockId, posts to a relative path, and parses the reply's string form into
 * TTLockUpgradeCheckResponse with Gson. The recheck call also sends caller-supplied firmware info.
 * The caller's lambda receives a parsed object only when the reply is non-null and no error was
 * reported; otherwise it receives null plus the error.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockUpgradeAPI

import com.google.gson.Gson
import com.obverio.protocol.httpBase.HTTPBase
import com.obverio.protocol.httpTTLockCloudV3.TTLockHttpBase
import com.obverio.protocol.httpTTLockCloudV3.ttLockUpgradeAPI.responseData.TTLockUpgradeCheckResponse
import com.obverio.protocol.httpv2.Error

class TTLockUpgradeAPI {
    companion object {

        fun upgradeCheck(lockID:Int,
                         callback:(TTLockUpgradeCheckResponse?, Error?) -> Unit) {
            val queryParameters = TTLockHttpBase.getBaseParameters()

            queryParameters["lockId"] = lockID

            TTLockHttpBase.post("lock/upgradeCheck", queryParameters, object : HTTPBase.Callback {
                override fun response(response: Any?, error: Error?) {
                    // A new Gson instance is built for each reply, and a null response with a null
                    // error reaches the caller as two nulls.
                    val resultObject = if (response != null && error == null) {
                        Gson().fromJson(response.toString(), TTLockUpgradeCheckResponse::class.java)
                    } else {
                        null
                    }
                    callback(resultObject, error)
                }
            })
        }

        fun upgradeReCheck(lockID:Int, lockFirmwareInfo: String,
                         callback:(TTLockUpgradeCheckResponse?, Error?) -> Unit) {
            val queryParameters = TTLockHttpBase.getBaseParameters()

            queryParameters["lockId"] = lockID
            queryParameters["firmwareInfo"] = lockFirmwareInfo

            TTLockHttpBase.post("lock/upgradeRecheck", queryParameters, object : HTTPBase.Callback {
                override fun response(response: Any?, error: Error?) {
                    val resultObject = if (response != null && error == null) {
                        Gson().fromJson(response.toString(), TTLockUpgradeCheckResponse::class.java)
                    } else {
                        null
                    }
                    callback(resultObject, error)
                }
            })
        }
    }
}
