/*
 * Builds the lock's fingerprint list with remarks attached. The lock's JSON string is parsed into
 * FingerprintInfo objects and their numbers are sent to syncTTLockRemarks. When the list is not
 * empty, the lock's fingerprint remarks are then fetched and copied onto the matching entries
 * before the caller receives the list.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.callback.GetAllValidFingerprintCallback
import com.ttlock.bl.sdk.entity.LockError
import com.obverio.common.util.L
import com.obverio.data.database.ttLockDatabase.baseData.FingerprintInfo
import com.obverio.data.database.ttLockDatabase.baseData.Key
import com.obverio.protocol.httpv2.Error
import com.obverio.protocol.httpv2.ttlockAccountAPI.TTLockAccountAPI
import org.json.JSONArray
import org.json.JSONException

class FingerprintListCallback(
    private val callback: (fingerprints: List<FingerprintInfo>?, error: Error?) -> Unit,
    private val key: Key,
) : GetAllValidFingerprintCallback {
    override fun onGetAllFingerprintsSuccess(fingerprintStr: String?) {
        if (fingerprintStr == null) {
            return
        }
        L.e(TTLockHelper.className, "onGetAllFingerprintsSuccess : $fingerprintStr")
        val fingerprintNumberList = ArrayList<Long>()
        val fingerprintsReturn = ArrayList<FingerprintInfo>()
        // A JSONException stops parsing at the bad element, but entries already parsed are kept,
        // synced and returned.
        try {
            val fingerprints = JSONArray(fingerprintStr) //将返回字符串转换为JSONArray对象
            for (i in 0 until fingerprints.length()) {
                val fingerprintJSON = fingerprints.getJSONObject(i)
                val fingerprint = FingerprintInfo()
                fingerprint.initialFromJSONObject(fingerprintJSON)
                fingerprintsReturn.add(fingerprint)
                fingerprintNumberList.add(fingerprint.number)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The sync runs even for an empty number list, and remarks are fetched only after it
        // reports no error. A sync error returns a null list with that error.
        TTLockAccountAPI.syncTTLockRemarks(
            key.lockMac, key.lockId, fingerprintNumberList,
            TTLockAccountAPI.RemarkType.Fingerprint.value,
        ) { _, error ->
            if (error != null)
                callback(null, error)
            else
                if (fingerprintsReturn.isEmpty())
                    // With no fingerprints there is nothing to label, so the remarks request is
                    // skipped.
                    callback(fingerprintsReturn, error)
                else {
                    TTLockAccountAPI.getTTlockRemarksForOneLock(
                        key.lockMac,
                        key.lockId,
                        TTLockAccountAPI.RemarkType.Fingerprint.value
                    ) { response, error2 ->
                        if (error2 == null && response != null) {
                            // Each remark is matched by fingerprint number and copied onto the
                            // first match only; for example, remark numbers [102] against
                            // fingerprints [101, 102] label just 102. If the lookup fails or
                            // returns nothing, the list comes back without remarks.
                            for (remarkInfo in response.infoDictList) {
                                for (i in 0 until fingerprintsReturn.size) {
                                    val fingerprintInfo = fingerprintsReturn[i]
                                    if (fingerprintInfo.number == remarkInfo.number) {
                                        fingerprintInfo.remark = remarkInfo.remark
                                        break
                                    }
                                }
                            }
                        }
                        // The error passed here is the outer sync result, which is null on this
                        // path.
                        callback(fingerprintsReturn, error)
                    }
                }
        }
    }

    override fun onFail(error: LockError?) {
        // A lock-side failure yields an empty list, unlike the null list sent on a sync error.
        callback(emptyList(), TTLockHelper.lockErrorToError(error))
    }
}
