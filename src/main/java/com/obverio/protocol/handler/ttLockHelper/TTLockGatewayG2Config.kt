/*
 * Walks a Bluetooth gateway through setup with the GatewayClient SDK singleton: find nearby
 * gateways, connect, have the gateway list Wi-Fi networks, then send Wi-Fi and account credentials
 * to it and report the result to the cloud API. Each Bluetooth entry point except stopGatewayScan
 * and startGatewayConfig first passes permissionCheck, which prepares the Bluetooth service, asks
 * to enable Bluetooth when it is off, and needs location permission before the work runs on the
 * main thread. Results come back through Kotlin callbacks, and the scan and connection callbacks
 * can fire more than once. startWiFiScan connects by itself, while startGatewayConfig does not.
 */
package com.obverio.protocol.handler.ttLockHelper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice
import com.ttlock.bl.sdk.gateway.api.GatewayClient
import com.ttlock.bl.sdk.gateway.callback.ConnectCallback
import com.ttlock.bl.sdk.gateway.callback.InitGatewayCallback
import com.ttlock.bl.sdk.gateway.callback.ScanGatewayCallback
import com.ttlock.bl.sdk.gateway.callback.ScanWiFiByGatewayCallback
import com.ttlock.bl.sdk.gateway.model.ConfigureGatewayInfo
import com.ttlock.bl.sdk.gateway.model.DeviceInfo
import com.ttlock.bl.sdk.gateway.model.GatewayError
import com.ttlock.bl.sdk.gateway.model.WiFi
import com.obverio.common.util.L
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler
import com.obverio.protocol.httpTTLockCloudV3.ttLockGatewayAPI.TTLockGatewayAPI
import com.obverio.protocol.httpv2.ttlockAccountAPI.TTLockAccountAPI
import com.obverio.userInterfaceV3.viewUtility.permission.PermissionTask
import com.obverio.utility.KAsync

/**
 * Holds no instance state. Every member lives in the companion object and is called statically.
 */
class TTLockGatewayG2Config {
    companion object {
        /**
         * simpleName is nullable, so the fallback keeps a non-null log tag.
         */
        private val className = TTLockGatewayG2Config::class.simpleName ?: "TTLockGatewayG2Config"

        /**
         * The callback gets the device on success and null on disconnect, so one call can report
         * twice. If permissionCheck stops early, the callback is never invoked.
         */
        fun connectGateway(fragment: Fragment, device: ExtendedBluetoothDevice, callback: (deviceData: ExtendedBluetoothDevice?) -> Unit) {
            permissionCheck(fragment) {
                GatewayClient.getDefault().connectGateway(device, object : ConnectCallback {
                    override fun onConnectSuccess(device: ExtendedBluetoothDevice) {
                        callback.invoke(device)
                    }

                    override fun onDisconnected() {
                        callback.invoke(null)
                    }
                })
            }
        }

        /**
         * A gateway reaches the callback only after the cloud confirms it is registered. A
         * registered gateway is passed again on each later advertisement. The map is new for each
         * call, so earlier scans' results are not reused.
         */
        fun startGatewayScan(fragment: Fragment, callback: (deviceData: ExtendedBluetoothDevice) -> Unit, ) {
            permissionCheck(fragment) {
                // Registration result per gateway address; false while the check is still pending
                val discoveredGateway = HashMap<String, Boolean>()
                GatewayClient.getDefault().startScanGateway(object : ScanGatewayCallback {
                    override fun onScanFailed(errorCode: Int) {
                        L.e(className, "onScanFailed : $errorCode")
                    }

                    override fun onScanGatewaySuccess(device: ExtendedBluetoothDevice?) {
                        if (device != null) {
                            // Three states by address: missing means unseen or last check failed,
                            // false means check pending or not registered, and true means
                            // registered. Example: first advert stores false and sends a check; a
                            // second advert while pending is ignored; after valid=true comes back,
                            // a third advert invokes the callback.
                            val isValid = discoveredGateway[device.address]
                            if (isValid != null) {
                                if (isValid) {
                                    callback.invoke(device)
                                }
                            } else {
                                // Stored before the request so that adverts arriving while it is
                                // in flight do not start duplicate checks.
                                discoveredGateway[device.address] = false
                                TTLockAccountAPI.checkTTLockGatewayIsRegistered(device.address) { response, _ ->
                                    if (response != null) {
                                        // If the response is null, the entry is removed, so the
                                        // next advertisement of this gateway checks it again.
                                        discoveredGateway[device.address] = response.valid
                                        if (response.valid) {
                                            callback.invoke(device)
                                        }
                                    } else {
                                        discoveredGateway.remove(device.address)
                                    }
                                }
                            }
                        }
                    }
                })
            }
        }

        /**
         * Skips permissionCheck and only posts the stop call to the main thread.
         */
        fun stopGatewayScan() {
            KAsync.main {
                GatewayClient.getDefault().stopScanGateway()
            }
        }

        fun startWiFiScan(fragment: Fragment, device: ExtendedBluetoothDevice, callback: (wiFis: List<WiFi>) -> Unit) {
            KAsync.main {
                // The gateway must be connected before it can scan Wi-Fi. A null result means
                // disconnected, and before any list is delivered it is reported as an empty list.
                var delivered = false
                // The lambda can run twice, first with the device and later with null on
                // disconnect. The delivered flag keeps that later disconnect from adding an empty
                // list after real results.
                connectGateway(fragment, device) {
                    if (it != null) {
                        GatewayClient.getDefault().scanWiFiByGateway(device.address, object : ScanWiFiByGatewayCallback {
                            // A null list produces no callback.
                            override fun onScanWiFiByGateway(wiFis: MutableList<WiFi>?) {
                                if (wiFis != null) {
                                    L.e(className, "搜索到 wifi : $wiFis")
                                    delivered = true
                                    callback.invoke(wiFis.toList())
                                }
                            }

                            override fun onScanWiFiByGatewaySuccess() {

                            }

                            // Failure is reported as an empty list, the same value as a scan that
                            // found nothing.
                            override fun onFail(error: GatewayError?) {
                                L.e(className, "startWiFiScan onFail : $error")
                                callback.invoke(listOf())
                            }
                        })
                    } else if (!delivered) {
                        callback.invoke(listOf())
                    }
                }
            }
        }

        /**
         * Reports exactly one boolean per call on every path shown, including the early return
         * when no user data is stored.
         */
        fun startGatewayConfig(device: ExtendedBluetoothDevice, wifiInfo: WiFi, wifiPwd: String, callback: (isSuccess: Boolean) -> Unit) {
            // With no stored user data this reports failure at once.
            val ttLockUserData = TTLockDatabaseHandler.getInstance().getTTLockUserData() ?: return callback(false)
            val info = ConfigureGatewayInfo()
            // Account uid and MD5 password come from the stored user record.
            info.uid = ttLockUserData.uidNum
            info.userPwd = ttLockUserData.ttLockPwdMD5
            // The SSID and password are trimmed here, and the upload below sends the same trimmed
            // SSID.
            info.ssid = wifiInfo.ssid.trim()
            info.wifiPwd = wifiPwd.trim()
            // The Bluetooth address doubles as plugName and is the key used below to look the
            // gateway up in the cloud.
            info.plugName = device.address
            L.e(className, "网关配置信息 : ${info.uid}, ${ttLockUserData.uidNum}")
            KAsync.main {
                GatewayClient.getDefault().initGateway(info, object : InitGatewayCallback {
                    override fun onFail(error: GatewayError?) {
                        L.e(className, "网关配置失败 : $error")
                        callback.invoke(false)
                    }

                    override fun onInitGatewaySuccess(deviceInfo: DeviceInfo?) {
                        L.e(className, "网关配置成功 : $deviceInfo")
                        if (deviceInfo != null) {
                            // Runs only when the SDK returned device info, because its model,
                            // hardware and firmware values are uploaded. The lookup by address
                            // supplies the gatewayId that the upload needs.
                            TTLockGatewayAPI.isInitSuccessWithGatewayNetMac(device.address) { ttLockGatewayResponse, _ ->
                                if (ttLockGatewayResponse != null) {
                                    // The callback reports success only when initialisation, the
                                    // registration check and the upload all succeed. Any failure
                                    // along the way reports false.
                                    TTLockGatewayAPI.uploadGatewayInfo(
                                        ttLockGatewayResponse.gatewayId.toLong(),
                                        deviceInfo.modelNum,
                                        deviceInfo.hardwareRevision,
                                        deviceInfo.firmwareRevision,
                                        info.ssid
                                    ) { _, errorData ->
                                        callback.invoke(errorData == null)
                                    }
                                } else {
                                    // No cloud record was returned for this address, so the upload
                                    // cannot run.
                                    callback.invoke(false)
                                }
                            }
                        } else {
                            callback.invoke(false)
                        }
                    }
                })
            }
        }

        /**
         * Returns false right after requesting Bluetooth enable. The caller then stops, so the
         * user has to repeat the action once Bluetooth is on.
         */
        private fun prepareGatewayService(activity: FragmentActivity) : Boolean {
            GatewayClient.getDefault().prepareBTService(activity)
            if (!GatewayClient.getDefault().isBLEEnabled(activity)) {
                GatewayClient.getDefault().requestBleEnable(activity)
                return false
            }
            return true
        }

        private fun permissionCheck(fragment: Fragment, callback: () -> Unit) {
            // A detached fragment has no activity, and the work is dropped without any callback.
            val activity = fragment.activity ?: return
            if(prepareGatewayService(activity)) {
                // Checks Bluetooth again after the permission result, because its state can change
                // while the permission prompt is shown.
                val isEnable = {
                    if (!GatewayClient.getDefault().isBLEEnabled(activity)) {
                        GatewayClient.getDefault().requestBleEnable(activity)
                        false
                    } else {
                        true
                    }
                }
                PermissionTask.locationPermissionCheck(fragment) { isPermissionGranted ->
                    if(isPermissionGranted) {
                        if(isEnable.invoke()) {
                            // Posts the work to the main thread. A denied permission or disabled
                            // Bluetooth leaves the callback uncalled.
                            KAsync.main(callback)
                        }
                    }
                }
            }
        }
    }
}
