/*
 * Turns scanned QR text into camera content: JSON text is mapped by field name, and anything else
 * becomes an ID with hyphens removed.
 */
package com.obverio.ipcamera.cameraWiFiConfPackage

import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

class CameraQRCodeParser {
    companion object {

        fun cameraQRCodeParse(resultString: String): CameraQRCodeContent {
            var content = CameraQRCodeContent()
            try {
                // 将 JSON 字符串转换为 JSONObject 对象
                // 判断是否是 JSON
                JSONObject(resultString)
                content = Gson().fromJson(resultString, CameraQRCodeContent::class.java)
            } catch (e: JSONException) {
                e.printStackTrace()

                // 非规则数据
                content.ID = resultString.replace("-", "")
            }
            return content
        }

    }
}
