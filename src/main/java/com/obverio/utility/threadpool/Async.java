/*
 * Submits runnables to ThreadPool's shared single-thread database executor.
 */
package com.obverio.utility.threadpool;

public class Async {

    public static void roomDBExecute(Runnable runnable) {
        ThreadPool.getInstance().roomDBExecutor().submit(runnable);
    }
}
