/*
 * Wraps the lock cloud's gateway and lock endpoints as callback-based calls. Each method takes a
 * fresh map from TTLockHttpBase.getBaseParameters(), adds its own keys and posts it to one
 * endpoint path through TTLockHttpBase.post. Inside the post callback, the raw result is turned
 * back into a string and parsed with Gson into that endpoint's response class. The caller's
 * callback then gets the parsed object or null, plus the error exactly as post reported it. No
 * state is shared between calls.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockGatewayAPI

import com.google.gson.Gson
import com.obverio.protocol.httpTTLockCloudV3.TTLockHttpBase
import com.obverio.protocol.httpTTLockCloudV3.TTLockNoDataResponse
import com.obverio.protocol.httpTTLockCloudV3.ttLockGatewayAPI.responseData.TTLockGatewayUidResponse
import com.obverio.protocol.httpTTLockCloudV3.ttLockGatewayAPI.responseData.TTLockGatewayUpgradeCheckResponse
import com.obverio.protocol.httpTTLockCloudV3.ttLockGatewayAPI.responseData.TTLockGetGatewayListResponse
import com.obverio.protocol.httpTTLockCloudV3.ttLockGatewayAPI.responseData.TTLockIsGatewayInitialSuccessResponse
import com.obverio.protocol.httpTTLockCloudV3.ttLockGatewayAPI.responseData.TTLockLockListOfGatewayResponse
import com.obverio.protocol.httpv2.Error

/**
 * All calls live in the companion object, so they are used as TTLockGatewayAPI.getUid(...) and so
 * on, and no instance holds anything between requests.
 */
class TTLockGatewayAPI {
	companion object {
		fun getUid(callback: (TTLockGatewayUidResponse?, Error?) -> Unit) {
			val parameters = TTLockHttpBase.getBaseParameters()
			// Only the shared base parameters are sent, because this endpoint takes no extra
			// arguments.
			TTLockHttpBase.post("user/getUid", parameters) { result, error ->
				var response: TTLockGatewayUidResponse? = null
				// Parsing happens only with a result and no error. If post reports both, the
				// result is dropped. If both are null, the callback gets (null, null), so callers
				// must handle a missing response even when error is null.
				if (result != null && error == null) {
					response = Gson().fromJson(
						result.toString(),
						TTLockGatewayUidResponse::class.java
					)
				}
				// The callback runs inside post's own callback, so it fires only when post calls
				// back and on whatever thread that happens.
				callback(
					response,
					error
				)
			}
		}

		fun unlock(lockID: Int, callback: (TTLockNoDataResponse?, Error?) -> Unit) {
			val parameters = TTLockHttpBase.getBaseParameters()
			// Written into the base map, so a base entry with the same key would be replaced. The
			// same holds for every key added below.
			parameters["lockId"] = lockID
			TTLockHttpBase.post("lock/unlock", parameters) { result, error ->
				var dataResponse: TTLockNoDataResponse? = null
				if (result != null && error == null) {
					dataResponse = Gson().fromJson(result.toString(), TTLockNoDataResponse::class.java)
				}
				callback(dataResponse, error)
			}
		}

		fun getGatewayListOfUser(
			pageNo: Int,
			pageSize: Int,
			callback: (TTLockGetGatewayListResponse?, Error?) -> Unit
		) {
			val parameters = TTLockHttpBase.getBaseParameters()
			// The paging values go out unchecked, so zero or negative numbers reach the server as
			// they are.
			parameters["pageNo"] = pageNo
			parameters["pageSize"] = pageSize
			TTLockHttpBase.post("gateway/list", parameters) { result, error ->
				var dataResponse: TTLockGetGatewayListResponse? = null
				if (result != null && error == null) {
					dataResponse = Gson().fromJson(
						result.toString(),
						TTLockGetGatewayListResponse::class.java
					)
				}
				callback(dataResponse, error)
			}
		}

		fun getLockListOfGateway(
			gatewayID: Long,
			callback: (TTLockLockListOfGatewayResponse?, Error?) -> Unit
		) {
			val parameters = TTLockHttpBase.getBaseParameters()
			// The Long id is put into the map unconverted, and its encoding is left to
			// TTLockHttpBase.post.
			parameters["gatewayId"] = gatewayID
			TTLockHttpBase.post("gateway/listLock", parameters) { result, error ->
				var dataResponse: TTLockLockListOfGatewayResponse? = null
				if (result != null && error == null) {
					dataResponse = Gson().fromJson(
						result.toString(),
						TTLockLockListOfGatewayResponse::class.java
					)
				}
				callback(dataResponse, error)
			}
		}

		fun isInitSuccessWithGatewayNetMac(
			gatewayMac: String,
			callback: (TTLockIsGatewayInitialSuccessResponse?, Error?) -> Unit
		) {
			val parameters = TTLockHttpBase.getBaseParameters()
			// The MAC string is sent exactly as given, with no format or empty check.
			parameters["gatewayNetMac"] = gatewayMac
			TTLockHttpBase.post("gateway/isInitSuccess", parameters) { result, error ->
				var dataResponse: TTLockIsGatewayInitialSuccessResponse? = null
				if (result != null && error == null) {
					dataResponse = Gson().fromJson(
						result.toString(),
						TTLockIsGatewayInitialSuccessResponse::class.java
					)
				}
				callback(dataResponse, error)
			}
		}

		fun uploadGatewayInfo(
			gatewayID: Long,
			modelNum: String,
			hardwareRevision: String,
			firmwareRevision: String,
			networkName: String,
			callback: (TTLockNoDataResponse?, Error?) -> Unit
		) {
			val parameters = TTLockHttpBase.getBaseParameters()
			// All five details go in one request, and the strings are not trimmed or validated.
			parameters["gatewayId"] = gatewayID
			parameters["modelNum"] = modelNum
			parameters["hardwareRevision"] = hardwareRevision
			parameters["firmwareRevision"] = firmwareRevision
			parameters["networkName"] = networkName
			TTLockHttpBase.post("gateway/uploadDetail", parameters) { result, error ->
				var dataResponse: TTLockNoDataResponse? = null
				if (result != null && error == null) {
					dataResponse = Gson().fromJson(result.toString(), TTLockNoDataResponse::class.java)
				}
				callback(dataResponse, error)
			}
		}

		fun gatewayUpgradeCheck(
			gatewayID: Long,
			callback: (TTLockGatewayUpgradeCheckResponse?, Error?) -> Unit
		) {
			val parameters = TTLockHttpBase.getBaseParameters()
			parameters["gatewayId"] = gatewayID
			// The parsed upgrade-check object reaches the caller as is, and this method does not
			// act on its contents.
			TTLockHttpBase.post("gateway/upgradeCheck", parameters) { result, error ->
				var dataResponse: TTLockGatewayUpgradeCheckResponse? = null
				if (result != null && error == null) {
					dataResponse = Gson().fromJson(
						result.toString(),
						TTLockGatewayUpgradeCheckResponse::class.java
					)
				}
				callback(dataResponse, error)
			}
		}

		fun gatewaySetUpgradeMode(gatewayID: Long, callback: (TTLockNoDataResponse?, Error?) -> Unit) {
			val parameters = TTLockHttpBase.getBaseParameters()
			parameters["gatewayId"] = gatewayID
			// Like unlock and uploadGatewayInfo, this call only reports success or failure through
			// TTLockNoDataResponse and the error.
			TTLockHttpBase.post("gateway/setUpgradeMode", parameters) { result, error ->
				var dataResponse: TTLockNoDataResponse? = null
				if (result != null && error == null) {
					dataResponse = Gson().fromJson(result.toString(), TTLockNoDataResponse::class.java)
				}
				callback(dataResponse, error)
			}
		}
	}
}
