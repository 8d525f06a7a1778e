/*
 * Reports the scanned text, or an empty string on back, to the scanner's host.
 */
package com.obverio.view.activity.userManagermentPackage.qrCodeScanPackage;

public interface QRCodeScanFragmentCallback {
    void backButtonAction(String resultString);
}
