/*
 * Keeps one TCPClient per device MAC on port 8080, plus a single server client whose host and port
 * come from manufacture settings, and routes sends to them by key. The create calls reuse a cached
 * client, disconnecting it first when it is connected and reconnecting from the disconnect
 * callback. A device client enters the map only from its connected callback, so a first connect
 * that fails leaves no entry, while the server client is stored before connecting.
 * removeMomTcpClient drops the map entry; removeServerTcpClient clears the field only for a client
 * that was not connected.
 */
package com.obverio.network.tcp

import com.obverio.data.application.ManufactureInfo
import com.obverio.data.application.ObveRioApplication
import com.obverio.protocol.httpHotel.HTTPHotelBaseCmd

import java.util.concurrent.ConcurrentHashMap

object TCPClientManager {

    private const val momTcpServerPort = 8080
    private var serverTcpClient: TCPClient? = null

    private val tcpClientCache: ConcurrentHashMap<String, TCPClient> = ConcurrentHashMap()

    fun createMomTcpClient(ip: String, mac: String, callback: () -> Unit) {
        val tcpClient: TCPClient? = tcpClientCache[mac]

        if (tcpClient != null) {
            if (tcpClient.isConnected()) {
                tcpClient.disconnect {
                    tcpClient.connect(ip, momTcpServerPort, mac) {
                        // This also runs after checker reconnects, writing the same key and client
                        // again.
                        tcpClientCache[mac] = tcpClient
                        callback()
                    }
                }
            } else {
                tcpClient.connect(ip, momTcpServerPort, mac) {
                    tcpClientCache[mac] = tcpClient
                    callback()
                }
            }
        } else {
            val newTcpClient = TCPClient()
            newTcpClient.connect(ip, momTcpServerPort, mac) {
                tcpClientCache[mac] = newTcpClient
                callback()
            }
        }
    }

    fun removeMomTcpClient(mac: String) {
        val tcpClient: TCPClient? = tcpClientCache[mac]
        if (tcpClient != null) {
            if (tcpClient.isConnected()) {
                // The entry goes only after the close succeeds; until then getMomTcpClient and
                // sendDataToMom still find it.
                tcpClient.disconnect { tcpClientCache.remove(mac) }
            } else {
                // Its reconnect checker is stopped too, so it cannot come back outside the cache.
                tcpClient.disconnect {}
                tcpClientCache.remove(mac)
            }
        }
    }

    fun getMomTcpClient(mac: String): TCPClient? {
        return tcpClientCache[mac]
    }

    fun createServerTcpClient(callback: () -> Unit) {
        var manuServerDomain = ManufactureInfo.getManuServerDomain(ObveRioApplication.getInstance())
        var manuTcpPort = ManufactureInfo.getManuServerTCPPort(ObveRioApplication.getInstance())
        val packageName: String = ObveRioApplication.getInstance().packageName
        // For this package the host comes from HTTPHotelBaseCmd, while the manufacture TCP port is
        // kept.
        if (packageName == "com.hotelManage.activity") {
            manuServerDomain = HTTPHotelBaseCmd.getServerAddr(false)
        }

        val tcpClient: TCPClient? = serverTcpClient
        if (tcpClient != null) {
            if (tcpClient.isConnected()) {
                tcpClient.disconnect { tcpClient.connect(manuServerDomain, manuTcpPort, "server", callback) }
            } else {
                tcpClient.connect(manuServerDomain, manuTcpPort, "server", callback)
            }
        } else {
            val newTcpClient = TCPClient()
            serverTcpClient = newTcpClient
            newTcpClient.connect(manuServerDomain, manuTcpPort, "server", callback)
        }
    }

    fun removeServerTcpClient(callback: () -> Unit) {
        val tcpClient: TCPClient? = serverTcpClient
        if (tcpClient != null && tcpClient.isConnected()) {
            // On this path the field keeps the closed client, so a later createServerTcpClient
            // reuses it.
            tcpClient.disconnect(callback)
        } else if (tcpClient != null) {
            tcpClient.disconnect {}
            serverTcpClient = null
            callback()
        }
    }

    fun removeAllMomTcpClient() {
        // A live view of the ConcurrentHashMap keys; its weakly consistent iterator allows the
        // removals made inside the loop.
        val macSet: Set<String> = tcpClientCache.keys
        for (mac in macSet) {
            removeMomTcpClient(mac)
        }
    }

    fun sendDataToMom(mac: String, message: String): Boolean {
        var isSuccess = false
        val momTcpClient: TCPClient? = tcpClientCache[mac]
        if (momTcpClient != null) {
            isSuccess = momTcpClient.send(message)
        }
        return isSuccess
    }

    fun sendDataToServer(message: String): Boolean {
        var isSuccess = false
        val serverTcpClient: TCPClient? = serverTcpClient
        if (serverTcpClient != null) {
            isSuccess = serverTcpClient.send(message)
        }
        return isSuccess
    }

    fun isServerTcpClient(tcpClient: TCPClient?): Boolean {
        // TCPClient does not override equals, so this is an identity check; null matches when no
        // server client has been created.
        return tcpClient == serverTcpClient
    }

}
