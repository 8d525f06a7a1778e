/*
 * Holds the valid flag from a single-lock registration check.
 */
package com.obverio.protocol.httpv2.ttlockAccountAPI.responseData

class CheckTTLockIsRegisteredResponse {
    var valid:Boolean = false
}
