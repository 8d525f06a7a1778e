/*
 * Plain mutable holder for an OAuth token reply, each field defaulting to empty or zero.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockOauthAPI.responseData

class TTLockOauthResponse {
    var access_token:String = ""
    var scope:String = ""
    var refresh_token:String = ""
    var expires_in:Int = 0
    var uid:Int = 0
    var openid:Int = 0
}
