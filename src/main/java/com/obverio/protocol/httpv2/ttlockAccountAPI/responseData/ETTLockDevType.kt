/*
 * Lists the device kinds, each with the string sent on the wire.
 */
package com.obverio.protocol.httpv2.ttlockAccountAPI.responseData

enum class ETTLockDevType(val value:String) {
    Bluetooth("bleLock"),
    Gateway("gateway")
}
