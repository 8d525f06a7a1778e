/*
 * Runs each task on the main thread by posting it to a main-looper Handler, in submission order.
 */
package com.obverio.utility.threadpool;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
