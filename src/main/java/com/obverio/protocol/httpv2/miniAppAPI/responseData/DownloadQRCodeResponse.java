/*
 * Carries the QR code image. MiniAppAPI.downloadMiniQRCode creates it and sets the downloaded
 * Bitmap through the setter, with no JSON parsing.
 */
package com.obverio.protocol.httpv2.miniAppAPI.responseData;

import android.graphics.Bitmap;

import com.obverio.protocol.httpv2.Error;

public class DownloadQRCodeResponse {
    private Bitmap qrCodeBitMap;

    public Bitmap getQrCodeBitMap() {
        return qrCodeBitMap;
    }

    public void setQrCodeBitMap(Bitmap qrCodeBitMap) {
        this.qrCodeBitMap = qrCodeBitMap;
    }

    public interface Callback {
        void response(DownloadQRCodeResponse response, Error error);
    }
}
