/*
 * Checks a controller's firmware against the server's latest version and runs an upgrade.
 * upgradeCheck reads the stored device record, asks GatewayAPI for the latest firmware for its
 * factory and production IDs, and hands a FwVersionInfo back on the main thread. startFwUpgrade
 * sends the TCP upgrade command, then polls the database once a second, on the shared timer, until
 * the new version shows up.
 */
package com.obverio.protocol.task

import com.obverio.common.util.L
import com.obverio.data.application.ManufactureInfo
import com.obverio.data.database.DatabaseHandler
import com.obverio.network.momUpgrade.FwVersion
import com.obverio.protocol.httpv2.gatewayAPI.GatewayAPI
import com.obverio.protocol.httpv2.gatewayAPI.responseData.GetLatestFirmwareVersionResponse
import com.obverio.protocol.tcp.command.TCPCommand
import com.obverio.utility.KAsync
import java.util.Timer
import java.util.TimerTask

class ControllerUpgradeTask {
    val TAG = "ControllerUpgradeTask"

    /**
     * Both versions start at 0.0.0, so an instance that was never filled reports no new version,
     * because its major is below 2.
     */
    class FwVersionInfo {
        val TAG = this.javaClass.simpleName

        var curVer: FwVersion = FwVersion("0.0.0")
        var newVer: FwVersion = FwVersion("0.0.0")
        var fwDescription : Array<String> = arrayOf()

        fun hasNewVer():Boolean {
            // 中控只支持2.0.0以上的新版本
            if(this.curVer.major < 2) {
                L.e(TAG,"点名中控不支持固件升级 : ${curVer}")
                return false
            }

            return this.newVer.isNewerThan(this.curVer)
        }
    }

    /**
     * A missing device record and a failed lookup still call back on the main thread; a null API
     * response leaves newVer at 0.0.0 with an empty description.
     */
    fun upgradeCheck(sn:String,callback:(fwVersionInfo:FwVersionInfo)->Unit) {
        val dbInfo = DatabaseHandler.getInstance().getWifiDevDBInfo(sn)
        dbInfo?.also {
            val fwInfo = FwVersionInfo()
            fwInfo.curVer = FwVersion(it.fwVersion)
            GatewayAPI.getLatestFirmwareVersion(
                it.factoryID,
                it.productionID,
                object : GetLatestFirmwareVersionResponse.Callback {
                    override fun response(response: GetLatestFirmwareVersionResponse?, error: com.obverio.protocol.httpv2.Error?) {
                        response?.let { res ->
                            fwInfo.newVer = FwVersion(res.fwVer)
                            fwInfo.fwDescription = res.fwDescription.toTypedArray()
                        }
                        KAsync.main {
                            callback(fwInfo)
                        }
                    }
                })
        } ?: KAsync.main {
            callback(FwVersionInfo())
        }
    }

    /**
     * Shared by all calls to startFwUpgrade; each call cancels the previous poll, and that poll's
     * callback then never fires.
     */
    var timer: Timer = Timer()
    fun startFwUpgrade(sn:String,fwVersionNew:FwVersion, timeoutSecond:Int, callback: (res:Boolean) -> Unit) {
        val wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfo(sn)
        wifiDevInfo?.also {
            val fwVersionCur = it.wifiDevDBInfo.fwVersion
            val factoryID = it.wifiDevDBInfo.factoryID
            val productionID = it.wifiDevDBInfo.productionID
            val fwPath = ManufactureInfo.getFwPath(fwVersionCur.major,factoryID,productionID,fwVersionNew.toString())
            val fwServerUrl = ManufactureInfo.getFwServerUrl(fwVersionCur.major)
            val fwServerPort = ManufactureInfo.getFwServerPort(fwVersionCur.major)

            // The command needs the WebSocket or cloud link; without either, the call fails at
            // once and sends nothing.
            if(!(it.onlineStatus.isWebSocketOnline || it.onlineStatus.isCloudOnline)) {
                callback(false)
            } else {
                TCPCommand.getInstance().fwUpgrade(sn,fwPath,fwServerUrl,fwServerPort)

                var count = 0
                // A cancelled Timer takes no new task, so each upgrade gets its own.
                timer.cancel()
                // taskTimer is captured so the task stops its own timer even after a later call
                // has replaced the field.
                val taskTimer = Timer()
                timer = taskTimer
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        count++
                        L.e(TAG,"检查升级是否成功 : ${count}")

                        // 超时处理
                        if(count >= timeoutSecond) {
                            taskTimer.cancel()
                            taskTimer.purge()
                            L.e(TAG,"升级超时")
                            callback(false)
                        } else {
                            // The record is re-read on every tick; if it is missing, the task
                            // simply waits for the next tick.
                            val wifiDevInfoNow = DatabaseHandler.getInstance().getWifiDevInfo(sn)
                            wifiDevInfoNow?.also { wifiDev ->
                                L.e(TAG,"升级检查，旧版本 ${wifiDev.wifiDevDBInfo.fwVersion}; 新版本 $fwVersionNew")
                                if(wifiDev.onlineStatus.isOnline) {
                                    L.e(TAG,"升级检查，中控在线，检查中")
                                    // Success needs the device to be online and its stored version
                                    // to equal the target; until then the poll keeps running.
                                    if(fwVersionNew.isEqualTo(wifiDev.wifiDevDBInfo.fwVersion)) {
                                        L.e(TAG,"升级成功！！")
                                        taskTimer.cancel()
                                        taskTimer.purge()
                                        callback(true)
                                    }
                                } else {
                                    L.e(TAG,"升级检查，中控不在线，等待中")
                                }
                            }
                        }

                    }
                }, 10, 1000)
            }
        } ?: callback(false)
    }
}
