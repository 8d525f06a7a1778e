/*
 * Sends keyboard passcode requests: each method fills the map returned by
 * TTLockHttpBase.getBaseParameters() with its own fields, posts it to a fixed keyboardPwd path,
 * and passes the reply on as a typed result. All four reply handlers follow one pattern: when a
 * response object arrives with no error, its toString text is parsed by a new Gson instance into
 * the method's response class; otherwise the result is null. The error is always forwarded
 * unchanged beside that result, so callers must check both, and a reply with neither object nor
 * error yields two nulls.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockKeyboardAPI

import com.google.gson.Gson
import com.obverio.protocol.httpBase.HTTPBase
import com.obverio.protocol.httpTTLockCloudV3.TTLockHttpBase
import com.obverio.protocol.httpTTLockCloudV3.TTLockNoDataResponse
import com.obverio.protocol.httpTTLockCloudV3.ttLockKeyboardAPI.responseData.AddCustomKeyboardPwdResponse
import com.obverio.protocol.httpTTLockCloudV3.ttLockKeyboardAPI.responseData.GenerateKeyboardPwdResponse
import com.obverio.protocol.httpv2.Error

class TTLockKeyboardAPI {

    /**
     * Only addCustomKeyboardPwd uses this enum, sending its value as addType; the other methods
     * take their type codes as raw Int.
     */
    enum class KeyboardPwdOperateType(val value: Int) {
        Bluetooth(1),
        Gateway(2),
        NBLot(3)
    }

    /**
     * Companion members let callers invoke every request on the class itself without creating an
     * instance.
     */
    companion object {

    fun generateKeyboardPwd(lockID: Int, keyboardPwdVersion: Int, keyboardPwdType: Int, startTimestamp: Long,
        endTimestamp: Long, callback: (response: GenerateKeyboardPwdResponse?, error: Error?) -> Unit
    ) {
        val baseParameters = TTLockHttpBase.getBaseParameters()
        baseParameters["lockId"] = lockID
        baseParameters["keyboardPwdVersion"] = keyboardPwdVersion
        baseParameters["keyboardPwdType"] = keyboardPwdType
        // Timestamps are posted exactly as given; no conversion, and no check that the start
        // precedes the end, happens here.
        baseParameters["startDate"] = startTimestamp
        baseParameters["endDate"] = endTimestamp
        TTLockHttpBase.post("keyboardPwd/get", baseParameters, object : HTTPBase.Callback {
            override fun response(responseObject: Any?, error: Error?) {
                val response: GenerateKeyboardPwdResponse? =
                    if (responseObject != null && error == null) {
                        // Gson throws on malformed text, and that exception is raised inside this
                        // callback rather than being passed to the caller as the error argument.
                        Gson().fromJson(responseObject.toString(), GenerateKeyboardPwdResponse::class.java)
                    } else {
                        null
                    }
                callback(response, error)
            }
        })
    }


    fun deleteKeyboardPwd(keyboardPwdID: Int, lockID: Int, deleteType: Int,
        callback: (response: TTLockNoDataResponse?, error: Error?) -> Unit
    ) {
        val baseParameters = TTLockHttpBase.getBaseParameters()
        baseParameters["keyboardPwdId"] = keyboardPwdID
        baseParameters["lockId"] = lockID
        // deleteType is forwarded as a raw Int without validation.
        baseParameters["deleteType"] = deleteType
        TTLockHttpBase.post("keyboardPwd/delete", baseParameters, object : HTTPBase.Callback {
            override fun response(responseObject: Any?, error: Error?) {
                val response: TTLockNoDataResponse? =
                    if (responseObject != null && error == null) {
                        Gson().fromJson(responseObject.toString(), TTLockNoDataResponse::class.java)
                    } else {
                        null
                    }
                callback(response, error)
            }
        })
    }


    /**
     * A null newKeyboardPwd keeps the passcode and changes only the period.
     */
    fun changeKeyboardPwd(keyboardPwdID : Int, lockID : Int, newKeyboardPwd : String?, startDate : Long, endDate: Long, changeType: Int,
        callback: (response: TTLockNoDataResponse?, error: Error?) -> Unit
    ) {
        val baseParameters = TTLockHttpBase.getBaseParameters()
        baseParameters["keyboardPwdId"] = keyboardPwdID
        baseParameters["lockId"] = lockID
        baseParameters["changeType"] = changeType
        // The key is added only for a non-null passcode, so the request omits it rather than
        // sending a null.
        newKeyboardPwd?.let { baseParameters["newKeyboardPwd"] = it }
        baseParameters["startDate"] = startDate
        baseParameters["endDate"] = endDate

        TTLockHttpBase.post("keyboardPwd/change", baseParameters, object : HTTPBase.Callback {
            override fun response(responseObject: Any?, error: Error?) {
                val response: TTLockNoDataResponse? =
                    if (responseObject != null && error == null) {
                        Gson().fromJson(responseObject.toString(), TTLockNoDataResponse::class.java)
                    } else {
                        null
                    }
                callback(response, error)
            }
        })
    }

    fun addCustomKeyboardPwd(lockID : Int, newKeyboardPwd : String, startDate : Long, endDate: Long, addType: KeyboardPwdOperateType,
        callback: (response: AddCustomKeyboardPwdResponse?, error: Error?) -> Unit
    ) {
        val baseParameters = TTLockHttpBase.getBaseParameters()
        baseParameters["lockId"] = lockID
        // The passcode text is sent as given, with no length or character check here.
        baseParameters["keyboardPwd"] = newKeyboardPwd
        baseParameters["startDate"] = startDate
        baseParameters["endDate"] = endDate
        // The enum is sent as its integer; for example, Gateway posts addType 2.
        baseParameters["addType"] = addType.value
        TTLockHttpBase.post("keyboardPwd/add", baseParameters, object : HTTPBase.Callback {
            override fun response(responseObject: Any?, error: Error?) {
                val response: AddCustomKeyboardPwdResponse? =
                    if (responseObject != null && error == null) {
                        Gson().fromJson(responseObject.toString(), AddCustomKeyboardPwdResponse::class.java)
                    } else {
                        null
                    }
                callback(response, error)
            }
        })
    }

    }
}
