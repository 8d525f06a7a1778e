package com.obverio.data.database.ttLockDatabase.baseData;

import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;

/**
 * One lock found by a Bluetooth scan. Every value is read from the scanned device.
 */
public class OnFoundTTLockInfo {
    private ExtendedBluetoothDevice extendedBluetoothDevice;

    public ExtendedBluetoothDevice getExtendedBluetoothDevice() {
        return extendedBluetoothDevice;
    }

    public void setExtendedBluetoothDevice(ExtendedBluetoothDevice extendedBluetoothDevice) {
        this.extendedBluetoothDevice = extendedBluetoothDevice;
    }

    public String getMac() {
        return extendedBluetoothDevice.getAddress();
    }

    public String getLockName() {
        return extendedBluetoothDevice.getName();
    }

    /**
     * Only a lock in setting mode (not yet initialised by a phone) can be added.
     */
    public boolean isAllowConfig() {
        return extendedBluetoothDevice.isSettingMode();
    }

    public int getProtocolType() {
        return extendedBluetoothDevice.getProtocolType();
    }

    public int getProtocolVersion() {
        return extendedBluetoothDevice.getProtocolVersion();
    }
}
