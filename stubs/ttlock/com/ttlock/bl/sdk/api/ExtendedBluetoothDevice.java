// Stand-in for the project's build here: a small replacement of the TTLock SDK (no registry serves it).
package com.ttlock.bl.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

/** One device seen by a Bluetooth scan: a simulated lock or gateway (see SimLock, gateway.api.GatewayClient). */
public class ExtendedBluetoothDevice implements Parcelable {
    private final String address;
    private final String name;
    private final boolean settingMode;
    private final int protocolType;
    private final int protocolVersion;

    public ExtendedBluetoothDevice(String address, String name, boolean settingMode, int protocolType, int protocolVersion) {
        this.address = address;
        this.name = name;
        this.settingMode = settingMode;
        this.protocolType = protocolType;
        this.protocolVersion = protocolVersion;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    /** True while the device waits to be initialised (set up) by a phone. */
    public boolean isSettingMode() {
        return settingMode;
    }

    public int getProtocolType() {
        return protocolType;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public String toString() {
        return name + " (" + address + ")" + (settingMode ? " setting mode" : "");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(name);
        dest.writeInt(settingMode ? 1 : 0);
        dest.writeInt(protocolType);
        dest.writeInt(protocolVersion);
    }

    public static final Creator<ExtendedBluetoothDevice> CREATOR = new Creator<ExtendedBluetoothDevice>() {
        @Override
        public ExtendedBluetoothDevice createFromParcel(Parcel in) {
            return new ExtendedBluetoothDevice(in.readString(), in.readString(), in.readInt() == 1, in.readInt(), in.readInt());
        }

        @Override
        public ExtendedBluetoothDevice[] newArray(int size) {
            return new ExtendedBluetoothDevice[size];
        }
    };
}
