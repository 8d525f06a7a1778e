/*
 * Hosts the scan fragment declared in its layout and gives it a callback that routes the
 * fragment's navigation requests through this activity's transitions. Back closes the activity,
 * and the two navigate methods start the requested activity class, one of them clearing activities
 * above an existing instance of it.
 */
package com.obverio.view.activity.userManagermentPackage.aiSpeakerScanPackage;

import android.content.Intent;
import android.os.Bundle;

import com.obverio.activity.R;
import com.obverio.userInterfaceV3.viewUtility.BaseActivity;
import com.obverio.view.activity.activityCommItemPackage.ActivityTransition;
import com.obverio.view.activity.activityCommItemPackage.callbacks.FragmentCallback;

public class AISpeakerScanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_speaker_scan);

        AISpeakerScanFragment aiSpeakerScanFragment = (AISpeakerScanFragment)getSupportFragmentManager().findFragmentById(R.id.aiSpeakerScanFragment);
        // If the layout holds no such fragment, no callback is installed.
        if (aiSpeakerScanFragment != null) {
            aiSpeakerScanFragment.setCallback(new FragmentCallback() {
                public void backButtonAction() {
                    ActivityTransition.dismissActivity(AISpeakerScanActivity.this);
                }

                public void navigateToActivity(Class<?> _targetActivity) {
                    Intent intent = new Intent(AISpeakerScanActivity.this , _targetActivity);
                    ActivityTransition.showActivity(AISpeakerScanActivity.this , intent);
                }

                public void dismissSelfToActivity(Class<?> _targetActivity) {
                    Intent intent = new Intent(AISpeakerScanActivity.this , _targetActivity);
                    // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of
                    // the target in this task instead of stacking a new one on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ActivityTransition.showActivity(AISpeakerScanActivity.this , intent);
                }
            });
        }
    }
}
