/*
 * Runs SmartLink Wi-Fi provisioning through one shared multicast linker, using the phone's current
 * SSID and the given password. When a module reports in, its MAC is stored and a LAN TCP client to
 * its IP is created. Three seconds after that client connects, an empty get and a timer query are
 * sent. Success is reported only through triggerSucceedCallback, which clears the state and calls
 * the callback saved by the latest start.
 */
package com.obverio.network.smartLink

import com.hiflying.smartlink.OnSmartLinkListener
import com.hiflying.smartlink.SmartLinkedModule
import com.hiflying.smartlink.v7.MulticastSmartLinker
import com.obverio.common.util.L
import com.obverio.data.application.ObveRioApplication
import com.obverio.network.tcp.TCPClientManager
import com.obverio.protocol.cmdPoster.ENetworkType
import com.obverio.protocol.tcp.command.TCPCommand
import com.obverio.utility.KAsync
import com.obverio.utility.NetworkStatus
import java.util.Timer
import java.util.TimerTask

object SmartLinkManager {

    private val TAG = SmartLinkManager::class.simpleName ?: "SmartLinkManager"

    private var smartLinkV7: MulticastSmartLinker? = null
    var isProcessing = false
    private var succeedCallback: ((String)->Unit)? = null
    var smartLinkMac = ""
    /**
     * One timer serves every session, and only the latest scheduled task is kept for cancelling.
     */
    private val processingTimer = Timer()
    private var processingTask: TimerTask? = null

    fun startSmartLink(pwd: String, waitSeconds: Int, succeedCallback: (String)->Unit, failureCallback: (String)->Unit) {
        smartLinkMac = ""
        // The linker is fetched and configured once, then reused by later calls.
        if (smartLinkV7 == null) {
            smartLinkV7 = MulticastSmartLinker.getInstance()
            smartLinkV7?.setWaitMoreDevicePeriod(1)
        }
        this.succeedCallback = succeedCallback
        smartLinkV7?.setTimeoutPeriod(waitSeconds * 1000)

        isProcessing = false
        val ssid = NetworkStatus.getConnectionSSID();
        // With no SSID the failure callback runs at once and isProcessing stays false.
        if (ssid.length == 0) {
            failureCallback("WIFI 未连接")
            return
        }
        isProcessing = true
        // 更新 smartlink 按钮手动处理
        val task = object : TimerTask() {
            override fun run() {
                isProcessing = false
            }
        }
        // Cancelling the earlier task stops it from clearing the flag during this session;
        // waitSeconds 60 clears it 60000 ms after start.
        processingTask?.cancel()
        processingTask = task
        processingTimer.schedule(task, waitSeconds * 1000L)
        // 设置smartlink的监听和回调
        smartLinkV7?.setOnSmartLinkListener(object : OnSmartLinkListener {
            override fun onLinked(linkedModule: SmartLinkedModule?) {
                linkedModule?.let {
                    L.e(TAG, "SmartLink 成功 : ${linkedModule.mac}")
                    smartLinkMac = linkedModule.mac

                    // 连接成功
                    TCPClientManager.createMomTcpClient(linkedModule.ip, linkedModule.mac) {
                        L.e(TAG, "SmartLink 建立 TCP 连接成功 : ${linkedModule.mac}")

                        KAsync.backgroundDelay({
                            // 发送空 get 命令
                            TCPCommand.getInstance().emptyGet(ENetworkType.Lan, linkedModule.mac, linkedModule.mac, 0)
                            TCPCommand.getInstance().getTimer(ENetworkType.Lan, linkedModule.mac, linkedModule.mac)
                            L.e(TAG, "SmartLink 发送空 get : ${linkedModule.mac}")
                        }, 3000)
                    }
                }
            }

            override fun onCompleted() {
                stopSmartLink()
            }

            // A timeout clears the flag but does not stop the linker; only onCompleted does.
            override fun onTimeOut() {
                isProcessing = false
                failureCallback("配置超时")
            }
        })

        // 开启smartlink
        smartLinkV7?.start(ObveRioApplication.getInstance(), pwd, ssid)
    }

    fun triggerSucceedCallback(sn: String) {
        isProcessing = false
        smartLinkMac = ""
        succeedCallback?.let {
            it(sn)
        }
    }

    private fun stopSmartLink() {
        smartLinkV7?.stop()
        smartLinkV7?.closeDestroySmartConfigSocket()
    }

}
