/*
 * Lazily built process-wide holder for three executors: a single-thread executor for database
 * work, a background-priority pool and a main-thread executor. getInstance uses double-checked
 * locking, so the constructor runs once.
 */
package com.obverio.utility.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool {

    /**
     * volatile is required for the double-checked locking in getInstance to publish a fully built
     * instance.
     */
    private static volatile ThreadPool sInstance;

    private final ExecutorService roomDBExecutor;

    private final ThreadPoolExecutor mForBackgroundTasks;
    private final MainThreadExecutor mMainThreadExecutor;

    public static final int NUMBER_OF_CORES =
            Runtime.getRuntime().availableProcessors();

    private ThreadPool() {
        // A single thread runs database tasks one at a time in submission order.
        roomDBExecutor = Executors.newSingleThreadExecutor();

        PriorityThreadFactory backgroundPriorityThreadFactory = new
                PriorityThreadFactory(android.os.Process
                .THREAD_PRIORITY_BACKGROUND);

        // With an unbounded LinkedBlockingQueue the pool never grows past the core size, because
        // extra threads start only when the queue is full. For example, with 4 cores, 8 threads
        // run and further tasks wait in the queue; the 20-thread maximum and 60 s keep-alive never
        // come into play.
        mForBackgroundTasks = new ThreadPoolExecutor(
                NUMBER_OF_CORES * 2,
                NUMBER_OF_CORES * 5,
                60L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                backgroundPriorityThreadFactory
        );

        mMainThreadExecutor = new MainThreadExecutor();
    }

    public static ThreadPool getInstance() {
        if (sInstance == null) {
            synchronized (ThreadPool.class) {
                if (sInstance == null) {
                    sInstance = new ThreadPool();
                }
            }
        }
        return sInstance;
    }

    public ThreadPoolExecutor asyncBg() {
        return mForBackgroundTasks;
    }

    public MainThreadExecutor asyncMain() {
        return mMainThreadExecutor;
    }

    public ExecutorService roomDBExecutor() {
        return roomDBExecutor;
    }
}
