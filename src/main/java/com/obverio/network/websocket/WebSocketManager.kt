/*
 * Holds one WebSocketClient for the app and forwards calls to it. If the client is already
 * connected, connect first disconnects and only reconnects from the disconnect callback, so the
 * new session starts after the old socket has closed.
 */
package com.obverio.network.websocket

object WebSocketManager
{
    private val webSocketClient = WebSocketClient()
    fun connect(userID:Int, accessToken: String,decode : Boolean, callback: () -> Unit)
    {
        if(webSocketClient.isConnected())
        {
            webSocketClient.disconnect{
                webSocketClient.connect(userID,accessToken,decode,callback)
            }
            return
        }
        webSocketClient.connect(userID,accessToken,decode,callback)
    }
    fun disconnect(callback: () -> Unit)
    {
        webSocketClient.disconnect(callback)
    }
    fun send(message:String)
    {
        webSocketClient.send(message)
    }
    fun isConnected() = webSocketClient.isConnected()
}
