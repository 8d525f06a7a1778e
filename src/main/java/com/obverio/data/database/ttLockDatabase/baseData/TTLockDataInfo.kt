package com.obverio.data.database.ttLockDatabase.baseData

import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler
import com.obverio.data.roomStore.tables.ttLockInfoTable.TTLockInfo

/**
 * One cached lock: the user's key plus the app's own state (registered on the cloud, Bluetooth or
 * gateway control, the gateways that reach it).
 */
class TTLockDataInfo() {
    var key: Key = Key()

    @get:JvmName("isRegistered")
    var registered: Boolean = false

    /**
     * 0: bluetooth, 1: gateway
     */
    var tTLockNetworkType: Int = 0

    var rssi: Int = 0

    /**
     * In seconds.
     */
    var updateDate: Double = 0.0

    /**
     * IDs of the gateways that reach this lock; held in memory only.
     */
    private val gatewayIDList = ArrayList<Long>()

    /**
     * The Room row back as a lock: IDs narrowed to int, dates from milliseconds to seconds.
     */
    constructor(row: TTLockInfo) : this() {
        key.keyId = row.keyID.toInt()
        key.lockId = row.lockID.toInt()
        key.lockData = row.lockData
        key.userType = row.userType
        key.keyStatus = row.keyStatus
        key.lockName = row.lockName
        key.lockAlias = row.lockAlias
        key.unlockKey = row.unlockKey
        key.lockMac = row.lockMac
        key.lockFlagPos = row.lockFlagPos
        key.battery = row.battery
        key.aesKey = row.aesKey
        key.lockVersion = row.lockVersion
        key.startDate = row.startDate / 1000.0
        key.endDate = row.endDate / 1000.0
        key.remarks = row.remarks
        key.peripheralUUIDStr = row.peripheralUUIDStr
        key.adminPs = row.adminPs
        key.adminKeyboardPwd = row.adminKeyboardPwd
        key.deletePwd = row.deletePwd
        key.userName = row.userName
        key.timezoneRawOffset = row.timezoneRawOffset
        key.specialValue = row.specialValue
        key.remoteEnable = row.remoteEnable
        key.pwdInfo = row.pwdInfo
        key.timestamp = row.timestamp?.toLongOrNull() ?: 0
        key.isKeyRight = row.isKeyRight
        registered = row.isRegistered
        tTLockNetworkType = row.networkType
    }

    fun coverToDBObject(): TTLockInfo {
        val row = TTLockInfo()
        row.keyID = key.keyId.toLong()
        row.lockID = key.lockId.toLong()
        row.lockData = key.lockData ?: ""
        row.userType = key.userType ?: ""
        row.keyStatus = key.keyStatus ?: ""
        row.lockName = key.lockName ?: ""
        row.lockAlias = key.lockAlias ?: ""
        row.unlockKey = key.unlockKey ?: ""
        row.lockMac = key.lockMac ?: ""
        row.lockFlagPos = key.lockFlagPos
        row.battery = key.battery
        row.aesKey = key.aesKey ?: ""
        row.lockVersion = key.lockVersion ?: ""
        row.startDate = (key.startDate * 1000.0).toLong()
        row.endDate = (key.endDate * 1000.0).toLong()
        row.remarks = key.remarks ?: ""
        row.peripheralUUIDStr = key.peripheralUUIDStr ?: ""
        row.adminPs = key.adminPs ?: ""
        row.adminKeyboardPwd = key.adminKeyboardPwd ?: ""
        row.deletePwd = key.deletePwd ?: ""
        row.userName = key.userName ?: ""
        row.timezoneRawOffset = key.timezoneRawOffset
        row.specialValue = key.specialValue
        row.remoteEnable = key.remoteEnable
        row.pwdInfo = key.pwdInfo ?: ""
        row.timestamp = key.timestamp.toString()
        row.isKeyRight = key.isKeyRight
        row.isRegistered = registered
        row.networkType = tTLockNetworkType
        return row
    }

    fun insertGatewayID(gatewayID: Long) {
        if (!gatewayIDList.contains(gatewayID)) {
            gatewayIDList.add(gatewayID)
        }
    }

    fun getRelatedGatewayInfoList(): List<GatewayInfo> {
        return gatewayIDList.mapNotNull { TTLockDatabaseHandler.getInstance().getGatewayInfo(it) }
    }

    val isGatewayOnline: Boolean
        get() = getRelatedGatewayInfoList().any { it.isOnline }

    /**
     * Whether the lock can be worked through a gateway now: a related gateway is online and the
     * key allows remote unlocking.
     */
    fun couldControlRemotely(): Boolean {
        return isGatewayOnline && key.isRemoteEnable
    }
}
