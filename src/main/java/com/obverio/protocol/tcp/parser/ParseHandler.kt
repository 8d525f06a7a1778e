package com.obverio.protocol.tcp.parser

import android.content.Intent
import com.obverio.common.util.L
import com.obverio.data.application.ObveRioApplication
import com.obverio.data.database.DatabaseHandler
import com.obverio.network.networkManager.NotificationData
import com.obverio.network.smartLink.SmartLinkManager
import com.obverio.network.tcp.TCPClient
import com.obverio.network.tcp.TCPClientManager
import com.obverio.network.websocket.WebSocketClient
import com.obverio.protocol.ObveRioProtocolL2Data
import com.obverio.protocol.ProtocolUnit
import com.obverio.protocol.task.OnlineCheckerTask
import com.obverio.protocol.tcp.parser.serverProtocolBaseFunc.LoginResponse
import com.obverio.sdk.encryption.Encryption_SDK_java
import com.obverio.utility.KAsync
import com.obverio.view.notifyUpdatedUI.ConcreteSubject
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads what one link receives: a TCP client (a gateway, or the vendor server) or the cloud
 * WebSocket. Each frame "@@@<body>###" or "$$$<body>###" (text before a start marker is dropped;
 * a WebSocket message may also be a bare JSON object) is decoded, parsed into the store, and its
 * notifications are posted under "momCommandNotification". A reply marks its gateway online on
 * the link it came by.
 */
class ParseHandler(private val tcpClient: TCPClient?, private val webSocketClient: WebSocketClient?) {

    private val TAG = ParseHandler::class.simpleName ?: "ParseHandler"

    fun handleReceiveString(msg: String) {
        var rest = msg
        var isFrameFound = false
        while (true) {
            val lanStart = rest.indexOf("@@@")
            val wanStart = rest.indexOf("$$$")
            val start = if (lanStart < 0 || (wanStart in 0 until lanStart)) wanStart else lanStart
            if (start < 0) {
                break
            }
            val end = rest.indexOf("###", start + 3)
            if (end < 0) {
                break
            }
            isFrameFound = true
            handleFrame(rest.substring(start + 3, end))
            rest = rest.substring(end + 3)
        }
        if (!isFrameFound && webSocketClient != null && msg.trim().startsWith("{")) {
            handleFrame(msg.trim())
        }
    }

    private fun handleFrame(body: String) {
        try {
            val frameObject = JSONObject(body)
            if (frameObject.has("l2Data")) {
                serverFrameHandle(frameObject)
                return
            }

            val l1Str = Encryption_SDK_java().getL1DecodeString(body)
            if (l1Str.isEmpty()) {
                L.e(TAG, "L1 解码失败 : $body")
                return
            }
            val jsonObject = JSONObject(l1Str)
            val sn = jsonObject.optString("sn", "")
            val cmd = jsonObject.optString("cmd", "")

            // A gateway just set up by SmartLink was asked with its MAC as sn: its reply brings
            // the real sn, which is stored first so that the reply is parsed.
            val isSmartLinkReply = sn.isNotEmpty() && isSmartLinkClient()
            if (isSmartLinkReply) {
                DatabaseHandler.getInstance().createNewControllerInfo(sn, tcpClient!!.mac)
            }

            onlineStatusHandle(sn, cmd)

            val notificationBaseDataList = ControllerProtocolBaseFunc().parse(jsonObject)
            if (notificationBaseDataList.isNotEmpty()) {
                val notificationData = NotificationData()
                notificationData.notificationBaseDataList.addAll(notificationBaseDataList)
                ConcreteSubject.getInstance().notifyObservers(ObveRioApplication.NOTIFICATION_TYPE_MOM_CMD, notificationData, null)
            }

            if (isSmartLinkReply) {
                KAsync.main {
                    SmartLinkManager.triggerSucceedCallback(sn)
                }
            }
        } catch (e: JSONException) {
            L.e(TAG, "数据解析失败 : $body")
        }
    }

    /**
     * True once for the first reply on the TCP client SmartLink opened; smartLinkMac is cleared
     * here so that the other replies to the same gets don't report success again.
     */
    private fun isSmartLinkClient(): Boolean {
        val client = tcpClient ?: return false
        synchronized(SmartLinkManager) {
            val smartLinkMac = SmartLinkManager.smartLinkMac
            if (smartLinkMac.isNotEmpty() && client.mac == smartLinkMac) {
                SmartLinkManager.smartLinkMac = ""
                return true
            }
        }
        return false
    }

    /**
     * "timeout" is the cloud telling that the gateway is offline: it marks nothing.
     */
    private fun onlineStatusHandle(sn: String, cmd: String) {
        if (sn.isEmpty() || cmd.isEmpty() || cmd == "timeout") {
            return
        }
        val onlineStatus = DatabaseHandler.getInstance().getWifiDevInfo(sn)?.onlineStatus ?: return
        val changed = when {
            tcpClient != null && TCPClientManager.isServerTcpClient(tcpClient) -> onlineStatus.setCloudOnline()
            tcpClient != null -> onlineStatus.setLANOnline()
            webSocketClient != null -> onlineStatus.setWebSocketOnline()
            else -> false
        }
        if (changed) {
            OnlineCheckerTask.notifyMomOnlineStateChanged(sn)
        }
    }

    /**
     * A frame of the vendor TCP server: its "l2Data" is decoded with the frame's seq.
     */
    private fun serverFrameHandle(frameObject: JSONObject) {
        val l2Data = ObveRioProtocolL2Data()
        if (!l2Data.ParseTCP(frameObject.optInt("seq"), frameObject.getString("l2Data"))) {
            return
        }
        if (l2Data.cmd == ProtocolUnit.CMD_LOGIN_ACK) {
            val intent = Intent("notificationLoginAck")
            intent.putExtra("LoginResponse", LoginResponse(l2Data))
            ConcreteSubject.getInstance().notifyObservers("notificationLoginAck", null, intent)
        }
    }
}
