// Stand-in for the project's build here: a small replacement of the TTLock SDK callback (no registry serves the SDK).
package com.ttlock.bl.sdk.callback;

import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.entity.LockError;

public interface ScanLockCallback {
    void onScanLockSuccess(ExtendedBluetoothDevice device);
    void onFail(LockError error);
}
