/*
 * Wraps the v2 server's TTLock endpoints: client and account info, lock and gateway registration
 * checks by MAC, lookup of related users, and per-lock remarks. Each call fills a parameter map
 * and passes it to HTTPV2BaseCmd.apiGet, apiPost or apiDelete. Calls with typed callbacks parse
 * the reply with Gson only when data is present and no error was reported; otherwise they pass a
 * null response with the error. The other calls hand the caller's HTTPBase.Callback through
 * unchanged. Every function sits in the companion object, so no instance is needed.
 */
package com.obverio.protocol.httpv2.ttlockAccountAPI

import com.google.gson.Gson
import com.obverio.data.application.ClientInfo
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo
import com.obverio.data.database.ttLockDatabase.baseData.TTLockUserData
import com.obverio.protocol.httpBase.HTTPBase
import com.obverio.protocol.httpv2.Error
import com.obverio.protocol.httpv2.HTTPV2BaseCmd
import com.obverio.protocol.httpv2.ttlockAccountAPI.responseData.CheckTTLockIsRegisteredResponse
import com.obverio.protocol.httpv2.ttlockAccountAPI.responseData.CheckTTLockListIsRegisteredPara
import com.obverio.protocol.httpv2.ttlockAccountAPI.responseData.CheckTTLockListIsRegisteredResponse
import com.obverio.protocol.httpv2.ttlockAccountAPI.responseData.GetTTLockRemarksResponse
import com.obverio.protocol.httpv2.ttlockAccountAPI.responseData.GetTTLockUserListResponse
import com.obverio.protocol.httpv2.ttlockAccountAPI.responseData.SyncTTLockRemarksResponse
import com.obverio.protocol.httpv2.ttlockAccountAPI.responseData.UploadTTLockRemarkResponse

class TTLockAccountAPI {

    /**
     * Remark kinds by numeric code. All's value 3 is the bitwise OR of Fingerprint's 1 and
     * ICcard's 2. The remark calls take the type as a plain Int, so callers pass value.
     */
    enum class RemarkType(val value: Int) {
        Fingerprint(0x01),
        ICcard(0x02),
        All(0x03);
    }

    companion object {

        /**
         * This one path serves both a GET that reads account info and a POST that uploads it.
         */
        private const val ttLockAccountInfoAPI = "/v2/ttLock/user"

        private const val ttLockClientInfoAPI = "/v2/ttLock/clientInfo"

        /**
         * Shared by the lock and gateway registration checks, which differ only in devType.
         */
        private const val ttLockCheckMACAPI = "/v2/ttLock/mac"

        private const val ttLockCheckMACListAPI = "/v2/ttLock/checkMacList"

        private const val ttLockRelatedUserInfoAPI = "/v2/ttLock/userList"

        /**
         * Single-remark path, used for both the upload (POST) and the delete (DELETE) of one
         * remark.
         */
        private const val ttLockRemarkAPI = "/v2/ttLock/remark"

        /**
         * Lock-wide remark path, used to read (GET) or delete (DELETE) every remark of one type on
         * a lock.
         */
        private const val ttLockLockRemarksAPI = "/v2/ttLock/lockRemarks"

        private const val syncLockRemarksAPI = "/v2/ttLock/syncLockRemarks"


        fun getTTLockClientInfo(callback: HTTPBase.Callback) {
            // Only the base parameters are sent, and the callback receives the unparsed reply.
            val param = HTTPV2BaseCmd.getBaseParameters()
            HTTPV2BaseCmd.apiGet(ttLockClientInfoAPI, param, false, callback)
        }


        fun getTTLockAccountInfo(userID: Int, callback: HTTPBase.Callback) {
            val param = HTTPV2BaseCmd.getBaseParameters()
            param.put("userID", userID)
            HTTPV2BaseCmd.apiGet(ttLockAccountInfoAPI, param, false, callback)
        }

        fun uploadTTLockAccountInfo(userID: Int, ttLockUserData: TTLockUserData, callback: HTTPBase.Callback) {
            val param = HTTPV2BaseCmd.getBaseParameters()
            param.put("userID", userID)
            param.put("ttLockUserName", ttLockUserData.getTTLockUserName())
            // The ttLockPassword field takes its value from getTTLockPwdMD5.
            param.put("ttLockPassword", ttLockUserData.getTTLockPwdMD5())
            HTTPV2BaseCmd.apiPost(ttLockAccountInfoAPI, param, false, callback)
        }

        fun checkTTLockIsRegistered(ttLockDataInfo: TTLockDataInfo, callback: (CheckTTLockIsRegisteredResponse?, Error?) -> Unit) {
            // Unlike the base-parameter calls, this map is built from scratch with the common
            // client ID and secret. It also passes true to apiGet where most calls here pass
            // false.
            val param = HashMap<String, Any>()
            val clientInfo = ClientInfo.getInstance()
            // The MAC is read from the key held in the lock record.
            val lockMac = ttLockDataInfo.key.lockMac
            param.put("clientID", clientInfo.getCommClientID())
            param.put("clientSecret", clientInfo.getCommClientSecret())
            param.put("mac", lockMac)
            // devType tells the shared mac endpoint which kind of device to check; the gateway
            // variant sends the same keys with gateway instead.
            param.put("devType", "bleLock")
            HTTPV2BaseCmd.apiGet(ttLockCheckMACAPI, param, true) { data: Any?, error: Error? ->
                var response : CheckTTLockIsRegisteredResponse? = null
                // Parsed only when data arrived without an error; otherwise the callback gets null
                // plus the error.
                if (data != null && error == null) {
                    response = Gson().fromJson(data.toString(), CheckTTLockIsRegisteredResponse::class.java)
                }
                callback.invoke(response, error)
            }
        }

        fun checkTTLockGatewayIsRegistered(mac: String, callback: (CheckTTLockIsRegisteredResponse?, Error?) -> Unit) {
            // Builds the same credential map as the lock check, but the MAC comes straight from
            // the caller.
            val param = HashMap<String, Any?>()
            val clientInfo = ClientInfo.getInstance()
            param["clientID"] = clientInfo.getCommClientID()
            param["clientSecret"] = clientInfo.getCommClientSecret()
            param["mac"] = mac
            param["devType"] = "gateway"
            HTTPV2BaseCmd.apiGet(ttLockCheckMACAPI, param, true) { data: Any?, error: Error? ->
                var response: CheckTTLockIsRegisteredResponse? = null
                if (data != null && error == null) {
                    response = Gson().fromJson(data.toString(), CheckTTLockIsRegisteredResponse::class.java)
                }
                callback.invoke(response, error)
            }
        }

        /**
         * Checks many devices in one POST to a separate endpoint, instead of one GET per MAC.
         */
        fun checkTTLockListIsRegistered(macInfoList: List<CheckTTLockListIsRegisteredPara>, callback: (CheckTTLockListIsRegisteredResponse?, Error?) -> Unit) {
            val param = HashMap<String, Any?>()
            val clientInfo = ClientInfo.getInstance()
            param["clientID"] = clientInfo.getCommClientID()
            param["clientSecret"] = clientInfo.getCommClientSecret()

            // Each parameter object becomes a string map through getHashMap, keeping the input
            // order. An empty input still sends an empty macList.
            var list = mutableListOf<HashMap<String, String>>()
            for (it in macInfoList) {
                list.add(it.getHashMap())
            }
            param["macList"] = list

            HTTPV2BaseCmd.apiPost(ttLockCheckMACListAPI, param, true) { data: Any?, error: Error? ->
                var response: CheckTTLockListIsRegisteredResponse? = null
                if (data != null && error == null) {
                    response = Gson().fromJson(data.toString(), CheckTTLockListIsRegisteredResponse::class.java)
                }
                callback.invoke(response, error)
            }
        }

        /**
         * Looks up users by TTLock user name and parses the reply into GetTTLockUserListResponse.
         */
        fun getTTLockUserList(ttLockUserNameList: List<String>, callback: (GetTTLockUserListResponse?, Error?) -> Unit) {
            val param = HTTPV2BaseCmd.getBaseParameters()
            // The names go out as a single list value, and an empty list is still posted.
            param["ttLockUserNameList"] = ttLockUserNameList
            HTTPV2BaseCmd.apiPost(ttLockRelatedUserInfoAPI, param, false) { data: Any?, error: Error? ->
                var response: GetTTLockUserListResponse? = null
                if (data != null && error == null) {
                    response = Gson().fromJson(data.toString(), GetTTLockUserListResponse::class.java)
                }
                callback.invoke(response, error)
            }
        }

        /**
         * lockMAC, lockID, number and type identify one remark. deleteTTLockRemark sends the same
         * four keys, without the remark text, to the same path.
         */
        fun uploadTTLockRemark(lockMAC: String, lockID: Int, number: Long, remarkType: Int, remark: String, callback: (UploadTTLockRemarkResponse?, Error?) -> Unit) {
            val param = HTTPV2BaseCmd.getBaseParameters()
            param["lockMAC"] = lockMAC
            param["lockID"] = lockID
            param["number"] = number
            param["type"] = remarkType
            param["remark"] = remark
            HTTPV2BaseCmd.apiPost(ttLockRemarkAPI, param, false) { data: Any?, error: Error? ->
                var response: UploadTTLockRemarkResponse? = null
                if (data != null && error == null) {
                    response = Gson().fromJson(data.toString(), UploadTTLockRemarkResponse::class.java)
                }
                callback.invoke(response, error)
            }
        }

        /**
         * Removes one remark; the caller's callback gets the unparsed reply.
         */
        fun deleteTTLockRemark(lockMAC: String, lockID: Int, number: Long, remarkType: Int, callback: HTTPBase.Callback) {
            val param = HTTPV2BaseCmd.getBaseParameters()
            param["lockMAC"] = lockMAC
            param["lockID"] = lockID
            param["number"] = number
            param["type"] = remarkType
            HTTPV2BaseCmd.apiDelete(ttLockRemarkAPI, param, false, callback)
        }

        /**
         * Takes no number, so it targets the lock-wide path and reads every remark of the given
         * type for this lock.
         */
        fun getTTlockRemarksForOneLock(lockMAC: String, lockID: Int, remarkType: Int, callback: (GetTTLockRemarksResponse?, Error?) -> Unit) {
            val param = HTTPV2BaseCmd.getBaseParameters()
            param["lockMAC"] = lockMAC
            param["lockID"] = lockID
            param["type"] = remarkType
            HTTPV2BaseCmd.apiGet(ttLockLockRemarksAPI, param, false) { data: Any?, error: Error? ->
                var response: GetTTLockRemarksResponse? = null
                if (data != null && error == null) {
                    response = Gson().fromJson(data.toString(), GetTTLockRemarksResponse::class.java)
                }
                callback.invoke(response, error)
            }
        }

        /**
         * Sends DELETE to the lock-wide path, covering every remark of the given type on the lock
         * rather than a single number.
         */
        fun deleteTTlockRemarksForOneLock(lockMAC: String, lockID: Int, remarkType: Int, callback: HTTPBase.Callback) {
            val param = HTTPV2BaseCmd.getBaseParameters()
            param["lockMAC"] = lockMAC
            param["lockID"] = lockID
            param["type"] = remarkType
            HTTPV2BaseCmd.apiDelete(ttLockLockRemarksAPI, param, false, callback)
        }

        /**
         * Posts the full list of numbers the caller holds for this lock and type. The reply is
         * parsed into SyncTTLockRemarksResponse.
         */
        fun syncTTLockRemarks(lockMAC: String, lockID: Int, numberList: List<Long>, remarkType: Int, callback: (SyncTTLockRemarksResponse?, Error?) -> Unit) {
            val param = HTTPV2BaseCmd.getBaseParameters()
            param["lockMAC"] = lockMAC
            param["lockID"] = lockID
            param["numberList"] = numberList
            param["type"] = remarkType
            HTTPV2BaseCmd.apiPost(syncLockRemarksAPI, param, false) { data: Any?, error: Error? ->
                var response: SyncTTLockRemarksResponse? = null
                // Same rule as the other typed calls: no parse unless data is present and no error
                // was reported.
                if (data != null && error == null) {
                    response = Gson().fromJson(data.toString(), SyncTTLockRemarksResponse::class.java)
                }
                callback.invoke(response, error)
            }
        }
    }
}
