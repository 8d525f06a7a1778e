package com.obverio.data.application;

import android.os.Handler;
import android.os.Looper;

import com.obverio.common.util.L;
import com.obverio.task.SystemTask;

/**
 * Ends the app after it has stayed in the background for EXIT_DELAY_MILLIS. Started when the app
 * enters the background, cancelled when it comes back.
 */
public class BackgroundExitAppTimer {
    private static final String TAG = "BackgroundExitAppTimer";

    public static final long EXIT_DELAY_MILLIS = 10 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable exitRunnable = new Runnable() {
        @Override
        public void run() {
            if (ObveRioApplication.getInstance().isAppInBackground()) {
                L.e(TAG, "后台超时，退出 APP");
                SystemTask.Companion.killAppProcess();
            }
        }
    };

    public void start() {
        handler.removeCallbacks(exitRunnable);
        handler.postDelayed(exitRunnable, EXIT_DELAY_MILLIS);
    }

    public void cancel() {
        handler.removeCallbacks(exitRunnable);
    }
}
