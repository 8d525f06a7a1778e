/*
 * Hosts the SD-card record play fragment and turns its back, dismiss-to and navigate requests into
 * activity transitions through ActivityTransition.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraSDCardRecordPlayPackage;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.userInterfaceV3.viewUtility.BaseActivity;
import com.obverio.view.activity.activityCommItemPackage.ActivityTransition;
import com.obverio.view.activity.activityCommItemPackage.callbacks.FragmentCallback;

public class CameraSettingSDCardRecordPlayActivity extends BaseActivity {
    private final String TAG = "CameraSettingSDCardRecordPlayActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L.d(TAG,"onCreate start");
        setContentView(R.layout.activity_camera_sdcard_record_play);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment is looked up after setContentView, since it comes from that layout. The
        // cast throws if it has another type, and a missing fragment fails with a
        // NullPointerException on setCallback.
        Fragment cameraSettingSDCardRecordPlayFragment = fragmentManager.findFragmentById(R.id.cameraSettingSDCardRecordPlayFragment);
        ((CameraSettingSDCardRecordPlayFragment) cameraSettingSDCardRecordPlayFragment).setCallback(new FragmentCallback() {
            @Override
            public void backButtonAction() {
                dismiss();
            }

            @Override
            public void dismissSelfToActivity(Class<?> cls) {
                Intent intent = new Intent(CameraSettingSDCardRecordPlayActivity.this, cls);
                // When cls is already in the task, CLEAR_TOP finishes every activity above it,
                // this one included, so back does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityTransition.showActivity(CameraSettingSDCardRecordPlayActivity.this, intent);
            }

            @Override
            public void navigateToActivity(Class<?> cls) {
                // Without the flag, a new instance of cls is pushed and this activity stays
                // underneath.
                Intent intent = new Intent(CameraSettingSDCardRecordPlayActivity.this, cls);
                ActivityTransition.showActivity(CameraSettingSDCardRecordPlayActivity.this,intent);
            }
        });
    }

    private void dismiss() {
        ActivityTransition.dismissActivity(this);
    }
}
