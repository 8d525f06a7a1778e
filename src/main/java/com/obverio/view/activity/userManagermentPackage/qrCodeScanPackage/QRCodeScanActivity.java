/*
 * Hosts the QR scanning fragment in a window without a title bar and closes itself when the
 * fragment reports back, whether a code was read or the back button was pressed. By the time that
 * report arrives, the fragment has already routed any scanned text.
 */
package com.obverio.view.activity.userManagermentPackage.qrCodeScanPackage;

import android.os.Bundle;
import android.view.Window;

import com.obverio.activity.R;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.userInterfaceV3.viewUtility.BaseActivity;
import com.obverio.view.activity.activityCommItemPackage.ActivityTransition;

public class QRCodeScanActivity extends BaseActivity{
    private final String TAG = this.getClass().getSimpleName();
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.qr_code_scan_activity);
        QRCodeScanFragment qrCodeScanFragment = (QRCodeScanFragment) getSupportFragmentManager().findFragmentById(R.id.qrCodeScanFragment);
        // The callback ignores the scanned string, so every report ends this activity.
        qrCodeScanFragment.setCallback(s -> dismiss());
    }

    private void dismiss(){
        ActivityTransition.dismissActivity(this);
    }

}
