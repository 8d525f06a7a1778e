/*
 * Callback shape for the QR display screen's back action; takes no arguments.
 */
package com.obverio.view.activity.userManagermentPackage.qrCodeShowPackage;

public interface QRCodeShowFragmentCallback {
    void backButtonAction();
}
