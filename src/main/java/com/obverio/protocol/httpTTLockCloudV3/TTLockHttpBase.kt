/*
 * Sends form-encoded POST and query-string GET calls to a fixed v3 REST base on one shared OkHttp
 * client, and turns each reply into either parsed JSON or an Error. get and post build the request
 * inside KAsync.backgroundIO, enqueue it, parse the reply body, and then run parseServerError, so
 * a non-zero errcode replaces the data with an Error. apiGet and apiPost wrap them to map the JSON
 * text onto a Gson type. getBaseParameters supplies the clientId, accessToken and date fields that
 * callers start from.
 */
package com.obverio.protocol.httpTTLockCloudV3

import android.text.TextUtils

import com.google.gson.Gson
import com.obverio.activity.R
import com.obverio.data.application.ObveRioApplication
import com.obverio.data.database.ttLockDatabase.TTLockDatabaseHandler
import com.obverio.data.database.ttLockDatabase.baseData.TTLockClientInfo
import com.obverio.protocol.httpBase.HTTPBase
import com.obverio.protocol.httpv2.Error
import com.obverio.utility.KAsync

import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

class TTLockHttpBase {

    companion object {
        private const val TTLockURL = "https://cnapi.sciener.com/v3/"
        /**
         * Base for token requests; post switches to it whenever the parameters hold a grant_type
         * key.
         */
        private const val TTLockAccessTokenURL = "https://cnapi.sciener.com/oauth2/"

        private val className = TTLockHttpBase::class.simpleName

        /**
         * One client is shared by every call, so connections are pooled. Only the read timeout is
         * set, at ten seconds; other timeouts stay at OkHttp defaults.
         */
        private val client = OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS)
                .build()

        /**
         * Gson reads the data's toString text, so a JSONObject reply maps onto T's fields. An
         * error or null data gives a null T, and the error is passed through unchanged. The
         * callback runs wherever post delivers, which is through KAsync.main.
         */
        inline fun <reified T : Any> apiPost(method: String, parameters: HashMap<String, Any>, crossinline callback: (data: T?, error: Error?) -> Unit) {
            post(method, parameters, object : HTTPBase.Callback {
                override fun response(data: Any?, error: Error?) {
                    val gsonData = if (data == null || error != null) {
                        null
                    } else {
                        Gson().fromJson(data.toString(), T::class.java)
                    }
                    callback(gsonData, error)
                }
            })
        }

        /**
         * Same mapping as apiPost, but built on get, so the delivery thread is the one get uses.
         */
        inline fun <reified T : Any> apiGet(method: String, parameters: HashMap<String, Any>, crossinline callback: (data: T?, error: Error?) -> Unit) {
            get(method, parameters, object : HTTPBase.Callback {
                override fun response(data: Any?, error: Error?) {
                    val gsonData = if (data == null || error != null) {
                        null
                    } else {
                        Gson().fromJson(data.toString(), T::class.java)
                    }
                    callback(gsonData, error)
                }
            })
        }
        fun get(method: String, params: HashMap<String, Any>, callback: HTTPBase.Callback?) {
            KAsync.backgroundIO {
                var urlWithParams = TTLockURL + method
                // Example: lockId=5 and date=1700 give method?lockId=5&date=1700, in HashMap
                // order. An empty map leaves the URL without a query.
                val paramsUrl = getParamUrl(params)
                if (!TextUtils.isEmpty(paramsUrl)) {
                    urlWithParams += "?$paramsUrl"
                }

                val request = Request.Builder()
                        .url(urlWithParams)
                        .build()

                HTTPBase.httpRequestLogger(request, params)


                client.newCall(request).enqueue(object : okhttp3.Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        e.printStackTrace()
                        val error = parseServerError(call.request().url.toString(), null, e)
                        callback?.response(null, error)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        var jsonData: Any? = null
                        var error: Error? = null
                        try {
                            // A non-2xx status is closed and rethrown as an IOException, so the
                            // catch below reports it as the network-unreachable error rather than
                            // as a body error.
                            if (response.isSuccessful) {
                                if (response.body == null) throw IOException("response has no body")
                                val data = response.body!!.string()
                                // nextValue only peeks at the top-level type, and the text is then
                                // parsed again into a full object or array. A bare string or
                                // number leaves the data null with no error.
                                val json = JSONTokener(data).nextValue()
                                jsonData = when (json) {
                                    is JSONObject -> JSONObject(data)
                                    is JSONArray -> JSONArray(data)
                                    else -> null
                                }
                                // A body with a non-zero errcode becomes an Error, and its data is
                                // dropped, so callers never get both.
                                error = parseServerError(call.request().url.toString(), jsonData, null)
                                if (error != null) {
                                    jsonData = null
                                }
                            } else {
                                response.close()
                                throw IOException("Unexpected code $response")
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            // Malformed JSON yields an Error holding only the exception. Unlike
                            // parseServerError, it sets no url or message.
                            error = Error()
                            error.setException(e)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            error = parseServerError(call.request().url.toString(), null, e)
                        }
                        HTTPBase.httpResponseLogger(request, jsonData, error)

                        // Unlike post, the callback is called directly on OkHttp's callback
                        // thread.
                        callback?.response(jsonData, error)
                    }
                })
            }
        }

        fun post(method: String, params: HashMap<String, Any>, callback: HTTPBase.Callback?) {
            KAsync.backgroundIO {
                var urlWithMethod = TTLockURL + method
                // Token requests go to the OAuth endpoint
                if (params["grant_type"] != null) {
                    urlWithMethod = TTLockAccessTokenURL + method
                }
                val formBody = FormBody.Builder()
                // Each value is sent as its toString text, and keys follow HashMap iteration
                // order.
                for (key in params.keys) {
                    val value = params[key]
                    if (value != null) {
                        formBody.add(key, value.toString())
                    }
                }
                val body = formBody.build()


                val request = Request.Builder()
                        .url(urlWithMethod)
                        .post(body)
                        .build()

                HTTPBase.httpRequestLogger(request, params)

                client.newCall(request).enqueue(object : okhttp3.Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        e.printStackTrace()
                        val errorRCU = parseServerError(call.request().url.toString(), null, e)

                        // Both failures and replies reach the callback through KAsync.main, so
                        // post callers see a single delivery path.
                        KAsync.main {
                            callback?.response(null, errorRCU)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        var jsonData: Any? = null
                        var errorRCU: Error? = null
                        try {
                            if (response.isSuccessful) {
                                if (response.body == null) throw IOException("response has no body")
                                val data = response.body!!.string()
                                val json = JSONTokener(data).nextValue()
                                if (json is JSONObject) {
                                    jsonData = JSONObject(data)
                                } else if (json is JSONArray) {
                                    jsonData = JSONArray(data)
                                }
                                errorRCU = parseServerError(call.request().url.toString(), jsonData, null)
                                if (errorRCU != null) {
                                    jsonData = null
                                }
                            } else {
                                response.close()
                                throw IOException("Unexpected code $response")
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            errorRCU = parseServerError(call.request().url.toString(), null, e)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            errorRCU = Error()
                            errorRCU.setException(e)
                        }
                        // These are snapshots for the logger. The lambda below reads the same
                        // vars, which do not change after this point.
                        val finalJsonData = jsonData
                        val finalError = errorRCU
                        HTTPBase.httpResponseLogger(request, finalJsonData, finalError)
                        KAsync.main {
                                callback?.response(jsonData, errorRCU)
                        }
                    }
                })
            }
        }

        /**
         * Keys are appended raw, and only values are URL-encoded as UTF-8, so a space in a value
         * becomes +. The trailing & is cut by keeping everything but the last character.
         */
        private fun getParamUrl(params: HashMap<String, Any>): String {
            var reqUrl = ""
            if (!params.isNullOrEmpty()) {
                val sb = StringBuilder()
                for (key in params.keys) {
                    val value = params[key]
                    if (value != null) {
                        sb.append(key)
                        sb.append('=').append(URLEncoder.encode(value.toString(), "UTF-8"))
                        sb.append('&')
                    }
                }
                reqUrl = sb.substring(0, sb.length - 1)
            }
            return reqUrl
        }

        /**
         * Returns null when there is nothing to report.
         */
        private fun parseServerError(url: String, jsonData: Any?, e: Exception?): Error? {
            var error: Error? = null
            // A passed exception takes precedence, and the body is not inspected. A transport
            // failure or non-2xx reply shows the same "cannot reach network" text as HTTPBase.
            if (e != null) {
                error = Error()
                error.url = url
                error.setException(e)
                error.errorMsg = ObveRioApplication.getInstance().getString(R.string.cannot_reach_network)
                error.errorMsgEn = ObveRioApplication.getInstance().getString(R.string.cannot_reach_network)

            } else {
                try {
                    // Only a JSONObject can carry a server error. Arrays, and objects with no
                    // errcode or with errcode 0, return null.
                    if (jsonData is JSONObject && jsonData.has("errcode") && jsonData.getInt("errcode") != 0) {
                        error = Error()
                        error.url = url
                        error.errorCode = jsonData.getInt("errcode")
                        // If description or errmsg is missing, getString throws, and the catch
                        // below returns a generic Error holding that exception instead.
                        error.errorMsg = jsonData.getString("description")
                        error.errorMsgEn = jsonData.getString("errmsg")
                    }
                } catch (ex: Exception) {
                    error = Error()
                    error.url = url
                    error.setException(ex)
                }
            }
            return error
        }

        /**
         * Returns an empty map when no user record is stored, so callers then get no clientId or
         * accessToken. Otherwise date holds the current time in milliseconds as a string.
         */
        fun getBaseParameters(): HashMap<String, Any> {
            val ttLockClientInfo = TTLockClientInfo.getInstance()
            val ttLockUserData = TTLockDatabaseHandler.getInstance().ttLockUserData
                    ?: return HashMap()

            val params = HashMap<String, Any>()
            params["clientId"] = ttLockClientInfo.clientID
            params["accessToken"] = ttLockUserData.accessToken
            params["date"] = System.currentTimeMillis().toString()
            return params
        }
    }
}
