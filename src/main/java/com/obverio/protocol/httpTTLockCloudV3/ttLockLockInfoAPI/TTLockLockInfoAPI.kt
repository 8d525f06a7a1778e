/*
 * Wraps lock-management requests to the TTLock cloud as companion functions that need no instance
 * and keep no state of their own. Each function starts from TTLockHttpBase.getBaseParameters(),
 * adds its own fields, posts them to a relative path through TTLockHttpBase.post, and receives the
 * reply in an HTTPBase.Callback. That callback turns the raw reply into a typed object with a new
 * Gson instance and passes it on with the error to the caller's lambda. The typed object is
 * non-null only when a reply arrived and no error was reported; in every other case the lambda
 * gets null for it, with the error as received.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockLockInfoAPI

import com.google.gson.Gson
import com.obverio.protocol.httpBase.HTTPBase
import com.obverio.protocol.httpTTLockCloudV3.TTLockHttpBase
import com.obverio.protocol.httpTTLockCloudV3.TTLockNoDataResponse
import com.obverio.protocol.httpTTLockCloudV3.ttLockLockInfoAPI.responseData.TTLockInitialResponse
import com.obverio.protocol.httpTTLockCloudV3.ttLockLockInfoAPI.responseData.TTLockKeyListOfLockResponse
import com.obverio.protocol.httpTTLockCloudV3.ttLockLockInfoAPI.responseData.TTLockKeyboardListOfLockResponse
import com.obverio.protocol.httpTTLockCloudV3.ttLockLockInfoAPI.responseData.TTLockLockListOfUserResponse
import com.obverio.protocol.httpv2.Error

class TTLockLockInfoAPI {
    /**
     * Putting the functions in the companion lets callers write TTLockLockInfoAPI.initLock(...)
     * directly.
     */
    companion object {
        /**
         * Sends lockData and lockAlias to lock/initialize without a lockId and returns the reply
         * as a TTLockInitialResponse.
         */
        fun initLock(lockAlias: String, lockDataString: String, callback: (responseObject: TTLockInitialResponse?, error: Error?) -> Unit) {
            // The base map accepts both String and Int values, so each function can add its fields
            // with their own types.
            val params = TTLockHttpBase.getBaseParameters()
            params["lockData"] = lockDataString
            params["lockAlias"] = lockAlias

            TTLockHttpBase.post(
                "lock/initialize",
                params,
                object : HTTPBase.Callback {
                    override fun response(responseObject: Any?, error: Error?) {
                        // Gson parses the string form of responseObject, so that text must be the
                        // JSON body. If the reply is null, both values reach the caller as null.
                        // If both a reply and an error arrive, the reply is dropped and only the
                        // error is passed on.
                        val initLockResponse = if (responseObject != null && error == null) Gson().fromJson(responseObject.toString(), TTLockInitialResponse::class.java) else null
                        // The callback returns Unit, so this return only ends the override after
                        // handing both values to the caller.
                        return callback(initLockResponse, error)
                    }
                }
            )
        }

        /**
         * Sends pageNo and pageSize as Int values to lock/list and returns one page of the user's
         * locks.
         */
        fun lockListOfUser(pageNo: Int, pageSize: Int, callback: (responseObject: TTLockLockListOfUserResponse?, error: Error?) -> Unit) {
            val params = TTLockHttpBase.getBaseParameters()
            params["pageNo"] = pageNo
            params["pageSize"] = pageSize

            TTLockHttpBase.post(
                "lock/list",
                params,
                object : HTTPBase.Callback {
                    override fun response(responseObject: Any?, error: Error?) {
                        val lockListOfLockResponse = if (responseObject != null && error == null) Gson().fromJson(responseObject.toString(), TTLockLockListOfUserResponse::class.java) else null
                        return callback(lockListOfLockResponse, error)
                    }
                }
            )
        }

        /**
         * Like lockListOfUser but scoped to one lock through lockId, and posted to lock/listKey.
         */
        fun keyListOfLock(lockID: Int, pageNo: Int, pageSize: Int, callback: (responseObject: TTLockKeyListOfLockResponse?, error: Error?) -> Unit) {
            val params = TTLockHttpBase.getBaseParameters()
            params["pageNo"] = pageNo
            params["pageSize"] = pageSize
            params["lockId"] = lockID

            TTLockHttpBase.post(
                "lock/listKey",
                params,
                object : HTTPBase.Callback {
                    override fun response(responseObject: Any?, error: Error?) {
                        // The parsing rule is the same as in initLock: the parsed object is
                        // non-null only for a non-null reply with a null error.
                        val keyListResponse = if (responseObject != null && error == null) Gson().fromJson(responseObject.toString(), TTLockKeyListOfLockResponse::class.java) else null
                        return callback(keyListResponse, error)
                    }
                }
            )
        }

        /**
         * Posts only lockId to lock/deleteAllKey. The reply is parsed into TTLockNoDataResponse,
         * the type used here for every call whose reply is not read for data.
         */
        fun deleteAllKeyOfLock(lockID: Int, callback: (responseObject: TTLockNoDataResponse?, error: Error?) -> Unit) {
            val params = TTLockHttpBase.getBaseParameters()
            params["lockId"] = lockID

            TTLockHttpBase.post(
                "lock/deleteAllKey",
                params,
                object : HTTPBase.Callback {
                    override fun response(responseObject: Any?, error: Error?) {
                        val deleteAllKeyResponse = if (responseObject != null && error == null) Gson().fromJson(responseObject.toString(), TTLockNoDataResponse::class.java) else null
                        return callback(deleteAllKeyResponse, error)
                    }
                }
            )
        }

        /**
         * Pages through lock/listKeyboardPwd for one lock, using the same three parameters as
         * keyListOfLock.
         */
        fun keyboardListOfLock(lockID: Int, pageNo: Int, pageSize: Int, callback: (responseObject: TTLockKeyboardListOfLockResponse?, error: Error?) -> Unit) {
            val params = TTLockHttpBase.getBaseParameters()
            params["pageNo"] = pageNo
            params["pageSize"] = pageSize
            params["lockId"] = lockID

            TTLockHttpBase.post(
                "lock/listKeyboardPwd",
                params,
                object : HTTPBase.Callback {
                    override fun response(responseObject: Any?, error: Error?) {
                        val keyboardListOfLockResponse = if (responseObject != null && error == null) Gson().fromJson(responseObject.toString(), TTLockKeyboardListOfLockResponse::class.java) else null
                        return callback(keyboardListOfLockResponse, error)
                    }
                }
            )
        }

        /**
         * Sends the new lockAlias for lockId to lock/rename. The argument order here is alias
         * first, then id.
         */
        fun lockAliasEdit(lockAlias: String, lockID: Int, callback: (responseObject: TTLockNoDataResponse?, error: Error?) -> Unit) {
            val params = TTLockHttpBase.getBaseParameters()
            params["lockId"] = lockID
            params["lockAlias"] = lockAlias

            TTLockHttpBase.post(
                "lock/rename",
                params,
                object : HTTPBase.Callback {
                    override fun response(responseObject: Any?, error: Error?) {
                        val lockAliasEditResponse = if (responseObject != null && error == null) Gson().fromJson(responseObject.toString(), TTLockNoDataResponse::class.java) else null
                        return callback(lockAliasEditResponse, error)
                    }
                }
            )
        }

        /**
         * Posts pwdInfo for lockId to lock/resetKeyboardPwd, and passes the reply to callback as a
         * TTLockNoDataResponse.
         */
        fun resetKeyboardPwdOfLock(lockID: Int, pwdInfo: String, timestamp: Long, callback: (responseObject: TTLockNoDataResponse?, error: Error?) -> Unit) {
            val params = TTLockHttpBase.getBaseParameters()
            params["lockId"] = lockID
            params["pwdInfo"] = pwdInfo
            // Unlike the Int fields, timestamp is sent as its decimal string. For example,
            // 1234567890123L becomes "1234567890123".
            params["timestamp"] = timestamp.toString()

            TTLockHttpBase.post(
                "lock/resetKeyboardPwd",
                params,
                object : HTTPBase.Callback {
                    override fun response(responseObject: Any?, error: Error?) {
                        val deleteKeyboardPasswordResponse = if (responseObject != null && error == null) Gson().fromJson(responseObject.toString(), TTLockNoDataResponse::class.java) else null
                        return callback(deleteKeyboardPasswordResponse, error)
                    }
                }
            )
        }

        /**
         * Reports a battery reading for lockId to lock/updateElectricQuantity and returns the
         * reply as a TTLockNoDataResponse.
         */
        fun uploadLockBatteryCapacity(lockID: Int, batteryCapacity: Int, callback: (responseObject: TTLockNoDataResponse?, error: Error?) -> Unit) {
            val params = TTLockHttpBase.getBaseParameters()
            params["lockId"] = lockID
            // The parameter name batteryCapacity differs from the wire key, so a value of 80 is
            // sent as electricQuantity=80.
            params["electricQuantity"] = batteryCapacity

            TTLockHttpBase.post(
                "lock/updateElectricQuantity",
                params,
                object : HTTPBase.Callback {
                    override fun response(responseObject: Any?, error: Error?) {
                        val updateLockCapacityResponse = if (responseObject != null && error == null) Gson().fromJson(responseObject.toString(), TTLockNoDataResponse::class.java) else null
                        return callback(updateLockCapacityResponse, error)
                    }
                }
            )
        }

        /**
         * Posts lockId and specialValue, both as Int values, to lock/updateSpecialValue. The reply
         * is parsed the same way as in the other functions here.
         */
        fun uploadLockSpecialValue(lockID: Int, specialValue: Int, callback: (responseObject: TTLockNoDataResponse?, error: Error?) -> Unit) {
            val params = TTLockHttpBase.getBaseParameters()
            params["lockId"] = lockID
            params["specialValue"] = specialValue

            TTLockHttpBase.post(
                "lock/updateSpecialValue",
                params,
                object : HTTPBase.Callback {
                    override fun response(responseObject: Any?, error: Error?) {
                        val uploadLockSpecialValueResponse = if (responseObject != null && error == null) Gson().fromJson(responseObject.toString(), TTLockNoDataResponse::class.java) else null
                        return callback(uploadLockSpecialValueResponse, error)
                    }
                }
            )
        }

        /**
         * Sends a lockData string for an existing lockId to lock/updateLockData, whereas initLock
         * sends lockData with an alias and no id.
         */
        fun updateLockData(lockID: Int, lockData: String, callback: (responseObject: TTLockNoDataResponse?, error: Error?) -> Unit) {
            val params = TTLockHttpBase.getBaseParameters()
            params["lockId"] = lockID
            params["lockData"] = lockData

            TTLockHttpBase.post(
                "lock/updateLockData",
                params,
                object : HTTPBase.Callback {
                    override fun response(responseObject: Any?, error: Error?) {
                        // When there is an error or no reply, the caller receives null here, so
                        // success should be checked through the error value rather than by
                        // expecting an object.
                        val updateLockDataResponse = if (responseObject != null && error == null) Gson().fromJson(responseObject.toString(), TTLockNoDataResponse::class.java) else null
                        return callback(updateLockDataResponse, error)
                    }
                }
            )
        }
    }
}
