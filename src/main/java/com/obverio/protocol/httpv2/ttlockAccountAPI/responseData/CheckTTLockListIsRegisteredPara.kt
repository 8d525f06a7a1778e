/*
 * Pairs a MAC with a device type and turns them into request parameters keyed "mac" and "devType".
 */
package com.obverio.protocol.httpv2.ttlockAccountAPI.responseData

data class CheckTTLockListIsRegisteredPara(val mac:String,val devType:ETTLockDevType) {
    fun getHashMap():HashMap<String,String> {
        var res = HashMap<String,String>()
        res["mac"] = mac
        res["devType"] = devType.value
        return  res
    }
}
