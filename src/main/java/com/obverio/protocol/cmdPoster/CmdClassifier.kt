package com.obverio.protocol.cmdPoster

/**
 * Queues the encoded command bodies per gateway MAC, one queue per priority. A command inserted
 * with a network type must go out on that link; the others go out on the link CmdPoster picks
 * from the gateway's online status. Commands are inserted from the main, timer and background
 * threads and taken by the CmdPoster thread, so every access holds the lock.
 */
class CmdClassifier {

    class CmdItem(val macAddr: String, val cmd: String, val priority: ECmdPriority, val networkType: ENetworkType?)

    companion object {
        private val lock = Object()
        private val highCmdQueueMap = LinkedHashMap<String, ArrayDeque<CmdItem>>()
        private val lowCmdQueueMap = LinkedHashMap<String, ArrayDeque<CmdItem>>()
        private var cmdInserted = false

        fun insertCmd(macAddr: String, cmd: String, priority: ECmdPriority): Boolean {
            return insert(CmdItem(macAddr, cmd, priority, null))
        }

        fun insertCmdWithNetworkType(macAddr: String, cmd: String, priority: ECmdPriority, networkType: ENetworkType): Boolean {
            return insert(CmdItem(macAddr, cmd, priority, networkType))
        }

        /**
         * The next command of this gateway, High before Low, in insertion order; null when its
         * queues are empty.
         */
        fun takeCmd(macAddr: String): CmdItem? {
            synchronized(lock) {
                return takeFrom(highCmdQueueMap, macAddr) ?: takeFrom(lowCmdQueueMap, macAddr)
            }
        }

        /**
         * The MACs that have at least one command waiting.
         */
        fun getWaitingMacAddrList(): List<String> {
            synchronized(lock) {
                return (highCmdQueueMap.keys + lowCmdQueueMap.keys).distinct()
            }
        }

        /**
         * Blocks until a command is inserted or timeoutMillis pass. Returns at once when a command
         * came in since the last wait.
         */
        @Throws(InterruptedException::class)
        fun waitCmd(timeoutMillis: Long) {
            synchronized(lock) {
                if (!cmdInserted && timeoutMillis > 0) {
                    lock.wait(timeoutMillis)
                }
                cmdInserted = false
            }
        }

        fun clear() {
            synchronized(lock) {
                highCmdQueueMap.clear()
                lowCmdQueueMap.clear()
            }
        }

        private fun insert(cmdItem: CmdItem): Boolean {
            synchronized(lock) {
                val queueMap = if (cmdItem.priority == ECmdPriority.High) highCmdQueueMap else lowCmdQueueMap
                queueMap.getOrPut(cmdItem.macAddr) { ArrayDeque() }.addLast(cmdItem)
                cmdInserted = true
                lock.notifyAll()
            }
            // The poster is started by the first command and keeps running until stop().
            CmdPoster.start()
            return true
        }

        private fun takeFrom(queueMap: LinkedHashMap<String, ArrayDeque<CmdItem>>, macAddr: String): CmdItem? {
            val queue = queueMap[macAddr] ?: return null
            val cmdItem = queue.removeFirstOrNull()
            if (queue.isEmpty()) {
                queueMap.remove(macAddr)
            }
            return cmdItem
        }
    }
}
