/*
 * Wraps the TTLock Bluetooth SDK, the TTLock cloud HTTP APIs and the ObveRio account API in one
 * companion object of functions that take a TTLockDataInfo, whose key supplies lockData, lockMac
 * and lockId, and report back through Kotlin lambdas. Calls into TTLockClient, apart from the
 * Bluetooth-enabled check, run inside KAsync.main and get an SDK callback object built by the
 * small private factory functions near the end, so the result handling for those operations lives
 * in those callback classes. Cloud operations call the API objects and forward their error.
 * Account setup chains registration or a password reset, then the OAuth token request, then the
 * upload to the ObveRio server, and saves the user data through TTLockDatabaseHandler. Key and
 * gateway sync pulls server lists into the local database, checks registration through
 * TTLockAccountAPI and notifies observers, and several paths return without invoking the callback.
 */
package com.obverio.protocol.handler.ttLockHelper

import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice
import com.ttlock.bl.sdk.api.TTLockClient
import com.ttlock.bl.sdk.callback.AddFingerprintCallback
import com.ttlock.bl.sdk.callback.AddICCardCallback
import com.ttlock.bl.sdk.callback.ClearAllFingerprintCallback
import com.ttlock.bl.sdk.callback.ClearAllICCardCallback
import com.ttlock.bl.sdk.callback.ControlLockCallback
import com.ttlock.bl.sdk.callback.CreateCustomPasscodeCallback
import com.ttlock.bl.sdk.callback.DeleteFingerprintCallback
import com.ttlock.bl.sdk.callback.DeleteICCardCallback
import com.ttlock.bl.sdk.callback.DeletePasscodeCallback
import com.ttlock.bl.sdk.callback.GetAllValidFingerprintCallback
import com.ttlock.bl.sdk.callback.GetAllValidICCardCallback
import com.ttlock.bl.sdk.callback.GetLockConfigCallback
import com.ttlock.bl.sdk.callback.GetOperationLogCallback
import com.ttlock.bl.sdk.callback.GetRemoteUnlockStateCallback
import com.ttlock.bl.sdk.callback.InitLockCallback
import com.ttlock.bl.sdk.callback.ResetLockCallback
import com.ttlock.bl.sdk.callback.ResetPasscodeCallback
import com.ttlock.bl.sdk.callback.ScanLockCallback
import com.ttlock.bl.sdk.callback.SetLockConfigCallback
import com.ttlock.bl.sdk.callback.SetLockTimeCallback
import com.ttlock.bl.sdk.callback.SetRemoteUnlockSwitchCallback
import com.ttlock.bl.sdk.entity.LockError
import com.ttlock.bl.sdk.entity.OperateLogType
import com.ttlock.bl.sdk.entity.TTLockConfigType
import com.ttlock.bl.sdk.util.DigitUtil
import com.obverio.activity.R
import com.obverio.common.util.L
import com.obverio.data.application.ObveRioApplication
import com.obverio.data.database.UserHandler
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseComm
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler
import com.obverio.data.database.ttLockDatabase.baseData.EKeyInfo
import com.obverio.data.database.ttLockDatabase.baseData.FingerprintInfo
import com.obverio.data.database.ttLockDatabase.baseData.GatewayInfo
import com.obverio.data.database.ttLockDatabase.baseData.ICCardInfo
import com.obverio.data.database.ttLockDatabase.baseData.Key
import com.obverio.data.database.ttLockDatabase.baseData.KeyboardPasswordInfo
import com.obverio.data.database.ttLockDatabase.baseData.OnFoundTTLockInfo
import com.obverio.data.database.ttLockDatabase.baseData.TTLockDataInfo
import com.obverio.data.database.ttLockDatabase.baseData.TTLockUserData
import com.obverio.data.database.ttLockDatabase.baseData.UnlockRecordInfo
import com.obverio.data.database.ttLockDatabase.baseType.KeyStatusType
import com.obverio.data.database.ttLockDatabase.baseType.TTLockNetworkType
import com.obverio.data.database.ttLockDatabase.baseType.TTLockUnlockType
import com.obverio.protocol.httpv2.Error
import com.obverio.protocol.httpv2.ttlockAccountAPI.TTLockAccountAPI
import com.obverio.protocol.httpv2.ttlockAccountAPI.responseData.CheckTTLockListIsRegisteredPara
import com.obverio.protocol.httpv2.ttlockAccountAPI.responseData.ETTLockDevType
import com.obverio.protocol.httpTTLockCloudV3.ttLockGatewayAPI.TTLockGatewayAPI
import com.obverio.protocol.httpTTLockCloudV3.ttLockKeyAPI.TTLockKeyAPI
import com.obverio.protocol.httpTTLockCloudV3.ttLockKeyboardAPI.TTLockKeyboardAPI
import com.obverio.protocol.httpTTLockCloudV3.ttLockLockInfoAPI.TTLockLockInfoAPI
import com.obverio.protocol.httpTTLockCloudV3.ttLockLockInfoAPI.responseData.TTLockKeyboardListOfLockResponse
import com.obverio.protocol.httpTTLockCloudV3.ttLockOauthAPI.TTLockOauthAPI
import com.obverio.protocol.httpTTLockCloudV3.ttLockOauthAPI.responseData.TTLockOauthResponse
import com.obverio.protocol.httpTTLockCloudV3.ttLockRecordAPI.TTLockRecordAPI
import com.obverio.protocol.httpTTLockCloudV3.ttLockUserAPI.TTLockUserAPI
import com.obverio.utility.KAsync
import com.obverio.view.notifyUpdatedUI.ConcreteSubject
import java.util.TreeSet

/**
 * Has no instance state, since every member sits in the companion object, so callers reach the
 * functions as TTLockHelper.name(...) or through getInstance().
 */
class TTLockHelper {
    companion object {
        /**
         * Used as the log tag in lockErrorToError; simpleName is nullable in Kotlin, so the
         * literal is the fallback.
         */
        val className: String = TTLockHelper::class.simpleName ?: "TTLockHelper"
        /**
         * 86400, the bound that requestAccessToken compares the token's expires_in against before
         * deciding to refresh.
         */
        private const val OneDaySeconds = 24 * 60 * 60
        /**
         * Read once, when the companion object is first initialized; only isBluetoothReady uses
         * it, and the other functions call ObveRioApplication.getInstance() again.
         */
        private val context = ObveRioApplication.getInstance()

        /**
         * Returns the companion object itself, not a new instance, so getInstance().unlock(...)
         * and TTLockHelper.unlock(...) reach the same function.
         */
        fun getInstance() = this

        /**
         * This is the only TTLockClient call here that is not wrapped in KAsync.main, so the
         * answer comes back synchronously to the caller.
         */
        fun isBluetoothReady(): Boolean  {
            return TTLockClient.getDefault().isBLEEnabled(context)
        }
        /**
         * Found devices reach the lambda through StartBleScanCallback, built by scanLockCallback;
         * how an SDK scan result becomes an OnFoundTTLockInfo or an Error is decided in that
         * class.
         */
        fun startBLEScan(callback: (OnFoundTTLockInfo?, Error?) -> Unit) {
            KAsync.main {
                TTLockClient.getDefault().startScanLock(scanLockCallback(callback))
            }
        }
        fun stopBLEScan() {
            KAsync.main {
                TTLockClient.getDefault().stopScanLock()
            }
        }
        fun startBLEService() {
            KAsync.main {
                TTLockClient.getDefault().prepareBTService(ObveRioApplication.getInstance())
            }
        }

        fun stopBLEService() {
            KAsync.main {
                TTLockClient.getDefault().stopBTService()
            }
        }

        /**
         * Logs in with the stored TTLock name and password MD5, refreshes the token when its
         * lifetime is short, saves the new token fields and hands the updated user data to the
         * callback.
         */
        fun requestAccessToken(callback: (TTLockUserData?, Error?) -> Unit) {
            // With no stored TTLock user data the function returns at once and the callback is
            // never called, so a caller waiting on it gets no answer.
            val ttLockUserData = TTLockDatabaseHandler.getInstance().ttLockUserData ?: return

            // Shared last step of both token paths: it copies the four token fields onto the
            // stored object, writes it back and then reports it, so the database always holds the
            // token that the caller receives.
            val onGetTokenSuccess: (TTLockOauthResponse) -> Unit = {
                ttLockUserData.accessToken = it.access_token
                ttLockUserData.refreshToken = it.refresh_token
                ttLockUserData.openIDNum = it.openid
                ttLockUserData.uidNum = it.uid

                TTLockDatabaseHandler.getInstance().updateTTLockUserData(ttLockUserData)
                callback(ttLockUserData, null)
            }

            TTLockOauthAPI.getAccessToken(ttLockUserData.ttLockUserName, ttLockUserData.ttLockPwdMD5) {
                    response, error ->
                if (response != null) {
                    // Example: expires_in 3600 is below 86400, so the refresh token is used at
                    // once and the refreshed response is the one stored; expires_in 7776000 stores
                    // the first response as is. A failed refresh reports refreshError and stores
                    // nothing.
                    if (response.expires_in < OneDaySeconds) {
                        // refresh token before token's expired.
                        TTLockOauthAPI.refreshAccessToken(response.refresh_token) { refreshResponse, refreshError ->
                            if (refreshResponse != null) {
                                onGetTokenSuccess(refreshResponse)
                            }
                            else {
                                callback(null, refreshError)
                            }
                        }
                    }
                    else {
                        onGetTokenSuccess(response)
                    }
                }
                else {
                    callback(null, error)
                }
            }
        }

        /**
         * Fetches page 1 of the user's keys, up to 1000 entries; the request error is ignored and
         * there is no callback, so results show up only through the database and the
         * "bleLockDeviceAmountUpdated" notification.
         */
        fun downloadKeyListFromServer() {
            TTLockKeyAPI.keyListOfUser(1, 1000) { netInfo, _ ->
                val ttKeyDataInfoList = ArrayList<TTLockDataInfo>()

                if (netInfo != null) {
                    val keyList = netInfo.list
                    if (keyList != null) {
                        for (info in keyList) {
                            val key = Key(info)
                            // Keys being deleted never reach the synced list, and their local lock
                            // data is removed by keyId before the sync.
                            if (key.keyStatus == KeyStatusType.KeyStatusDeleting) {
                                // drop the local lock data of keys being deleted
                                TTLockDatabaseHandler.getInstance().deleteTTLockDataInfo(key.keyId)
                                continue
                            }

                            // Each kept key is wrapped in a fresh TTLockDataInfo; what
                            // syncFromServer keeps from an existing local entry for the same key
                            // is decided in that handler.
                            val ttLockDataInfo = TTLockDataInfo()
                            ttLockDataInfo.key = key
                            ttKeyDataInfoList.add(ttLockDataInfo)
                        }
                    }
                }

                // sync ttLockData from server to local; a failed request leaves the local list as it is
                if (netInfo != null) {
                    TTLockDatabaseHandler.getInstance().syncFromServer(ttKeyDataInfoList)
                }

                // Built from the local list after the sync, so when the key request failed the
                // check still runs for whatever locks are already stored, each identified by its
                // lockMac with the Bluetooth device type.
                val checkTTLockListIsRegisteredParaList = ArrayList<CheckTTLockListIsRegisteredPara>()
                for (ttLockDataInfo in TTLockDatabaseHandler.getInstance().ttLockDataInfoList) {
                    checkTTLockListIsRegisteredParaList.add(
                        CheckTTLockListIsRegisteredPara(ttLockDataInfo.key.lockMac, ETTLockDevType.Bluetooth)
                    )
                }
                // The request error is ignored; the observer notification at the end runs whether
                // or not the check returned results.
                TTLockAccountAPI.checkTTLockListIsRegistered(checkTTLockListIsRegisteredParaList) {
                    checkTTLockListIsRegisteredResponse, _ ->
                    if (checkTTLockListIsRegisteredResponse != null) {
                        val resultList = checkTTLockListIsRegisteredResponse.resultList
                        if (resultList != null) {
                            for (info in resultList) {
                                // Entries of other device types are skipped; a Bluetooth entry is
                                // matched back to the local lock by mac, and registered takes
                                // info.valid, so it can go from true to false.
                                if (info.devType == ETTLockDevType.Bluetooth.value) {
                                    val ttLockDataInfo = TTLockDatabaseHandler.getInstance().getTTLockDataInfoViaMac(info.mac)
                                    if (ttLockDataInfo != null) {
                                        ttLockDataInfo.registered = info.valid
                                        TTLockDatabaseHandler.getInstance().insertOrModifyTTLockDataInfo(ttLockDataInfo)
                                    }
                                }
                            }
                        }
                    }
                    // update ttLock
                    ConcreteSubject.getInstance().notifyObservers("bleLockDeviceAmountUpdated", null, null)
                }
                // Started right after the registration check is sent, not after it answers, so
                // gateway sync and the lock check run side by side; the gateway result is dropped
                // here.
                downloadGatewayListFromServer() { _ -> }
            }
        }

        /**
         * Replaces the local gateway list with page 1 of the server's list, up to 100 gateways,
         * checks each gateway's registration and reports the first error met, from either the list
         * request or the check.
         */
        fun downloadGatewayListFromServer(callback: (Error?) -> Unit) {
            TTLockGatewayAPI.getGatewayListOfUser(1, 100) { netInfo, error ->
                if (error != null) {
                    callback(error)
                }
                else {
                    // When the response or its list is null without an error, the local gateway
                    // list is kept and still checked below.
                    if (netInfo != null) {
                        val gatewayList = netInfo.list
                        if (gatewayList != null) {
                            // the server list replaces the local one, so gateways deleted or
                            // renamed in the cloud do not stay listed with old data
                            TTLockDatabaseHandler.getInstance().clearGatewayInfoList()
                            for (info in gatewayList) {
                                TTLockDatabaseHandler.getInstance().updateGatewayInfo(GatewayInfo(info))
                            }
                        }
                    }
                    // The gateway's name serves as the identifier for the check, and results are
                    // looked up with getGatewayInfoViaMac(info.mac), so the server has to echo
                    // that same value in mac for a match.
                    val checkTTLockListIsRegisteredParaList = ArrayList<CheckTTLockListIsRegisteredPara>()
                    for (gatewayInfo in TTLockDatabaseHandler.getInstance().gatewayInfoList) {
                        checkTTLockListIsRegisteredParaList.add(
                            CheckTTLockListIsRegisteredPara(gatewayInfo.gatewayName, ETTLockDevType.Gateway)
                        )
                    }

                    // Only non-empty lists are sent; the callback then fires from inside the
                    // check's answer.
                    if (checkTTLockListIsRegisteredParaList.isNotEmpty()) {
                        TTLockAccountAPI.checkTTLockListIsRegistered(checkTTLockListIsRegisteredParaList) {
                            checkTTLockListIsRegisteredResponse, error1 ->
                            if (error1 != null) {
                                callback(error1)
                            }
                            else {
                                if (checkTTLockListIsRegisteredResponse != null) {
                                    val resultList = checkTTLockListIsRegisteredResponse.resultList
                                    if (resultList != null) {
                                        for (info in resultList) {
                                            if (info.devType == ETTLockDevType.Gateway.value) {
                                                val gatewayInfo = TTLockDatabaseHandler.getInstance().getGatewayInfoViaMac(info.mac)
                                                if (gatewayInfo != null) {
                                                    // As with locks, a gateway's registered flag
                                                    // follows info.valid, so it can be set to false.
                                                    gatewayInfo.isRegister = info.valid
                                                    TTLockDatabaseHandler.getInstance().updateGatewayInfo(gatewayInfo)
                                                }
                                            }
                                        }
                                    }
                                }
                                callback(null)
                            }
                        }
                        // Called right after the check is sent, not from its callback, so the
                        // lock-to-gateway links load in parallel and may finish before or after
                        // the callback.
                        getGatewayLockInfoFromServer()
                    }
                    else {
                        // No gateways: no check request and no lock lookups are made, and the
                        // callback gets null at once.
                        TTLockDatabaseHandler.getInstance().clearGatewayInfoList()
                        callback(null)
                    }
                }
            }
        }

        /**
         * Issues one getLockListOfGateway request per stored gateway in a loop without waiting
         * between them, ignores their errors, and for each listed lock known locally by lockId
         * records the gateway ID, the signal strength and the update date.
         */
        private fun getGatewayLockInfoFromServer() {
            for (gatewayInfo in TTLockDatabaseHandler.getInstance().gatewayInfoList) {
                TTLockGatewayAPI.getLockListOfGateway(gatewayInfo.gatewayID) { netInfo, _ ->
                    if (netInfo != null) {
                        val lockInfoList = netInfo.list
                        if (lockInfoList != null) {
                            for (lockInfo in lockInfoList) {
                                val ttLockDataInfo = TTLockDatabaseHandler.getInstance().getTTLockDataInfoViaLockID(lockInfo.lockId)
                                if (ttLockDataInfo != null) {
                                    ttLockDataInfo.insertGatewayID(gatewayInfo.gatewayID)
                                    ttLockDataInfo.rssi = lockInfo.rssi
                                    // The server value is divided by 1000 as a Double, so 1500
                                    // becomes 1.5; the fields are set on the object returned by
                                    // getTTLockDataInfoViaLockID and no save call follows here.
                                    ttLockDataInfo.updateDate = lockInfo.updateDate.toDouble() / 1000.0
                                }
                            }
                        }
                    }
                }
            }
        }


        /**
         * Creates a TTLock account for the local ObveRio user, or resets the password of an
         * existing one on error 30003, then gets a token, saves the user data and uploads the
         * account info to the ObveRio server.
         */
        fun registerTTLockUser(pwd: String, callback: (TTLockUserData?, Error? ) -> Unit) {
            // With no local ObveRio user the function returns and the callback is never called.
            val userDBInfo = UserHandler.getInstance().localUserDBInfo ?: return
            // Only the MD5 of the password is sent and stored; the plain pwd is not kept.
            val ttLockUserNameTemp = TTLockDatabaseComm.getTTLockUserName(userDBInfo.userName)
            val pwdMD5Temp = TTLockDatabaseComm.md5(pwd)

            // Shared by the register and reset paths: the callback gets the user data even when
            // the upload fails, paired with obverioError, so a caller must check both values.
            val onGetTokenSuccess: (TTLockUserData) -> Unit = {
                TTLockOauthAPI.getAccessToken(it.ttLockUserName, it.ttLockPwdMD5)  {
                    apiResponse, findError ->
                    if (apiResponse != null) {
                        it.accessToken = apiResponse.access_token
                        it.refreshToken = apiResponse.refresh_token
                        it.openIDNum = apiResponse.openid
                        it.uidNum = apiResponse.uid
                        // Saved before the upload starts, so the token stays stored locally even
                        // if the upload to the ObveRio server fails.
                        TTLockDatabaseHandler.getInstance().updateTTLockUserData(it)

                        TTLockAccountAPI.uploadTTLockAccountInfo(userDBInfo.userID, it) {
                            _, obverioError ->
                            callback(it, obverioError)
                        }
                    }
                    else {
                        callback(null, findError)
                    }
                }
            }

            TTLockUserAPI.userRegister(ttLockUserNameTemp, pwdMD5Temp) {
                    response, error ->

                val ttLockInfo = TTLockUserData()

                if (response != null) {
                    ttLockInfo.obverioUserName = userDBInfo.userName
                    // The name comes from the server's response, which can differ from
                    // ttLockUserNameTemp.
                    ttLockInfo.ttLockUserName = response.username
                    ttLockInfo.ttLockPwdMD5 = pwdMD5Temp

                    onGetTokenSuccess(ttLockInfo)
                }
                else {
                    // The reset uses the name with the "obverio_" prefix, and that prefixed name is
                    // what gets stored. After a normal registration, the stored name is the one
                    // the server returns.
                    if (error != null && error.errorCode == 30003) {
                        // on error 30003, reset the password of the existing account instead.
                        val ttLockUserNameOfReset = "obverio_$ttLockUserNameTemp"
                        // The reset sets the same MD5 that registration would have used; the inner
                        // error parameter shadows the outer one, so the callback reports the
                        // reset's error.
                        TTLockUserAPI.resetPassword(ttLockUserNameOfReset, pwdMD5Temp) {
                                _, error ->
                            if (error == null) {
                                ttLockInfo.obverioUserName = userDBInfo.userName
                                ttLockInfo.ttLockUserName = ttLockUserNameOfReset
                                ttLockInfo.ttLockPwdMD5 = pwdMD5Temp

                                onGetTokenSuccess(ttLockInfo)
                            }
                            else {
                                callback(null, error)
                            }
                        }
                    }
                    else {
                        // Any other failure, including a null response with a null error, is
                        // passed straight to the callback.
                        callback(null, error)
                    }
                }
            }
        }

        /**
         * Sets a new password on the stored TTLock account, then gets a fresh token with it, saves
         * it and uploads the account info to the ObveRio server.
         */
        fun resetTTLockAccountPassword(pwd: String, callback: (TTLockUserData?, Error?) -> Unit) {
            // With no stored TTLock user data the function returns and the callback is never
            // called.
            val ttLockInfo = TTLockDatabaseHandler.getInstance().ttLockUserData
                ?: return
            val pwdMD5Temp = TTLockDatabaseComm.md5(pwd)

            val onGetTokenSuccess: (TTLockUserData) -> Unit = {
                TTLockOauthAPI.getAccessToken(it.ttLockUserName, it.ttLockPwdMD5)  {
                        apiResponse, findError ->
                    if (apiResponse != null) {
                        it.accessToken = apiResponse.access_token
                        it.refreshToken = apiResponse.refresh_token
                        it.openIDNum = apiResponse.openid
                        it.uidNum = apiResponse.uid
                        TTLockDatabaseHandler.getInstance().updateTTLockUserData(it)

                        // If the local ObveRio user is missing at this point, the token has
                        // already been saved but the function returns without calling the
                        // callback.
                        val userDBInfo = UserHandler.getInstance().localUserDBInfo
                            ?: return@getAccessToken
                        TTLockAccountAPI.uploadTTLockAccountInfo(userDBInfo.userID, it) {
                                _, obverioError ->
                            callback(it, obverioError)
                        }
                    }
                    else {
                        callback(null, findError)
                    }
                }
            }


            // Uses the stored account name. On success the new MD5 is set on the object read at
            // the start, and it reaches the database only through updateTTLockUserData after the
            // token request succeeds.
            TTLockUserAPI.resetPassword(ttLockInfo.ttLockUserName, pwdMD5Temp) {
                    _, error ->
                if (error == null) {
                    ttLockInfo.ttLockPwdMD5 = pwdMD5Temp
                    onGetTokenSuccess(ttLockInfo)
                }
                else {
                    callback(null, error)
                }
            }
        }

        /**
         * Initializes a lock found by a scan through the SDK; InitTTLockCallback receives the
         * callback and the default name, and whatever follows a successful init is done in that
         * class.
         */
        fun addTTLock(device: ExtendedBluetoothDevice, callback: (Error?) -> Unit) {
            // Written with Unicode escapes and passed unchanged to the init callback.
            val lockDefaultName = "\u667a\u6167\u84dd\u7259\u95e8\u9501"
            KAsync.main {
                TTLockClient.getDefault().initLock(
                    device,
                    initLockCallback(callback, lockDefaultName))
            }
        }

        /**
         * Removes the current user's key to a lock: an admin first resets the lock over Bluetooth,
         * any other user only deletes the key on the server, and the callback gets the lock's MAC
         * on success.
         */
        fun deleteTTLock(ttLockDataInfo: TTLockDataInfo, callback: (String?, Error?) -> Unit) {
            val key = ttLockDataInfo.key

            // delete key api for both admin and slave user
            val onDeleteTTLock: (Int) -> Unit = {
                TTLockKeyAPI.deleteKey(key.keyId) { _, error ->
                    if (error == null) {
                        // server has already deleted the lock.
                        downloadKeyListFromServer()
                        // downloadKeyListFromServer is not awaited, so the callback with the MAC
                        // fires before the refreshed key list arrives.
                        callback(key.lockMac, null)
                    } else {
                        callback(null, error)
                    }
                }
            }

            // If the phone is administrator, first restore lock.
            // otherwise, delete key from server directly.
            if (key.isAdmin) {
                // Admin path: TTLockResetCallback receives onDeleteTTLock, the key and the
                // callback, so the server deletion and the reporting after the reset happen in
                // that class.
                KAsync.main {
                    TTLockClient.getDefault().resetLock(
                        key.lockData,
                        key.lockMac,
                        resetLockCallback(onDeleteTTLock, key, callback)
                    )
                }
            } else {
                // Non-admin path: no Bluetooth contact with the lock, only the server deletion.
                onDeleteTTLock(key.keyId)
            }
        }

        /**
         * Bluetooth locks are opened through the SDK, and other locks through the gateway when
         * couldControlRemotely() is true; when neither applies, nothing is sent and the callback
         * is never called.
         */
        fun unlock(ttLockDataInfo: TTLockDataInfo, callback: (Error?) -> Unit) {
            val key = ttLockDataInfo.key

            if (ttLockDataInfo.tTLockNetworkType == TTLockNetworkType.bluetooth) {
                KAsync.main {
                    // control action 3: unlock
                    TTLockClient.getDefault().controlLock(
                        3, key.lockData,
                        key.lockMac, controlLockCallback(callback, key, ttLockDataInfo)
                    )
                }
            } else if (ttLockDataInfo.couldControlRemotely()) {
                // Cloud unlock by lockId; the response body is ignored and only the error reaches
                // the callback.
                TTLockGatewayAPI.unlock(key.lockId) { _, error ->
                    callback(error)
                }
            }
        }

        /**
         * Fetches one page of the lock's keyboard passwords with a fixed page size of 100; the
         * callback gets the list, the current page number and the total page count.
         */
        fun getKeyboarPwdListOfLock(
            ttLockDataInfo: TTLockDataInfo, page: Int,
            callback: (List<TTLockKeyboardListOfLockResponse.KeyboardPwdBaseInfo>?, Int?, Int?, Error?) -> Unit
        ) {
            val key = ttLockDataInfo.key
            TTLockLockInfoAPI.keyboardListOfLock(key.lockId, page, 100) {
                response, error ->
                if (response != null) {
                    callback (response.list, response.pageNo, response.pages, null)
                }
                else {
                    // On failure the list is empty, never null, with zero page values, so a caller
                    // tells failure apart by the error.
                    callback(emptyList(), 0, 0, error)
                }
            }
        }

        /**
         * Asks the server to generate a code for the lock's keyboardPwdVersion and the password's
         * ttLockPwdType; startDate and endDate are passed through unchanged, and the callback gets
         * the code or null with the error.
         */
        fun generateKeyboardPwdFromServer(
            ttLockDataInfo: TTLockDataInfo,
            keyboardPasswordInfo: KeyboardPasswordInfo,
            startDate: Long, endDate: Long,
            callback: (String?, Error?) -> Unit
        ) {
            val key = ttLockDataInfo.key
            TTLockKeyboardAPI.generateKeyboardPwd(key.lockId, key.keyboardPwdVersion, keyboardPasswordInfo.ttLockPwdType, startDate, endDate){
                response, error ->
                callback(response?.keyboardPwd, error)
            }
        }

        /**
         * Takes the lock from keyboardPasswordInfo.ttLockDataInfo rather than from a separate
         * parameter; a network type that is neither bluetooth nor remote sends nothing and never
         * calls the callback.
         */
        fun addCustomKeyboardPwd (
            keyboardPasswordInfo: KeyboardPasswordInfo,
            callback: (Error?) -> Unit
        ) {
            val ttLockDataInfo = keyboardPasswordInfo.ttLockDataInfo
            val key = ttLockDataInfo.key
            // bluetooth, or remote through the gateway
            if (ttLockDataInfo.tTLockNetworkType == TTLockNetworkType.bluetooth) {
                KAsync.main {
                    // The Double is multiplied before the conversion, so a validStartDate of 1.5
                    // becomes 1500; AddCustomKeyboardPwdCallback receives the key and the password
                    // info for the follow-up.
                    TTLockClient.getDefault().createCustomPasscode(
                        keyboardPasswordInfo.pwdInput,
                        (keyboardPasswordInfo.validStartDate * 1000.0).toLong(),
                        (keyboardPasswordInfo.validEndDate * 1000.0).toLong(),
                        key.lockData,
                        key.lockMac,
                        createCustomPasscodeCallback(key, keyboardPasswordInfo, callback)
                    )
                }
            }
            else if (ttLockDataInfo.tTLockNetworkType == TTLockNetworkType.remote) {
                // The gateway path runs only while the gateway is online. Otherwise no request is
                // made and the callback gets a gateway-offline error.
                if (ttLockDataInfo.isGatewayOnline) {
                    // Here the Double is truncated before the multiplication, so 1.5 becomes 1 and
                    // then 1000.
                    TTLockKeyboardAPI.addCustomKeyboardPwd(
                        key.lockId,
                        keyboardPasswordInfo.pwdInput,
                        keyboardPasswordInfo.validStartDate.toLong() * 1000,
                        keyboardPasswordInfo.validEndDate.toLong() * 1000,
                        TTLockKeyboardAPI.KeyboardPwdOperateType.Gateway
                    ) {_, error ->
                        callback(error)
                    }
                }
                else {
                    callback(gatewayOfflineError())
                }
            }
        }

        /**
         * The Bluetooth path identifies the code by its text and the gateway path by
         * keyboardPwdID, so callers pass both; as in addCustomKeyboardPwd, other network types get
         * no callback.
         */
        fun deleteKeyboardPwd(
            ttLockDataInfo: TTLockDataInfo,
            keyboardPwdID: Int, keyboardPwd: String,
            callback: (Error?) -> Unit
        ) {
            val key = ttLockDataInfo.key
            // bluetooth, or remote through the gateway
            if (ttLockDataInfo.tTLockNetworkType == TTLockNetworkType.bluetooth) {
                KAsync.main {
                    // KeyboardPwdDeleteCallback also gets keyboardPwdID and the key, so the result
                    // handling can refer to the password's server ID.
                    TTLockClient.getDefault().deletePasscode(
                        keyboardPwd,
                        key.lockData,
                        key.lockMac,
                        deletePasscodeCallback(callback, keyboardPwdID, key))
                }
            }
            else if (ttLockDataInfo.tTLockNetworkType == TTLockNetworkType.remote) {
                // The gateway path runs only while the gateway is online. Otherwise no request is
                // made and the callback gets a gateway-offline error.
                if (ttLockDataInfo.isGatewayOnline) {
                    // This API takes the operate type's raw value, while addCustomKeyboardPwd
                    // passes the enum itself.
                    TTLockKeyboardAPI.deleteKeyboardPwd(
                        keyboardPwdID,
                        key.lockId,
                        TTLockKeyboardAPI.KeyboardPwdOperateType.Gateway.value
                    ) {_, error ->
                        callback(error)
                    }
                }
                else {
                    callback(gatewayOfflineError())
                }
            }
        }

        /**
         * Always goes over Bluetooth, whatever the network type; KeyboardPwdClearCallback receives
         * the key for its result handling.
         */
        fun clearKeyboardPwd(ttLockDataInfo: TTLockDataInfo, callback: (Error?) -> Unit) {
            val key = ttLockDataInfo.key

            KAsync.main {
                TTLockClient.getDefault().resetPasscode(key.lockData, key.lockMac,
                    resetPasscodeCallback(callback, key))
            }
        }

        /**
         * Reads the fingerprints stored in the lock over Bluetooth; FingerprintListCallback turns
         * the result into FingerprintInfo entries using the key.
         */
        fun fingerprintListOfLock(ttLockDataInfo: TTLockDataInfo, callback: (List<FingerprintInfo>?, Error?) -> Unit) {
            val key = ttLockDataInfo.key
            KAsync.main {
                // Catches only exceptions thrown while the SDK request is started; such an
                // exception is printed and the callback is never called.
                try {
                    TTLockClient.getDefault()
                        .getAllValidFingerprints(key.lockData, key.lockMac,
                            getAllValidFingerprintCallback(callback, key)
                        )
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * The callback carries an EAddFingerprintState, two Ints, a Long and an Error, and the
         * meaning of each slot is set by FingerprintAddCallback; startDate and endDate reach the
         * SDK unchanged.
         */
        fun addFingerprint(ttLockDataInfo: TTLockDataInfo, startDate: Long, endDate: Long,
                           callback: (EAddFingerprintState?, Int?, Int?, Long?, Error?) -> Unit)
        {
            val key = ttLockDataInfo.key

            KAsync.main {
                TTLockClient.getDefault().addFingerprint(
                    startDate,
                    endDate,
                    key.lockData,
                    key.lockMac,
                    addFingerprintCallback(callback)
                )
            }
        }

        /**
         * The Long is sent as its decimal string, so 123 becomes "123".
         */
        fun deleteFingerprint(ttLockDataInfo: TTLockDataInfo, fingerprintNum: Long, callback: (Error?) -> Unit) {
            val key = ttLockDataInfo.key

            KAsync.main {
                TTLockClient.getDefault().deleteFingerprint(
                    fingerprintNum.toString(),
                    key.lockData,
                    key.lockMac,
                    deleteFingerprintCallback(callback)
                )
            }
        }

        /**
         * Clears every fingerprint in the lock over Bluetooth; nothing local or on the server is
         * changed here.
         */
        fun clearFingerprint(ttLockDataInfo: TTLockDataInfo, callback: (Error?) -> Unit) {
            val key = ttLockDataInfo.key

            KAsync.main {
                TTLockClient.getDefault().clearAllFingerprints(
                    key.lockData,
                    key.lockMac,
                    clearAllFingerprintCallback(callback)
                )
            }
        }

        /**
         * Reads the IC cards stored in the lock; IcCardListOfLockCallback takes the key first and
         * turns the result into ICCardInfo entries.
         */
        fun icCardListOfLock(ttLockDataInfo: TTLockDataInfo, callback: (List<ICCardInfo>?, Error?) -> Unit) {
            val key = ttLockDataInfo.key

            KAsync.main {
                TTLockClient.getDefault().getAllValidICCards(
                    key.lockData,
                    key.lockMac,
                    getAllValidICCardCallback(key, callback)
                )
            }
        }

        /**
         * The callback carries a Boolean, a Long and an Error, filled in by ICCardAddCallback;
         * startDate and endDate reach the SDK unchanged.
         */
        fun addICCard(ttLockDataInfo: TTLockDataInfo, startDate: Long, endDate: Long,
                      callback: (Boolean?, Long?, Error?) -> Unit)
        {
            val key = ttLockDataInfo.key

            KAsync.main {
                TTLockClient.getDefault().addICCard(
                    startDate,
                    endDate,
                    key.lockData,
                    key.lockMac,
                    addICCardCallback(callback)
                )
            }
        }

        /**
         * As with fingerprints, the Long card number is sent as its decimal string.
         */
        fun deleteICCard(ttLockDataInfo: TTLockDataInfo, icCardNumber: Long, callback: (Error?) -> Unit) {
            val key = ttLockDataInfo.key

            KAsync.main {
                TTLockClient.getDefault().deleteICCard(
                    icCardNumber.toString(),
                    key.lockData,
                    key.lockMac,
                    deleteICCardCallback(callback)
                )
            }
        }

        /**
         * Clears every IC card in the lock over Bluetooth; nothing local or on the server is
         * changed here.
         */
        fun clearICCard(ttLockDataInfo: TTLockDataInfo, callback: (Error?) -> Unit) {
            val key = ttLockDataInfo.key

            KAsync.main {
                TTLockClient.getDefault().clearAllICCard(
                    key.lockData,
                    key.lockMac,
                    clearAllICCardCallback(callback)
                )
            }
        }

        /**
         * Decides from the key's specialValue whether to write the remote unlock switch to the
         * lock; when nothing is written, the callback is never called.
         */
        fun remoteControlSetting(ttLockDataInfo: TTLockDataInfo, enable: Boolean, callback: (Error?) -> Unit) {
            val key = ttLockDataInfo.key
            var needSetInCloud = false
            // A lock whose specialValue reports no support for the switch skips everything below.
            if (DigitUtil.isSupportRemoteUnlockSwitch(key.specialValue)) {
                // Trace: with enable true, needSetInCloud ends true whichever way
                // isSupportRemoteUnlock answers; with enable false it is true only when
                // isSupportRemoteUnlock answers true, and otherwise nothing is sent.
                when(enable) {
                    true -> {
                        if (DigitUtil.isSupportRemoteUnlock(key.specialValue)) {
                            if (DigitUtil.isSupportRemoteUnlock(key.specialValue)) {
                                // the key's specialValue is not updated when the switch changes,
                                // so it may still report enabled: send it to the lock
                                needSetInCloud = true
                            }
                        }
                        else {
                            needSetInCloud = true
                        }
                    }
                    false -> {
                        if (DigitUtil.isSupportRemoteUnlock(key.specialValue)) {
                            if (DigitUtil.isSupportRemoteUnlock(key.specialValue)) {
                                // pervious is enable, now need disable it
                                needSetInCloud = true
                            }
                        }
                    }
                }
            }

            // When set, the switch is written to the lock through the SDK, not through a cloud
            // API, and RemoteControlSettingCallback receives the key.
            if (needSetInCloud) {
                KAsync.main {
                    TTLockClient.getDefault().setRemoteUnlockSwitchState(
                        enable,
                        key.lockData,
                        key.lockMac,
                        setRemoteUnlockSwitchCallback(callback, key)
                    )
                }
            }
        }

        /**
         * Renames the lock on the server only; the callback gets the API error.
         */
        fun modifyLockAlias(ttLockDataInfo: TTLockDataInfo, lockAliasNew: String, callback: (Error?) -> Unit) {
            TTLockLockInfoAPI.lockAliasEdit(lockAliasNew, ttLockDataInfo.key.lockId) {
                    _, error ->
                callback(error)
            }
        }

        /**
         * Loads one page of the lock's unlock records, then fills in ObveRio user names and
         * nicknames and adds fingerprint or IC card remarks, before reporting the server's page
         * info with the enriched list.
         */
        fun getUnlockRecordFromServer(ttLockDataInfo: TTLockDataInfo, pageNum: Int,
                                      callback: (Int?, Int?, List<UnlockRecordInfo>?, Error?) -> Unit)
        {
            val key = ttLockDataInfo.key

            // Fixed page size of 100; the two zero arguments are passed as they are.
            TTLockRecordAPI.getLockRecord(key.lockId, 0, 0, pageNum, 100) { response, error1 ->
                if (error1 != null) {
                    // Errors report zero page values and a null list.
                    callback(0, 0, null, error1)
                } else {
                    // A null response with no error reaches no branch, so the callback is never
                    // called.
                    if (response != null) {
                        // An empty page reports zero page values instead of the server's own
                        // numbers.
                        if (response.list.isEmpty()) {
                            callback (0, 0, emptyList(), null)
                            return@getLockRecord
                        }
                        else {
                            // The TreeSet drops repeated names, so records by "a", "b" and "a"
                            // lead to one query for ["a", "b"].
                            val userNameList: TreeSet<String> = TreeSet()
                            val unlockRecordInfoList = ArrayList<UnlockRecordInfo>()

                            for (record in response.list) {
                                val unlockRecordInfo = UnlockRecordInfo(record)
                                unlockRecordInfoList.add(unlockRecordInfo)

                                if (unlockRecordInfo.ttLockUserName.isNotEmpty()) {
                                    userNameList.add(record.username)
                                }
                            }

                            // A lookup error discards the records and reports a null list; if the
                            // result and the error are both null, the callback is never called.
                            TTLockAccountAPI.getTTLockUserList(userNameList.toList()) {
                                    queriedUserNameList, error ->
                                if (error != null) {
                                    callback(0, 0, null, error)
                                }
                                else if (queriedUserNameList != null){
                                    // Every record with a matching name gets the ObveRio name and
                                    // nickname.
                                    for (info in queriedUserNameList.userNameInfoList) {
                                        // Every record with the matching name is updated, with no
                                        // early stop, unlike the key list in
                                        // getSlaveUserListOfLock.
                                        unlockRecordInfoList.forEach {
                                            if (it.ttLockUserName == info.ttLockUserName) {
                                                it.obveRioUserName = info.userName
                                                it.obverioNickName = info.nickName
                                            }
                                        }
                                    }

                                    // All remark types are fetched in one request; the type filter
                                    // below picks the matching ones.
                                    TTLockAccountAPI.getTTlockRemarksForOneLock(key.lockMac,
                                        key.lockId,
                                        TTLockAccountAPI.RemarkType.All.value) { remarkListResponse, error2 ->

                                        if (remarkListResponse != null) {
                                            val infoDictList = remarkListResponse.infoDictList
                                            if (infoDictList != null) {
                                                for (info in infoDictList) {
                                                    unlockRecordInfoList.forEach {
                                                        // A remark matches by the record's unlock code,
                                                        // compared to the remark number as a decimal string,
                                                        // and also by type: fingerprint records pair with
                                                        // fingerprint remarks, IC card records with IC card
                                                        // remarks.
                                                        if (it.unlockCode == info.number.toString()) {
                                                            // fingerprint or ic card
                                                            if (it.unlockType == TTLockUnlockType.Fingerprint &&
                                                                info.type == TTLockAccountAPI.RemarkType.Fingerprint.value
                                                                ||
                                                                it.unlockType == TTLockUnlockType.ICCard &&
                                                                info.type == TTLockAccountAPI.RemarkType.ICcard.value
                                                            ) {
                                                                // Example: a fingerprint record with unlockCode "5"
                                                                // takes the remark of a fingerprint remark numbered
                                                                // 5, but not that of an IC card remark numbered 5,
                                                                // nor a code written "05".
                                                                it.unlockRemark= info.remark
                                                            }

                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // Page values come from the record response; error2 is
                                        // sent with the records, so a failed remark request still
                                        // delivers them, just without remarks.
                                        callback(response.pageNo, response.pages, unlockRecordInfoList, error2)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Asks the lock for its new operation log entries; the upload itself is done by
         * UploadUnlockRecordCallback, which receives the key.
         */
        fun uploadUnlockRecordToServer(ttLockDataInfo: TTLockDataInfo, callback: (Error?) -> Unit) {
            val key = ttLockDataInfo.key
            KAsync.main {
                TTLockClient.getDefault().getOperationLog(
                    OperateLogType.NEW.ordinal,
                    key.lockData,
                    key.lockMac,
                    getOperationLogCallback(callback, key)
                )
            }
        }

        /**
         * Loads one page of the lock's keys, size 100, and fills in each key holder's ObveRio
         * name, nickname and avatar path before reporting the page.
         */
        fun getSlaveUserListOfLock(ttLockDataInfo: TTLockDataInfo, pageNum: Int,
                                   callback: (Int?, Int?, List<EKeyInfo>?, Error?) -> Unit) {
            val key = ttLockDataInfo.key

            // A new list for each call, filled inside the response callback.
            val eKeyInfoList = ArrayList<EKeyInfo>()

            TTLockLockInfoAPI.keyListOfLock(key.lockId, pageNum, 100) { response, error ->
                if (error != null) {
                    callback(0, 0, null, error)
                } else {
                    val userNameList: TreeSet<String> = TreeSet()
                    // A null response with no error reaches no callback.
                    if (response != null) {
                        for (info in response.list) {
                            eKeyInfoList.add(EKeyInfo(info))
                            userNameList.add(info.username)
                        }

                        // An empty page skips the name lookup and reports the page info with the
                        // empty list.
                        if (eKeyInfoList.isNotEmpty()) {
                            TTLockAccountAPI.getTTLockUserList(userNameList.toList()) {
                                    queriedUserNameList, error2 ->
                                if (error2 != null) {
                                    callback(0, 0, null, error2)
                                } else {
                                    if (queriedUserNameList != null) {
                                        val usernNameInfoList = queriedUserNameList.userNameInfoList
                                        if (usernNameInfoList != null) {
                                            for (info in usernNameInfoList) {
                                                // The break stops at the first match, so when two
                                                // keys share the TTLock name "u1" only the first of
                                                // them gets the ObveRio fields.
                                                for (i in 0 until eKeyInfoList.size) {
                                                    val eKeyInfo = eKeyInfoList[i]
                                                    if (eKeyInfo.ttLockUserName == info.ttLockUserName) {
                                                        eKeyInfo.obverioUserName = info.userName
                                                        eKeyInfo.obverioNickName = info.nickName
                                                        eKeyInfo.obverioAvatarsPath = info.avatarsPath
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Reached whenever the lookup has no error, including a null
                                    // result, so keys without a match keep their default ObveRio
                                    // fields.
                                    callback(response.pageNo, response.pages, eKeyInfoList, null)
                                }
                            }
                        } else {
                            callback(response.pageNo, response.pages, eKeyInfoList, null)
                        }
                    }
                }
            }
        }

        /**
         * Sends a new key for the lock to the slave user under the lock's alias, with the
         * remote-control flag; the two zero arguments and the empty key name are passed as they
         * are.
         */
        fun authorizeLockToSlaveUser(ttLockDataInfo: TTLockDataInfo,
                                     slaveUserName: String,
                                     remoteControlEnable: Boolean,
                                     callback: (Error?) -> Unit) {
            val key = ttLockDataInfo.key

            // Slave user names get the same "obverio_" prefix that registerTTLockUser uses when it
            // resets an existing account.
            val ttlockSlaveUserName = "obverio_" + TTLockDatabaseComm.getTTLockUserName(slaveUserName)
            val keyName = ""
            TTLockKeyAPI.sendKey(key.lockId, key.lockAlias, ttlockSlaveUserName, remoteControlEnable,
                0, 0, keyName) {
                    _, error ->
                callback(error)
            }
        }

        /**
         * Deletes the key by eKeyID on the server only; the lock is not contacted.
         */
        fun unauthorizeLockToSlaveUser(ttLockDataInfo: TTLockDataInfo, eKeyID: Int, callback: (Error?) -> Unit) {
            TTLockKeyAPI.deleteKey(eKeyID) { _, error ->
                callback(error)
            }
        }

        /**
         * Deletes every key of the lock, by lockId, on the server.
         */
        fun clearAllSlaveUser(ttLockDataInfo: TTLockDataInfo, callback: (Error?) -> Unit) {
            TTLockLockInfoAPI.deleteAllKeyOfLock(ttLockDataInfo.key.lockId) { _, error ->
                callback(error)
            }
        }

        /**
         * Grants admin rights on the server for eKeyID on this lockId;
         * cancelAdminPermissionToSlaveUser below is the reverse call with the same arguments.
         */
        fun grantAdminPermissionToSlaveUser(ttLockDataInfo: TTLockDataInfo, eKeyID: Int, callback: (Error?) -> Unit) {
            TTLockKeyAPI.keyAuthorization(ttLockDataInfo.key.lockId, eKeyID){
                    _, error ->
                callback (error)
            }
        }

        fun cancelAdminPermissionToSlaveUser(ttLockDataInfo: TTLockDataInfo, eKeyID: Int, callback: (Error?) -> Unit) {
            TTLockKeyAPI.keyUnauthorization(ttLockDataInfo.key.lockId, eKeyID){
                    _, error ->
                callback (error)
            }
        }

        /**
         * Freezes the key on the server by eKeyID alone; unFreezeSlaveUser below reverses it.
         */
        fun freezeSlaveUser(eKeyID: Int, callback: (Error?) -> Unit) {
            TTLockKeyAPI.freezeKey(eKeyID) { _, error ->
                callback (error)
            }
        }

        fun unFreezeSlaveUser(eKeyID: Int, callback: (Error?) -> Unit) {
            TTLockKeyAPI.unFreezeKey(eKeyID) { _, error ->
                callback (error)
            }
        }

        /**
         * Writes the phone's current clock, in milliseconds since the epoch, to the lock;
         * LockTimeAdjustCallback reports the result.
         */
        fun adjustLockTime(ttLockDataInfo: TTLockDataInfo, callback: (Error?) -> Unit) {
            val key = ttLockDataInfo.key

            KAsync.main {
                TTLockClient.getDefault().setLockTime(System.currentTimeMillis(), key.lockData, key.lockMac,
                    setLockTimeCallback(callback)
                )
            }
        }

        /**
         * Reads the lock's sound setting, passing lockData without the MAC; whether true means
         * muted or sound on is set inside GetMuteStatusCallback.
         */
        fun getMuteStatus(ttLockDataInfo: TTLockDataInfo, callback: (Boolean?, Error?) -> Unit) {
            val key = ttLockDataInfo.key

            KAsync.main {
                TTLockClient.getDefault().getLockConfig(TTLockConfigType.LOCK_SOUND,
                    key.lockData, getLockConfigCallback(callback)
                )
            }
        }

        /**
         * status is sent to the lock and also given to SetMuteStatusCallback, so it can report the
         * value that was requested.
         */
        fun setMuteStatus(ttLockDataInfo: TTLockDataInfo, status: Boolean, callback: (Boolean?, Error?) -> Unit) {
            val key = ttLockDataInfo.key

            KAsync.main {
                TTLockClient.getDefault().setLockConfig(
                    TTLockConfigType.LOCK_SOUND,
                    status,
                    key.lockData,
                    setLockConfigCallback(callback, status)
                )
            }
        }

        /**
         * Reads the switch state straight from the lock over Bluetooth.
         */
        fun getRemoteUnlockSwitchState(ttLockDataInfo: TTLockDataInfo, callback: (Boolean?, Error?) -> Unit) {
            val key = ttLockDataInfo.key

            KAsync.main {
                TTLockClient.getDefault().getRemoteUnlockSwitchState(
                    key.lockData,
                    key.lockMac,
                    getRemoteUnlockStateCallback(callback)
                )
            }
        }

        /**
         * Unlike remoteControlSetting, sends the state with no specialValue checks; passing
         * ttLockDataInfo picks the overload that builds SetRemoteUnlockSwitchStateCallback.
         */
        fun setRemoteUnlockSwitchState(ttLockDataInfo: TTLockDataInfo, enabled: Boolean, callback: (Error?) -> Unit) {
            val key = ttLockDataInfo.key

            KAsync.main {
                TTLockClient.getDefault().setRemoteUnlockSwitchState(
                    enabled,
                    key.lockData,
                    key.lockMac,
                    setRemoteUnlockSwitchCallback(callback, ttLockDataInfo)
                )
            }
        }

        /**
         * Builds an Error with the "is_offline" text in both message fields; errorCode keeps the
         * default value of Error.
         */
        private fun gatewayOfflineError(): Error {
            val obverioError = Error()
            obverioError.errorMsgEn = ObveRioApplication.getInstance().getString(R.string.is_offline)
            obverioError.errorMsg = obverioError.errorMsgEn
            return obverioError
        }

        // The SDK callbacks of the calls above, one class each in this package.
        private fun scanLockCallback(callback: (OnFoundTTLockInfo?, Error?) -> Unit): ScanLockCallback =
            StartBleScanCallback(callback)

        private fun initLockCallback(callback: (Error?) -> Unit, lockDefaultName: String): InitLockCallback =
            InitTTLockCallback(callback, lockDefaultName)

        /**
         * The reset callback receives the server-delete lambda, so deleting the key on the server
         * after the lock reset is up to TTLockResetCallback.
         */
        private fun resetLockCallback(deleteKeyInServer: (Int) -> Unit, key: Key,
                                      callback: (String?, Error?) -> Unit): ResetLockCallback =
            TTLockResetCallback(deleteKeyInServer, key, callback)

        private fun controlLockCallback(callback: (Error?) -> Unit, key: Key, ttLockDataInfo: TTLockDataInfo): ControlLockCallback =
            UnlockCallback(callback, key, ttLockDataInfo)

        private fun createCustomPasscodeCallback(key: Key, keyboardPasswordInfo: KeyboardPasswordInfo,
                                                 callback: (Error?) -> Unit): CreateCustomPasscodeCallback =
            AddCustomKeyboardPwdCallback(key, keyboardPasswordInfo, callback)

        private fun deletePasscodeCallback(callback: (Error?) -> Unit, keyboardPwdID: Int, key: Key): DeletePasscodeCallback =
            KeyboardPwdDeleteCallback(callback, keyboardPwdID, key)

        private fun resetPasscodeCallback(callback: (Error?) -> Unit, key: Key): ResetPasscodeCallback =
            KeyboardPwdClearCallback(callback, key)

        private fun getAllValidFingerprintCallback(callback: (List<FingerprintInfo>?, Error?) -> Unit,
                                                   key: Key): GetAllValidFingerprintCallback =
            FingerprintListCallback(callback, key)

        private fun addFingerprintCallback(callback: (EAddFingerprintState?, Int?, Int?, Long?, Error?) -> Unit): AddFingerprintCallback =
            FingerprintAddCallback(callback)

        private fun deleteFingerprintCallback(callback: (Error?) -> Unit): DeleteFingerprintCallback =
            FingerprintDeleteCallback(callback)

        private fun clearAllFingerprintCallback(callback: (Error?) -> Unit): ClearAllFingerprintCallback =
            FingerprintClearCallback(callback)

        private fun getAllValidICCardCallback(key: Key, callback: (List<ICCardInfo>?, Error?) -> Unit): GetAllValidICCardCallback =
            IcCardListOfLockCallback(key, callback)

        private fun addICCardCallback(callback: (Boolean?, Long?, Error?) -> Unit): AddICCardCallback =
            ICCardAddCallback(callback)

        private fun deleteICCardCallback(callback: (Error?) -> Unit): DeleteICCardCallback =
            ICCardDeleteCallback(callback)

        private fun clearAllICCardCallback(callback: (Error?) -> Unit): ClearAllICCardCallback =
            ICCardClearCallback(callback)

        /**
         * Two overloads share this name, and the argument type picks one: a Key gives
         * RemoteControlSettingCallback for remoteControlSetting, a TTLockDataInfo gives
         * SetRemoteUnlockSwitchStateCallback for setRemoteUnlockSwitchState.
         */
        private fun setRemoteUnlockSwitchCallback(callback: (Error?) -> Unit, key: Key): SetRemoteUnlockSwitchCallback =
            RemoteControlSettingCallback(callback, key)

        private fun setRemoteUnlockSwitchCallback(callback: (Error?) -> Unit, ttLockDataInfo: TTLockDataInfo): SetRemoteUnlockSwitchCallback =
            SetRemoteUnlockSwitchStateCallback(callback, ttLockDataInfo)

        private fun getOperationLogCallback(callback: (Error?) -> Unit, key: Key): GetOperationLogCallback =
            UploadUnlockRecordCallback(callback, key)

        private fun setLockTimeCallback(callback: (Error?) -> Unit): SetLockTimeCallback =
            LockTimeAdjustCallback(callback)

        private fun getLockConfigCallback(callback: (Boolean?, Error?) -> Unit): GetLockConfigCallback =
            GetMuteStatusCallback(callback)

        private fun setLockConfigCallback(callback: (Boolean?, Error?) -> Unit, status: Boolean): SetLockConfigCallback =
            SetMuteStatusCallback(callback, status)

        private fun getRemoteUnlockStateCallback(callback: (Boolean?, Error?) -> Unit): GetRemoteUnlockStateCallback =
            GetRemoteUnlockSwitchStateCallback(callback)

        /**
         * Turns an SDK LockError into an Error; a null input gives an Error with all default
         * fields.
         */
        fun lockErrorToError(error: LockError?): Error {
            val obverioError = Error()
            if (error != null) {
                try {
                    // The first two characters are dropped and the rest is read as hex, so "0x1F"
                    // gives "1F" and errorCode 31; a non-hex remainder is logged, and then the
                    // code and the messages keep their defaults.
                    val errorCode = error.errorCode.substring(2)
                    obverioError.errorCode = errorCode.toInt(16)
                    // The message is the same resource text whatever the code is.
                    obverioError.errorMsgEn = ObveRioApplication.getInstance().getString(R.string.ttlock_authorize_operate_timeout)
                    obverioError.errorMsg = obverioError.errorMsgEn
                } catch (e: NumberFormatException) {
                    L.e(className, e.toString())
                }
            }

            return obverioError
        }

        /**
         * Carries an Int value for each state of the fingerprint add flow, from 0 for Unknown up
         * to 3 for Success, and it is the first slot of the addFingerprint callback.
         */
        enum class EAddFingerprintState (val value: Int){
            Unknown(0),
            EnterAddMode(1),
            Collecting(2),
            Success(3)
        }
    }
}
