// Stand-in for the project's build here: a small replacement of the TTLock gateway SDK (no registry serves it).
package com.ttlock.bl.sdk.gateway.model;

/** The gateway's model and revisions, reported once it is initialised. */
public class DeviceInfo {
    private final String modelNum;
    private final String hardwareRevision;
    private final String firmwareRevision;

    public DeviceInfo(String modelNum, String hardwareRevision, String firmwareRevision) {
        this.modelNum = modelNum;
        this.hardwareRevision = hardwareRevision;
        this.firmwareRevision = firmwareRevision;
    }

    public String getModelNum() {
        return modelNum;
    }

    public String getHardwareRevision() {
        return hardwareRevision;
    }

    public String getFirmwareRevision() {
        return firmwareRevision;
    }

    @Override
    public String toString() {
        return modelNum + " hw " + hardwareRevision + " fw " + firmwareRevision;
    }
}
