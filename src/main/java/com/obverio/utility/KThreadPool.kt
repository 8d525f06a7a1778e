/*
 * Posts blocks to the main thread through a Handler or runs them on a fixed pool of ten threads,
 * with delayed variants; no handle is returned, so nothing can be cancelled.
 */
package com.obverio.utility

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

object KThreadPool {
    private val mainThread = Handler(Looper.getMainLooper())
    private val backgroundThreadPool = Executors.newFixedThreadPool(10)

    fun main(runnable: () -> Unit) {
        mainThread.post {
            runnable()
        }
    }

    /**
     * The delay sleeps one of the ten pool threads, so delayed calls compete with background work
     * for the same threads.
     */
    fun mainDelay(runnable: () -> Unit, delayMillis: Long) {
        backgroundThreadPool.execute {
            Thread.sleep(delayMillis)
            mainThread.post {
                runnable()
            }
        }
    }

    fun backgound(runnable: () -> Unit) {
        backgroundThreadPool.execute({
            runnable()
        })
    }

    fun backgroundDelay(runnable: () -> Unit, delayMillis: Long) {
        backgroundThreadPool.execute {
            Thread.sleep(delayMillis)
            runnable()
        }
    }
}
