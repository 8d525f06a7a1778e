package com.obverio.protocol.cmdPoster

import com.obverio.common.util.L
import com.obverio.data.appRamData.combinationData.ControllerOnlineStatus
import com.obverio.data.database.DatabaseHandler
import com.obverio.network.tcp.TCPClientManager
import com.obverio.network.websocket.WebSocketManager
import com.obverio.protocol.tcp.command.TCPCommand

/**
 * Sends the commands queued in CmdClassifier from one thread. Each gateway gets at most one
 * command per TCPCommand.SEND_MSG_INTEVAL; different gateways don't wait for each other. A command
 * goes out on its pinned link, else on the gateway's best online link (LAN, then vendor server,
 * then WebSocket). LAN frames are "@@@<body>###", frames to the server or the cloud "$$$<body>###".
 */
object CmdPoster {
    private val TAG = CmdPoster::class.simpleName ?: "CmdPoster"
    private val sendIntervalMillis = (TCPCommand.SEND_MSG_INTEVAL * 1000).toLong()
    private val lastSendTimeMap = HashMap<String, Long>()
    private var postThread: Thread? = null

    @Synchronized
    fun start() {
        if (postThread?.isAlive == true) {
            return
        }
        val thread = Thread({ postLoop() }, TAG)
        thread.isDaemon = true
        postThread = thread
        thread.start()
    }

    /**
     * Ends the send thread and drops the commands still queued.
     */
    @Synchronized
    fun stop() {
        postThread?.interrupt()
        postThread = null
        CmdClassifier.clear()
    }

    private fun postLoop() {
        val thread = Thread.currentThread()
        try {
            while (!thread.isInterrupted) {
                var waitMillis = sendIntervalMillis
                for (macAddr in CmdClassifier.getWaitingMacAddrList()) {
                    val waited = System.currentTimeMillis() - (lastSendTimeMap[macAddr] ?: 0L)
                    if (waited < sendIntervalMillis) {
                        waitMillis = minOf(waitMillis, sendIntervalMillis - waited)
                        continue
                    }
                    val cmdItem = CmdClassifier.takeCmd(macAddr) ?: continue
                    post(cmdItem)
                    lastSendTimeMap[macAddr] = System.currentTimeMillis()
                }
                CmdClassifier.waitCmd(waitMillis)
            }
        } catch (e: InterruptedException) {
            L.e(TAG, "CmdPoster 停止")
        }
    }

    private fun post(cmdItem: CmdClassifier.CmdItem) {
        val networkType = cmdItem.networkType ?: getOnlineNetworkType(cmdItem.macAddr)
        val isSent = when (networkType) {
            ENetworkType.Lan -> TCPClientManager.sendDataToMom(cmdItem.macAddr, "@@@" + cmdItem.cmd + "###")
            ENetworkType.Wan -> TCPClientManager.sendDataToServer("$$$" + cmdItem.cmd + "###")
            ENetworkType.WebSocket -> {
                if (WebSocketManager.isConnected()) {
                    WebSocketManager.send("$$$" + cmdItem.cmd + "###")
                    true
                } else {
                    false
                }
            }
            null -> false
        }
        if (!isSent) {
            L.e(TAG, "命令未发送 (${networkType ?: "OFFLINE"}) : ${cmdItem.macAddr}")
        }
    }

    /**
     * null when the gateway is unknown or offline on every link: its unpinned commands are dropped.
     */
    private fun getOnlineNetworkType(macAddr: String): ENetworkType? {
        val wifiDevInfo = DatabaseHandler.getInstance().getWifiDevInfoViaMac(macAddr) ?: return null
        return when (wifiDevInfo.onlineStatus.onlineStatus) {
            ControllerOnlineStatus.EOnlineStatus.LAN_ONLINE -> ENetworkType.Lan
            ControllerOnlineStatus.EOnlineStatus.CLOUD_ONLINE -> ENetworkType.Wan
            ControllerOnlineStatus.EOnlineStatus.WEB_SOCKET_ONLINE -> ENetworkType.WebSocket
            else -> null
        }
    }
}
