/*
 * Wraps one scanned gateway device as a list row model whose type is always GatewayInfo.
 */
package com.obverio.view.activity.ttLockDetailPackage.ttLockGatewayPackage.ttLockGatewayConfG2Package

import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice

class HolderViewModel(val device: ExtendedBluetoothDevice)
{
    enum class EHolderType
    {
        GatewayInfo
    }

    val holderType = EHolderType.GatewayInfo
}
