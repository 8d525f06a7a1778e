/*
 * Lists the network kinds: any, LAN, WAN, web socket and all.
 */
package com.obverio.network.networkManager;

public enum NETWORK_TYPE {
    NET_ANY,
    NET_LAN,
    NET_WAN,
    NET_WEB_SOCKET,
    NET_ALL,
}
