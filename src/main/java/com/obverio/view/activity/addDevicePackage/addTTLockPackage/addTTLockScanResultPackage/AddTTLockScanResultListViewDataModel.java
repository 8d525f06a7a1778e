/*
 * Plain holder for one adapter row. holderType chooses the layout, and a separator model sets only
 * that field, leaving the lock fields at their defaults. The lock fields are copied from a scan
 * result, and the Bluetooth device is what the adapter passes to addTTLock.
 */
package com.obverio.view.activity.addDevicePackage.addTTLockPackage.addTTLockScanResultPackage;

import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;

public class AddTTLockScanResultListViewDataModel {
    public static final int TTLOCK_INFO_HOLDER_TYPE = 0;
    public static final int SEPARATOR_HOLDER_TYPE = 1;
    /**
     * Returned as getViewTypeCount, so it must stay greater than every holder type used.
     */
    public static final int TOTAL_HOLDER_TYPE = 2;

    /**
     * Defaults to 0, the lock-info type, when never set.
     */
    private int holderType;
    private ExtendedBluetoothDevice extendedBluetoothDevice;
    private String lockName;
    private String lockMAC;
    private int protocolType;
    private int protocolVersion;
    /**
     * Set to 5 for lock rows by the adapter; decreaseOperationTimeout stops at zero, so 5 becomes
     * 0 after five calls and further calls leave 0.
     */
    private int operationTimeout;

    public ExtendedBluetoothDevice getExtendedBluetoothDevice() {
        return extendedBluetoothDevice;
    }

    public void setExtendedBluetoothDevice(ExtendedBluetoothDevice extendedBluetoothDevice) {
        this.extendedBluetoothDevice = extendedBluetoothDevice;
    }

    public String getLockName() {
        return lockName;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public String getLockMAC() {
        return lockMAC;
    }

    public void setLockMAC(String lockMAC) {
        this.lockMAC = lockMAC;
    }

    public int getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(int protocolType) {
        this.protocolType = protocolType;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public int getOperationTimeout() {
        return operationTimeout;
    }

    public void setOperationTimeout(int operationTimeout) {
        this.operationTimeout = operationTimeout;
    }

    public void decreaseOperationTimeout() {
        if(this.operationTimeout > 0) {
            this.operationTimeout --;
        }
    }

    public int getHolderType() {
        return holderType;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }
}
