/*
 * Holds fields read from a camera QR code; WiFi separates new from old models.
 */
package com.obverio.ipcamera.cameraWiFiConfPackage

class CameraQRCodeContent {
    var ACT = ""
    var ID = ""
    var DT = ""
    var WiFi = ""

    // WiFi 为 18 或 19 时，是新摄像头，其他的是老摄像头
    val isNewCamera: Boolean
        get() = (WiFi == "19" || WiFi == "18")
}
