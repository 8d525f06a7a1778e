/*
 * Runs a block on the main thread, the default background pool or the IO pool through GlobalScope
 * coroutines, each returning its Job so the caller can cancel it; one further entry point queues
 * work on a single-thread executor instead.
 */
package com.obverio.utility

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KAsync {
    companion object {
        /**
         * A single thread means tasks submitted through backgroundRoomDB run one at a time in
         * submission order.
         */
        private val roomDBExecutor: ExecutorService = Executors.newSingleThreadExecutor()

        fun main(runnable: () -> Unit): Job {
            return GlobalScope.launch (Dispatchers.Main) {
                runnable()
            }
        }

        /**
         * Waits off the main thread with a cancellable delay, then switches to Main to run the
         * block; cancelling the Job during the wait skips the block.
         */
        fun mainDelay(runnable: () -> Unit, delayMillis: Long): Job {
            return GlobalScope.launch (Dispatchers.Default) {
                delay(delayMillis)

                withContext(Dispatchers.Main) {
                    runnable()
                }
            }
        }

        fun background(runnable: () -> Unit): Job {
            return GlobalScope.launch(Dispatchers.Default) {
                runnable()
            }
        }

        fun backgroundDelay(runnable: () -> Unit, delayMillis: Long): Job {
            return GlobalScope.launch (Dispatchers.Default) {
                delay(delayMillis)
                runnable()
            }
        }

        fun backgroundIO(runnable: () -> Unit): Job {
            return GlobalScope.launch(Dispatchers.IO) {
                runnable()
            }
        }

        fun backgroundRoomDB(runnable: () -> Unit) {
            roomDBExecutor.submit {
                runnable()
            }
        }
    }
}
