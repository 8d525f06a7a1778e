/*
 * Keeps one OkHttp WebSocket to the server and reopens it while a session is wanted. connect
 * builds the wss URL, opens a socket and starts a one-second checker that opens a new socket
 * whenever state is Disconnected; disconnect closes the socket and stops the checker. The listener
 * callbacks update state and fire the stored callbacks, while close and failure events from any
 * socket other than the current one are ignored. Text messages go to ParseHandler; binary frames
 * are only logged.
 */
package com.obverio.network.websocket

import com.obverio.common.util.L
import com.obverio.data.application.ManufactureInfo
import com.obverio.data.application.ObveRioApplication
import com.obverio.protocol.httpHotel.HTTPHotelBaseCmd
import com.obverio.protocol.tcp.parser.ParseHandler
import java.util.Timer
import java.util.TimerTask
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class WebSocketClient : WebSocketListener()
{
    private enum class EStatus
    {
        Disconnected,Connecting,Connected
    }
    /**
     * Set to Connecting when a socket is created and changed after that only by the listener
     * callbacks.
     */
    private var state: EStatus = EStatus.Disconnected
    var client: OkHttpClient = OkHttpClient().newBuilder().build()
    private var request: Request? = null
    private var webSocket: WebSocket? = null
    private var connectedCallback: ((() -> Unit)?) = null
    private var disconnectedCallback: ((() -> Unit)?) = null
    private val tag = this::class.simpleName ?: "WebSocketClient"
    private var timer: Timer? = null
    private val parseHandler = ParseHandler(null, this)
    fun connect(userID:Int, accessToken: String,decode : Boolean, callback: () -> Unit)
    {
        // Cleared so a callback left by an earlier disconnect does not fire when this new
        // connection closes or fails.
        disconnectedCallback = null
        val url = getUrl(userID, accessToken, decode)
        request = Request.Builder().url(url).build()
        createWebSocket()
        connectedCallback = callback
        startConnectChecker()
    }
    fun disconnect(callback: () -> Unit)
    {
        disconnectedCallback = callback
        webSocket?.close(1000, "主动断开")
        // Stopping the checker keeps it from reopening the socket once onClosed sets Disconnected.
        stopConnectChecker()
    }
    fun send(message : String)
    {
        webSocket?.send(message)
    }
    fun isConnected() = (state == EStatus.Connected)
    private fun createWebSocket()
    {
        if(request == null)
            return
        state = EStatus.Connecting
        // Cancels the previous socket so only one stays live; its late close or failure events are
        // dropped by the identity checks below.
        webSocket?.cancel()
        webSocket = client.newWebSocket(request!!, this)
    }
    private fun startConnectChecker()
    {
        // Repeated connect calls reuse the running checker instead of adding another timer.
        if(timer != null)
            return
        timer = Timer()
        timer?.schedule(object : TimerTask()
        {
            override fun run() {
                // Only Disconnected triggers a new socket; a socket still Connecting is left
                // alone.
                if(state == EStatus.Disconnected)
                {
                    L.e(tag,"WebSocket 连接断开，尝试重连 : $webSocket")
                    createWebSocket()
                }
            }}, 0L, 1000L)
    }
    private fun stopConnectChecker()
    {
        timer?.cancel()
        timer?.purge()
        timer = null
    }
    private fun getUrl(userID: Int, accessToken: String,decode : Boolean): String
    {
        val app = ObveRioApplication.getInstance()
        // The server host depends on which app package is running.
        val host = if(app.packageName == "com.hotelManage.activity")
        {
            HTTPHotelBaseCmd.getServerAddr(false)
        }else
        {
            ManufactureInfo.getManuServerDomain(app)
        }
        val query = "?userID=${userID}&accessToken=${accessToken}&decode=$decode"
        return "wss://${host}:8010$query"
    }
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        // Events from a socket already replaced by createWebSocket must not change the current
        // state.
        if(webSocket !== this.webSocket)
            return
        L.e(tag,"onClosed")
        state = EStatus.Disconnected
        disconnectedCallback?.invoke()
    }
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        L.e(tag,"onClosing")
    }
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        if(webSocket !== this.webSocket)
            return
        L.e(tag,"onClosed")
        state = EStatus.Disconnected
        disconnectedCallback?.invoke()
    }
    override fun onMessage(webSocket: WebSocket, text: String) {
        // Each text frame goes to the shared ParseHandler before the base listener sees it.
        parseHandler.handleReceiveString(text)
        super.onMessage(webSocket, text)
    }
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        L.e(tag,"onMessage ByteString : $bytes")
        super.onMessage(webSocket, bytes)
    }
    override fun onOpen(webSocket: WebSocket, response: Response) {
        L.e(tag,"onOpen")
        super.onOpen(webSocket, response)
        state = EStatus.Connected
        connectedCallback?.invoke()
    }
}
