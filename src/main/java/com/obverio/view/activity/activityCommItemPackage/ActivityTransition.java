package com.obverio.view.activity.activityCommItemPackage;

import android.app.Activity;
import android.content.Intent;

import com.obverio.activity.R;

/**
 * Starts and finishes activities with the app's slide animations: a new screen comes in from the
 * right, a finished one leaves to the right.
 */
public class ActivityTransition {

    public static void showActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    public static void dismissActivity(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }
}
