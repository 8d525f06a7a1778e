/*
 * Holds one discovered device's IP, MAC and SN strings; the copy constructor accepts null and
 * copies only the fields that are not null.
 */
package com.obverio.network.networkManager;

public class IP_MAC_SN {
    public String IP;
    public String MAC;
    public String SN;

    public IP_MAC_SN() {
    }

    public IP_MAC_SN(IP_MAC_SN rIP_MAC) {
        if (rIP_MAC != null) {

            if (rIP_MAC.IP != null) {
                IP = rIP_MAC.IP;
            }

            if (rIP_MAC.MAC != null) {
                MAC = rIP_MAC.MAC;
            }

            if (rIP_MAC.SN != null) {
                SN = rIP_MAC.SN;
            }
        }
    }
}
