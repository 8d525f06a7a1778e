/*
 * Reads a lock's valid IC cards from the SDK's JSON result, syncs their numbers with the account's
 * remark store, then attaches any stored remarks to the matching cards. Control passes from the
 * SDK callback to syncTTLockRemarks and then to getTTlockRemarksForOneLock, and the caller's
 * lambda is invoked at whichever step ends the chain.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.callback.GetAllValidICCardCallback
import com.ttlock.bl.sdk.entity.LockError
import com.obverio.data.database.ttLockDatabase.baseData.ICCardInfo
import com.obverio.data.database.ttLockDatabase.baseData.Key
import com.obverio.protocol.httpv2.Error
import com.obverio.protocol.httpv2.ttlockAccountAPI.TTLockAccountAPI
import org.json.JSONArray
import org.json.JSONException

internal class IcCardListOfLockCallback(private val key: Key, private val callback: (icCardList: List<ICCardInfo>?, error: Error?) ->Unit): GetAllValidICCardCallback {
    override fun onGetAllValidICCardSuccess(cardDataStr: String?) {
        cardDataStr ?: return
        // ids holds each parsed card's number, in the same order as icCardsInfo, and is the list
        // sent to the sync.
        val ids = arrayListOf<Long>()
        var icCardsInfo: MutableList<ICCardInfo> = arrayListOf()
        try {
            val array = JSONArray(cardDataStr)
            for (i in 0 until  array.length()) {
                val jsonICCard = array.getJSONObject(i)
                val icCardInfo = ICCardInfo()
                icCardInfo.initialFromJSONObject(jsonICCard)
                icCardsInfo.add(icCardInfo)
                ids.add(icCardInfo.number)
            }
        } catch (e: JSONException) {
            // Keep the cards parsed before the malformed entry
        }

        TTLockAccountAPI.syncTTLockRemarks(key.lockMac, key.lockId, ids, TTLockAccountAPI.RemarkType.ICcard.value) { _, error ->
            if (error != null) {
                // A failed sync discards the parsed cards and returns only the error.
                callback(null, error)
                return@syncTTLockRemarks
            }

            if (icCardsInfo.isEmpty()) {
                // error is null here, so an empty card list is reported as success without
                // fetching remarks.
                callback(icCardsInfo, error)
                return@syncTTLockRemarks
            }

            TTLockAccountAPI.getTTlockRemarksForOneLock(key.lockMac, key.lockId, TTLockAccountAPI.RemarkType.ICcard.value) { remarks, e ->
                if (e != null) {
                    // If fetching remarks fails, the cards are still returned without remarks and
                    // that error is not passed on.
                    callback(icCardsInfo, null)
                    return@getTTlockRemarksForOneLock
                }

                remarks ?: run {
                    callback(icCardsInfo, null)
                    return@getTTlockRemarksForOneLock
                }

                // Each remark goes to the first card with the same number. For example, with cards
                // 101 and 102 and one remark for 102 reading Front, only card 102 gets Front.
                for (remark in remarks.infoDictList) {
                    for (i in 0 until icCardsInfo.size) {
                        val icCardInfo = icCardsInfo[i]
                        if (icCardInfo.number == remark.number) {
                            icCardInfo.remark = remark.remark
                            break
                        }
                    }
                }

                callback(icCardsInfo, null)

            }

        }
    }

    override fun onFail(error: LockError) {
        callback(null, TTLockHelper.lockErrorToError(error))
    }
}
