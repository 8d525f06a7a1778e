/*
 * Wraps key-management calls as static methods. Each method starts from
 * TTLockHttpBase.getBaseParameters(), adds its own fields and sends them to a relative path with
 * post or get. The reply goes through one pattern: the error is passed on unchanged. Only when
 * data is non-null and no error came back is data.toString() parsed by a new Gson instance into
 * the target class. Callers therefore get (instance, null) on success, and (null, error) or (null,
 * null) otherwise; no state is shared between calls.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockKeyAPI

import com.google.gson.Gson
import com.obverio.protocol.httpBase.HTTPBase
import com.obverio.protocol.httpTTLockCloudV3.TTLockHttpBase
import com.obverio.protocol.httpTTLockCloudV3.TTLockNoDataResponse
import com.obverio.protocol.httpTTLockCloudV3.ttLockKeyAPI.responseData.TTLockKeyListOfUserResponse
import com.obverio.protocol.httpv2.Error

class TTLockKeyAPI {
    companion object {

        /**
         * Sends lockAlias as keyName and passes both timestamps through unchanged as startDate and
         * endDate, so callers must supply them in the unit the service uses.
         */
        fun sendKey(lockID: Int, lockAlias: String, receiverUserName: String, remoteControlEnable: Boolean, startTimestamp: Long, endTimestamp: Long, remark: String,  callback: ((TTLockNoDataResponse?, Error?) -> Unit)) {
            val para = TTLockHttpBase.getBaseParameters()
            para["lockId"] = lockID
            para["receiverUsername"] = receiverUserName
            para["startDate"] = startTimestamp
            para["keyName"] = lockAlias
            para["endDate"] = endTimestamp
            // The remote flag is sent as 1 or 2, not 1 or 0, so passing false puts 2 in
            // remoteEnable.
            para["remoteEnable"] = if (remoteControlEnable) 1 else 2
            para["remarks"] = remark
            TTLockHttpBase.post("key/send", para, object : HTTPBase.Callback {
                override fun response(data: Any?, error: Error?) {
                    // If data is null or an error is present, parsing is skipped, and the callback
                    // gets a null instance alongside whatever error arrived.
                    val instance = if (data == null || error != null) null else Gson().fromJson(data.toString(), TTLockNoDataResponse::class.java)
                    callback(instance, error)
                }
            })
        }

        /**
         * Unlike the other calls, this one uses a GET request. pageNo and pageSize are sent as
         * given with no range check, and the body is parsed into TTLockKeyListOfUserResponse.
         */
        fun keyListOfUser(pageNo: Int, pageSize: Int, callback: ((TTLockKeyListOfUserResponse?, Error?) -> Unit)) {
            val para = TTLockHttpBase.getBaseParameters()
            para["pageNo"] = pageNo
            para["pageSize"] = pageSize
            TTLockHttpBase.get("key/list", para, object : HTTPBase.Callback {
                override fun response(data: Any?, error: Error?) {
                    val instance = if (data == null || error != null) null else Gson().fromJson(data.toString(), TTLockKeyListOfUserResponse::class.java)
                    callback(instance, error)
                }
            })
        }

        /**
         * Adds only keyId to the base parameters; freezeKey and unFreezeKey have the same shape
         * and differ only in path.
         */
        fun deleteKey(keyID: Int, callback: ((TTLockNoDataResponse?, Error?) -> Unit)) {
            val para = TTLockHttpBase.getBaseParameters()
            para["keyId"] = keyID
            TTLockHttpBase.post("key/delete", para, object : HTTPBase.Callback {
                override fun response(data: Any?, error: Error?) {
                    val instance = if (data == null || error != null) null else Gson().fromJson(data.toString(), TTLockNoDataResponse::class.java)
                    callback(instance, error)
                }
            })
        }

        /**
         * Reversed by unFreezeKey, which posts the same keyId to key/unfreeze.
         */
        fun freezeKey(keyID: Int, callback: ((TTLockNoDataResponse?, Error?) -> Unit)) {
            val para = TTLockHttpBase.getBaseParameters()
            para["keyId"] = keyID
            TTLockHttpBase.post("key/freeze", para, object : HTTPBase.Callback {
                override fun response(data: Any?, error: Error?) {
                    val instance = if (data == null || error != null) null else Gson().fromJson(data.toString(), TTLockNoDataResponse::class.java)
                    callback(instance, error)
                }
            })
        }

        fun unFreezeKey(keyID: Int, callback: ((TTLockNoDataResponse?, Error?) -> Unit)) {
            val para = TTLockHttpBase.getBaseParameters()
            para["keyId"] = keyID
            TTLockHttpBase.post("key/unfreeze", para, object : HTTPBase.Callback {
                override fun response(data: Any?, error: Error?) {
                    val instance = if (data == null || error != null) null else Gson().fromJson(data.toString(), TTLockNoDataResponse::class.java)
                    callback(instance, error)
                }
            })
        }

        /**
         * Sends keyId together with lockId. keyUnauthorization posts the same pair to
         * key/unauthorize, so both calls need the lock as well as the key.
         */
        fun keyAuthorization(lockID: Int, keyID: Int, callback: ((TTLockNoDataResponse?, Error?) -> Unit)) {
            val para = TTLockHttpBase.getBaseParameters()
            para["keyId"] = keyID
            para["lockId"] = lockID
            TTLockHttpBase.post("key/authorize", para, object : HTTPBase.Callback {
                override fun response(data: Any?, error: Error?) {
                    val instance = if (data == null || error != null) null else Gson().fromJson(data.toString(), TTLockNoDataResponse::class.java)
                    callback(instance, error)
                }
            })
        }

        fun keyUnauthorization(lockID: Int, keyID: Int, callback: ((TTLockNoDataResponse?, Error?) -> Unit)) {
            val para = TTLockHttpBase.getBaseParameters()
            para["keyId"] = keyID
            para["lockId"] = lockID
            TTLockHttpBase.post("key/unauthorize", para, object : HTTPBase.Callback {
                override fun response(data: Any?, error: Error?) {
                    val instance = if (data == null || error != null) null else Gson().fromJson(data.toString(), TTLockNoDataResponse::class.java)
                    callback(instance, error)
                }
            })
        }
    }
}
