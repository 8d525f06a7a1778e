// Stand-in for the project's build here: a small replacement of the TTLock SDK (no registry serves it).
package com.ttlock.bl.sdk.entity;

/** Which records getOperationLog reads: NEW = those not read before. */
public enum OperateLogType {
    NEW
}
