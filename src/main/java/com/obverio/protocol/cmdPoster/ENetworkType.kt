package com.obverio.protocol.cmdPoster

/**
 * The link a gateway command goes out on: the gateway's own TCP port on the LAN, the vendor TCP
 * server, or the cloud WebSocket.
 */
enum class ENetworkType {
    Lan,
    Wan,
    WebSocket
}
