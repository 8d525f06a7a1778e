/*
 * Discovery callback: foundMAC receives a device list with one IP_MAC_SN entry, and
 * finishDiscovery receives a device list.
 */
package com.obverio.common.callback;

import com.obverio.network.networkManager.IP_MAC_SN;

import java.util.List;

public interface DiscoveryCallBack {
    void finishDiscovery(List<IP_MAC_SN> deviceList);

    void foundMAC(List<IP_MAC_SN> deviceList, IP_MAC_SN device);
}
