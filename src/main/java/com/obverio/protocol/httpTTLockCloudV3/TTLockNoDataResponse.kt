/*
 * Declares an empty class; Gson mapping onto it keeps no fields.
 */
package com.obverio.protocol.httpTTLockCloudV3

class TTLockNoDataResponse {
}
