// Stand-in for the project's build here: a small replacement of the TTLock SDK callback (no registry serves the SDK).
package com.ttlock.bl.sdk.callback;

import com.ttlock.bl.sdk.entity.LockError;

public interface SetLockTimeCallback {
    void onSetTimeSuccess();
    void onFail(LockError error);
}
