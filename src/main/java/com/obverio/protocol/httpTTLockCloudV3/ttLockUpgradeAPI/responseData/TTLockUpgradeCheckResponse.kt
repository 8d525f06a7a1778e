/*
 * Reply to a firmware upgrade check: an upgrade flag, a version string and the device's firmware
 * details.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockUpgradeAPI.responseData

class TTLockUpgradeCheckResponse {

    var needUpgrade = 0

    var version = ""

    class FirmwareInfo {

        var modelNum = ""

        var hardwareRevision = ""

        var firmwareRevision = ""
    }


    var firmwareInfo = FirmwareInfo()

    fun hasNewVersion() : Boolean {
        // Only the value 1 means an upgrade; 0 or any other value counts as none.
        return needUpgrade == 1
    }
}
