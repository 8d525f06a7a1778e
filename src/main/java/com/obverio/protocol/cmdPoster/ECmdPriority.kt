package com.obverio.protocol.cmdPoster

/**
 * High: set commands, immediate commands and the discovery gets. Low: status queries and online
 * probes. A gateway's High commands are all sent before its Low ones.
 */
enum class ECmdPriority {
    High,
    Low
}
