/*
 * Answers two Wi-Fi questions from the application's system services: whether the active network
 * runs over Wi-Fi, and the connected network's name without its surrounding quotes.
 * getConnectionSSID relies on isWiFiConnected, so a Wi-Fi link that is not the active network
 * yields an empty name.
 */
package com.obverio.utility

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import com.obverio.data.application.ObveRioApplication

class NetworkStatus {
    companion object {

        fun isWiFiConnected(): Boolean {
            val connectivityManager = ObveRioApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            // No active network, or no capabilities for it, counts as not on Wi-Fi.
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }

        /**
         * The SSID without the quotes WifiInfo puts around it; "" when Wi-Fi is not connected.
         */
        fun getConnectionSSID(): String {
            val wifiManager = ObveRioApplication.getInstance().applicationContext
                .getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return ""
            val wifiInfo = wifiManager.connectionInfo
            if (!isWiFiConnected() || wifiInfo == null) {
                return ""
            }

            var ssid = wifiInfo.ssid?.trim() ?: return ""
            // Quotes are stripped only when the trimmed value is longer than two characters. A
            // quoted name like Home comes back as Home, while a value made only of two quote marks
            // is returned unchanged.
            if (ssid.length > 2) {
                if (ssid[0] == '"') {
                    ssid = ssid.substring(1)
                }
                if (ssid[ssid.length - 1] == '"') {
                    ssid = ssid.substring(0, ssid.length - 1)
                }
            }
            return ssid
        }
    }
}
