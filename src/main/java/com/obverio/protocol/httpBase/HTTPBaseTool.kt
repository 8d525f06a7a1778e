/*
 * Serializes a string-keyed parameter map into a JSON string with a fresh Gson instance.
 */
package com.obverio.protocol.httpBase

import com.google.gson.Gson

class HTTPBaseTool {
    companion object {
        fun parametersToJsonString(parameters: HashMap<String, Any>): String {
            val gson = Gson()
            return gson.toJson(parameters)
        }
    }
}
