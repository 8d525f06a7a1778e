/*
 * Sends lock record list and upload requests through the shared TTLock HTTP helper and hands back
 * parsed replies. Each method starts from the base parameter map, adds its own keys, posts to a
 * relative path, and in the anonymous callback turns the reply's string form into a
 * TTLockUnlockRecordResponse with Gson. The caller's lambda gets the parsed object only when a
 * reply arrived and no error was reported. Otherwise it gets null alongside whatever error came
 * back.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockRecordAPI

import com.google.gson.Gson
import com.obverio.protocol.httpBase.HTTPBase
import com.obverio.protocol.httpTTLockCloudV3.TTLockHttpBase
import com.obverio.protocol.httpTTLockCloudV3.ttLockRecordAPI.responseData.TTLockUnlockRecordResponse
import com.obverio.protocol.httpv2.Error

class TTLockRecordAPI {
    companion object {

        fun getLockRecord(lockID:Int, startDate:Long, endDate:Long, pageNum:Int, pageSize:Int,
                          callback:(TTLockUnlockRecordResponse?, Error?) -> Unit) {
            val queryParameters = TTLockHttpBase.getBaseParameters()

            queryParameters["lockId"] = lockID
            queryParameters["pageNo"] = pageNum
            queryParameters["pageSize"] = pageSize

            // Both dates are sent only when both are positive, so startDate 1000 with endDate 0
            // sends neither date key.
            if(startDate > 0 && endDate > 0) {
                queryParameters["startDate"] = startDate
                queryParameters["endDate"] = endDate
            }

            TTLockHttpBase.post("lockRecord/list", queryParameters, object : HTTPBase.Callback {
                override fun response(response: Any?, error: Error?) {
                    val resultObject = if (response != null && error == null) {
                        Gson().fromJson(response.toString(), TTLockUnlockRecordResponse::class.java)
                    } else {
                        null
                    }
                    callback(resultObject, error)
                }
            })
        }

        fun uploadLockRecord(lockID: Int, recordsFromSDK: String,
                          callback:(TTLockUnlockRecordResponse?, Error?) -> Unit) {
            val queryParameters = TTLockHttpBase.getBaseParameters()

            queryParameters["lockId"] = lockID
            // The records string is passed on exactly as given, with no parsing or checking here.
            queryParameters["records"] = recordsFromSDK

            TTLockHttpBase.post("lockRecord/upload", queryParameters, object : HTTPBase.Callback {
                override fun response(response: Any?, error: Error?) {
                    val resultObject = if (response != null && error == null) {
                        Gson().fromJson(response.toString(), TTLockUnlockRecordResponse::class.java)
                    } else {
                        null
                    }
                    callback(resultObject, error)
                }
            })
        }
    }
}
