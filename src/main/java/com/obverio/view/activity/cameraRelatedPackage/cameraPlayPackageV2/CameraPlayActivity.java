/*
 * Shows the camera play fragment full screen and locks the activity to the orientation it opened
 * in. It also turns the fragment's back, dismiss-to and navigate requests into activity
 * transitions.
 */
package com.obverio.view.activity.cameraRelatedPackage.cameraPlayPackageV2;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.userInterfaceV3.viewUtility.BaseActivity;
import com.obverio.view.activity.activityCommItemPackage.ActivityTransition;
import com.obverio.view.activity.activityCommItemPackage.callbacks.FragmentCallback;

public class CameraPlayActivity extends BaseActivity {
    private final String TAG = "CameraPlayActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L.d(TAG,"onCreate start");

        // Hide the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The content view is set only after requestWindowFeature, because Android rejects that
        // call once content has been added.
        setContentView(R.layout.camera_play_activity);

        // Pinning the requested orientation to the current one stops later device rotation from
        // turning the screen. An undefined or square orientation falls back to portrait.
        int orientation = getResources().getConfiguration().orientation;
        if(orientation == Configuration.ORIENTATION_LANDSCAPE){
            L.d(TAG,"Current activity orientation is landscape");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else if (orientation == Configuration.ORIENTATION_PORTRAIT){
            L.d(TAG,"Current activity orientation is portrait");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment comes from the layout set above. The cast below throws if it is another
        // type, and a missing fragment fails with a NullPointerException on setCallback.
        Fragment cameraPlayFragment = fragmentManager.findFragmentById(R.id.cameraPlayFragment);
        ((CameraPlayFragment) cameraPlayFragment).setCallback(new FragmentCallback() {
            @Override
            public void backButtonAction() {
                dismiss();
            }

            @Override
            public void dismissSelfToActivity(Class<?> cls) {
                Intent intent = new Intent(CameraPlayActivity.this, cls);
                // With CLEAR_TOP, the activities above an existing instance of cls in the task are
                // finished, this one included. navigateToActivity omits the flag and stacks a new
                // instance on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityTransition.showActivity(CameraPlayActivity.this, intent);
            }

            @Override
            public void navigateToActivity(Class<?> cls) {
                Intent intent = new Intent(CameraPlayActivity.this, cls);
                ActivityTransition.showActivity(CameraPlayActivity.this, intent);
            }
        });
    }

    private void dismiss() {
        ActivityTransition.dismissActivity(this);
    }
}
