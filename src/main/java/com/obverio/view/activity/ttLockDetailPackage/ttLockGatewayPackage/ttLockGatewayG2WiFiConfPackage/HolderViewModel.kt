/*
 * Wraps one scanned WiFi entry for a list row; holderType is always GatewayWiFiInfo, the enum's
 * only value.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayG2WiFiConfPackage

import com.ttlock.bl.sdk.gateway.model.WiFi

class HolderViewModel (val wifiInfo: WiFi) {
    val holderType: EHolderType

    enum class EHolderType {
        GatewayWiFiInfo
    }

    init {
        holderType = EHolderType.GatewayWiFiInfo
    }
}
